package o;

final class IntStateChannel extends ReplayBuffer<Integer> implements ValueSource {

    private Integer getIntValue() {
        synchronized (this) {
            return (Integer) latestValue();
        }
    }

    /**
     * Adds delta to the current value atomically with respect to other concurrent operations.
     *
     * @return the result of emitting the new value
     */
    public final boolean add(int delta) {
        synchronized (this) { // atomically read & modify under lock
            // The lock makes the read and the emit one step, so concurrent adds are not lost. int
            // addition wraps: MAX_VALUE + 1 gives MIN_VALUE.
            return tryEmit(((Number) latestValue()).intValue() + delta);
        }
    }

    public IntStateChannel(int initialValue) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        // Emitted at construction so that add and getValue have a latest value to read.
        tryEmit((Integer) initialValue);
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }
}
