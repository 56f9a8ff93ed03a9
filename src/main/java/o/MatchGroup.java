/*
 * Immutable value that pairs a matched string with its IntRange. Equality and hash are built from
 * both fields.
 */
package o;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    private final String value;
    private final IntRange range;

    public MatchGroup(String string2, IntRange intRange) {
        // equals and hashCode rely on both fields being set, so neither argument may be null.
        Preconditions.checkNotNull((Object) string2, "");
        Preconditions.checkNotNull(intRange, "");
        this.value = string2;
        this.range = intRange;
    }

    @Override
    public final boolean equals(Object other) {
        // 自反
        if (this == other) return true;
        // 类型检查
        if (!(other instanceof MatchGroup)) return false;
        MatchGroup otherMatchGroup = (MatchGroup) other;
        if (!Preconditions.equal((Object) this.value, (Object) otherMatchGroup.value)) return false;
        if (!Preconditions.equal(this.range, otherMatchGroup.range)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: value "a" has hash 97, so with a range hash r the result is 97 * 31 + r = 3007
        // + r.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
