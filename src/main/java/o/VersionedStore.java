/*
 * Keeps an owner's values in an IndexedMap keyed by int ids: register turns a type key into an id
 * through the registry, then stores the value, growing the map from the empty instance to a single
 * entry to an array-backed map.
 */
package o;

import kotlin.jvm.functions.Function1;

public abstract class VersionedStore<K, T> extends IndexedMapOwner<K, T> {

    private IndexedMap<T> state;

    private VersionedStore(IndexedMap<T> map) {
        this.state = map;
    }

    public VersionedStore() {
        this((IndexedMap) EmptyIndexedMap.INSTANCE);
    }

    @Override
    protected final IndexedMap<T> getMap() {
        return this.state;
    }

    /** Stores the value under the key's id, moving from an empty to a single-entry to an array-backed map as needed. */
    @Override
    protected final void register(TypeKey<? extends K> key, T t) {
        TypeIdRegistry<K, T> registry = getRegistry();
        int id = registry.getId(registry.ids, key, (Function1) new TypeIdFactory(registry));
        int size = this.state.size();
        if (size != 0) {
            if (size == 1) {
                IndexedMap<T> current = this.state;
                SingleEntryMap<T> single = (SingleEntryMap<T>) current;
                // Same id: the single entry is replaced, not added to.
                if (single.index == id) {
                    this.state = (IndexedMap) new SingleEntryMap<>(t, id);
                    return;
                }
                // Different id: the old entry is copied into an array-backed map before the new
                // one is set below.
                IndexedMap<T> map = new ArrayBackedMap<>();
                this.state = (IndexedMap) map;
                map.set(single.index, single.value);
            }
            this.state.set(id, t);
            return;
        }
        this.state = (IndexedMap) new SingleEntryMap<>(t, id);
    }
}
