package o;

/**
 * An item drawn on the map (a marker or a polyline) that is told when it is shown, hidden or
 * removed.
 */
public interface MapItem {
    void onShow();

    void onHide();

    void remove();
}
