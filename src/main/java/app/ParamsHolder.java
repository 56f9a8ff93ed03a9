/*
 * Wraps a parameter map behind the Keyed interface.
 */
package app;

import java.util.Map;

public final class ParamsHolder implements Keyed {
    private String key;
    public final Map<String, Object> params;

    public ParamsHolder(Map<String, ? extends Object> map) {
        // Keeps the same map object, cast to allow Object values; no copy is made.
        this.params = (Map<String, Object>) map;
    }

    @Override // app.Keyed
    public final String getKey() {
        return this.key;
    }
}
