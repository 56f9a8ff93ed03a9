package o;

import java.nio.ByteBuffer;

/** Lengths written into key-derivation input as four big-endian bytes. */
public final class LengthBytes {

    private LengthBytes() {
    }

    public static byte[] toBytes(int length) {
        return ByteBuffer.allocate(4).putInt(length).array();
    }
}
