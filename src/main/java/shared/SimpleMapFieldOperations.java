package shared;

import com.google.protobuf.CodedOutputStream;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Every map must be a FieldMap and every entry a MapEntryFormat. Other types fail with
 * ClassCastException.
 */
final class SimpleMapFieldOperations implements MapFieldOperations {
    @Override // shared.MapFieldOperations
    public final MapEntryFormat.Metadata<?, ?> entryMetadata(Object entry) {
        return ((MapEntryFormat) entry).metadata;
    }

    @Override // shared.MapFieldOperations
    public final Map<?, ?> toMap(Object map) {
        return (FieldMap) map;
    }

    @Override // shared.MapFieldOperations
    public final Map<?, ?> asMap(Object map) {
        return (FieldMap) map;
    }

    @Override // shared.MapFieldOperations
    public final boolean isImmutable(Object map) {
        return !((FieldMap) map).mutable;
    }

    @Override // shared.MapFieldOperations
    public final Object newMap() {
        AbstractMap empty = FieldMap.emptyInstance();
        // A new map copies emptyInstance's contents only when that instance has any.
        return empty.isEmpty() ? new FieldMap<>() : new FieldMap<>(empty);
    }

    @Override // shared.MapFieldOperations
    public final Object toImmutable(Object map) {
        ((FieldMap) map).mutable = false;
        return map;
    }

    @Override // shared.MapFieldOperations
    public final int serializedSize(int fieldNumber, Object map, Object entry) {
        FieldMap fieldMap = (FieldMap) map;
        MapEntryFormat entryFormat = (MapEntryFormat) entry;
        // An empty map adds nothing. Otherwise each entry is sized separately from fieldNumber and
        // its own key and value.
        if (fieldMap.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry mapEntry : (Set<Map.Entry>) fieldMap.entrySet()) {
            Object key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            size += CodedOutputStream.MediaMetadataCompat$1(fieldNumber) + CodedOutputStream.MediaBrowserCompat$SearchResultReceiver(MapEntryFormat.computeSize(entryFormat.metadata, key, value));
        }
        return size;
    }

    @Override // shared.MapFieldOperations
    public final Object merge(Object target, Object source) {
        FieldMap targetMap = (FieldMap) target;
        FieldMap sourceMap = (FieldMap) source;
        // An empty source returns the target unchanged, even if it is frozen. The source itself is
        // never modified.
        if (!sourceMap.isEmpty()) {
            // A frozen target is copied into a new map before writing.
            if (!targetMap.mutable) {
                targetMap = targetMap.isEmpty() ? new FieldMap() : new FieldMap(targetMap);
            }
            // If the map is still not mutable after copying, it throws rather than being written.
            if (!targetMap.mutable) {
                throw new UnsupportedOperationException();
            }
            if (!sourceMap.isEmpty()) {
                // On duplicate keys, the source's value replaces the target's.
                targetMap.putAll(sourceMap);
            }
        }
        return targetMap;
    }
}
