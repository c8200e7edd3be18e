package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;

@Path("/api/events")
public class RouteEventResource {

    private final VehicleRoutingService service;

    /** For RESTEasy, which reads the class from it; requests go to the bean built with the service. */
    public RouteEventResource() {
        this(null);
    }

    public RouteEventResource(VehicleRoutingService service) {
        this.service = service;
    }

    /**
     * Streams the plan: the current one at once, then each new one.
     */
    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public void events(@Context SseEventSink sink, @Context Sse sse) {
        service.listen(plan -> sink.send(sse.newEventBuilder().mediaType(MediaType.APPLICATION_JSON_TYPE)
                .data(RoutePlan.class, plan).build()));
    }
}
