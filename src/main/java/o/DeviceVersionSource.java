package o;

/** The app version the device runs, as sent to the web screens. */
public interface DeviceVersionSource {
    String getAppVersion();
}
