package o;

/**
 * Holds the screen that wants to hear when the selected card needs its details updated; the wallet
 * tells the listener when it finds such a card. The listener is null while no screen listens.
 */
public final class CardUpdateNotifier {
    private static CardUpdateNotifier instance;

    public Listener listener;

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
