/*
 * Enum of four constants whose ordinals run from 0 for IMMEDIATE to 3 for LOW, in declaration
 * order.
 */
package o;

public enum expand {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    private static final expand[] MediaBrowserCompat$CustomActionResultReceiver = new expand[]{IMMEDIATE, HIGH, NORMAL, LOW};
}
