package o;

/**
 * The configuration that DataMarshaller's clicks act on; nothing in the tree pins what a click
 * does with it.
 */
public class CoreConstants$EventDataKeys$Configuration {
    static void MediaBrowserCompat$CustomActionResultReceiver(CoreConstants$EventDataKeys$Configuration configuration) {
        // guess: no action is known for a click.
    }
}
