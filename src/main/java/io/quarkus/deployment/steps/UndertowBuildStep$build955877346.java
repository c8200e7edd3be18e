/*
 * Replays, at startup, the recorder calls that assemble and boot the servlet deployment. It builds
 * an UndertowDeploymentRecorder, fills one set with file paths and another with directory paths,
 * and passes both to createDeployment, whose result is put in the startup context under
 * "proxykey103". Each later call reads that value back and adds to it a filter with mappings for
 * three dispatcher types, six init parameters, a servlet extension and a listener.
 * bootServletContainer then runs on the finished deployment, and its result goes under
 * "proxykey108", which the boot step reads as its DeploymentManager. Any throwable is rethrown
 * unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.ServletExtension;
import io.undertow.servlet.api.DeploymentInfo;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * Startup task whose deploy runs every recorder call in one fixed order. The context keys it
 * reads, "proxykey95" and the ShutdownContext key, must already be set before it runs. The keys it
 * writes ("proxykey103", "proxykey105", "proxykey108") are there for later readers, so this task
 * must run before the boot step.
 */
public class UndertowBuildStep$build955877346 implements StartupTask {

    /**
     * Entry point called with the shared StartupContext; it only names the step, allocates the
     * slot array and hands both to deploy_0, which does all the work.
     */
    @Override
    public void deploy(StartupContext context) {
        // Names the running step on the context before any recorder call, so the name is already
        // set while deploy_0 runs.
        context.setCurrentBuildStepName("UndertowBuildStep.build");

        /**
         * Slots shared by the recorded calls of this step
         */
        Object[] params = new Object[8];

        // deploy_0 writes slots 0 and 2 to 7: slot 0 holds the recorder, 2 and 3 the file set, 4
        // and 5 the directory set, and 6 and 7 the servlet extension, so the array must have at
        // least eight entries.
        deploy_0(context, params);
    }

