package o;

/**
 * Holds the listener that o.DispatchRunnable hands one balance result to.
 */
public class BalanceResultHolder {
    public Listener listener;

    public interface Listener {
        // guess: the value types; DispatchRunnable passes the three fields of o.QantasBalanceObject
        void onBalanceResult(int points, String status, String message);
    }
}
