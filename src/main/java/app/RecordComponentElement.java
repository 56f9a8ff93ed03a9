/*
 * Wraps a record component held as a plain Object and reads its type and accessor through
 * reflection. Both getters share a static method cache in RecordComponentsLoader, which is built
 * from the first component seen and reused afterwards. A missing method ends in NoSuchMethodError,
 * and every throwable, checked or not, leaves through sneakyThrow.
 */
package app;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class RecordComponentElement extends MemberElement implements RecordComponentInfo {
    private final Object recordComponent;

    public RecordComponentElement(Object obj) {
        super();
        Checks.checkParameterNotNull(obj, "");
        this.recordComponent = obj;
    }

    public final TypeElement getType() {
        try {
            RecordComponentsLoader loader = RecordComponentsLoader.INSTANCE;
            Object obj = this.recordComponent;
            Checks.checkParameterNotNull(obj, "");
            RecordComponentsLoader.MethodCache cache = RecordComponentsLoader.cache;
            // Only the first lookup builds the cache. Later calls, for any component, reuse the
            // Method objects it found.
            if (cache == null) {
                cache = RecordComponentsLoader.buildCache(obj);
                RecordComponentsLoader.cache = cache;
            }
            Method method = cache.getType;
            Object invoke = null;
            if (method != null) {
                invoke = method.invoke(obj);
                Checks.checkNotNull(invoke);
            }
            Class<?> type = (Class<?>) invoke;
            if (type != null) {
                return new ClassifierTypeElement(type);
            }
            // Reached when the cache holds no getType method, because invoke then stays null. The
            // catch below rethrows this error as it is.
            throw new NoSuchMethodError("Can't find `getType` method");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Member getMember() {
        try {
            RecordComponentsLoader loader = RecordComponentsLoader.INSTANCE;
            Object obj = this.recordComponent;
            Checks.checkParameterNotNull(obj, "");
            RecordComponentsLoader.MethodCache cache = RecordComponentsLoader.cache;
            if (cache == null) {
                cache = RecordComponentsLoader.buildCache(obj);
                RecordComponentsLoader.cache = cache;
            }
            Method method = cache.getAccessor;
            Object invoke = null;
            if (method != null) {
                invoke = method.invoke(obj);
                Checks.checkNotNull(invoke);
            }
            Method method2 = (Method) invoke;
            if (method2 != null) {
                return method2;
            }
            // Same case as in getType: no getAccessor method was cached, so no accessor can be
            // returned.
            throw new NoSuchMethodError("Can't find `getAccessor` method");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time. Declaring a RuntimeException
        // return lets callers write throw sneakyThrow(...), which the compiler treats as ending
        // the method.
        throw (T) thrown;
    }
}
