/*
 * Transform that ignores its inputs and always returns its scale factor, 1.0 by default, packed
 * into both halves. Equality and hashing depend only on that factor.
 */
package o;

public final class FixedScale implements TransformType {
    private final float value;

    @Override
    public final long apply(long inputCoord, long size) {
        float valueOf = value;
        // the same factor for both packed halves
        return Packing.pack(((long) Float.floatToIntBits(valueOf)) << 32 | (((long) Float.floatToIntBits(valueOf)) & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }

        FixedScale tag = (FixedScale) obj;
        if (!Preconditions.areEqual(Float.valueOf(value), Float.valueOf(tag.value))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=" + value + ')';
    }

    public FixedScale() {
        value = 1.0f;
    }
}
