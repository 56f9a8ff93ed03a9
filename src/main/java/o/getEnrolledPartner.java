package o;

/**
 * Step of a LoyaltyCardRequestDetails chain that appends a fixed value: the low bitCount bits of
 * value, most significant first.
 */
final class getEnrolledPartner extends LoyaltyCardRequestDetails {
    private final int value;
    private final int bitCount;

    getEnrolledPartner(LoyaltyCardRequestDetails previous, int value, int bitCount) {
        super(previous);
        this.value = value;
        this.bitCount = bitCount;
    }

    @Override
    final void appendTo(LoyaltyCardRemovalResponse bitSourceBuilder, byte[] text) {
        bitSourceBuilder.appendBits(this.value, this.bitCount);
    }
}
