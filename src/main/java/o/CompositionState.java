package o;

/**
 * Holds the target that o.StateUpdateRunnable writes its state code to.
 */
public class CompositionState {
    public Target target;

    public interface Target {
        void write(int state);
    }
}
