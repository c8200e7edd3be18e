/*
 * Stands in for a LocationEntity: equals, hashCode, clone, toString and the read-only accessors
 * for id, latitude, longitude and description each forward their call, a cached Method and a stub
 * result to the Interceptor held in a field. The static block resolves every Method handle once
 * per class. The interceptor is supplied afterwards through $$_hibernate_set_interceptor and stays
 * null until then. No setters are overridden, so unlike the distance key proxy this one never
 * forwards writes. Checked exceptions from the dispatcher escape unwrapped through rethrow.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

public class LocationEntityProxy extends LocationEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Read on every forwarded call instead of being captured, so a later set takes effect at once.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method getLazyInitializerMethod;
    private static final Method getDescriptionMethod;
    private static final Method getLongitudeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getLatitudeMethod;

    static  {
        try {
            // A single failed lookup here aborts class initialization, leaving no
            // LocationEntityProxy usable.
            getLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getDescriptionMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getDescription");
            getLongitudeMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getLongitude");
            // equals and hashCode are taken from Object while toString comes from LocationEntity,
            // so the Method passed for equality calls names Object as its declaring class.
            equalsMethod = java.lang.Object.class.getMethod("equals", Object.class);
            toStringMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getMethod("toString");
            // getDeclaredMethod finds the non-public getters, but only those declared on
            // LocationEntity itself; inherited ones would not be found.
            getIdMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getId");
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, hence getDeclaredMethod.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
            getLatitudeMethod = org.bravotia.vehiclerouting.plugin.persistence.LocationEntity.class.getDeclaredMethod("getLatitude");
        } catch (Throwable undeclaredException) {
            // Checked lookup failures leave the static block as ExceptionInInitializerError.
            throw rethrow(undeclaredException);
        }
    }

    public boolean equals(Object o) {
        // false, not null, because the Boolean result is unboxed; a null would throw
        // NullPointerException.
        return ((Boolean) intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor));
    }

    public int hashCode() {
        // The stub 0 autoboxes to Integer, matching the cast to Integer before unboxing.
        return ((Integer) intercept(this, hashCodeMethod, new Object[]{}, 0, this.$$_hibernate_interceptor));
    }

    protected Object clone()
        throws CloneNotSupportedException
    {
        return intercept(this, cloneMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    long getId() {
        // Casting Object to long unboxes through Long, so the stub must be 0L; an Integer 0 would
        // fail the cast with ClassCastException.
        return ((long) intercept(this, getIdMethod, new Object[]{}, 0L, this.$$_hibernate_interceptor));
    }

    java.math.BigDecimal getLatitude() {
        // Reference results such as BigDecimal use a null stub, which the cast passes through
        // unchanged.
        return ((java.math.BigDecimal) intercept(this, getLatitudeMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    java.math.BigDecimal getLongitude() {
        return ((java.math.BigDecimal) intercept(this, getLongitudeMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    java.lang.String getDescription() {
        return ((java.lang.String) intercept(this, getDescriptionMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    /**
     * Java serialization calls writeReplace; forwarding it lets the interceptor pick the object
     * written in place of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getLazyInitializerMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    /**
     * Until this is called, forwarded calls reach the dispatcher with a null interceptor.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public LocationEntityProxy() {
        super();
    }

    /**
     * Hands all four values to LocationEntity's constructor; the getters above never read the
     * resulting fields themselves.
     */
    public LocationEntityProxy(long id, java.math.BigDecimal latitude, java.math.BigDecimal longitude, java.lang.String description) {
        super(id, latitude, longitude, description);
    }

    // Hands the call to the interceptor and throws whatever it throws, unwrapped.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
        try {
            // Receives the interceptor as an argument so one static helper can serve every
            // forwarding method.
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable unwrapped, even if it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
