package o;

public final class CipherState implements KeyMaterial {
    public int index;
    public int position;
    public int offset;
    public ByteKey key;
    byte[] first;
    public int bufferSize;
    byte[] second;
    /** The two halves of the block a Feistel decoder steps through. */
    public int left;
    public int right;
    public int write;
    public char value;

    /**
     * Both arrays are copied, so later changes to the caller's arrays do not reach this state. A
     * null array stays null.
     */
    public CipherState(ByteKey key, byte[] a, byte[] b) {
        this.key = key;
        if (a == null) {
            first = null;
        } else {
            byte[] copied = new byte[a.length];
            System.arraycopy(a, 0, copied, 0, a.length);
            first = copied;
        }

        bufferSize = 128;

        if (b == null) {
            second = null;
        } else {
            byte[] copied = new byte[b.length];
            System.arraycopy(b, 0, copied, 0, b.length);
            second = copied;
        }

    }

    /**
     * Leaves every field at its default: null key and arrays, bufferSize 0.
     */
    public CipherState() {
    }

    /**
     * Protection layer (shape only): key step of the hidden-string decoder its callers step
     * through. The decoder is not written here: the characters come back as given.
     */
    public static char[] prepare(long key, char[] encoded, int offset) {
        return encoded.clone();
    }

    /**
     * Protection layer (shape only): the key schedule step and round function of the Feistel
     * decoder its callers step through. The key table is empty, as the first commit left the
     * layer's own tables, so they decode nothing and fail.
     */
    public static void permuteKeys(int[] roundKeys) {
        throw new IllegalStateException("the key table is empty");
    }

    public static int write(int word) {
        throw new IllegalStateException("the key table is empty");
    }

    // Spreads the high and low 32 bits of the value into the odd bit positions of two words.
    public static void deinterleave(long inputA, long[] out, int offset) {
        long t1 = (inputA ^ (inputA >>> 16)) & 0x00000000FFFF0000L;
        inputA ^= t1 ^ (t1 << 16);
        long t2 = (inputA ^ (inputA >>> 8)) & 0x0000FF000000FF00L;
        inputA ^= t2 ^ (t2 << 8);
        long t3 = (inputA ^ (inputA >>> 4)) & 0x00F000F000F000F0L;
        inputA ^= t3 ^ (t3 << 4);
        long t4 = (inputA ^ (inputA >>> 2)) & 0x0C0C0C0C0C0C0C0CL;
        inputA ^= t4 ^ (t4 << 2);
        long t5 = (inputA ^ (inputA >>> 1)) & 0x2222222222222222L;
        inputA ^= t5 ^ (t5 << 1);
        // out needs room for offset + 1. Input 1L gives 0 and 2; input 1L << 32 gives 2 and 0.
        // Even bits are always zero.
        out[offset] = inputA & 0xAAAAAAAAAAAAAAAAL;
        out[offset + 1] = (inputA << 1) & 0xAAAAAAAAAAAAAAAAL;
    }
}
