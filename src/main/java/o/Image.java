/*
 * Wraps protobuf's LazyFieldLite so that hashing, equality and printing all act on the message it
 * resolves to via defaultMessage. The two nested classes let a map holding Image values be
 * iterated as if it held the resolved messages: ValueIterator wraps each Image-valued entry in a
 * ValueEntry, whose getValue resolves the message and whose setValue accepts only MessageLite
 * values.
 */
package o;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

public final class Image extends LazyFieldLite {
    /**
     * Passed as the default instance to each getValue call below, so it should be set before the
     * value is hashed, compared or printed.
     */
    MessageLite defaultMessage;

    @Override
    public final int hashCode() {
        return getValue(defaultMessage).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Image) {
            Image other = (Image) obj;
            // Two Image instances compare by their resolved messages, each resolved with its own
            // defaultMessage.
            return getValue(defaultMessage).equals(other.getValue(other.defaultMessage));
        }
        // Any other object is compared with the resolved message, so an Image equals a message
        // equal to its value.
        return getValue(defaultMessage).equals(obj);
    }

    @Override
    public final String toString() {
        return getValue(defaultMessage).toString();
    }

    /** Map entry that exposes the resolved message of an {@link Image} value. */
    static final class ValueEntry<K> implements Map.Entry<K, Object> {
        Map.Entry<K, Image> entry;

        private ValueEntry(Map.Entry<K, Image> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            Image value = entry.getValue();
            // A null Image in the backing entry reads as null instead of failing.
            if (value == null) {
                return null;
            }
            return value.getValue(value.defaultMessage);
        }

        @Override
        public final Object setValue(Object value) {
            // A non-MessageLite value is rejected before the stored holder is touched, so the
            // entry keeps its old value.
            if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            LazyFieldLite holder = this.entry.getValue();
            MessageLite newValue = (MessageLite) value;
            // setValue clears the pending and cached bytes before the new value goes in, so stale
            // state cannot outlive the replacement. The previous value is returned.
            return holder.setValue(newValue);
        }
    }

    /** Iterator that wraps entries holding an {@link Image} in a {@link ValueEntry}. */
    static final class ValueIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        public ValueIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            // Removal goes through the wrapped iterator, so it removes from the underlying map
            // whether or not the entry was wrapped.
            this.iterator.remove();
        }

        @Override
        public final Object next() {
            Map.Entry next = this.iterator.next();
            // Entries whose value is not an Image are returned unchanged; only Image-valued
            // entries are wrapped.
            if (!(next.getValue() instanceof Image)) {
                return next;
            }
            return new ValueEntry<>(next);
        }
    }
}
