/*
 * Lets callers register and unregister androidx Consumer callbacks that receive
 * MultiWindowModeChangedInfo, passing the consumer instance each time.
 */
package o;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeListenerProvider {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);
}
