/*
 * Checks over real HTTP, through the shared server that TestApplication starts on first use, that
 * the root path serves the vehicle routing page and an unknown path answers 404.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void servesThePageAndAnswers404ForAnUnknownPath() throws Exception {
        HttpResponse<String> page = TestApplication.send("GET", "/", null);
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<title>Vehicle routing</title>"));
        assertEquals(404, TestApplication.send("GET", "/no-such-page", null).statusCode());
    }
}
