/*
 * Process-wide holder of session fields and an auth-state subject, reached through a lazily
 * created singleton.
 */
package o;

import java.util.Optional;

import io.reactivex.subjects.BehaviorSubject;

public final class SessionState {
    public static SessionState instance;
    /**
     * status starts as the text "null", not as a null reference.
     */
    public String status = "null";
    public String sessionToken = null;
    public String sessionId = "";
    public String sessionLabel = "";
    String pendingValue = null;
    String cachedValue = null;
    /**
     * The BehaviorSubject starts with no value and replays its latest value to each new
     * subscriber.
     */
    final BehaviorSubject<Optional<Boolean>> authState = BehaviorSubject.create();
    /** Guess: nothing in the tree turns the account header's payment accounts off (HeaderPresenterImpl). */
    public boolean paymentAccountsDisabled;

    /**
     * Creates the instance on the first call and returns that same one afterwards, unless the
     * public field is reassigned.
     */
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }
}
