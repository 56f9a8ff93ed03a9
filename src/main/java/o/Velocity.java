package o;

/** The starting velocity PositionSource.Factory takes; its callers read no member. */
public interface Velocity {
}