    /**
     * Runs the recorded calls strictly in order. Every call after createDeployment reads
     * "proxykey103" back from the context, so that call must come first, or the later calls are
     * handed null instead of the deployment. After registerFilter, the filter named
     * "javax.ws.rs.core.Application" is mapped to the servlet "default" three times, once each for
     * REQUEST, FORWARD and INCLUDE, and only then are the init parameters, extension and listener
     * added.
     */
    public void deploy_0(StartupContext context, Object[] params) {

        // One try block covers the whole body, so checked exceptions, such as
        // ClassNotFoundException from either Class.forName call, reach the caller through rethrow
        // without a throws clause on deploy_0 or deploy. Failures from the recorder calls take the
        // same path unchanged.
        try {

            // Slot 0 first holds a RuntimeValue built with no argument and is then overwritten by
            // the recorder constructed around it. Unlike the boot step, no HTTP configuration is
            // wrapped here; the servletContextBean step builds its recorder the same way.
            params[0] = new RuntimeValue<>();
            // The recorder gets the RuntimeValue from slot 0 as its only constructor argument.
            // Every call below goes through this one instance, read from slot 0 and cast back to
            // UndertowDeploymentRecorder each time.
            params[0] = new UndertowDeploymentRecorder(((RuntimeValue<HttpConfiguration>) params[0]));

            /**
             * Known files of the deployment
             */
            params[2] = new HashSet<>();
            // Slot 3 is a second reference to the same HashSet as slot 2, so every add below lands
            // in the one set that is later passed to createDeployment as its second argument.
            // HashSet keeps a repeated path only once, and its iteration order need not follow the
            // order of these adds.
            params[3] = params[2];
            ((HashSet<String>) params[3]).add("static/media/pfbg_768@2x.0099dea3.jpg");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy.196bf61d.ttf");
            ((HashSet<String>) params[3]).add("static/media/pficon.f907e666.ttf");
            ((HashSet<String>) params[3]).add("static/media/fa-solid-900.80c404ff.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            ((HashSet<String>) params[3]).add("service-worker.js");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight.7a42efd1.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin.94f49172.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-italic.6a8cb294.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-bold.75f6145e.woff");
            ((HashSet<String>) params[3]).add("static/css/main.17673517.chunk.css.map");
            ((HashSet<String>) params[3]).add("static/media/background-filter.2a736c5d.svg");
            ((HashSet<String>) params[3]).add("static/media/overpass-light-italic.df98f835.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold.d031db25.woff2");
            ((HashSet<String>) params[3]).add("static/media/fa-solid-900.27603739.svg");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-regular.96c8503e.eot");
            ((HashSet<String>) params[3]).add("static/js/main.6dcfdd8f.chunk.js.map");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            ((HashSet<String>) params[3]).add("if_big_house-home_2222740.png");
            ((HashSet<String>) params[3]).add("asset-manifest.json");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold-italic.a3014aca.woff2");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-regular.f3dbad81.ttf");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-light.f3914c0c.ttf");
            ((HashSet<String>) params[3]).add("static/css/2.89a56f3b.chunk.css");
            ((HashSet<String>) params[3]).add("static/media/RedHatText-Medium.24cf08a2.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-light.326c58fb.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Bold.0743d535.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin.964a9d1d.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight-italic.85914371.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-semibold.404c69d4.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-light.3be32ac5.ttf");
            ((HashSet<String>) params[3]).add("static/media/pfbg_992@2x.1423e11e.jpg");
            ((HashSet<String>) params[3]).add("static/media/pficon.4f40e753.eot");
            ((HashSet<String>) params[3]).add("static/media/RedHatText-Regular.1fe9936f.eot");
            ((HashSet<String>) params[3]).add("static/js/2.e8fc286b.chunk.js.LICENSE.txt");
            ((HashSet<String>) params[3]).add("static/css/2.89a56f3b.chunk.css.map");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            ((HashSet<String>) params[3]).add("static/js/main.6dcfdd8f.chunk.js");
            ((HashSet<String>) params[3]).add("static/js/runtime-main.7b1b0640.js.map");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy.7fe4082d.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-italic.5f705c0e.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-regular.88c46de6.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy.33b983b6.woff2");
            ((HashSet<String>) params[3]).add("static/media/pfbg_768.c9839717.jpg");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold-italic.83caef4a.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight.453031be.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-regular.02d9e0ef.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-bold.433b5c73.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy-italic.9a846a97.woff");
            ((HashSet<String>) params[3]).add("static/media/fa-solid-900.5dc01cfc.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold-italic.ad84fcd4.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight.86fd9ea3.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-italic.f45ba39e.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold.5174bc0e.ttf");
            ((HashSet<String>) params[3]).add("static/media/pfbg_576@2x.b48e77bc.jpg");
            ((HashSet<String>) params[3]).add("static/media/overpass-light-italic.5b90b726.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold-italic.e244fb96.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin.69bb205a.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-light-italic.6715ec5e.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            ((HashSet<String>) params[3]).add("static/js/2.e8fc286b.chunk.js.map");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold.b184d3d7.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-italic.0010a44b.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold.5ee7acc2.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-light.b065f905.eot");
            ((HashSet<String>) params[3]).add("static/media/pficon.7382cd2e.woff2");
            ((HashSet<String>) params[3]).add("static/media/pficon.f45433f4.svg");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Regular.c3950820.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight-italic.07d68df8.ttf");
            ((HashSet<String>) params[3]).add("static/media/pficon.efcb4963.woff");
            ((HashSet<String>) params[3]).add("if_big_house-home_2222740_shadow.png");
            ((HashSet<String>) params[3]).add("index.html");
            ((HashSet<String>) params[3]).add("static/media/overpass-light-italic.14564a08.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold-italic.a7525e62.ttf");
            ((HashSet<String>) params[3]).add("static/media/pfbg_576.85341a9c.jpg");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy.42aa590b.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            ((HashSet<String>) params[3]).add("static/js/2.e8fc286b.chunk.js");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold.aabbde80.ttf");
            ((HashSet<String>) params[3]).add("static/media/fa-solid-900.2e302fa4.eot");
            ((HashSet<String>) params[3]).add("static/media/RedHatText-Regular.4e6142a1.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-bold.525102cd.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-semibold.b430c0bc.eot");
            ((HashSet<String>) params[3]).add("static/media/pfbg_2000.4f598944.jpg");
            ((HashSet<String>) params[3]).add("static/media/RedHatText-Medium.8c35089c.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-light.c97e1959.woff2");
            ((HashSet<String>) params[3]).add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin-italic.16380cc4.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            ((HashSet<String>) params[3]).add("static/js/runtime-main.7b1b0640.js");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight.c5791995.woff2");
            ((HashSet<String>) params[3]).add("static/css/main.17673517.chunk.css");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-regular.cf00f67f.woff");
            ((HashSet<String>) params[3]).add("precache-manifest.5ddd8f0dd1d5ae6f41a4f63f7ba5704f.js");
            ((HashSet<String>) params[3]).add("static/media/fa-solid-900.a8eedaad.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            ((HashSet<String>) params[3]).add("favicon.ico");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold.6e768ba3.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin.8c022f6d.woff2");
            ((HashSet<String>) params[3]).add("assets/images/optaPlannerLogoDarkBackground200px.png");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin-italic.2ad7b693.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-regular.7b93997b.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-regular.052fe015.woff2");
            ((HashSet<String>) params[3]).add("static/media/pfbg_1200.04bbcd23.jpg");
            ((HashSet<String>) params[3]).add("static/media/overpass-regular.7053cc87.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-extrabold.1168ce1e.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold.ec228a39.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-light.d34d136b.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-semibold.ca834120.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin-italic.a452cd38.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-light.3875601d.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-thin-italic.849bc426.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold.1be69fa3.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            ((HashSet<String>) params[3]).add("static/media/overpass-extralight-italic.5a7110dd.eot");
            ((HashSet<String>) params[3]).add("manifest.json");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold.03f13d81.ttf");
            ((HashSet<String>) params[3]).add("static/media/overpass-heavy-italic.e171c10c.eot");
            ((HashSet<String>) params[3]).add("static/media/overpass-mono-light.773ec666.woff");
            ((HashSet<String>) params[3]).add("static/media/overpass-bold.c6179bc8.woff");

            /**
             * Known directories of the deployment
             */
            params[4] = new HashSet<>();
            // Slot 5 aliases the set in slot 4 in the same way. It receives seven directory
            // entries and is passed to createDeployment as its third argument, right after the
            // file set.
            params[5] = params[4];
            ((HashSet<String>) params[5]).add("");
            ((HashSet<String>) params[5]).add("static/js");
            ((HashSet<String>) params[5]).add("static");
            ((HashSet<String>) params[5]).add("assets");
            ((HashSet<String>) params[5]).add("assets/images");
            ((HashSet<String>) params[5]).add("static/media");
            ((HashSet<String>) params[5]).add("static/css");

            // Read using the ShutdownContext class name as the key, so that value must already be
            // in the context. It is cast and passed to createDeployment together with the name
            // "test", the NORMAL launch mode, "/" and "UTF-8", three nulls and true.
            Object _SHUTDOWNCONTEXT = context.getValue("io.quarkus.runtime.ShutdownContext");

            /**
             * Storing the return value of createDeployment under its proxy key
             */
            context.putValue("proxykey103",
                    ((UndertowDeploymentRecorder) params[0]).createDeployment("test", ((Set<String>) params[3]), ((Set<String>) params[5]), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) _SHUTDOWNCONTEXT), "/", "UTF-8", null, null, true, null));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY0 = context.getValue("proxykey103");
            // Loads the filter class by name through the current thread's context class loader,
            // with initialization on, so its static initializers run here. A missing class throws
            // ClassNotFoundException, which the catch block rethrows unchanged. registerFilter
            // receives the Class object rather than an instance, together with the bean container,
            // and its result is stored under "proxykey105".
            Class<?> _FILTERCLASS = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
            // The bean container is read from "proxykey95". The same key is read again for
            // registerListener and bootServletContainer, so all three calls receive whatever
            // single object that key holds, cast to BeanContainer.
            Object _BEANCONTAINER = context.getValue("proxykey95");

