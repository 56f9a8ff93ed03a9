/*
 * Holds its own copy of the key bytes, so later changes to the caller's array do not reach
 * keyBytes; a null array throws at bytes.length.
 */
package o;

public final class ByteKey implements KeyMaterial {
    byte[] keyBytes;

    public ByteKey(byte[] bytes) {
        this(bytes, bytes.length);
    }

    private ByteKey(byte[] bytes, int length) {
        this.keyBytes = new byte[length];
        System.arraycopy(bytes, 0, this.keyBytes, 0, length);
    }
}
