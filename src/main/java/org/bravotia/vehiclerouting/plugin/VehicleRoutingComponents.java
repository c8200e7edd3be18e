package org.bravotia.vehiclerouting.plugin;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.bravotia.vehiclerouting.plugin.persistence.Database;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.bravotia.vehiclerouting.plugin.rest.LocationResource;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource;
import org.bravotia.vehiclerouting.service.VehicleRoutingService;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.SessionFactory;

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
        SessionFactory sessionFactory = Database.open(config.getValue("quarkus.datasource.jdbc.url", String.class),
                config.getValue("quarkus.hibernate-orm.database.generation", String.class));
        VehicleRoutingService service = new VehicleRoutingService(new LocationRepository(sessionFactory),
                new VehicleRepository(sessionFactory), new DistanceRepository(sessionFactory));

        List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(CurrentVertxRequest.class, new CurrentVertxRequest()),
                new SingletonBean<>(RouteEventResource.class, new RouteEventResource(service)),
                new SingletonBean<>(LocationResource.class, new LocationResource(service)));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * A bean whose one instance is made up front.
     */
    private static final class SingletonBean<T> implements InjectableBean<T> {

        private final Class<T> type;
        private final T instance;

        SingletonBean(Class<T> type, T instance) {
            this.type = type;
            this.instance = instance;
        }

        @Override
        public String getIdentifier() {
            return type.getName();
        }

        @Override
        public Set<Type> getTypes() {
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
            return instance;
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return instance;
        }
    }
}
