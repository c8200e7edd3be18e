/*
 * Serves as the composite id of a stored distance, pairing a from-location id with a to-location
 * id. equals and hashCode compare both ids in order, so the key from 1 to 2 differs from the key
 * from 2 to 1. DistanceRepository therefore stores each distance under both directions.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * The key of a stored distance: the pair of location ids it goes from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    /**
     * The ids are boxed, so a key made by the no-argument constructor holds nulls until it is
     * filled; equals copes with this through Objects.equals.
     */
    private Long fromId;
    private Long toId;

    public DistanceKey() {
    }

    public DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    Long getFromId() {
        return fromId;
    }

    void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    Long getToId() {
        return toId;
    }

    void setToId(Long toId) {
        this.toId = toId;
    }

    @Override
    public boolean equals(Object o) {
        // For example, new DistanceKey(1, 2) equals another new DistanceKey(1, 2), but not new
        // DistanceKey(2, 1).
        return o instanceof DistanceKey && Objects.equals(fromId, ((DistanceKey) o).fromId)
                && Objects.equals(toId, ((DistanceKey) o).toId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
