/*
 * Builds the HTTP and servlet runtime configuration once, when readConfig is called, and publishes
 * it in static fields that the startup code reads afterwards. Only the HTTP port and host come
 * from the settings; every other value is fixed here.
 */
package io.quarkus.runtime.generated;

import java.math.BigInteger;
import java.time.Duration;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig;

/**
 * The runtime configuration that the recorded steps read, filled from the settings with Quarkus's
 * defaults.
 */
public class Config {

    /**
     * These fields stay null until readConfig runs; volatile lets other threads see the finished
     * objects once they are assigned.
     */
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile ServletRuntimeConfig ServletRuntimeConfig_2;

    public static void readConfig() {
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();

        HttpConfiguration http = new HttpConfiguration();
        // If quarkus.http.port is unset, the port is 8080; the host falls back to every interface
        // in the same way.
        http.port = config.getOptionalValue("quarkus.http.port", Integer.class).orElse(8080);
        http.host = config.getOptionalValue("quarkus.http.host", String.class).orElse("0.0.0.0");
        http.readTimeout = Duration.ofSeconds(60);
        http.limits = new ServerLimitsConfig();
        // 10240 * 1024 = 10,485,760 bytes, so a request body may be at most 10 MiB.
        http.limits.maxBodySize = Optional.of(new MemorySize(BigInteger.valueOf(10240 * 1024)));
        HttpConfiguration_2 = http;

        // The servlet fields are package-private; Quarkus's accessor sets them.
        ServletRuntimeConfig servlet = new ServletRuntimeConfig();
        ServletRuntimeConfig$$accessor.set_bufferSize(servlet, Optional.empty());
        ServletRuntimeConfig$$accessor.set_directBuffers(servlet, Optional.empty());
        // Empty buffer settings leave those choices to the servlet runtime; the parameter limit is
        // fixed at 1000.
        ServletRuntimeConfig$$accessor.set_maxParameters(servlet, 1000);
        ServletRuntimeConfig_2 = servlet;
    }
}
