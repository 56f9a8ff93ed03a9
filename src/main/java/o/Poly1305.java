/*
 * Computes a 16-byte Poly1305 tag from a 32-byte one-time key: bytes 0-15 give the clamped
 * multiplier r, bytes 16-31 the addend s. Each 16-byte message block, padded with a 1 byte, is
 * added to the accumulator h, which is then multiplied by r modulo p = 2^130 - 5 in five 26-bit
 * limbs; finally h is reduced below p and added to s modulo 2^128.
 */
package o;

import java.util.Arrays;

final class Poly1305 {
    /**
     * Masking each byte with 0xff blocks sign extension, so bytes 01 00 00 80 read as 0x80000001.
     */
    private static long loadLe32(byte[] input, int offset) {
        return ((input[offset] & (long) 0xff)
                | ((input[offset + 1] & (long) 0xff) << 8)
                | ((input[offset + 2] & (long) 0xff) << 16)
                | ((input[offset + 3] & (long) 0xff) << 24)) & 0xffffffffL;
    }

    private static void storeLe32(byte[] output, long input, int offset) {
        for (int i = 0; i < 4; ++i) {
            output[offset + i] = (byte)(0xffL & (input >> (8 * i)));
        }
    }

    /**
     * For a full chunk the 0x01 marker goes to index 16; a 5-byte final chunk gets it at index 5
     * with zeros after, clearing leftovers from the previous block.
     */
    private static void prepareBlock(byte[] block, byte[] message, int offset) {
        int len = Math.min(16, message.length - offset);
        System.arraycopy(message, offset, block, 0, len);

        block[len] = 1;
        if (len != 16) {
            Arrays.fill(block, len + 1, block.length, (byte) 0);
        }
    }


