/*
 * Extends protobuf's LazyFieldLite, which parses a message held as bytes on demand, with value as
 * the default instance for that parse. The nested entry and iterator wrap a map's entries so that
 * readers see parsed messages instead of LazyField holders, and writes must be messages.
 */
package o;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyFieldLite {
    MessageLite value;

    @Override
    public final int hashCode() {
        // getValue parses the stored bytes if needed, so hashing, equality and toString all act on
        // the parsed message.
        return getValue(this.value).hashCode();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        return getValue(this.value).equals(obj);
    }

    @Override
    public final java.lang.String toString() {
        return getValue(this.value).toString();
    }

    static final class LazyEntry<K> implements Map.Entry<K, java.lang.Object> {
        Map.Entry<K, LazyField> entry;

        LazyEntry(Map.Entry entry, byte b) {
            this(entry);
        }

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public final java.lang.Object getValue() {
            LazyField value = this.entry.getValue();
            // An entry whose holder is null reads as null instead of throwing.
            if (value == null) {
                return null;
            }
            return value.getValue(value.value);
        }

        @Override // java.util.Map.Entry
        public final java.lang.Object setValue(java.lang.Object obj) {
            // Any value that is not a MessageLite is rejected with IllegalArgumentException, and
            // the holder stays unchanged.
            if (obj instanceof MessageLite) {
                LazyFieldLite holder = this.entry.getValue();
                MessageLite message = (MessageLite) obj;
                // setValue drops the pending and cached bytes, stores the message and returns the
                // previous one.
                return holder.setValue(message);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static final class LazyIterator<K> implements Iterator<java.lang.Object> {
        private Iterator<Map.Entry<K, java.lang.Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, java.lang.Object>> it) {
            this.iterator = it;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public final void remove() {
            this.iterator.remove();
        }

        @Override // java.util.Iterator
        public final java.lang.Object next() {
            Map.Entry<K, java.lang.Object> next = this.iterator.next();
            // Only entries whose value is a LazyField are wrapped; all others pass through
            // unchanged, and remove acts on the underlying map.
            return next.getValue() instanceof LazyField ? new LazyEntry(next, (byte) 0) : next;
        }
    }
}
