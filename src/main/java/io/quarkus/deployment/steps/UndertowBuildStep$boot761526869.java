package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Recorded startup step that starts Undertow.
 */
public class UndertowBuildStep$boot761526869 implements StartupTask {

    /**
     * Runs the recorded Undertow start. It reads values stored by earlier steps and stores the
     * started server's result under proxykey110.
     */
    @Override
    public void deploy(StartupContext context) {
        // The name is set before any recorded call, so everything below runs under this step's
        // name.
        context.setCurrentBuildStepName("UndertowBuildStep.boot");

        /**
         * Slots shared by the recorded calls of this step
         */
        Object[] params = new Object[6];

        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {

        // Slot 5 holds the HTTP configuration.
        params[5] = Config.HttpConfiguration_2;

        /**
         * The recorder is created around the HTTP configuration
         */
        params[0] = new RuntimeValue<>(((HttpConfiguration) params[5]));
        // Slot 0 is overwritten. From here on it holds the recorder, and the RuntimeValue survives
        // only inside it.
        params[0] = new UndertowDeploymentRecorder(((RuntimeValue<HttpConfiguration>) params[0]));

        /**
         * Empty list handed to startUndertow
         */
        params[2] = new ArrayList<>();
        // Slots 2 and 3 refer to the same list. startUndertow reads slot 3, so the list it gets is
        // empty.
        params[3] = params[2];

        params[4] = Config.ServletRuntimeConfig_2;
        Object _SHUTDOWNCONTEXT = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey41 and proxykey108 are read here. proxykey108 is stored by
        // UndertowBuildStep.build from bootServletContainer, so that step must run before this
        // one.
        Object _PROXYKEY1 = context.getValue("proxykey41");
        Object _PROXYKEY3 = context.getValue("proxykey108");

        /**
         * Storing the return value of startUndertow under its proxy key
         */
        try {
            context.putValue("proxykey110",
                    ((UndertowDeploymentRecorder) params[0]).startUndertow(((ShutdownContext) _SHUTDOWNCONTEXT), ((ExecutorService) _PROXYKEY1),
                            ((DeploymentManager) _PROXYKEY3), ((List) params[3]), ((ServletRuntimeConfig) params[4])));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Rethrows any throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }
}
