package app;

import kotlin.Pair;

/**
 * Exposes a boolean flag and a pair of integer counts as streams.
 */
public interface MessageFlags {

    ValueStream<Boolean> observeFlag();

    ValueStream<Pair<Integer, Integer>> observeCounts();
}
