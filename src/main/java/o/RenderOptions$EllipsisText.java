/*
 * Supplies a one-argument function that maps any value parameter to the fixed text "..." and
 * ignores its contents.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

final class RenderOptions$EllipsisText extends ArityFunction implements Function1 {
    public static final RenderOptions$EllipsisText INSTANCE = new RenderOptions$EllipsisText();

    RenderOptions$EllipsisText() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast rejects arguments that aren't value parameters, and the check rejects null,
        // before the constant is returned.
        Checks.paramNotNull((ValueParameterDescriptor) obj, "");
        return "...";
    }
}
