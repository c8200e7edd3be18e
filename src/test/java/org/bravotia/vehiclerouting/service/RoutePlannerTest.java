/*
 * Tests the greedy planner on hand-built distances and the great-circle distance on one known
 * pair. The static block fills a full matrix of absolute latitude differences, including zero from
 * each location to itself, so every lookup the planner makes finds a value.
 */
package org.bravotia.vehiclerouting.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Route;
import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.junit.jupiter.api.Test;

class RoutePlannerTest {

    // Locations on a line: the distance between two is the difference of their latitudes.
    private static final Location DEPOT = location(1, 0);
    /**
     * Ids run 1 to 5 with latitudes 0, 5, 2, -2 and 10, so from the depot the visits lie 5, 2, 2
     * and 10 away.
     */
    private static final List<Location> LOCATIONS = List.of(DEPOT, location(2, 5), location(3, 2), location(4, -2), location(5, 10));
    private static final Map<Long, Map<Long, Long>> DISTANCES = new HashMap<>();

    static {
        for (Location from : LOCATIONS) {
            for (Location to : LOCATIONS) {
                DISTANCES.computeIfAbsent(from.id(), id -> new HashMap<>())
                        .put(to.id(), Math.abs(from.latitude().longValue() - to.latitude().longValue()));
            }
        }
    }

    @Test
    void vehiclesInIdOrderTakeTheNearestVisitUntilFullAndTheRestIsUnassigned() {
        Vehicle first = new Vehicle(1, "first", 2);
        Vehicle second = new Vehicle(2, "second", 1);
        // Trace: first leaves 0, takes id 3 at 2, then id 2 at 3, is full and returns 5, totalling
        // 10; second takes id 4 at 2 and returns 2, totalling 4; id 5 is left.
        RoutePlan plan = RoutePlanner.plan(LOCATIONS, List.of(first, second), DISTANCES);

        assertEquals(DEPOT, plan.depot());
        // From the depot, visits 3 and 4 are both 2 away: the lower id goes first.
        assertEquals(List.of(new Route(first, List.of(location(3, 2), location(2, 5)), 2 + 3 + 5),
                new Route(second, List.of(location(4, -2)), 2 + 2)), plan.routes());
        assertEquals(List.of(location(5, 10)), plan.unassigned());
    }

    @Test
    void noDepotOrNoVehicleGivesNoRoutes() {
        // With no locations there is no depot, and the empty distance map is never read.
        RoutePlan noDepot = RoutePlanner.plan(List.of(), List.of(new Vehicle(1, "first", 2)), Map.of());
        assertNull(noDepot.depot());
        assertEquals(List.of(), noDepot.routes());

        // With no vehicle every visit, that is every location but the depot, stays unassigned in
        // id order.
        RoutePlan noVehicle = RoutePlanner.plan(LOCATIONS, List.of(), DISTANCES);
        assertEquals(List.of(), noVehicle.routes());
        assertEquals(LOCATIONS.subList(1, 5), noVehicle.unassigned());
    }

    @Test
    void distanceIsTheGreatCircleInWholeMetres() {
        Location equator = new Location(1, BigDecimal.ZERO, BigDecimal.ZERO, "");
        Location oneDegreeEast = new Location(2, BigDecimal.ZERO, BigDecimal.ONE, "");
        // One degree on the equator is 6,371,000 m times pi/180, about 111,194.9 m, which rounds
        // to 111,195.
        assertEquals(111_195, RoutePlanner.distance(equator, oneDegreeEast));
    }

    private static Location location(long id, long latitude) {
        // Each call builds a new instance, so the route assertions rely on Location comparing
        // equal by its fields.
        return new Location(id, BigDecimal.valueOf(latitude), BigDecimal.ZERO, "location " + id);
    }
}
