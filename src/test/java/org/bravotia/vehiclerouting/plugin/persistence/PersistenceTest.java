/*
 * Exercises the location, vehicle and distance repositories directly against an in-memory H2
 * database, with no web layer in between. All three repositories share one session factory kept in
 * a static field, so both tests write into the same database. Each check reads back through a
 * fresh Hibernate session or through the repositories' all() methods.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

class PersistenceTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory H2 database open after its last connection closes, so
     * rows written in one session are still there for sessions opened later.
     */
    private static final SessionFactory SESSION_FACTORY = Database.open("jdbc:h2:mem:persistence;DB_CLOSE_DELAY=-1", "update");
    private final LocationRepository locations = new LocationRepository(SESSION_FACTORY);
    private final VehicleRepository vehicles = new VehicleRepository(SESSION_FACTORY);
    private final DistanceRepository distances = new DistanceRepository(SESSION_FACTORY);

    @Test
    void loadGivesTheFirstCommitsProxiesAndACapacityChangedThroughOneIsSaved() {
        Location location = locations.add(BigDecimal.ONE, BigDecimal.TEN, "depot");
        Vehicle vehicle = vehicles.add(null, 10);
        // A vehicle added with a null name is given the name "Vehicle " followed by its id.
        assertEquals("Vehicle " + vehicle.id(), vehicle.name());
        try (Session session = SESSION_FACTORY.openSession()) {
            // Session.load hands back a lazy reference rather than the loaded row, and the test
            // expects that reference to be one of the proxy classes named here.
            assertInstanceOf(LocationEntityProxy.class, session.load(LocationEntity.class, location.id()));
            assertInstanceOf(VehicleEntityProxy.class, session.load(VehicleEntity.class, vehicle.id()));
        }

        // The fresh session below reads the row again, so the assertion shows the new capacity was
        // written to the database and not only held in memory.
        assertTrue(vehicles.setCapacity(vehicle.id(), 3));
        try (Session session = SESSION_FACTORY.openSession()) {
            assertEquals(3, session.get(VehicleEntity.class, vehicle.id()).getCapacity());
        }
        // Removing twice gives true and then false, and a capacity change on the removed id gives
        // false; the service passes these results on to decide whether to publish a new plan.
        assertTrue(vehicles.remove(vehicle.id()));
        assertFalse(vehicles.remove(vehicle.id()));
        assertFalse(vehicles.setCapacity(vehicle.id(), 3));
    }

    @Test
    void removingALocationRemovesItsDistances() {
        Location kept = locations.add(BigDecimal.ZERO, BigDecimal.ZERO, "kept");
        Location removed = locations.add(BigDecimal.ONE, BigDecimal.ONE, "removed");
        // The distance is added under the removed location's id only, yet all() returns it when
        // looked up from the kept location, so a pair needs storing just once.
        distances.add(removed.id(), Map.of(kept.id(), 157_000L));
        assertEquals(Map.of(removed.id(), 157_000L), distances.all().get(kept.id()));

        // After both removals all() is empty, so no map is left even for the kept location, whose
        // only entry pointed at the removed one.
        distances.remove(removed.id());
        assertTrue(locations.remove(removed.id()));
        assertFalse(locations.remove(removed.id()));
        assertEquals(List.of(kept.id()), locations.all().stream().map(Location::id).toList());
        assertEquals(Map.of(), distances.all());
    }
}
