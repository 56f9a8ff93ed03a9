package o;

/**
 * What a buffered channel or flow does when its buffer is full: wait for room, drop the oldest
 * element or drop the newest one.
 */
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
