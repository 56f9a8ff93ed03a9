package o;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Class-reference look-ups used by the compiled Kotlin code; each one forwards to Kotlin's
 * {@link Reflection}, so the same KClass instances are returned.
 */
public final class CancelVerificationMockData$Companion {
    private CancelVerificationMockData$Companion() {
    }

    public static KClass read(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classRef(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass containerOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
