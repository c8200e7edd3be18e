package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.domain.DataSet;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/demo")
public class DemoResource {

    private final VehicleRoutingService service;
    private final List<DataSet> demos;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public DemoResource() {
        this(null, null);
    }

    public DemoResource(VehicleRoutingService service, List<DataSet> demos) {
        this.service = service;
        this.demos = demos;
    }

    /**
     * Replaces all locations and vehicles with those of the named demo.
     */
    @POST
    @Path("{name}")
    public void load(@PathParam("name") String name) {
        service.load(demos.stream().filter(demo -> demo.name().equals(name)).findFirst()
                .orElseThrow(() -> new NotFoundException("No demo " + name)));
    }
}
