/*
 * A map entry given out by ActionsEntryIterator. It copies the key and value of the iterator's
 * current entry when it is built and writes changes back to the backing StateMap. setValue first
 * compares the map's current modification count with the iterator's expected count. It then puts
 * the new value through the map and stores the map's new count as the iterator's expected count.
 */
package app;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ActionsEntryIterator$Entry implements Map.Entry, CollectionMarkers.MutableEntry {
    final ActionsEntryIterator outer;
    private final Object key;
    private Object value;

    ActionsEntryIterator$Entry(ActionsEntryIterator iterator) {
        this.outer = iterator;
        // The constructor reads the iterator's current entry twice, once for the key and once for
        // the value. Both reads must be non-null, so an entry can only be built while the iterator
        // holds a current entry.
        Map.Entry entry = this.outer.current;
        NullChecks.checkNotNull((Object) entry);
        this.key = entry.getKey();
        Map.Entry valueEntry = this.outer.current;
        NullChecks.checkNotNull((Object) valueEntry);
        this.value = valueEntry.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        BaseEntryIterator iterator = this.outer;
        StateMap stateMap = iterator.map;
        VersionRecord firstRecord = stateMap.firstRecord;
        NullChecks.checkNotNull((Object) firstRecord);
        // The map must not have changed since this iterator started
        if (((StateMap.MapRecord) VersionSnapshots.current((VersionRecord) firstRecord, (VersionedObject) stateMap)).modCount != iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // The previous value returned is this entry's cached copy, not a fresh read from the map.
        Object previous = getValue();
        ((Map) iterator.map).put(getKey(), obj);
        // Refreshing the expected count lets a second setValue pass the check above, on this entry
        // or on any other entry built from the same iterator.
        iterator.expectedModCount = ((StateMap.MapRecord) VersionSnapshots.current((VersionRecord) stateMap.firstRecord, (VersionedObject) stateMap)).modCount;
        this.value = obj;
        return previous;
    }
}
