/*
 * Stores a timestamp and an int bit set, and answers each PaymentResult bit query by masking one
 * power of two, from 1 for bit 0 up to 2048 for bit 11. Both fields are final and set only in the
 * constructor, so an instance never changes. Bits above 11 are stored but no method here reads
 * them.
 */
package o;

public abstract class PaymentFlagState implements PaymentResult {

    private final long timestamp;
    private final int flags;

    protected PaymentFlagState(final long timestamp, final int flags) {
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final boolean hasBit0() {
        return (flags & 1) != 0;
    }

    @Override
    public final boolean hasBit1() {
        return (flags & 2) != 0;
    }

    @Override
    public final boolean hasBit2() {
        return (flags & 4) != 0;
    }

    @Override
    public final boolean hasBit3() {
        return (flags & 8) != 0;
    }

    @Override
    public final boolean hasBit4() {
        return (flags & 16) != 0;
    }

    @Override
    public final boolean hasBit5() {
        return (flags & 32) != 0;
    }

    @Override
    public final boolean hasAnyOfBits6To8() {
        // This is true when any of bits 6, 7 or 8 (masks 64, 128 and 256) is set, which is the
        // same as (flags & 448) != 0. For example, flags = 128 gives true.
        return (flags & 128) != 0 || (flags & 256) != 0 || (flags & 64) != 0;
    }

    @Override
    public final boolean hasBit7() {
        return (flags & 128) != 0;
    }

    @Override
    public final boolean hasBit8() {
        return (flags & 256) != 0;
    }

    @Override
    public final boolean hasBit6() {
        return (flags & 64) != 0;
    }

    @Override
    public final boolean hasBit9() {
        return (flags & 512) != 0;
    }

    @Override
    public final boolean hasBit10() {
        return (flags & 1024) != 0;
    }

    @Override
    public final boolean hasBit11() {
        return (flags & 2048) != 0;
    }
}
