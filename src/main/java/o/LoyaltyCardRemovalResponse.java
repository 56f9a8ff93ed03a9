/*
 * Growable bit sequence stored in int words, with bit n at word n / 32, position n & 31. Every
 * append goes through appendBit, which grows the words via ensureCapacity, sets the bit and
 * advances size. equals, hashCode, toString and clone read the same layout.
 */
package o;

import java.util.Arrays;

public final class LoyaltyCardRemovalResponse implements Cloneable {
    /**
     * size counts appended bits; bits.length * 32 is the capacity and must stay at least size.
     */
    public int size;
    public int[] bits;

    private LoyaltyCardRemovalResponse(int[] bits, int i) {
        this.bits = bits;
        this.size = i;
    }

    public LoyaltyCardRemovalResponse() {
        this.size = 0;
        this.bits = new int[1];
    }

    private void ensureCapacity(int i) {
        int[] oldBits = this.bits;
        // Grows to exactly (i + 31) / 32 words, e.g. 33 bits needs 2, copying old words so earlier
        // bits survive.
        if (i > oldBits.length << 5) {
            int[] newBits = new int[((i + 31) / 32)];
            System.arraycopy(this.bits, 0, newBits, 0, oldBits.length);
            this.bits = newBits;
        }
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int i = this.size;
            int i2 = i / 32;
            words[i2] = words[i2] | (1 << (i & 31));
        }
        this.size++;
    }

    /**
     * Appends the low numBits bits of i, most significant first, e.g. appendBits(5, 3) adds 1, 0,
     * 1; numBits 0 adds nothing.
     */
    public final void appendBits(int i, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        while (numBits > 0) {
            boolean bit = true;
            if (((i >> (numBits - 1)) & 1) != 1) {
                bit = false;
            }
            appendBit(bit);
            numBits--;
        }
    }

    public final void appendBitArray(LoyaltyCardRemovalResponse loyaltyCardRemovalResponse) {
        int i = loyaltyCardRemovalResponse.size;
        ensureCapacity(this.size + i);
        for (int i2 = 0; i2 < i; i2++) {
            boolean bit = true;
            if ((loyaltyCardRemovalResponse.bits[i2 / 32] & (1 << (i2 & 31))) == 0) {
                bit = false;
            }
            appendBit(bit);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoyaltyCardRemovalResponse)) {
            return false;
        }
        LoyaltyCardRemovalResponse loyaltyCardRemovalResponse = (LoyaltyCardRemovalResponse) obj;
        // Arrays.equals compares whole word arrays, so equal objects also need word arrays of the
        // same length.
        return this.size == loyaltyCardRemovalResponse.size && Arrays.equals(this.bits, loyaltyCardRemovalResponse.bits);
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        int i = this.size;
        StringBuilder sb = new StringBuilder(i + (i / 8) + 1);
        for (int i2 = 0; i2 < this.size; i2++) {
            // A space precedes each group of eight bits, including the first; ten bits with only
            // bit 0 set print as " X....... ..".
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(((this.bits[i2 / 32] & (1 << (i2 & 31))) != 0) ? 'X' : '.');
        }
        return sb.toString();
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // Copying the word array keeps later appends to the clone and the original independent.
        return new LoyaltyCardRemovalResponse(this.bits.clone(), this.size);
    }
}
