/*
 * Exposes /api/vehicle for adding vehicles, removing them and setting their capacity through the
 * shared service. A negative capacity is rejected with 400, and an unknown id gives 404.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/vehicle")
@Produces(MediaType.APPLICATION_JSON)
public class VehicleResource {

    private final VehicleRoutingService service;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public VehicleResource() {
        // An instance made this way has no service, so a request served by it would fail with a
        // NullPointerException.
        this(null);
    }

    public VehicleResource(VehicleRoutingService service) {
        this.service = service;
    }

    @POST
    public Vehicle add() {
        // The request has no body, so the service picks the new vehicle's name and capacity.
        return service.addVehicle();
    }

    @DELETE
    @Path("{id}")
    public void remove(@PathParam("id") long id) {
        if (!service.removeVehicle(id)) {
            throw new NotFoundException("No vehicle " + id);
        }
    }

    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public void setCapacity(@PathParam("id") long id, int capacity) {
        // Zero is allowed. -1 is rejected before any lookup, so a negative capacity for an unknown
        // id gets 400, not 404.
        if (capacity < 0) {
            throw new BadRequestException("A capacity cannot be negative");
        }
        // false from the service means no vehicle has this id; the request is answered with 404.
        if (!service.setCapacity(id, capacity)) {
            throw new NotFoundException("No vehicle " + id);
        }
    }
}
