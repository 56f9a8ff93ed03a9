/*
 * Base for Kotlin property references built on CallableReference. Two PropertyRefs are equal when
 * owner, name, signature and bound receiver match. Any other KProperty is compared against
 * compute(). Text comes from compute() or a fixed placeholder.
 */
package app;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyRef extends CallableReference implements KProperty {
    public PropertyRef() {
    }

    public PropertyRef(Object obj, Class cls, String str, String str2, int i) {
        // Only the lowest bit of the flags value becomes the boolean: 3 gives true, 2 gives false.
        super(obj, cls, str, str2, (i & 1) == 1);
    }

    protected KProperty getReflectedRef() {
        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyRef) {
            PropertyRef propertyRef = (PropertyRef) obj;
            return getOwner().equals(propertyRef.getOwner()) && getName().equals(propertyRef.getName()) && getSignature().equals(propertyRef.getSignature()) && RuntimeChecks.areEqual(getBoundReceiver(), propertyRef.getBoundReceiver());
        }
        if (obj instanceof KProperty) {
            // Any other KProperty is compared with the result of compute().
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, so refs that are equal under equals always
        // hash alike.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable compute = compute();
        // When compute() yields a different callable, that callable's text is used; the fixed
        // placeholder appears only when compute() returns this ref.
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder append = new StringBuilder().append("property ").append(getName());
        CharSequence obj = " (Kotlin reflection is not available)";
        return append.append(obj).toString();
    }
}
