package app;

import java.util.Comparator;

import kotlin.Pair;

public final class PairDifferenceComparator implements Comparator {
    public static final PairDifferenceComparator INSTANCE = new PairDifferenceComparator();

    private PairDifferenceComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        Pair pair = (Pair) first;
        Pair pair2 = (Pair) second;
        // Sorts pairs by first minus second, ascending. For example, (5,2) scores 3
        // and sorts before (9,1), which scores 8.
        return (((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue()) - (((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
    }
}
