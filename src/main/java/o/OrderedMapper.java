/*
 * Supplies containers for parsed values: objects become LinkedHashMap, so key order is kept, and
 * arrays become ValueList. Nested values are read with Mappers.DEFAULT.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMapper extends ValueMapper<MappedValue> {
    protected OrderedMapper(MapperContext jsonHandle) {
        super(jsonHandle);
    }

    @Override
    public final ValueMapper<MappedValue> childReader(String name) {
        return Mappers.DEFAULT;
    }

    @Override
    public final ValueMapper<MappedValue> itemReader(String name) {
        return Mappers.DEFAULT;
    }

    @Override
    public final void putValue(Object collection, String key, Object child) {
        // The cast assumes a map made by createMap; a repeated key replaces the earlier value.
        Map map = (Map) collection;
        map.put(key, child);
    }

    @Override
    public final Object createMap() {
        return new LinkedHashMap<String, Object>();
    }

    @Override
    public final void addValue(Object collection, Object child) {
        ValueList list = (ValueList) collection;
        list.add(child);
    }

    @Override
    public final Object createList() {
        return new ValueList();
    }
}
