/*
 * Exposes active, enabled and ready flags plus a setter for a change listener.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface StatusSource {
    void setOnChangeListener(Function0<Unit> listener);

    boolean isActive();

    boolean isEnabled();

    boolean isReady();
}
