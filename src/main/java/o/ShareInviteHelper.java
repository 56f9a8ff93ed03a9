package o;

import java.nio.ByteBuffer;

public final class ShareInviteHelper {
    // Length of the input in bits as an 8-byte value; fails if it does not fit in an int
    public static byte[] lengthInBitsBytes(byte[] bytes) throws com.cardinalcommerce.a.setMinHeight {
        int i;
        // Null input yields eight zero bytes. Three bytes give 24 bits, written big-endian as 00
        // 00 00 00 00 00 00 18.
        if (bytes == null) {
            i = 0;
        } else {
            long length = ((long) bytes.length) << 3;
            i = (int) length;
            if (((long) i) != length) {
                throw new com.cardinalcommerce.a.setMinHeight();
            }
        }
        return ByteBuffer.allocate(8).putLong((long) i).array();
    }
}
