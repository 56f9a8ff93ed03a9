package o;

/**
 * Packed pairs of floats, as FixedScale hands them on.
 */
public final class Packing {
    private Packing() {
    }

    /** The pair whose two float halves are already packed in packed: the long as it is. */
    public static long pack(long packed) {
        return packed;
    }
}
