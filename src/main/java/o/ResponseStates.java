package o;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the shared stream of response states that UserInfoProvider.observeResponseState exposes;
 * initialize() creates it once.
 */
public final class ResponseStates {
    private static BehaviorSubject<State> states;

    private ResponseStates() {
    }

    /**
     * A response state; its callers use no member of it.
     */
    public interface State {
    }

    public static synchronized void initialize() {
        if (states == null) {
            states = BehaviorSubject.create();
        }
    }

    public static synchronized BehaviorSubject<State> states() {
        return states;
    }
}
