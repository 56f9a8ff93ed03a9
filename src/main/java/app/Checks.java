/*
 * Static wrappers around Kotlin's Intrinsics equality and null checks, plus one positivity check
 * of its own; nothing holds state, so the calls can come in any order.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Intrinsics} so the same exceptions are thrown.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Equality that accepts nulls: two nulls are equal, and one null against a value is not;
     * isEqual below gives the same answer.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The same check as checkNotNullParameter, under another name.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The same check as checkNotNullExpressionValue.
     */
    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int requirePositive(int value, String name) {
        // Zero counts as invalid: requirePositive(0, "size") throws with the message "size > 0
        // required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
