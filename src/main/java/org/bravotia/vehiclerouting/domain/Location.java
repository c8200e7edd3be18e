package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A place to visit, or the depot when it is the first one.
 */
public record Location(long id, BigDecimal latitude, BigDecimal longitude, String description) {
}
