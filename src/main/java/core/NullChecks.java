package core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Intrinsics} so the same exceptions are thrown.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullArgument(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
