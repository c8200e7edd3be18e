/*
 * Gives ArC every bean of the program, built by hand. getComponents opens the database, builds one
 * VehicleRoutingService over three repositories that share a single SessionFactory, and reads the
 * demo data sets from the classpath. It then wraps each REST resource, already holding the service
 * or the demos, in a SingletonBean. All resources share that single service instance, and
 * DemoResource and ServerInfoResource share the same demo list. Because this runs while the bean
 * container starts, a missing setting, an unreadable demo file or a database that cannot be opened
 * fails startup.
 */
package org.bravotia.vehiclerouting.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.bravotia.vehiclerouting.domain.DataSet;
import org.bravotia.vehiclerouting.plugin.persistence.Database;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.bravotia.vehiclerouting.plugin.rest.ClearResource;
import org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource;
import org.bravotia.vehiclerouting.plugin.rest.DemoResource;
import org.bravotia.vehiclerouting.plugin.rest.LocationResource;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource;
import org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource;
import org.bravotia.vehiclerouting.plugin.rest.VehicleResource;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.SessionFactory;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

/**
 * The beans of this program, registered with ArC in place of generated ones. The object graph is
 * built here, with plain constructors.
 */
public class VehicleRoutingComponents implements ComponentsProvider {

    @Override
    public Components getComponents() {
        Config config = ConfigProvider.getConfig();
        // getValue, unlike getOptionalValue, throws when the setting is absent, so both database
        // settings are required.
        SessionFactory sessionFactory = Database.open(config.getValue("quarkus.datasource.jdbc.url", String.class),
                config.getValue("quarkus.hibernate-orm.database.generation", String.class));
        VehicleRoutingService service = new VehicleRoutingService(new LocationRepository(sessionFactory),
                new VehicleRepository(sessionFactory), new DistanceRepository(sessionFactory));
        List<DataSet> demos;
        try (InputStream json = getClass().getResourceAsStream("/demos.json")) {
            // The anonymous TypeReference keeps the element type, so Jackson builds DataSet
            // records with nested records rather than plain maps.
            demos = new ObjectMapper().readValue(json, new TypeReference<List<DataSet>>() {
            });
        } catch (IOException e) {
            // Wrapped unchecked so that getComponents, which declares no exceptions, can pass the
            // read failure up to startup.
            throw new UncheckedIOException(e);
        }

        // Each instance is created now, once, and handed out for every lookup of its class.
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(CurrentVertxRequest.class, new CurrentVertxRequest()),
                new SingletonBean<>(RouteEventResource.class, new RouteEventResource(service)),
                new SingletonBean<>(LocationResource.class, new LocationResource(service)),
                new SingletonBean<>(VehicleResource.class, new VehicleResource(service)),
                new SingletonBean<>(ClearResource.class, new ClearResource(service)),
                new SingletonBean<>(DemoResource.class, new DemoResource(service, demos)),
                new SingletonBean<>(ServerInfoResource.class, new ServerInfoResource(demos)),
                new SingletonBean<>(DataSetDownloadResource.class, new DataSetDownloadResource(service)));
        // Only beans are registered; the other collections are empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * A bean whose one instance is made up front.
     */
    private static final class SingletonBean<T> implements InjectableBean<T> {

        /**
         * The identifier and bean class are derived from this field, so each class should be
         * registered only once.
         */
        private final Class<T> type;
        private final T instance;

        SingletonBean(Class<T> type, T instance) {
            this.type = type;
            this.instance = instance;
        }

        @Override
        public String getIdentifier() {
            // The class name is the identifier, so two beans of the same class would clash.
            return type.getName();
        }

        @Override
        public Set<Type> getTypes() {
            // Only the exact class and Object are offered, so a lookup by an interface or a
            // superclass finds no match.
            return Set.of(type, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public Class<Singleton> getScope() {
            return Singleton.class;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // No new object is made and the creational context is ignored; create and get both
            // return the prebuilt instance.
            return instance;
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return instance;
        }
    }
}
