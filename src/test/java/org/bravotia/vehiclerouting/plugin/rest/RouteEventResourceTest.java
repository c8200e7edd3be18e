/*
 * Reads the server-sent event stream of route plans and checks that a plan arrives on connect and
 * another after a location is added. The stream is consumed line by line, and nextPlan skips every
 * line that does not carry data, such as other event fields or blank separators.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.quarkus.runner.TestApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.runner.TestApplication;

class RouteEventResourceTest {

    @Test
    void streamsThePlanOnConnectAndAfterALocationIsAdded() throws Exception {
        // Clearing first and then adding one location makes that location the depot of the first
        // plan, with no vehicles present.
        send("POST", "/api/clear", null);
        send("POST", "/api/location", "{\"latitude\":0,\"longitude\":0,\"description\":\"depot\"}");
        HttpResponse<java.util.stream.Stream<String>> stream = TestApplication.CLIENT.send(
                HttpRequest.newBuilder(TestApplication.uri("/api/events")).build(), HttpResponse.BodyHandlers.ofLines());
        Iterator<String> lines = stream.body().iterator();
        // The exchange runs under a preemptive timeout because lines.next() blocks until the
        // server sends another line.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            assertEquals("depot", nextPlan(lines).get("depot").get("description").asText());

            // The second location becomes the only visit and, with no vehicle to take it, stays
            // unassigned.
            send("POST", "/api/location", "{\"latitude\":0,\"longitude\":1,\"description\":\"visit\"}");
            JsonNode plan = nextPlan(lines);
            assertEquals("visit", plan.get("visits").get(0).get("description").asText());
            assertEquals("visit", plan.get("unassigned").get(0).get("description").asText());
        });
        stream.body().close();
    }

    private static JsonNode nextPlan(Iterator<String> lines) throws Exception {
        String line;
        do {
            line = lines.next();
        } while (!line.startsWith("data:"));
        // The JSON follows the "data:" prefix directly; any leading space is skipped by the
        // parser.
        return new ObjectMapper().readTree(line.substring("data:".length()));
    }
}
