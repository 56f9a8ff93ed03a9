package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Intrinsics} so the same exceptions are thrown.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
