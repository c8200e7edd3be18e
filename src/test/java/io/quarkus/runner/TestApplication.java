package io.quarkus.runner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the program once for all tests, as the start command does, on a free port of this
 * machine with an in-memory database.
 */
public final class TestApplication {

    public static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static URI base;

    private TestApplication() {
    }

    public static synchronized URI uri(String path) {
        if (base == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("quarkus.http.host", "localhost");
            System.setProperty("quarkus.datasource.jdbc.url", "jdbc:h2:mem:application;DB_CLOSE_DELAY=-1");
            new ApplicationImpl().start(new String[0]);
            base = URI.create("http://localhost:" + System.getProperty("quarkus.http.port"));
        }
        return base.resolve(path);
    }

    /** Sends a request with an optional JSON body and returns the answer as text. */
    public static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/json");
        request.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
