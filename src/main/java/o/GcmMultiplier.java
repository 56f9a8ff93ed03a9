/*
 * Multiplies 16-byte blocks by a fixed GCM hash key using a 256-entry table indexed by byte value.
 * init copies the key and fills the table, and skips the rebuild when the same key bytes are
 * passed again. process then multiplies a block in place one byte at a time, so init must run
 * first.
 */
package o;

import java.lang.reflect.Array;

public final class GcmMultiplier implements ByteTransform {
    private byte[] key;
    /**
     * Entry b holds the key times the field element spelled by byte b; entry 0 stays zero and
     * entry 128 equals the key itself.
     */
    private long[][] table;

    // Builds the 256-entry lookup table for the key; does nothing when the key is unchanged.
    @Override
    public final void init(byte[] keyBytes) {
        long[][] current = this.table;
        if (current == null) {
            this.table = (long[][]) Array.newInstance(long.class, new int[]{256, 2});
        } else if (ByteArrayUtil.areEqual(this.key, keyBytes)) {
            return;
        }
        byte[] copy;
        if (keyBytes == null) {
            copy = null;
        } else {
            copy = new byte[keyBytes.length];
            System.arraycopy(keyBytes, 0, copy, 0, keyBytes.length);
        }
        this.key = copy;
        int offset = 0;
        // The key's 16 bytes are first loaded into entry 1 and then scaled in place below.
        long[] first = this.table[1];
        for (int n = 0; n < first.length; n++) {
            int high = IntCodec.readInt(copy, offset);
            first[n] = (((long) IntCodec.readInt(copy, offset + 4)) & 0xffffffffL) | ((((long) high) & 0xffffffffL) << 32);
            offset += 8;
        }
        long[][] rows = this.table;
        long[] source = rows[1];
        long[] target = rows[1];
        long x0 = source[0];
        long x1 = source[1];
        // Shifting right by 7 multiplies the key by x^7; the seven bits pushed out of x1 are
        // reduced back into word 0 with the 1, 2, 7 shifts, so entry 1 ends as key·x^7.
        long carry = x1 << 57;
        target[0] = (carry >>> 2) ^ ((x0 >>> 7) ^ carry ^ (carry >>> 1)) ^ (carry >>> 7);
        target[1] = (x0 << 57) | (x1 >>> 7);
        // Each even entry is its half-index entry divided by x: a left shift, with 0xe1 XORed in
        // and the low bit set when the top bit was set. Entries 2, 4, …, 128 therefore step down
        // from key·x^6 to the key, and each odd entry adds entry 1. Entry i>>1 is always filled
        // before it is used, since it is below i.
        for (int i = 2; i < 256; i += 2) {
            long[][] entries = this.table;
            long[] half = entries[i >> 1];
            long[] doubled = entries[i];
            long h0 = half[0];
            long h1 = half[1];
            long mask = h0 >> 63;
            doubled[0] = ((h0 ^ (0xe100000000000000L & mask)) << 1) | (h1 >>> 63);
            doubled[1] = (h1 << 1) | (-mask);
            long[] even = entries[i];
            long[] one = entries[1];
            long[] odd = entries[i + 1];
            odd[0] = even[0] ^ one[0];
            odd[1] = even[1] ^ one[1];
        }
    }

    @Override
    public final void process(byte[] block) {
        long[] entry = this.table[block[15] & 255];
        long z0 = entry[0];
        long z1 = entry[1];
        // Horner's rule from byte 15 down to byte 0: each step multiplies the running product by
        // x^8 with an 8-bit right shift, reduces the byte pushed out of z1, and adds the table row
        // for the next byte.
        for (int i = 14; i >= 0; i--) {
            long[] row = this.table[block[i] & 255];
            long carry = z1 << 56;
            z1 = ((z1 >>> 8) | (z0 << 56)) ^ row[1];
            z0 = (z0 >>> 8) ^ row[0] ^ carry ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }
        // The product overwrites the input block, with the high int of each word first.
        IntCodec.writeInt((int) (z0 >>> 32), block, 0);
        IntCodec.writeInt((int) z0, block, 4);
        IntCodec.writeInt((int) (z1 >>> 32), block, 8);
        IntCodec.writeInt((int) z1, block, 12);
    }
}
