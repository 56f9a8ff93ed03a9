package o;

/**
 * One balance result as o.DispatchRunnable reads it: points, status and message (guess: the types).
 */
public class QantasBalanceObject {
    public int points;
    public String status;
    public String message;
}
