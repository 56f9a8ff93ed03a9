package o;

/**
 * A time-zone id (the shape of a zone id): every zone has a text id and the offset rules that
 * apply in it. ZoneOffsetValue is the fixed-offset kind.
 */
public abstract class AddUnverifiedCardRequest {
    AddUnverifiedCardRequest() {
    }

    /** The text id of the zone, e.g. "Z" or "+01:00". */
    public abstract String write();

    /** The offset rules that apply in this zone. */
    public abstract OffsetRules read();

    @Override
    public String toString() {
        return write();
    }
}
