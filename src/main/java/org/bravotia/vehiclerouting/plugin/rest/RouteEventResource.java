package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.Path;

@Path("/api/events")
public class RouteEventResource {
}
