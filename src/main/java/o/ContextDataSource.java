/*
 * Context-driven data source whose default shouldRestart reports true whatever value and context
 * it receives.
 */
package o;

import com.launchdarkly.sdk.LDContext;

public interface ContextDataSource {
    void start(ValueCallback<Boolean> callback);

    default boolean shouldRestart(boolean value, LDContext context) {
        return true;
    }

    void read(ValueCallback<Void> callback);
}
