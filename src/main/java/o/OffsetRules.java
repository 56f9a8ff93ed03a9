package o;

/**
 * The offset rules of a zone that keeps one fixed offset all the time (what a ZoneOffsetValue
 * zone has).
 */
public final class OffsetRules {
    private final ZoneOffsetValue offset;

    private OffsetRules(ZoneOffsetValue offset) {
        this.offset = offset;
    }

    /** Rules that always give this offset. */
    public static OffsetRules read(ZoneOffsetValue offset) {
        java.util.Objects.requireNonNull(offset, "offset");
        return new OffsetRules(offset);
    }

    /** The offset in force at any instant: always the fixed one. */
    public final ZoneOffsetValue getOffset() {
        return this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OffsetRules && this.offset.equals(((OffsetRules) other).offset));
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedRules:" + this.offset;
    }
}
