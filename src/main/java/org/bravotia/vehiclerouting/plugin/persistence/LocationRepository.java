/*
 * Stores, removes and lists locations. Each method runs in its own session and transaction through
 * Repository, and each result is converted to a Location record inside that transaction, so
 * callers never hold a LocationEntity.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;
import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;
import org.hibernate.SessionFactory;

/**
 * The stored locations.
 */
public class LocationRepository extends Repository {

    public LocationRepository(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public Location add(BigDecimal latitude, BigDecimal longitude, String description) {
        return inTransaction(session -> {
            LocationEntity entity = new LocationEntity(0, latitude, longitude, description);
            session.persist(entity);
            // By this point persist has assigned the generated id, so the returned Location
            // already carries it.
            return toDomain(entity);
        });
    }

    /**
     * @return false when there is no location with that id
     */
    public boolean remove(long id) {
        // session.load gives a proxy, and deleting it loads the row. An unknown id throws there,
        // and withLoaded turns that into false.
        return withLoaded(LocationEntity.class, id, (session, entity) -> session.delete(entity));
    }

    /**
     * @return all locations in id order
     */
    public List<Location> all() {
        // The records are built before the session closes, and the list returned by toList cannot
        // be modified.
        return inTransaction(session -> session.createQuery("from LocationEntity order by id", LocationEntity.class)
                .stream().map(LocationRepository::toDomain).toList());
    }

    public void clear() {
        // A bulk delete: it skips the session's entities and touches only location rows, not the
        // stored distances.
        inTransaction(session -> session.createQuery("delete from LocationEntity").executeUpdate());
    }

    private static Location toDomain(LocationEntity entity) {
        return new Location(entity.getId(), entity.getLatitude(), entity.getLongitude(), entity.getDescription());
    }
}
