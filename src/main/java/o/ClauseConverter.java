package o;

/**
 * Guess: only its nested Listener is called (ProgressResultListener gets whether all steps
 * succeeded); nothing in the tree pins the rest of its shape.
 */
public interface ClauseConverter {
    interface Listener {
        void onResult(boolean allSuccess);
    }
}
