package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Map;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.service.spi.ServiceRegistryImplementor;

import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;

/**
 * Opens the database: a SessionFactory whose proxies are the ones built in advance in this package.
 */
public final class Database {

    private Database() {
    }

    /**
     * @param url the JDBC URL
     * @param generation what to do with the schema at start, as quarkus.hibernate-orm.database.generation
     */
    public static SessionFactory open(String url, String generation) {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        Map.of(LocationEntity.class, LocationEntityProxy.class, VehicleEntity.class, VehicleEntityProxy.class,
                DistanceKey.class, DistanceKeyProxy.class).forEach((entity, proxy) -> proxies.getProxies().put(entity.getName(),
                        new PreGeneratedProxies.ProxyClassDetailsHolder(proxy.getName(), Set.of(HibernateProxy.class.getName()))));

        // The proxy factory needs the metadata, which is built from the registry, so its
        // initiator reads the metadata when Hibernate first asks for the service.
        Metadata[] metadata = new Metadata[1];
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.URL, url)
                .applySetting(AvailableSettings.HBM2DDL_DATABASE_ACTION, generation)
                .addInitiator(new StandardServiceInitiator<ProxyFactoryFactory>() {
                    @Override
                    public ProxyFactoryFactory initiateService(Map settings, ServiceRegistryImplementor registry) {
                        return new QuarkusRuntimeProxyFactoryFactory(ProxyDefinitions.createFromMetadata(metadata[0], proxies));
                    }

                    @Override
                    public Class<ProxyFactoryFactory> getServiceInitiated() {
                        return ProxyFactoryFactory.class;
                    }
                })
                .build();
        metadata[0] = new MetadataSources(registry)
                .addAnnotatedClass(LocationEntity.class)
                .addAnnotatedClass(VehicleEntity.class)
                .addAnnotatedClass(DistanceEntity.class)
                .buildMetadata();
        return metadata[0].buildSessionFactory();
    }
}
