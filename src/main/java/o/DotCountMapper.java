package o;

import io.reactivex.functions.Function;

/**
 * Turns each tick of the ellipsis animation (EllipsisAnimation) into the number of dots that
 * EllipsisTextUpdater shows. Guess: the count cycles 0, 1, 2, 3 with the ticks.
 */
public final class DotCountMapper implements Function<Long, Integer> {
    public static final DotCountMapper INSTANCE = new DotCountMapper();

    private DotCountMapper() {
    }

    @Override
    public Integer apply(Long tick) {
        return (int) (tick % 4);
    }
}
