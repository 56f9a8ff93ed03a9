/*
 * Maps ConstraintProxyUpdateReceiver.read constants to switch case numbers: LUMA is 1,
 * LUMA_INVERTED is 2 and any other constant is 0. Catching NoSuchFieldError keeps loading working
 * if a constant is absent.
 */
package o;

final class LumaOrdinalMap {
    static final int[] caseIndexByOrdinal = new int[ConstraintProxyUpdateReceiver.read.values().length];

    static {
        try {
            caseIndexByOrdinal[ConstraintProxyUpdateReceiver.read.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[ConstraintProxyUpdateReceiver.read.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
