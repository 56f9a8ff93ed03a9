/*
 * Source whose read reports through a callback; its Factory builds one from a spec and an initial
 * velocity.
 */
package o;

public interface PositionSource {
    Object read(ResultCallback<? super EmptyResult> callback);

    public interface Factory {
        PositionSource create(SourceSpec spec, Velocity initialVelocity);
    }
}
