package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The planned routes of all vehicles, and the visits that none of them takes.
 */
public record RoutePlan(Location depot, List<Location> visits, List<Vehicle> vehicles, List<Route> routes,
        List<Location> unassigned) {
}
