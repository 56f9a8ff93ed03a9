/*
 * Declares a source supplying a pair of strings, as a Kotlin Pair, and a single string.
 */
package app;

import kotlin.Pair;

public interface PairProvider {
    Pair<String, String> getPair();

    String getString();
}
