package core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells interested parts of the app each time the device registers for push, with the current
 * push token (null when there is none yet).
 */
public final class DeviceRegistrationNotifier {
    public static DeviceRegistrationNotifier instance;

    public interface Listener {
        void onRegisterDevice(Context context, String token);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
