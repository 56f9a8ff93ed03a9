/*
 * Supplies a shared one-argument function that ignores its value-parameter descriptor and yields
 * an empty title string.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

final class EmptyTitleProvider extends Lambda implements Function1 {

    public static final EmptyTitleProvider INSTANCE = new EmptyTitleProvider();

    EmptyTitleProvider() {
        // The arity passed to Lambda is 1, matching the single argument that invoke accepts.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only type-checked; the title is always empty.
        ValueParameterDescriptor callback = (ValueParameterDescriptor) obj;
        return (CharSequence) "";
    }
}
