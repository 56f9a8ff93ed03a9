/*
 * Base node of a chain linked through previous, each writing its bits for a text into a bit
 * builder; EMPTY has no previous node.
 */
package o;

abstract class LoyaltyCardRequestDetails {
    final LoyaltyCardRequestDetails previous;
    static final LoyaltyCardRequestDetails EMPTY = new getEnrolledPartner(null, 0, 0);

    abstract void appendTo(LoyaltyCardRemovalResponse bitSourceBuilder, byte[] text);

    LoyaltyCardRequestDetails(LoyaltyCardRequestDetails previous) {
        this.previous = previous;
    }
}
