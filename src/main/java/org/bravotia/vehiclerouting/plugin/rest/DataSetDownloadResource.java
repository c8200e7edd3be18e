package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/dataset")
public class DataSetDownloadResource {

    private final VehicleRoutingService service;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public DataSetDownloadResource() {
        this(null);
    }

    public DataSetDownloadResource(VehicleRoutingService service) {
        this.service = service;
    }

    /**
     * @return the current locations and vehicles, in the demo format, as a file to save
     */
    @GET
    @Path("export")
    @Produces(MediaType.APPLICATION_JSON)
    public Response export() {
        return Response.ok(service.dataSet())
                .header("Content-Disposition", "attachment; filename=\"vehicle-routing.json\"").build();
    }
}
