package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/clear")
public class ClearResource {

    private final VehicleRoutingService service;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public ClearResource() {
        this(null);
    }

    public ClearResource(VehicleRoutingService service) {
        this.service = service;
    }

    /**
     * Removes all locations and vehicles.
     */
    @POST
    public void clear() {
        service.clear();
    }
}
