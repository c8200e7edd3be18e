/*
 * Builds an UndertowDeploymentRecorder around a RuntimeValue created with no argument and stores
 * the result of servletContextSupplier() in the startup context under "proxykey60". Unlike the two
 * other Undertow steps, it has no try block, so any failure from the recorder propagates as is.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");

        /**
         * Slots shared by the recorded calls of this step
         */
        Object[] params = new Object[2];

        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {

        params[0] = new RuntimeValue<>();
        params[0] = new UndertowDeploymentRecorder(((RuntimeValue<HttpConfiguration>) params[0]));

        /**
         * Storing the return value of servletContextSupplier under its proxy key
         */
        context.putValue("proxykey60", ((UndertowDeploymentRecorder) params[0]).servletContextSupplier());

    }
}
