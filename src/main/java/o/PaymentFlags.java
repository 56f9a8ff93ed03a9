/*
 * Declares single-bit flag values from 1 to 16384. Values up to 2048 line up with the masks
 * PaymentFlagState tests. The private non-final fields cannot be seen outside this class and can
 * be reassigned within it.
 */
package o;

public final class PaymentFlags {
    public static final int FLAG_8 = 8;
    public static final int FLAG_4 = 4;
    public static final int FLAG_32 = 32;
    private static int FLAG_128 = 128;
    public static final int FLAG_64 = 64;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_512 = 512;
    private static int FLAG_1024 = 1024;
    private static int FLAG_8192 = 8192;
    private static int FLAG_2048 = 2048;
    private static int FLAG_256 = 256;
    private static int FLAG_16384 = 16384;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_16 = 16;
}
