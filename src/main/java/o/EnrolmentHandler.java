package o;

import android.content.Context;

/**
 * Reacts to the loyalty enrolment result that LoyaltyAddedConsumer hands it: holds the enrolment
 * state and is told once a loyalty card was added.
 */
public abstract class EnrolmentHandler {
    // guess: a sink for the enrolment state (read takes the new state); nothing else pins its type.
    public StateSink enrolmentState;

    public abstract void onLoyaltyCardAdded(Context context);

    public interface StateSink {
        void read(EnrolmentStatus state);
    }
}
