package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle that can take up to capacity visits.
 */
public record Vehicle(long id, String name, int capacity) {
}
