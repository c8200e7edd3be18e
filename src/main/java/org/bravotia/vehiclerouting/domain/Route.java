package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The visits of one vehicle in their order, and the metres it drives from the depot through them
 * and back.
 */
public record Route(Vehicle vehicle, List<Location> visits, long distance) {
}
