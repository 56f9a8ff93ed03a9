/*
 * Static helpers for 128-bit GCM field blocks: converting between 16 bytes and two longs through
 * IntCodec, XORing 16-byte blocks, and multiplying two field elements. In the two-long form,
 * element 0 holds the block's first eight bytes and element 1 the last eight. gfMultiply works on
 * that form, so callers convert with fromBytes, multiply, then write back with toBytes.
 */
package o;

public abstract class BlockOps {
    /**
     * Writes 8 bytes per word, high 32 bits first, so output needs at least 8 × words.length
     * bytes; a two-word block fills 16.
     */
    public static void toBytes(long[] words, byte[] output) {
        int offset = 0;
        for (int n = 0; n < words.length; n++) {
            long word = words[n];
            IntCodec.writeInt((int) (word >>> 32), output, offset);
            IntCodec.writeInt((int) word, output, offset + 4);
            offset += 8;
        }
    }

    public static long[] fromBytes(byte[] data) {
        long[] words = new long[2];
        int offset = 0;
        for (int n = 0; n < 2; n++) {
            int high = IntCodec.readInt(data, offset);
            // The low int is masked with 0xffffffffL so its sign extension cannot overwrite the
            // high half; for example, a low int of -1 adds 0x00000000ffffffff, not all ones.
            words[n] = (((long) IntCodec.readInt(data, offset + 4)) & 0xffffffffL) | ((((long) high) & 0xffffffffL) << 32);
            offset += 8;
        }
        return words;
    }

    // XORs 16 bytes of source, starting at offset, into target.
    public static void xorInto(byte[] target, byte[] source, int offset) {
        int index = 0;
        // Unrolled to four bytes per pass over four passes, so target needs 16 bytes and source
        // needs bytes offset through offset+15.
        do {
            target[index] = (byte) (target[index] ^ source[offset + index]);
            index++;
            target[index] = (byte) (target[index] ^ source[offset + index]);
            int second = index + 1;
            target[second] = (byte) (target[second] ^ source[offset + second]);
            int third = second + 1;
            target[third] = (byte) (target[third] ^ source[offset + third]);
            index = third + 1;
        } while (index < 16);
    }

    // Multiplies x by y in GF(2^128) and stores the product in x.
    public static void gfMultiply(long[] x, long[] y) {
        long y0 = y[0];
        long y1 = y[1];
        long high = 0;
        long low = 0;
        long initialMiddle = 0;
        long x0 = x[0];
        long v0 = y0;
        long v1 = y1;
        long x1 = x[1];
        long middle = initialMiddle;
        // Shift-and-add over the 64 bits of each x word, most significant first: x0 bits add v
        // into low and middle, x1 bits add it into middle and high, and v is multiplied by x each
        // round by a one-bit right shift.
        for (int i = 0; i < 64; i++) {
            // The arithmetic shift turns the top bit into an all-ones or all-zero mask, so the
            // XORs add v only when that bit of x is set, without a branch.
            long mask0 = x0 >> 63;
            x0 <<= 1;
            low ^= v0 & mask0;
            long mask1 = x1 >> 63;
            x1 <<= 1;
            middle = (middle ^ (v1 & mask0)) ^ (v0 & mask1);
            high ^= v1 & mask1;
            // The bit leaving v1 is the x^127 coefficient; when it is set, (carry >> 8) masked
            // with 0xe1 followed by zeros applies the GCM reduction to v0.
            long carry = v1 << 63;
            v1 = (v1 >>> 1) | (v0 << 63);
            v0 = (v0 >>> 1) ^ ((carry >> 8) & 0xe100000000000000L);
        }
        // high holds the coefficients above x^127. Folding it with shifts of 1, 2 and 7, the
        // x^7+x^2+x+1 tail of the GCM polynomial, reduces the sum back to 128 bits.
        x[0] = (high >>> 1) ^ ((high ^ (high >>> 2)) ^ (high >>> 7)) ^ low;
        x[1] = ((high << 63) ^ (high << 62)) ^ (high << 57) ^ middle;
    }

    // XORs the first 16 bytes of source into target.
    public static void xorBytes(byte[] target, byte[] source) {
        int index = 0;
        do {
            // Same unrolled four-byte pattern as xorInto, but source is read from index 0; both
            // arrays need at least 16 bytes.
            target[index] = (byte) (target[index] ^ source[index]);
            int second = index + 1;
            target[second] = (byte) (target[second] ^ source[second]);
            int third = second + 1;
            target[third] = (byte) (target[third] ^ source[third]);
            int fourth = third + 1;
            target[fourth] = (byte) (target[fourth] ^ source[fourth]);
            index = fourth + 1;
        } while (index < 16);
    }
}
