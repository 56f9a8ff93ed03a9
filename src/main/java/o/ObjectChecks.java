package o;

import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and argument checks; equality forwards to Kotlin's {@link Intrinsics}, the positive
 * check to RxJava's {@link ObjectHelper} so the same exceptions are thrown.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
