/*
 * Converts between 32-bit ints and four bytes at an offset: big-endian read and write, and
 * little-endian read; offset through offset+3 must be in bounds.
 */
package o;

public abstract class SdkHelper
{
    public static int readIntBigEndian(byte[] bytes, int offset)
    {
        // Masking each byte with 0xFF keeps its sign bits from spilling into higher bytes.
        return (0xFF & bytes[offset]) << 24 | (0xFF & bytes[(offset + 1)]) << 16 | (0xFF & bytes[(offset + 2)]) << 8 | (0xFF & bytes[(offset + 3)]) << 0;
    }

    public static void writeIntBigEndian(int value, byte[] bytes, int offset)
    {
        bytes[offset] = ((byte)(value >>> 24));
        bytes[(offset + 1)] = ((byte)(value >>> 16));
        bytes[(offset + 2)] = ((byte)(value >>> 8));
        bytes[(offset + 3)] = ((byte)value);
    }

    public static int readIntLittleEndian(byte[] bytes, int offset)
    {
        // The top byte needs no mask because the shift by 24 drops its sign-extension bits.
        return (0xFF & bytes[offset]) << 0 | (0xFF & bytes[(offset + 1)]) << 8 | (0xFF & bytes[(offset + 2)]) << 16 | bytes[(offset + 3)] << 24;
    }
}