    /**
     * key needs at least 32 bytes; an empty message skips the loop, so the tag is just s.
     */
    static byte[] computeTag(byte[] key, byte[] message) {
        final int TAG_SIZE = 16;
        long key0 = loadLe32(key, 0);
        long key1 = loadLe32(key, 4);
        long key2 = loadLe32(key, 8);
        long key3 = loadLe32(key, 12);

        // r is clamped while it is split into 26-bit limbs
        long r0 = key0 & 0x3ffffff;             // 26
        long r1 = (key0 >> 26 | key1 << 6) & 0x3ffff03;  // 26
        long r2 = (key1 >> 20 | key2 << 12) & 0x3ffc0ff; // 26
        long r3 = (key2 >> 14 | key3 << 18) & 0x3f03fff; // 26
        long r4 = (key3 >> 8) & 0xfffff;               // 24


        // Bits at 2^130 and above wrap around as times 5, since 2^130 is congruent to 5 mod p, so
        // these multiples handle the wrapped products.
        long rr1 = r1 * 5;
        long rr2 = r2 * 5;
        long rr3 = r3 * 5;
        long rr4 = r4 * 5;


        byte[] block = new byte[TAG_SIZE + 1];
        long hh0 = 0;
        long hh1 = 0;
        long hh2 = 0;
        long hh3 = 0;
        long hh4 = 0;

        for (int offset = 0; offset < message.length; offset += TAG_SIZE) {
            prepareBlock(block, message, offset);

            // Overlapping reads at offsets 0, 3, 6, 9, 12 shifted by 0, 2, 4, 6, 8 bits cut 26-bit
            // limbs; block[16] lands at bit 24 of limb 4, which is bit 128.
            long h0 = hh0 + (loadLe32(block, 0) & 0x3ffffff);
            long h1 = hh1 + ((loadLe32(block, 3) >> 2) & 0x3ffffff);
            long h2 = hh2 + ((loadLe32(block, 6) >> 4) & 0x3ffffff);
            long h3 = hh3 + ((loadLe32(block, 9) >> 6) & 0x3ffffff);
            long h4 = hh4 + ((loadLe32(block, 12) >> 8) & 0x3ffffff) + (block[TAG_SIZE] << 24);


            long m0 = h0 * r0 + h1 * rr4 + h2 * rr3 + h3 * rr2 + h4 * rr1;
            long m1 = h0 * r1 + h1 * r0 + h2 * rr4 + h3 * rr3 + h4 * rr2;
            long m2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * rr4 + h4 * rr3;
            long m3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * rr4;
            long m4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;


            // Carries restore 26-bit limbs; the carry out of limb 4 counts multiples of 2^130 and
            // returns to limb 0 times 5.
            long c;
            c = m0 >> 26;
            hh0 = m0 & 0x3ffffff;
            m1 += c;

            c = m1 >> 26;
            hh1 = m1 & 0x3ffffff;
            m2 += c;

            c = m2 >> 26;
            hh2 = m2 & 0x3ffffff;
            m3 += c;

            c = m3 >> 26;
            hh3 = m3 & 0x3ffffff;
            m4 += c;

            c = m4 >> 26;
            hh4 = m4 & 0x3ffffff;
            hh0 += c * 5;

            c = hh0 >> 26;
            hh0 = hh0 & 0x3ffffff;
            hh1 += c;
        }


        long cc;
        cc = hh1 >> 26;
        hh1 = hh1 & 0x3ffffff;
        hh2 += cc;

        cc = hh2 >> 26;
        hh2 = hh2 & 0x3ffffff;
        hh3 += cc;

        cc = hh3 >> 26;
        hh3 = hh3 & 0x3ffffff;
        hh4 += cc;

        cc = hh4 >> 26;
        hh4 = hh4 & 0x3ffffff;
        hh0 += cc * 5;

        cc = hh0 >> 26;
        hh0 = hh0 & 0x3ffffff;
        hh1 += cc;

        // Compute h - p and keep it unless it went negative
        long t0 = hh0 + 5;
        long t1 = hh1 + (t0 >> 26);
        long t2 = hh2 + (t1 >> 26);
        long t3 = hh3 + (t2 >> 26);
        long t4 = hh4 + (t3 >> 26) - (1 << 26);

        // t4 is negative exactly when h < p, so its spread sign bit picks h, otherwise h - p,
        // without a branch.
        long tMask = (t4 >> 63);
        long fMask = ~tMask;

        hh0 = (hh0 & tMask) | (t0 & fMask & 0x3ffffffL);
        hh1 = (hh1 & tMask) | (t1 & fMask & 0x3ffffffL);
        hh2 = (hh2 & tMask) | (t2 & fMask & 0x3ffffffL);
        hh3 = (hh3 & tMask) | (t3 & fMask & 0x3ffffffL);
        hh4 = (hh4 & tMask) | (t4 & fMask);

        // Repacking into four 32-bit words drops bits above 128.
        long g0 = ((hh0) | ((hh1) << 26)) & 0xffffffffL;  // 32
        long g1 = ((hh1 >> 6) | ((hh2) << 20)) & 0xffffffffL;  // 32
        long g2 = ((hh2 >> 12) | ((hh3) << 14)) & 0xffffffffL;  // 32
        long g3 = ((hh3 >> 18) | ((hh4) << 8)) & 0xffffffffL;  // 32


        long k0 = loadLe32(key, 16);
        long k1 = loadLe32(key, 20);
        long k2 = loadLe32(key, 24);
        long k3 = loadLe32(key, 28);

        // Add s, carrying each word's overflow into the next
        g0 = g0 + k0;
        g1 = g1 + k1 + (g0 >> 32);
        g2 = g2 + k2 + (g1 >> 32);
        g3 = g3 + k3 + (g2 >> 32);

        // Masking off bits above 32 in g3 drops the last carry, making the sum mod 2^128.
        byte[] outBytes = new byte[TAG_SIZE];
        storeLe32(outBytes, g0 & 0xffffffffL, 0);
        storeLe32(outBytes, g1 & 0xffffffffL, 4);
        storeLe32(outBytes, g2 & 0xffffffffL, 8);
        storeLe32(outBytes, g3 & 0xffffffffL, 12);

        return outBytes;
    }
}
