/*
 * Runs a block of two 32-bit halves through a Feistel network driven by caller-supplied subkeys
 * and four lookup tables. The direction flag reverses the subkey array in place for the duration
 * of the call and reverses it again before returning. The result is written into output instead of
 * being returned.
 */
package o;

public final class getAccountUri {
    // Feistel rounds; the subkey order is reversed when not running forward
    public static void write(int left, int right, boolean forward, int rounds, int[] subkeys, int[][] sBoxes, int[] output) {
        // The array is reversed in place, so any other code reading subkeys during the call sees
        // the reversed order.
        if (!forward) {
            reverse(subkeys);
        }
        int currentRight = right;
        int currentLeft = left;
        // Each round keys the left half, mixes it through the tables into the right half, and then
        // swaps the halves.
        for (int round = 0; round < rounds; round++) {
            int mixed = currentLeft ^ subkeys[round];
            currentLeft = currentRight ^ roundFunction(mixed, sBoxes);
            currentRight = mixed;
        }
        // subkeys must hold at least rounds + 2 entries; the last two are applied once after the
        // rounds.
        int finalLeft = currentLeft ^ subkeys[subkeys.length - 2];
        int finalRight = currentRight ^ subkeys[subkeys.length - 1];
        if (!forward) {
            reverse(subkeys);
        }
        // The halves are stored swapped, right half first.
        output[0] = finalRight;
        output[1] = finalLeft;
    }

    private static void reverse(int[] values) {
        // Swaps pairs from both ends; with an odd length, the middle element stays in place.
        for (int i = 0; i < values.length / 2; i++) {
            int value = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = value;
        }
    }

    private static int roundFunction(int value, int[][] sBoxes) {
        // + binds tighter than ^, so this computes ((S0[a] + S1[b]) ^ S2[c]) + S3[d], where a to d
        // are the four bytes of value from high to low.
        return (sBoxes[0][value >>> 24] + sBoxes[1][(value >>> 16) & 255] ^ sBoxes[2][(value >>> 8) & 255]) + sBoxes[3][value & 255];
    }
}
