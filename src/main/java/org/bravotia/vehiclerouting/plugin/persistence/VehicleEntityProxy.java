/*
 * Stands in for a VehicleEntity: equals, hashCode, clone, toString and the id, name and capacity
 * accessors, including setters for name and capacity, each forward their call to an Interceptor
 * with a cached Method and a stub value. The static block looks up every VehicleEntity member with
 * getMethod, so those members must be public for the class to load. The interceptor arrives later
 * through $$_hibernate_set_interceptor, is null until then, and is read again on every call.
 * Exceptions from the dispatcher, checked ones included, escape unwrapped through rethrow.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

public class VehicleEntityProxy extends VehicleEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Read on each forwarded call, so the interceptor can be set or replaced after construction.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method getLazyInitializerMethod;
    private static final Method setNameMethod;
    private static final Method getCapacityMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method setCapacityMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;

    static  {
        try {
            getLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // getMethod finds only public members, inherited ones included, so making any of these
            // VehicleEntity methods non-public makes class initialization fail.
            setNameMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("setName",java.lang.String.class);
            getCapacityMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("getCapacity");
            toStringMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("toString");
            getIdMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("getId");
            // Matched by the primitive int parameter type; if VehicleEntity took an Integer
            // instead, this lookup would throw NoSuchMethodException.
            setCapacityMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("setCapacity",int.class);
            // equals and hashCode come from Object, toString from VehicleEntity, so the Method
            // passed for those two names Object as its declaring class.
            equalsMethod = java.lang.Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            getNameMethod = org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity.class.getMethod("getName");
            // clone is protected on Object and only getDeclaredMethod returns it.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
        } catch (Throwable undeclaredException) {
            // A checked lookup failure leaving the static block becomes
            // ExceptionInInitializerError, and the class is then unusable.
            throw rethrow(undeclaredException);
        }
    }

    public boolean equals(Object o) {
        // The stub is false because the result is cast to Boolean and unboxed; null would throw
        // NullPointerException.
        return ((Boolean) intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor));
    }

    public int hashCode() {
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

    public String getName() {
        // A null stub fits the String result, which the cast passes through unchanged.
        return (String) intercept(this, getNameMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public long getId() {
        // Casting Object to long unboxes through Long, so the stub is 0L; an Integer 0 would throw
        // ClassCastException.
        return ((long) intercept(this, getIdMethod, new Object[]{}, 0L, this.$$_hibernate_interceptor));
    }

    public int getCapacity() {
        // Here the cast unboxes through Integer, so the stub is plain 0; 0L would fail the same
        // way.
        return ((int) intercept(this, getCapacityMethod, new Object[]{}, 0, this.$$_hibernate_interceptor));
    }

    public void setCapacity(int capacity) {
        // capacity is autoboxed to Integer in the array while the Method names int.class, the form
        // Method.invoke expects for primitive parameters; the dispatcher's result is discarded.
        intercept(this, setCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace; forwarding lets the interceptor choose what is
     * written instead of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getLazyInitializerMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    /**
     * Must be called before forwarded calls can reach a real interceptor.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public VehicleEntityProxy() {
        super();
    }

    /**
     * Passes id, name and capacity to VehicleEntity's constructor; the accessors above forward
     * rather than read those fields.
     */
    public VehicleEntityProxy(long id, java.lang.String name, int capacity) {
        super(id, name, capacity);
    }

    // Hands the call to the interceptor and throws whatever it throws, unwrapped.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
        try {
            // Takes the interceptor as a parameter so this static helper can serve every method of
            // the class.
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
