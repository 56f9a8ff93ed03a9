/*
 * Lazily created holder for one shared set of mutable sale figures: amount, price, total, volume,
 * reference and a completed flag. A static BehaviorSubject carries the current State to
 * subscribers.
 */
package app;

import io.reactivex.subjects.BehaviorSubject;

public final class Session {
    public static final BehaviorSubject<State> STATE_SUBJECT;
    private static Session instance;
    public double amount;
    public double price;
    public double total;
    public double volume;
    public String reference;
    public boolean completed;

    static {
        Session.instance = null;
        STATE_SUBJECT = BehaviorSubject.create();
    }

    private Session() {
        this.amount = 0.0;
        this.volume = 0.0;
        this.price = 0.0;
        this.total = 0.0;
        this.completed = false;
    }

    public static Session getInstance() {
        // The first call creates the instance and emits PENDING, which the BehaviorSubject replays
        // to later subscribers. Before that call, new subscribers receive no value.
        if (Session.instance == null) {
            Session.instance = new Session();
            Session.STATE_SUBJECT.onNext(State.PENDING);
        }
        return Session.instance;
    }

    public static BehaviorSubject<State> stateSubject() {
        return Session.STATE_SUBJECT;
    }

    public enum State {
        ERROR,
        SUCCESS,
        PENDING
    }
}
