package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.Path;

@Path("/api/clear")
public class ClearResource {
}
