/*
 * Gathers many aliases of a few Kotlin runtime checks. The equality, not-null, parameter and
 * expression-value groups each delegate to a single Intrinsics method, so every alias within a
 * group behaves the same. The class holds no state and cannot be instantiated, so calls need no
 * order. The rest act alone: throwUninitializedPropertyAccessException always throws, logWarning
 * only logs, and the two requirePositive overloads reject zero and negatives.
 */
package o;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Intrinsics} so the same exceptions are thrown.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-tolerant equality: two nulls are equal, a single null is unequal, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives exactly the result areEqual gives.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null and otherwise returns without effect.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * On null, the thrown NullPointerException carries message.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, with paramName in the exception message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void paramNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when value is null, quoting expression in the exception message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void valueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException naming
     * propertyName.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Reports a late-initialised property read before it was set, without throwing.
     */
    public static void logWarning(String propertyName) {
        // Logs at warning level under the tag Checks and returns, so the caller carries on past
        // the unset property.
        Log.w("Checks", "lateinit property " + propertyName + " has not been initialized");
    }

    public static int requirePositive(int value, String name) {
        // Zero counts as invalid: for name n, value 0 throws with the message "n > 0 required but
        // it was 0", while 1 returns 1.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Same rule for long values, so a count past the int range, such as 5000000000, is checked and
     * returned without narrowing.
     */
    public static long requirePositive(long value, String name) {
        if (value <= 0L) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
