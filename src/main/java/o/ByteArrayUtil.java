/*
 * Compares byte arrays for equality: areEqual returns at the first differing byte, while
 * constantTimeAreEqual ORs every byte difference into one accumulator and walks the full length of
 * b.
 */
package o;

import java.util.Vector;

public final class ByteArrayUtil {
    private Vector entries = new Vector<>();

    public static boolean areEqual(byte[] a, byte[] b) {

        if (a == b) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        }

        for (int i = 0; i != a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }

        return true;
    }


    public static boolean constantTimeAreEqual(
        byte[] a,
        byte[] b) {

        int len;

        if (a == null) {
            return false;
        }

        if (a == b) {
            return true;
        }

        if (a.length < b.length) {
            len = a.length;
        } else {
            len = b.length;
        }

        // A length mismatch alone makes this nonzero, e.g. lengths 3 and 5 give 3 ^ 5 = 6.
        int nonEqual = a.length ^ b.length;

        for (int i = 0; i != len; i++) {
            nonEqual |= a[i] ^ b[i];
        }

        for (int i = len; i < b.length; i++) {
            // b[i] ^ ~b[i] is always -1, so each extra byte of b adds work and keeps nonEqual
            // nonzero.
            nonEqual |= b[i] ^ ~b[i];
        }

        return nonEqual == 0;
    }
}
