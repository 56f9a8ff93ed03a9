/*
 * Contract for a keyed registry: take restored values one at a time, validate values, register
 * providers that can later be unregistered, and snapshot everything.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueRegistry {
    Object take(String key);

    boolean isValid(Object value);

    Registration register(String key, Function0<? extends Object> valueProvider);

    Map<String, List<Object>> snapshot();

    public interface Registration {
        void unregister();
    }
}
