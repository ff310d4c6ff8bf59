/*
 * Base for property references, identified by owner, name, signature and bound receiver. The
 * constructor splits the flag bits: bit 0 goes to CallableBase and bit 1 marks the reference as
 * top-level. A reference that is not top-level resolves its reflected counterpart lazily and
 * caches it in the inherited reflected field. equals and toString use that counterpart when it is
 * not this object.
 */
package internal;

import common.Util;

import reflect.ReflectedCallable;
import reflect.ReflectedProperty;

public abstract class PropertyReference
extends CallableBase
implements ReflectedProperty {
    public final boolean topLevel;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // With flags 3 both bits are set; with flags 2 only topLevel is true and CallableBase
        // receives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.topLevel = (flags & 2) == 2;
    }

    public final ReflectedCallable getReflected() {
        ReflectedCallable result;
        // A top-level reference stands for itself and never calls computeReflected.
        if (this.topLevel) {
            result = this;
        } else {
            result = this.reflected;
            if (result == null) {
                ReflectedCallable computed;
                this.reflected = computed = this.computeReflected();
                result = computed;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PropertyReference) {
            object = (PropertyReference)object;
            return this.getOwner().equals(((CallableBase)object).getOwner()) && this.name.equals(((CallableBase)object).name) && this.signature.equals(((CallableBase)object).signature) && Util.areEqual(this.receiver, ((CallableBase)object).receiver);
        }
        if (object instanceof ReflectedProperty) {
            // Another ReflectedProperty is compared against the resolved counterpart, which leaves
            // the equality decision to that object.
            return object.equals(this.getReflected());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash. Equal references share owner, name and signature,
        // so the hash stays consistent with equals.
        return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = this.getReflected();
        // When the counterpart is another object, its text is used; otherwise, which includes
        // every top-level reference, the fallback text names the property.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
