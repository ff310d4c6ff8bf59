/*
 * Stores what identifies a callable reference: the receiver it is bound to, the declaring class,
 * the name and the signature, all fixed at construction. Subclasses supply computeReflected.
 */
package internal;

import reflect.ReflectedCallable;

/**
 * A callable reference (Kotlin's CallableReference): its bound receiver, owner class, name and
 * JVM signature.
 */
public abstract class CallableBase implements ReflectedCallable {
    public ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /**
     * Wraps owner in a new ClassReference on every call, so two calls return two distinct objects.
     */
    public JClassContainer getOwner() {
        return new ClassReference(this.owner);
    }

    protected abstract ReflectedCallable computeReflected();
}
