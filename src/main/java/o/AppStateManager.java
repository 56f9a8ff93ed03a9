package o;

/** The app state ConfigurationReader.appStateManager holds; the station confirmation screen's dialog sets it with three flags the code does not name. */
public interface AppStateManager {
    void setState(boolean first, boolean second, boolean third);
}
