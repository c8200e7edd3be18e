package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.hibernate.SessionFactory;

/**
 * The stored vehicles.
 */
public class VehicleRepository extends Repository {

    public VehicleRepository(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * @param name the vehicle's name, or null to name it "Vehicle" and its id
     */
    public Vehicle add(String name, int capacity) {
        return inTransaction(session -> {
            VehicleEntity entity = new VehicleEntity(0, name, capacity);
            session.persist(entity);
            if (name == null) {
                entity.setName("Vehicle " + entity.getId());
            }
            return toDomain(entity);
        });
    }

    /**
     * @return false when there is no vehicle with that id
     */
    public boolean remove(long id) {
        return withLoaded(VehicleEntity.class, id, (session, entity) -> session.delete(entity));
    }

    /**
     * @return false when there is no vehicle with that id
     */
    public boolean setCapacity(long id, int capacity) {
        return withLoaded(VehicleEntity.class, id, (session, entity) -> entity.setCapacity(capacity));
    }

    /**
     * @return all vehicles in id order
     */
    public List<Vehicle> all() {
        return inTransaction(session -> session.createQuery("from VehicleEntity order by id", VehicleEntity.class)
                .stream().map(VehicleRepository::toDomain).toList());
    }

    public void clear() {
        inTransaction(session -> session.createQuery("delete from VehicleEntity").executeUpdate());
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }
}
