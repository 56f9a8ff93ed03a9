package o;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Holds the screen that wants to hear when the selected card needs its details updated; the wallet
 * tells the listener when it finds such a card. The listener is null while no screen listens.
 */
public final class CardUpdateNotifier {
    private static CardUpdateNotifier instance;

    public Listener listener;

    /** guess: the card update states the station details presenter watches; nothing emits them yet. */
    public Observable<CardUpdateState> updates = PublishSubject.create();

    public static CardUpdateNotifier getInstance() {
        if (instance == null) {
            instance = new CardUpdateNotifier();
        }
        return instance;
    }

    /** Told the new state of the selected card. */
    public interface Listener {
        void onStateChanged(CardUpdateState state);
    }
}
