package o;

import java.util.List;

/**
 * Makes one item, or an empty list sized for a number of them (getDeviceID).
 */
public interface setRegion {
    setSun read();

    List<setMoreSectionMessage> MediaBrowserCompat$CustomActionResultReceiver(int i);
}
