package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.DataSet;

@Path("/api/serverInfo")
public class ServerInfoResource {

    private final List<DataSet> demos;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the demos. */
    public ServerInfoResource() {
        this(null);
    }

    public ServerInfoResource(List<DataSet> demos) {
        this.demos = demos;
    }

    /**
     * @return the demos, each with its name and its number of visits
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, List<Map<String, Object>>> serverInfo() {
        return Map.of("demos", demos.stream()
                .map(demo -> Map.<String, Object>of("name", demo.name(), "visits", demo.locations().size() - 1)).toList());
    }
}
