package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * The distance in metres from one location to another. It is never loaded lazily, so it needs no
 * proxy.
 */
@Entity
@Proxy(lazy = false)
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
