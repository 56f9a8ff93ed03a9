package o;

/** Base of HashAccumulator: made with a mode, takes each appended value with its mode. */
public abstract class Accumulator {
    protected Accumulator(HashMode mode) {
    }

    public abstract void append(HashMode hashMode, String str);
}
