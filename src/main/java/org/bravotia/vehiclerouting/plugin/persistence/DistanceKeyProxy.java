/*
 * Stands in for a DistanceKey whose state is held elsewhere: each overriding method packs its
 * arguments into an array and hands them, with a cached reflective Method naming the call, to the
 * Interceptor stored through $$_hibernate_set_interceptor. The static block resolves all these
 * Method handles once, before any instance exists. Calls made before the interceptor is set still
 * reach the dispatcher, only with a null interceptor. Anything the dispatcher throws leaves each
 * method unwrapped through rethrow.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

public class DistanceKeyProxy extends DistanceKey implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs; every forwarded call reads the field afresh,
     * so replacing it redirects later calls.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Handles are shared by all instances and passed to the dispatcher so it knows which method
     * was called.
     */
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method getLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method getFromIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setFromIdMethod;
    private static final Method setToIdMethod;
    private static final Method getToIdMethod;

    static  {
        try {
            toStringMethod = java.lang.Object.class.getMethod("toString");
            // hashCode and equals are looked up through DistanceKey, toString and clone through
            // Object; getMethod also returns inherited public methods, so these lookups work
            // whether or not DistanceKey declares them.
            hashCodeMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getMethod("hashCode");
            getLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getMethod("equals", Object.class);
            // getDeclaredMethod is needed because these accessors are not public and getMethod
            // returns only public members; it searches DistanceKey alone, so the accessors must be
            // declared there.
            getFromIdMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getDeclaredMethod("getFromId");
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so only getDeclaredMethod can find it.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            setFromIdMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getDeclaredMethod("setFromId", Long.class);
            setToIdMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getDeclaredMethod("setToId", Long.class);
            getToIdMethod = org.bravotia.vehiclerouting.plugin.persistence.DistanceKey.class.getDeclaredMethod("getToId");
        } catch (Throwable undeclaredException) {
            // A failed lookup such as NoSuchMethodException is checked, so on leaving the static
            // block it becomes an ExceptionInInitializerError and the class cannot be used.
            throw rethrow(undeclaredException);
        }
    }

    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    protected Object clone()
        throws CloneNotSupportedException
    {
        return intercept(this, cloneMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // The stub is false rather than null because the result is cast to Boolean and unboxed; a
        // null result would throw NullPointerException.
        return ((Boolean) intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor));
    }

    public int hashCode() {
        return ((Integer) intercept(this, hashCodeMethod, new Object[]{}, 0, this.$$_hibernate_interceptor));
    }

    java.lang.Long getFromId() {
        return ((java.lang.Long) intercept(this, getFromIdMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    void setFromId(java.lang.Long fromId) {
        // The dispatcher's result is discarded; the Long argument goes into the array as given,
        // null included.
        intercept(this, setFromIdMethod, new Object[]{fromId}, null, this.$$_hibernate_interceptor);
    }

    java.lang.Long getToId() {
        return ((java.lang.Long) intercept(this, getToIdMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    void setToId(java.lang.Long toId) {
        intercept(this, setToIdMethod, new Object[]{toId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace on the object being written; forwarding lets the
     * interceptor choose what is written in place of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getLazyInitializerMethod, new Object[]{}, null, this.$$_hibernate_interceptor));
    }

    /**
     * Must run before the proxy is used if forwarded calls are to reach a real interceptor.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceKeyProxy() {
        super();
    }

    /**
     * Fields set by DistanceKey's constructor live in this object, but none of the forwarding
     * methods read them directly.
     */
    public DistanceKeyProxy(long fromId, long toId) {
        super(fromId, toId);
    }

    // Hands the call to the interceptor and throws whatever it throws, unwrapped.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
        try {
            // Each caller supplies a stub typed to its return: a primitive default for boolean and
            // int results, null for the rest.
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
