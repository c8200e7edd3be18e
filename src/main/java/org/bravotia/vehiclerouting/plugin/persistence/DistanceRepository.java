package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.SessionFactory;

/**
 * The stored distances between locations, in metres.
 */
public class DistanceRepository extends Repository {

    public DistanceRepository(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * Stores the distance to and from the location for each other location.
     */
    public void add(long locationId, Map<Long, Long> metresByOtherId) {
        inTransaction(session -> {
            metresByOtherId.forEach((otherId, metres) -> {
                session.persist(new DistanceEntity(new DistanceKey(locationId, otherId), metres));
                session.persist(new DistanceEntity(new DistanceKey(otherId, locationId), metres));
            });
            return null;
        });
    }

    /**
     * Removes the distances to and from the location.
     */
    public void remove(long locationId) {
        inTransaction(session -> session.createQuery("delete from DistanceEntity d where d.key.fromId = :id or d.key.toId = :id")
                .setParameter("id", locationId).executeUpdate());
    }

    /**
     * @return the metres from one location id to another
     */
    public Map<Long, Map<Long, Long>> all() {
        Map<Long, Map<Long, Long>> distances = new HashMap<>();
        inTransaction(session -> session.createQuery("select d.key.fromId, d.key.toId, d.distance from DistanceEntity d", Object[].class)
                .list()).forEach(row -> distances.computeIfAbsent((Long) row[0], id -> new HashMap<>()).put((Long) row[1], (Long) row[2]));
        return distances;
    }

    public void clear() {
        inTransaction(session -> session.createQuery("delete from DistanceEntity").executeUpdate());
    }
}
