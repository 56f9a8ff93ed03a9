/*
 * An immutable key-value pair that follows the java.util.Map.Entry contract, so it can be compared
 * with and hashed alongside other entry implementations.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    private final K key;
    private final V value;

    public ReadOnlyEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    /**
     * A null key or value counts as 0. For example, key "a" (hash 97) with a null value gives 97 ^
     * 0 = 97.
     */
    @Override
    public int hashCode() {
        K key = getKey();
        int hashCode = 0;
        if (key != null) {
            hashCode = key.hashCode();
        }
        V value = getValue();
        int valueHashCode = 0;
        if (value != null) {
            valueHashCode = value.hashCode();
        }
        return hashCode ^ valueHashCode;
    }

    @Override
    public boolean equals(Object other) {
        Map.Entry entry;
        if (other instanceof Map.Entry) {
            entry = (Map.Entry) other;
        } else {
            entry = null;
        }
        // Any Map.Entry with equal key and value matches, whatever its class. Both comparisons
        // treat two nulls as equal.
        return entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public String toString() {
        // The format is key=value, with nulls shown as "null", for example "a=null".
        return String.valueOf(getKey()) + '=' + getValue();
    }

    @Override
    public V setValue(V v) {
        // Every call throws, so an entry's value can't change after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
