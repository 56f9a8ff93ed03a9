/*
 * Registry listener notified with a time value source when loading completes.
 */
package app;

import o.TimeValueSource;

public interface LayoutDescriptionListener extends ListenerRegistry.Listener {
    void onLoaded(TimeValueSource timeValueSource);
}
