package o;

/**
 * Typed base for holders of one kind of data (RewardsData holds a list of rewards).
 */
public abstract class DataHolder<T> {
}
