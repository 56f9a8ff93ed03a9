package o;

import kotlin.Pair;

/**
 * The source getBefore reads: a pair of values, or a single one.
 */
public interface getAfter {
    Pair<String, String> MediaBrowserCompat$CustomActionResultReceiver();

    // guess: the single value is text, as each half of the pair is
    String write();
}
