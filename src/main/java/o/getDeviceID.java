/*
 * A singleton setRegion implementation: the private constructor and the static field make
 * RemoteActionCompatParcelizer return the same object every time. read builds a new
 * setMoreSectionMessage on each call.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class getDeviceID implements setRegion {
    private static final getDeviceID MediaBrowserCompat$CustomActionResultReceiver = new getDeviceID();

    public static getDeviceID RemoteActionCompatParcelizer() {
        return MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public final setSun read() {
        return new setMoreSectionMessage();
    }

    private getDeviceID() {
    }

    @Override
    public final List<setMoreSectionMessage> MediaBrowserCompat$CustomActionResultReceiver(int i) {
        // Returns an empty list whose capacity is i; a negative i makes ArrayList throw
        // IllegalArgumentException.
        return new ArrayList<>(i);
    }
}
