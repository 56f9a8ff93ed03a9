package o;

/**
 * Notified of each new string value (RefreshOnValue).
 */
public interface StringListener {
    void onValue(String value);
}
