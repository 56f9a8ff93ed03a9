/*
 * Writes an int as four bytes, most significant first, and reads it back; neither method checks
 * bounds.
 */
package o;

/**
 * Reads and writes 32-bit ints as four big-endian bytes.
 */
public final class IntCodec {
    private IntCodec() {
    }

    public static int readInt(byte[] data, int offset) {
        // Only the top byte keeps its sign, so 0xff masks stop sign extension on the rest: bytes
        // FF 00 00 01 give -16777215.
        return (data[offset] << 24) | ((data[offset + 1] & 0xff) << 16) | ((data[offset + 2] & 0xff) << 8) | (data[offset + 3] & 0xff);
    }

    public static void writeInt(int value, byte[] output, int offset) {
        output[offset] = (byte) (value >>> 24);
        output[offset + 1] = (byte) (value >>> 16);
        output[offset + 2] = (byte) (value >>> 8);
        output[offset + 3] = (byte) value;
    }
}
