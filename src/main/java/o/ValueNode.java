package o;

/**
 * A node of a parsed JSON-like value tree. Only scalar nodes can be read as scalars; the base
 * accessors refuse, and each kind of node overrides the ones it supports.
 */
public abstract class ValueNode {

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double asDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public Number asNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