            /**
             * Storing the return value of registerFilter under its proxy key
             */
            context.putValue("proxykey105",
                    ((UndertowDeploymentRecorder) params[0]).registerFilter(((RuntimeValue<DeploymentInfo>) _PROXYKEY0), "javax.ws.rs.core.Application", _FILTERCLASS, true, ((BeanContainer) _BEANCONTAINER), null));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY1 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addFilterServletNameMapping(((RuntimeValue<DeploymentInfo>) _PROXYKEY1), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY2 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addFilterServletNameMapping(((RuntimeValue<DeploymentInfo>) _PROXYKEY2), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY3 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addFilterServletNameMapping(((RuntimeValue<DeploymentInfo>) _PROXYKEY3), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY4 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY4), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY5 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY5), "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY6 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY6), "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY7 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY7), "resteasy.use.builtin.providers", "false");

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY8 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY8), "resteasy.servlet.mapping.prefix", "/");

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY9 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletInitParameter(((RuntimeValue<DeploymentInfo>) _PROXYKEY9), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");

            // A new UndertowHandlersConfServletExtension is created with no arguments and reaches
            // addServletExtension through slot 7, typed there as a ServletExtension.
            params[6] = new UndertowHandlersConfServletExtension();
            // Slot 7 refers to the same instance as slot 6, the same aliasing used for the two
            // path sets.
            params[7] = params[6];

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY10 = context.getValue("proxykey103");

            ((UndertowDeploymentRecorder) params[0]).addServletExtension(((RuntimeValue<DeploymentInfo>) _PROXYKEY10), ((ServletExtension) params[7]));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY11 = context.getValue("proxykey103");
            // Loaded the same way as the filter class: by name, with initialization, through the
            // context class loader. A ClassNotFoundException is left to the catch block.
            // registerListener gets this Class object and the bean container.
            Class<?> _LISTENERCLASS = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            // Read again from "proxykey95" rather than taken from the earlier local variable; each
            // read returns whatever that key holds at that moment.
            Object _PROXYKEY13 = context.getValue("proxykey95");

            ((UndertowDeploymentRecorder) params[0]).registerListener(((RuntimeValue<DeploymentInfo>) _PROXYKEY11), _LISTENERCLASS, ((BeanContainer) _PROXYKEY13));

            /**
             * Retrieve a previous recorded slot.
             */
            Object _PROXYKEY14 = context.getValue("proxykey103");
            // Third read of "proxykey95", so bootServletContainer gets the same bean container as
            // the filter and the listener.
            Object _PROXYKEY15 = context.getValue("proxykey95");
            // The shutdown context is read again by its class-name key, the same key used for
            // createDeployment. bootServletContainer receives it with the NORMAL launch mode that
            // createDeployment also got, and its result, stored under "proxykey108", is cast by
            // the boot step to DeploymentManager.
            Object _SHUTDOWNCONTEXT14 = context.getValue("io.quarkus.runtime.ShutdownContext");

            /**
             * Storing the return value of bootServletContainer under its proxy key
             */
            context.putValue("proxykey108",
                    ((UndertowDeploymentRecorder) params[0]).bootServletContainer(((RuntimeValue<DeploymentInfo>) _PROXYKEY14), ((BeanContainer) _PROXYKEY15), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) _SHUTDOWNCONTEXT14)));

        } catch (Throwable t) {
            // rethrow never returns normally; the throw in front of it only tells the compiler
            // that the catch block ends here. T is inferred as RuntimeException, so no checked
            // exception has to be declared.
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown with its own type and stack trace.
        throw ((T) t);
    }
}
