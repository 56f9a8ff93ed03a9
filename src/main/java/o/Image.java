package o;

import java.util.Iterator;
import java.util.Map;

/**
 * Equality, hash and text all come from the resolved message, so two holders that resolve to equal
 * messages compare equal.
 */
public final class Image extends LazyMessageHolder {
    MessageValue defaultMessage;

    @Override
    public final int hashCode() {
        return resolveValue(defaultMessage).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return resolveValue(defaultMessage).equals(obj);
    }

    @Override
    public final String toString() {
        return resolveValue(defaultMessage).toString();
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
            if (value == null) {
                return null;
            }
            // A null value in the backing entry comes back as null; anything else is resolved
            // before it is returned.
            return value.resolveValue(value.defaultMessage);
        }

        @Override
        public final Object setValue(Object value) {
            // Only message values may be stored; any other type, including null, throws.
            if (!(value instanceof MessageValue)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            LazyMessageHolder holder = this.entry.getValue();
            MessageValue newValue = (MessageValue) value;
            MessageValue oldValue = holder.read;
            // The write and cached data are cleared before the new value goes in, so stale state
            // cannot outlive the replacement. The previous read value is returned.
            holder.write = null;
            holder.cachedData = null;
            holder.read = newValue;
            return oldValue;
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
            this.iterator.remove();
        }

        @Override
        public final Object next() {
            Map.Entry next = this.iterator.next();
            // Entries whose value is not an Image pass through unchanged. Image values are wrapped
            // so callers see resolved messages.
            if (!(next.getValue() instanceof Image)) {
                return next;
            }
            return new ValueEntry<>(next);
        }
    }
}
