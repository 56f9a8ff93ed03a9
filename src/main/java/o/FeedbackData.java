/*
 * An array-shaped ValueNode holding child nodes in order: it iterates over them, compares and
 * hashes by the list contents, and forwards each scalar accessor it overrides to its single
 * element.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedbackData extends ValueNode implements Iterable<ValueNode> {

    /**
     * Public and mutable, and read by equals and hashCode, so adding or removing items changes how
     * this node compares and hashes.
     */
    public final ArrayList<ValueNode> items = new ArrayList<>();

    @Override
    public final Iterator<ValueNode> iterator() {
        return this.items.iterator();
    }

    // The scalar accessors only work when the array holds exactly one element.
    private ValueNode single() {
        int size = this.items.size();
        if (size == 1) {
            return this.items.get(0);
        }
        // Example: with two items any scalar accessor throws IllegalStateException "Array must
        // have size 1, but has size 2"; an empty list fails the same way with size 0.
        StringBuilder sb = new StringBuilder();
        sb.append("Array must have size 1, but has size ");
        sb.append(size);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final int asInt() {
        return single().asInt();
    }

    @Override
    public final long asLong() {
        return single().asLong();
    }

    @Override
    public final String asString() {
        return single().asString();
    }

    @Override
    public final double asDouble() {
        return single().asDouble();
    }

    @Override
    public final Number asNumber() {
        return single().asNumber();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another FeedbackData whose list is element-wise equal; a lone ValueNode
        // holding the same value is not equal to a one-item array.
        return obj == this || ((obj instanceof FeedbackData) && ((FeedbackData) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
