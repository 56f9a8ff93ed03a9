package o;

/**
 * Step of a LoyaltyCardRequestDetails chain that appends a run of raw bytes in binary-shift mode:
 * byteCount bytes of the text from start, 8 bits each, behind a binary-shift header (code 31 in 5
 * bits, then the count), as getLoyaltyCardProvisionedResponse.flush closes a run it counted.
 */
final class LoyaltyCardProvisionedResponse extends LoyaltyCardRequestDetails {
    private final int start;
    private final int byteCount;

    LoyaltyCardProvisionedResponse(LoyaltyCardRequestDetails previous, int start, int byteCount) {
        super(previous);
        this.start = start;
        this.byteCount = byteCount;
    }

    @Override
    final void appendTo(LoyaltyCardRemovalResponse bitSourceBuilder, byte[] text) {
        int count = this.byteCount;
        for (int i = 0; i < count; i++) {
            if (i == 0 || (i == 31 && count <= 62)) {
                bitSourceBuilder.appendBits(31, 5);
                if (count > 62) {
                    // A run of more than 62 bytes: one header with an 11-bit length after five zero bits.
                    bitSourceBuilder.appendBits(count - 31, 16);
                } else if (i == 0) {
                    bitSourceBuilder.appendBits(Math.min(count, 31), 5);
                } else {
                    bitSourceBuilder.appendBits(count - 31, 5);
                }
            }
            bitSourceBuilder.appendBits(text[this.start + i], 8);
        }
    }
}
