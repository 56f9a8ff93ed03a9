package o;

/** Tracks the screens shown, by screen and name; refresh re-reads its settings. */
public interface ScreenTrackingService {
    void track(Object screen, String name);

    void refresh();
}
