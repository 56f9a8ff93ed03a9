/*
 * Supplies a one-argument function that returns its KotlinType argument unchanged, serving as an
 * identity mapping for types.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

final class RenderOptions$TypeIdentity extends ArityFunction implements Function1 {
    public static final RenderOptions$TypeIdentity INSTANCE = new RenderOptions$TypeIdentity();

    RenderOptions$TypeIdentity() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Non-KotlinType arguments fail this cast, and null is rejected.
        KotlinType type = (KotlinType) obj;
        Checks.paramNotNull(type, "");
        return type;
    }
}
