package internal;

final class ByteReader {
    // Reads four bytes in little-endian order as an unsigned 32-bit value.
    static long readUnsignedInt(byte[] bytes, int offset) {
        // Bytes 01 02 03 04 give 0x04030201, so the lowest address holds the least significant
        // byte.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8;
        int highOffset = offset + 2;
        byte b = bytes[highOffset];
        // The 0xffffffffL mask turns bytes FF FF FF FF into 4294967295 instead of -1.
        return (((bytes[highOffset + 1] & 0xff) << 8 | b & 0xff) << 16 | low) & 0xffffffffL;
    }
}
