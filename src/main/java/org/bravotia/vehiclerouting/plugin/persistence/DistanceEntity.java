package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * The distance in metres from one location to another.
 */
@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey key;
    private long distance;

    public DistanceEntity() {
    }

    public DistanceEntity(DistanceKey key, long distance) {
        this.key = key;
        this.distance = distance;
    }
}
