/*
 * Supplies a Clock whose time is the current system time in milliseconds.
 */
package o;

public final class TilesLayoutState$Creator implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
