/*
 * Implements the map-field operations for protobuf-lite MapFieldLite maps, with entries described
 * by MapEntryFormat metadata. newMap gives a fresh writable map and toImmutable freezes a map in
 * place. merge copies source entries into the target, copying a frozen target first.
 * serializedSize sums each entry's size as its own tagged, length-prefixed record.
 */
package shared;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MapFieldLite;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Every map must be a MapFieldLite and every entry a MapEntryFormat. Other types fail with
 * ClassCastException.
 */
final class SimpleMapFieldOperations implements MapFieldOperations {
    @Override // shared.MapFieldOperations
    public final MapEntryFormat.Metadata<?, ?> entryMetadata(Object entry) {
        return ((MapEntryFormat) entry).metadata;
    }

    @Override // shared.MapFieldOperations
    public final Map<?, ?> toMap(Object map) {
        // The argument is returned as it is with no copy, so writes through the result change the
        // field itself; asMap behaves the same.
        return (MapFieldLite) map;
    }

    @Override // shared.MapFieldOperations
    public final Map<?, ?> asMap(Object map) {
        return (MapFieldLite) map;
    }

    @Override // shared.MapFieldOperations
    public final boolean isImmutable(Object map) {
        return !((MapFieldLite) map).isMutable();
    }

    @Override // shared.MapFieldOperations
    public final Object newMap() {
        MapFieldLite empty = MapFieldLite.emptyMapField();
        // The shared empty map is frozen, so a writable copy is returned instead.
        return empty.mutableCopy();
    }

    @Override // shared.MapFieldOperations
    public final Object toImmutable(Object map) {
        ((MapFieldLite) map).makeImmutable();
        return map;
    }

    @Override // shared.MapFieldOperations
    public final int serializedSize(int fieldNumber, Object map, Object entry) {
        MapFieldLite fieldMap = (MapFieldLite) map;
        MapEntryFormat entryFormat = (MapEntryFormat) entry;
        // An empty map gives 0 without reading the entry metadata.
        if (fieldMap.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry mapEntry : (Set<Map.Entry>) fieldMap.entrySet()) {
            Object key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            int entrySize = MapEntryFormat.computeSize(entryFormat.metadata, key, value);
            // Each entry costs its tag, its length varint and its body. For field number 1 with a
            // 5-byte body, that is 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
        }
        return size;
    }

    @Override // shared.MapFieldOperations
    public final Object merge(Object target, Object source) {
        MapFieldLite targetMap = (MapFieldLite) target;
        MapFieldLite sourceMap = (MapFieldLite) source;
        // An empty source returns the target unchanged, even when it is frozen.
        if (!sourceMap.isEmpty()) {
            if (!targetMap.isMutable()) {
                // A frozen target is replaced by a writable copy, so callers must store the
                // returned map rather than keep the old one.
                targetMap = targetMap.mutableCopy();
            }
            if (!targetMap.isMutable()) {
                throw new UnsupportedOperationException();
            }
            if (!sourceMap.isEmpty()) {
                // On duplicate keys the source's value replaces the target's.
                targetMap.putAll(sourceMap);
            }
        }
        return targetMap;
    }
}
