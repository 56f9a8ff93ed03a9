/*
 * Stores one 128-bit field element read from 16 bytes and writes that element raised to a
 * requested power, using the GF(2^128) arithmetic in BlockOps. read must run before write is given
 * a positive power. Because write squares a copy, the stored base is left unchanged, and write can
 * be called again with other powers.
 */
package o;

public final class GcmBlock implements GcmStep {
    private long[] base;

    @Override
    public final void read(byte[] data) {
        long[] words = new long[2];
        int offset = 0;
        for (int n = 0; n < 2; n++) {
            int high = IntCodec.readInt(data, offset);
            words[n] = (((long) IntCodec.readInt(data, offset + 4)) & 0xffffffffL) | ((((long) high) & 0xffffffffL) << 32);
            offset += 8;
        }
        this.base = words;
    }

    // Raises the stored base to the given power by repeated squaring and writes the 16-byte result.
    @Override
    public final void write(long power, byte[] output) {
        long[] result = new long[2];
        int i = 0;
        // In the bit-reflected GCM layout the top bit of word 0 is the constant 1, so the result
        // starts as the identity; a power of zero or below writes it unchanged.
        result[0] = Long.MIN_VALUE;
        if (power > 0) {
            long[] source = this.base;
            long[] square = null;
            if (source != null) {
                long[] copy = new long[source.length];
                System.arraycopy(source, 0, copy, 0, source.length);
                square = copy;
            }
            while (true) {
                // Right-to-left square-and-multiply: for power 5 (binary 101) the result takes
                // base, then base^4 after two squarings, giving base^5.
                if ((1 & power) != 0) {
                    BlockOps.gfMultiply(result, square);
                }
                // Squaring in GF(2) only spreads the bits apart, so each word of square is
                // expanded into two words by CipherState.deinterleave; the upper half is then
                // folded down with the 1, 2, 7 shifts of the GCM polynomial.
                long[] wide = new long[4];
                CipherState.deinterleave(square[0], wide, 0);
                CipherState.deinterleave(square[1], wide, 2);
                long w0 = wide[0];
                long w1 = wide[1];
                long w2 = wide[2];
                long w3 = wide[3];
                long folded = w2 ^ ((w3 << 63) ^ (w3 << 62) ^ (w3 << 57));
                square[0] = w0 ^ (folded ^ (folded >>> 1) ^ (folded >>> 2) ^ (folded >>> 7));
                square[1] = w3 ^ (w3 >>> 1) ^ (w3 >>> 2) ^ (w3 >>> 7) ^ w1 ^ ((folded << 63) ^ (folded << 62) ^ (folded << 57));
                power >>>= 1;
                if (power <= 0) {
                    break;
                }
            }
        }
        while (i < 2) {
            long word = result[i];
            IntCodec.writeInt((int) (word >>> 32), output, i * 8);
            IntCodec.writeInt((int) word, output, (i * 8) + 4);
            i++;
        }
    }
}
