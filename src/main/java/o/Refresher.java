package o;

/**
 * What RefreshOnValue refreshes on every value it is notified of.
 */
public interface Refresher {
    void refresh();

    static void refresh(Refresher refresher) {
        refresher.refresh();
    }
}
