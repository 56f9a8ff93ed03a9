/*
 * Fixed-value ValueProvider: get ignores its callback and returns the ValueSource passed to the
 * constructor. Two wrappers are equal when their values are equal under Intrinsics.areEqual, and
 * the hash is the value's own hash, so equal wrappers hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper implements ValueProvider
{
    private final ValueSource value;
    
    public ValueWrapper(final ValueSource value) {
        this.value = value;
    }
    
    @Override
    public final Object get(final ValueCallback<? super ValueSource> valueCallback) {
        return this.value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            // The labeled block keeps b true only when o is a ValueWrapper with an equal value;
            // every other path falls through to b = false.
            compare: {
                if (o instanceof ValueWrapper) {
                    if (Intrinsics.areEqual((Object)this.value, (Object)((ValueWrapper)o).value)) {
                        break compare;
                    }
                }
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Throws NullPointerException when the wrapped value is null.
        return this.value.hashCode();
    }
}
