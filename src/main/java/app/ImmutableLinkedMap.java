/*
 * Insertion-ordered map with a mutability flag. While mutable, put and putAll reject null keys and
 * values. Once the flag is cleared, clear, put, putAll and remove throw
 * UnsupportedOperationException. In equals and hashCode, byte-array values are compared and hashed
 * by content, so maps holding equal arrays match.
 */
package app;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    // shared empty instance that rejects all changes
    private static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * Checked by clear, put, putAll and remove; within this class, only the static block clears
     * it, and only on EMPTY.
     */
    boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    ImmutableLinkedMap() {
    }

    ImmutableLinkedMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Returns the one shared frozen instance, raw-typed so a single object serves every key and
     * value type; adding to it throws.
     */
    public static <K, V> ImmutableLinkedMap<K, V> empty() {
        return EMPTY;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns Collections.emptySet(), which cannot be modified.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public void clear() {
        if (this.mutable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public V put(K k, V v) {
        if (this.mutable) {
            Objects.requireNonNull(k);
            Objects.requireNonNull(v);
            return super.put(k, v);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        if (this.mutable) {
            // Every key and value is checked before anything is copied, so a null anywhere throws
            // NullPointerException and leaves this map unchanged.
            for (K next : map.keySet()) {
                Objects.requireNonNull(next);
                Objects.requireNonNull(map.get(next));
            }
            super.putAll(map);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object obj) {
        if (this.mutable) {
            return super.remove(obj);
        }
        throw new UnsupportedOperationException();
    }

    // byte arrays are compared and hashed by content
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map other = (Map) object;
        // Comparing a map with itself skips the loop and returns true.
        if (this != other) {
            if (size() != other.size()) {
                return false;
            }
            for (Map.Entry<K, V> bigValue : entrySet()) {
                if (!other.containsKey(bigValue.getKey())) {
                    return false;
                }
                Object bigValue2 = bigValue.getValue();
                Object otherValue = other.get(bigValue.getKey());
                boolean areEqual = bigValue2 instanceof byte[] && (otherValue instanceof byte[]) ? Arrays.equals((byte[]) bigValue2, (byte[]) otherValue) : bigValue2.equals(otherValue);
                if (!areEqual) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            return Internal.hashCode((byte[]) obj);
        }
        if (obj instanceof Internal.EnumLite) {
            // Hashing a map that holds a protobuf EnumLite key or value throws rather than
            // returning a hash.
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override
    public int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Each entry adds key-hash XOR value-hash. Addition makes the sum independent of
            // insertion order, as equals is.
            i += (hashOf(entry.getKey()) ^ hashOf(entry.getValue()));
        }
        return i;
    }
}
