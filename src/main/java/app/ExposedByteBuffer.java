/*
 * Byte output stream with an initial capacity of 8193 bytes whose getBuffer hands out the internal
 * array itself.
 */
package app;

import java.io.ByteArrayOutputStream;

final class ExposedByteBuffer extends ByteArrayOutputStream {
    public ExposedByteBuffer() {
        super(8193);
    }

    /**
     * Only the first size() bytes are valid, and writes that outgrow the array replace it.
     */
    public final byte[] getBuffer() {
        return this.buf;
    }
}
