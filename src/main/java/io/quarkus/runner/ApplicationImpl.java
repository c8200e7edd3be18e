/*
 * Boots the program as a Quarkus application. doStart fills one StartupContext with the runtime
 * configuration, a thread pool and the ArC bean container, then runs three recorded Undertow
 * deploy steps against that context. It then serves the handler those steps leave in the context
 * through a Vert.x HTTP server. Values pass between these steps only as keyed entries in the
 * shared context, so the puts come before the deploys and the deploys come before the handler is
 * read. Tasks registered on the context's ShutdownContext stop the pool, ArC and Vert.x when
 * doStop closes the context.
 */
package io.quarkus.runner;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.UndertowBuildStep$boot761526869;
import io.quarkus.deployment.steps.UndertowBuildStep$build955877346;
import io.quarkus.deployment.steps.UndertowBuildStep$servletContextBean1962634234;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

/**
 * The application that Quarkus.run loads by this name. It does what the generated steps would do
 * around the three recorded Undertow steps, then serves their handler on Vert.x.
 */
public class ApplicationImpl extends Application {

    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doStart(String[] args) {
        try {
            context = new StartupContext();
            Config.readConfig();
            // The context itself supplies the ShutdownContext, keyed by its class name; every
            // later step registers its cleanup here.
            ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());

            // Vert.x event-loop threads count as IO threads, so blocking-operation checks can tell
            // when blocking work runs on them.
            BlockingOperationControl.setIoThreadDetector(new IOThreadDetector[] { Context::isOnEventLoopThread });
            ExecutorService executor = Executors.newCachedThreadPool();
            shutdown.addLastShutdownTask(executor::shutdown);
            context.putValue("proxykey41", executor);
            context.putValue("proxykey95", new ArcRecorder().initBeanContainer(Arc.initialize(), List.of()));
            shutdown.addLastShutdownTask(Arc::shutdown);

            // The order is kept as recorded; the handler read below only exists in the context
            // once these three deploys have run.
            new UndertowBuildStep$servletContextBean1962634234().deploy(context);
            new UndertowBuildStep$build955877346().deploy(context);
            new UndertowBuildStep$boot761526869().deploy(context);

            Vertx vertx = Vertx.vertx();
            shutdown.addShutdownTask(() -> vertx.close().toCompletionStage().toCompletableFuture().join());
            Router router = Router.router(vertx);
            // The unchecked cast assumes the deploy steps stored a RoutingContext handler under
            // this key; every path on the router goes to it.
            router.route().handler((Handler<RoutingContext>) context.getValue("proxykey110"));
            // join blocks until the port is bound, so a failed bind surfaces here and is wrapped
            // as a startup failure below.
            vertx.createHttpServer().requestHandler(router)
                    .listen(Config.HttpConfiguration_2.port, Config.HttpConfiguration_2.host)
                    .toCompletionStage().toCompletableFuture().join();
        } catch (Exception e) {
            throw new IllegalStateException("The application failed to start", e);
        }
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown tasks registered in doStart, and it relies on
        // doStart having set the context.
        context.close();
    }

    @Override
    public String getName() {
        return "vehicle-routing";
    }
}
