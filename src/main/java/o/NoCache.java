/*
 * Holds a read-only map keyed by Class, copied from a Builder's entries, so later changes to the
 * Builder do not reach it.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NoCache {
    public final Map<Class<?>, Object> entries;

    public NoCache(Builder builder) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public static final class Builder {
        final Map<Class<?>, Object> entries = new HashMap<>();

        Builder() {
        }
    }
}
