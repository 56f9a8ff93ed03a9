/*
 * Holds a start value and a bit count, both narrowed to short, and writes them to an encoder as a
 * bit field.
 */
package o;

final class BitRangeRequest extends LoyaltyCardRequestDetails {
    private final short start;
    private final short count;

    BitRangeRequest(LoyaltyCardRequestDetails parent, int start, int count) {
        super(parent);
        this.start = (short)start;
        this.count = (short)count;
    }

    @Override final void appendTo(LoyaltyCardRemovalResponse encoder, byte[] payload) {
        encoder.appendBits(start, count);
    }

    @Override public final String toString() {
        short start = this.start;
        short count = this.count;
        StringBuilder append = new StringBuilder().append('<');
        int msb = 1 << count;
        // Keeps the low count bits of start and sets bit count as a leading marker, so
        // toBinaryString keeps leading zeros; substring(1) then drops the marker. Example: start
        // 5, count 4 gives 10101, printed as <0101>.
        int filled = (start & msb - 1) | msb | 1 << this.count;
        return append.append(Integer.toBinaryString(filled).substring(1)).
                append('>').toString();
    }
}
