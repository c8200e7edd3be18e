package org.bravotia.vehiclerouting.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Route;
import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * Plans the routes: the first location is the depot and every other one a visit of demand 1.
 * Vehicles in id order each take the nearest unassigned visit from where they stand until they are
 * full or no visit is left.
 */
public final class RoutePlanner {

    private static final double EARTH_RADIUS_METRES = 6_371_000;

    private RoutePlanner() {
    }

    /**
     * @param locations all locations in id order
     * @param vehicles all vehicles in id order
     * @param distances the metres from one location id to another
     */
    public static RoutePlan plan(List<Location> locations, List<Vehicle> vehicles, Map<Long, Map<Long, Long>> distances) {
        if (locations.isEmpty()) {
            return new RoutePlan(null, List.of(), vehicles, List.of(), List.of());
        }
        Location depot = locations.get(0);
        List<Location> visits = locations.subList(1, locations.size());
        List<Location> unassigned = new ArrayList<>(visits);
        List<Route> routes = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            List<Location> route = new ArrayList<>();
            long distance = 0;
            Location at = depot;
            while (route.size() < vehicle.capacity() && !unassigned.isEmpty()) {
                Map<Long, Long> fromHere = distances.get(at.id());
                at = Collections.min(unassigned, Comparator.comparing((Location visit) -> fromHere.get(visit.id()))
                        .thenComparing(Location::id));
                distance += fromHere.get(at.id());
                unassigned.remove(at);
                route.add(at);
            }
            if (at != depot) {
                distance += distances.get(at.id()).get(depot.id());
            }
            routes.add(new Route(vehicle, route, distance));
        }
        return new RoutePlan(depot, visits, vehicles, routes, unassigned);
    }

    /**
     * @return the great-circle distance between the two locations, in whole metres
     */
    public static long distance(Location from, Location to) {
        double fromLatitude = Math.toRadians(from.latitude().doubleValue());
        double toLatitude = Math.toRadians(to.latitude().doubleValue());
        double latitudeDelta = toLatitude - fromLatitude;
        double longitudeDelta = Math.toRadians(to.longitude().doubleValue() - from.longitude().doubleValue());
        double haversine = Math.pow(Math.sin(latitudeDelta / 2), 2)
                + Math.cos(fromLatitude) * Math.cos(toLatitude) * Math.pow(Math.sin(longitudeDelta / 2), 2);
        return Math.round(2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(haversine)));
    }
}
