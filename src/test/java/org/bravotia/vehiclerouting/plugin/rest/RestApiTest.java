/*
 * Drives the REST endpoints over HTTP through the shared TestApplication server and reads state
 * back through the data set export. Every test starts from the clear endpoint, because one server
 * and one in-memory database serve all test classes in the run. The json helper asserts status 200
 * before parsing, so a failed call reports the server's answer.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.quarkus.runner.TestApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class RestApiTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @BeforeEach
    void clear() throws Exception {
        // Clear answers 204 with no body; clearRemovesAllLocationsAndVehicles also calls this
        // method as a step of its own.
        assertEquals(204, send("POST", "/api/clear", null).statusCode());
    }

    @Test
    void addsAndRemovesLocations() throws Exception {
        // Each add returns the stored location as JSON, whose id is used for the deletes below;
        // the export lists the second location added at index 1.
        long depot = json(send("POST", "/api/location", "{\"latitude\":50.85,\"longitude\":4.35,\"description\":\"depot\"}")).get("id").asLong();
        long visit = json(send("POST", "/api/location", "{\"latitude\":50.89,\"longitude\":4.34,\"description\":\"visit\"}")).get("id").asLong();
        assertEquals("visit", exported().get("locations").get(1).get("description").asText());

        assertEquals(204, send("DELETE", "/api/location/" + depot, null).statusCode());
        assertEquals(204, send("DELETE", "/api/location/" + visit, null).statusCode());
        assertEquals(0, exported().get("locations").size());
    }

    @Test
    void addsAVehicleChangesItsCapacityAndRemovesIt() throws Exception {
        // A vehicle is added with no body; the service gives it capacity 10 and, having no name,
        // the name "Vehicle " plus its id.
        JsonNode vehicle = json(send("POST", "/api/vehicle", null));
        long id = vehicle.get("id").asLong();
        assertEquals("Vehicle " + id, vehicle.get("name").asText());
        assertEquals(10, vehicle.get("capacity").asInt());

        // The new capacity is sent as a bare JSON number, not wrapped in an object.
        assertEquals(204, send("POST", "/api/vehicle/" + id + "/capacity", "3").statusCode());
        assertEquals(3, exported().get("vehicles").get(0).get("capacity").asInt());
        assertEquals(204, send("DELETE", "/api/vehicle/" + id, null).statusCode());
        assertEquals(0, exported().get("vehicles").size());
    }

    @Test
    void clearRemovesAllLocationsAndVehicles() throws Exception {
        send("POST", "/api/location", "{\"latitude\":50.85,\"longitude\":4.35,\"description\":\"depot\"}");
        send("POST", "/api/vehicle", null);
        clear();
        // After clear the export holds only the fixed name and empty lists; comparing JSON trees
        // makes field order and spacing irrelevant.
        assertEquals(MAPPER.readTree("{\"name\":\"vehicle-routing\",\"locations\":[],\"vehicles\":[]}"), exported());
    }

    @Test
    void listsTheDemoAndLoadingItReplacesAllData() throws Exception {
        // The first demo listed by serverInfo gives both the name used to load it and the visit
        // count checked after loading.
        JsonNode demo = json(send("GET", "/api/serverInfo", null)).get("demos").get(0);
        // Added before loading so that a loader which only appended would leave one location too
        // many and fail the size check.
        send("POST", "/api/location", "{\"latitude\":1,\"longitude\":1,\"description\":\"replaced\"}");

        assertEquals(204, send("POST", "/api/demo/" + demo.get("name").asText(), null).statusCode());
        JsonNode data = exported();
        // One location more than the demo's visits, because the first location is the depot.
        assertEquals(demo.get("visits").asInt() + 1, data.get("locations").size());
        assertEquals("Depot, Grand-Place", data.get("locations").get(0).get("description").asText());
        assertEquals(2, data.get("vehicles").size());
    }

    @Test
    void downloadsTheDataSetAsAnAttachment() throws Exception {
        send("POST", "/api/location", "{\"latitude\":50.85,\"longitude\":4.35,\"description\":\"depot\"}");
        HttpResponse<String> download = send("GET", "/api/dataset/export", null);
        // Content-Disposition marks the export as a download named vehicle-routing.json, while the
        // body is still the JSON data set.
        assertEquals("attachment; filename=\"vehicle-routing.json\"", download.headers().firstValue("Content-Disposition").orElseThrow());
        JsonNode data = json(download);
        assertEquals("vehicle-routing", data.get("name").asText());
        assertEquals(50.85, data.get("locations").get(0).get("latitude").asDouble());
        assertEquals("depot", data.get("locations").get(0).get("description").asText());
    }

    @Test
    void answers400ForBadInputAnd404ForWhatIsNotThere() throws Exception {
        long vehicle = json(send("POST", "/api/vehicle", null)).get("id").asLong();
        // A location without coordinates and a negative capacity are both rejected with 400.
        assertEquals(400, send("POST", "/api/location", "{\"description\":\"nowhere\"}").statusCode());
        assertEquals(400, send("POST", "/api/vehicle/" + vehicle + "/capacity", "-1").statusCode());
        // An id 1000 above the new vehicle's is taken as one no location has, so its delete
        // answers 404 instead of 204.
        assertEquals(404, send("DELETE", "/api/location/" + (vehicle + 1000), null).statusCode());
        assertEquals(404, send("POST", "/api/demo/Nowhere", null).statusCode());
    }

    private static JsonNode exported() throws Exception {
        return json(send("GET", "/api/dataset/export", null));
    }

    /**
     * The response body is the assertion message, so a non-200 answer shows what the server said.
     */
    private static JsonNode json(HttpResponse<String> response) throws Exception {
        assertEquals(200, response.statusCode(), response.body());
        return MAPPER.readTree(response.body());
    }
}
