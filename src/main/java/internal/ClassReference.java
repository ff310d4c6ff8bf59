/*
 * Wraps a Java Class as a JClassContainer whose equality and hash follow the wrapped class, so two
 * wrappers of the same class act as the same map key. toString names the class and notes that
 * Kotlin reflection is not available.
 */
package internal;

import common.Util;

public final class ClassReference
implements JClassContainer {
    public final Class jClass;

    public ClassReference(Class clazz) {
        Util.checkNotNullParameter(clazz, "jClass");
        this.jClass = clazz;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another ClassReference can be equal; a raw Class argument compares false.
        return object instanceof ClassReference ? Util.areEqual(this.jClass, ((ClassReference)object).jClass) : false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
