/*
 * Static guards that return quietly on a non-null value and otherwise throw, carrying the name,
 * expression or message passed in. Three parameter wrappers end in one Intrinsics check and six
 * expression wrappers in another, so the name a caller picks does not change the exception.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Intrinsics} so the same exceptions are thrown.
 */
public final class NullChecks {
    /**
     * Private, so the class cannot be instantiated from outside and serves only through its static
     * methods.
     */
    private NullChecks() {
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * With no message, the exception does not say which value was null; the overload below adds
     * one.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws whatever the name, so the calling path ends here; the name only feeds the exception
     * message.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
