package o;

import androidx.core.util.Consumer;

/**
 * Lets callers subscribe to and unsubscribe from multi-window mode changes.
 */
public interface MultiWindowModeListenerProvider {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeState> consumer);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeState> consumer);
}
