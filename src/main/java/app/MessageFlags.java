package app;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a boolean flag and a pair of integer counts as streams (ValueStream: kotlinx.coroutines' Flow).
 */
public interface MessageFlags {

    Flow<Boolean> observeFlag();

    Flow<Pair<Integer, Integer>> observeCounts();
}
