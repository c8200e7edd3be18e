package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;
import java.util.List;

/**
 * Locations and vehicles without their ids, as a demo holds them and a download gives them. The
 * first location is the depot.
 */
public record DataSet(String name, List<LocationData> locations, List<VehicleData> vehicles) {

    public record LocationData(BigDecimal latitude, BigDecimal longitude, String description) {
    }

    public record VehicleData(String name, int capacity) {
    }
}
