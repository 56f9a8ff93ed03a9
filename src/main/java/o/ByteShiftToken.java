/*
 * Writes a run of input bytes in Aztec binary-shift form, linked after a previous token: a 5-bit
 * shift code, a length field, then each byte as 8 bits.
 */
package o;

final class ByteShiftToken extends EncodingToken {
    private final short shiftStart;
    private final short shiftByteCount;

    ByteShiftToken(EncodingToken previous, int start, int byteCount) {
        super(previous);
        this.shiftStart = (short) start;
        this.shiftByteCount = (short) byteCount;
    }

    @Override
    public final void appendTo(BitBuffer buffer, byte[] bytes) {
        for (int i = 0; i < this.shiftByteCount; i++) {
            // Shift code and length go first, and again at byte 31 when the count is at most 62
            if (i == 0 || (i == 31 && this.shiftByteCount <= 62)) {
                buffer.appendBits(31, 5);
                int count = this.shiftByteCount;
                // Example: 40 bytes write 31 then 31 before byte 0, and 31 then 9 before byte 31;
                // 70 bytes write one header with 39 in 16 bits and none at byte 31.
                if (count > 62) {
                    buffer.appendBits(count - 31, 16);
                } else if (i == 0) {
                    buffer.appendBits(Math.min(count, 31), 5);
                } else {
                    buffer.appendBits(count - 31, 5);
                }
            }
            buffer.appendBits(bytes[this.shiftStart + i], 8);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(this.shiftStart);
        sb.append("::");
        // Prints the inclusive byte range, so start 5 with 3 bytes gives <5::7>.
        sb.append((this.shiftStart + this.shiftByteCount) - 1);
        sb.append('>');
        return sb.toString();
    }
}
