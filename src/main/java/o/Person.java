package o;

/**
 * Holds whether the share-points screens are free to use: the gift message screen clears the flag
 * while a gift is being sent and sets it again when the send ends or its screens go.
 */
public final class Person {
    public static boolean inspectionDate = true;

    /** Sets the flag as the success screen does when its view goes. */
    public static void markDestroyed(boolean free) {
        inspectionDate = free;
    }
}
