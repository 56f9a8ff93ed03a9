package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks as the compiled code calls them (the renamed members keep the
 * names the callers use); each one forwards to {@link Intrinsics}, so the same exceptions are thrown.
 */
public final class getResponseWithWrongTenderTypeError {
    private getResponseWithWrongTenderTypeError() {
    }

    /** Parameter check: throws when a non-null parameter is null. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Expression check: throws when a platform value declared non-null is null. */
    public static void IconCompatParcelizer(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void RemoteActionCompatParcelizer(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean RemoteActionCompatParcelizer(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int write(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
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

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
