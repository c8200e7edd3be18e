package org.bravotia.vehiclerouting.service;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.bravotia.vehiclerouting.domain.DataSet;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;

/**
 * Every change goes through here: it is stored, the routes are planned again and the new plan
 * goes to every listener.
 */
public class VehicleRoutingService {

    private static final int NEW_VEHICLE_CAPACITY = 10;

    private final LocationRepository locations;
    private final VehicleRepository vehicles;
    private final DistanceRepository distances;
    private final List<Consumer<RoutePlan>> listeners = new CopyOnWriteArrayList<>();

    public VehicleRoutingService(LocationRepository locations, VehicleRepository vehicles, DistanceRepository distances) {
        this.locations = locations;
        this.vehicles = vehicles;
        this.distances = distances;
    }

    public synchronized Location addLocation(BigDecimal latitude, BigDecimal longitude, String description) {
        Location location = storeLocation(latitude, longitude, description);
        publish();
        return location;
    }

    /**
     * @return false when there is no location with that id
     */
    public synchronized boolean removeLocation(long id) {
        distances.remove(id);
        return publishIf(locations.remove(id));
    }

    public synchronized Vehicle addVehicle() {
        Vehicle vehicle = vehicles.add(null, NEW_VEHICLE_CAPACITY);
        publish();
        return vehicle;
    }

    /**
     * @return false when there is no vehicle with that id
     */
    public synchronized boolean removeVehicle(long id) {
        return publishIf(vehicles.remove(id));
    }

    /**
     * @return false when there is no vehicle with that id
     */
    public synchronized boolean setCapacity(long id, int capacity) {
        return publishIf(vehicles.setCapacity(id, capacity));
    }

    public synchronized void clear() {
        removeAll();
        publish();
    }

    /**
     * Replaces all locations and vehicles with those of the data set.
     */
    public synchronized void load(DataSet dataSet) {
        removeAll();
        dataSet.locations().forEach(location -> storeLocation(location.latitude(), location.longitude(), location.description()));
        dataSet.vehicles().forEach(vehicle -> vehicles.add(vehicle.name(), vehicle.capacity()));
        publish();
    }

    /**
     * @return the current locations and vehicles as a data set
     */
    public synchronized DataSet dataSet() {
        return new DataSet("vehicle-routing",
                locations.all().stream().map(location -> new DataSet.LocationData(location.latitude(), location.longitude(),
                        location.description())).toList(),
                vehicles.all().stream().map(vehicle -> new DataSet.VehicleData(vehicle.name(), vehicle.capacity())).toList());
    }

    /**
     * Hands the listener the current plan, then each new one. A listener that throws is dropped.
     */
    public synchronized void listen(Consumer<RoutePlan> listener) {
        listener.accept(plan());
        listeners.add(listener);
    }

    private Location storeLocation(BigDecimal latitude, BigDecimal longitude, String description) {
        Location location = locations.add(latitude, longitude, description);
        Map<Long, Long> metresByOtherId = new HashMap<>();
        for (Location other : locations.all()) {
            if (other.id() != location.id()) {
                metresByOtherId.put(other.id(), RoutePlanner.distance(location, other));
            }
        }
        distances.add(location.id(), metresByOtherId);
        return location;
    }

    private void removeAll() {
        distances.clear();
        locations.clear();
        vehicles.clear();
    }

    private RoutePlan plan() {
        return RoutePlanner.plan(locations.all(), vehicles.all(), distances.all());
    }

    private boolean publishIf(boolean changed) {
        if (changed) {
            publish();
        }
        return changed;
    }

    private void publish() {
        RoutePlan plan = plan();
        for (Consumer<RoutePlan> listener : listeners) {
            try {
                listener.accept(plan);
            } catch (RuntimeException e) {
                listeners.remove(listener);
            }
        }
    }
}
