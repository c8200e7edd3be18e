/*
 * Exposes /api/location for adding and removing locations through the shared service. Invalid
 * input is rejected with 400, and an unknown id on removal gives 404.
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

import org.bravotia.vehiclerouting.domain.DataSet;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/location")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class LocationResource {

    private final VehicleRoutingService service;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public LocationResource() {
        // An instance made this way has no service, so a request served by it would fail with a
        // NullPointerException.
        this(null);
    }

    public LocationResource(VehicleRoutingService service) {
        this.service = service;
    }

    @POST
    public Location add(DataSet.LocationData location) {
        // A missing body arrives as null and also gets 400. The description may be null; only the
        // two coordinates are required.
        if (location == null || location.latitude() == null || location.longitude() == null) {
            throw new BadRequestException("A location needs a latitude and a longitude");
        }
        return service.addLocation(location.latitude(), location.longitude(), location.description());
    }

    @DELETE
    @Path("{id}")
    public void remove(@PathParam("id") long id) {
        // The service returns false when no location has this id, and the request is answered with
        // 404.
        if (!service.removeLocation(id)) {
            throw new NotFoundException("No location " + id);
        }
    }
}
