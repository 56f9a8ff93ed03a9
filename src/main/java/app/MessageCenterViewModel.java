package app;

/**
 * The message center model that RefreshRunnable refreshes (guess: only refresh is called).
 */
public interface MessageCenterViewModel {
    void refresh();
}
