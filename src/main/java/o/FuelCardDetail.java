/*
 * A fixed set of five constants. Their ordinal values follow the declaration order shown.
 */
package o;

public enum FuelCardDetail {
    NORMAL,
    ALWAYS,
    NEVER,
    NOT_NEGATIVE,
    EXCEEDS_PAD
}
