package o;

/**
 * Receives the collected device data as a JSON string, or null when device data collection is off.
 */
public interface DeviceDataListener {
    void onDeviceData(String deviceData);
}
