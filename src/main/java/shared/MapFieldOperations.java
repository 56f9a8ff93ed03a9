/*
 * Operations on an untyped map field and its entry descriptor: create, freeze, merge, view and
 * size maps without knowing their concrete type.
 */
package shared;

import java.util.Map;

interface MapFieldOperations {
    Object toImmutable(Object map);

    Object newMap();

    Map<?, ?> toMap(Object map);

    int serializedSize(int fieldNumber, Object map, Object entry);

    Map<?, ?> asMap(Object map);

    MapEntryFormat.Metadata<?, ?> entryMetadata(Object entry);

    Object merge(Object target, Object source);

    boolean isImmutable(Object map);
}
