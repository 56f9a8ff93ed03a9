/*
 * Zero-argument Kotlin lambda that calls the wrapped supplier and, when the KotlinType it returns
 * is a WrappedType, returns unwrap() instead, so callers always get the unwrapped type.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.WrappedType;

final class ResultUnwrapper extends Lambda implements Function0 {
    private Function0<KotlinType> supplier;

    ResultUnwrapper(Function0<? extends KotlinType> function0) {
        super(0);
        this.supplier = (Function0) function0;
    }

    @Override
    public final Object invoke() {
        KotlinType result = (KotlinType) this.supplier.invoke();
        if (result instanceof WrappedType) {
            return ((WrappedType) result).unwrap();
        }
        return result;
    }
}
