/*
 * Entry-set view of a StateMap that reads and writes through the map's snapshot records. Lookups
 * and removals delegate to the map by key, iteration walks the frozen map of the record readable
 * in the current snapshot, and adding entries is rejected. retainAll builds a new frozen map from
 * the current record and commits it only if the record's modification counter is unchanged,
 * retrying otherwise.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

final class MapEntrySet<K, V> extends StateMapSet {
    public MapEntrySet(StateMap<K, V> map) {
        super(map);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        StateMap<K, V> map = getMap();
        BaseRecord firstRecord = map.firstRecord;
        Checks.checkNotNull(firstRecord);
        // Takes the record readable in the current snapshot and iterates its frozen entry set; the
        // map itself is also handed to the iterator.
        StateMap.Record record = (StateMap.Record) SnapshotRecords.readable(firstRecord, (RecordOwner) map);
        return new MapEntryIterator<K, V>(map, ((FrozenSet) record.map.entrySet()).iterator()) {
            // Steps past the next entry and returns it; that entry is then the one remove deletes.
            @Override
            public Map.Entry<K, V> next() {
                // advance leaves lastReturned null once no entry is left, which is turned into
                // NoSuchElementException.
                advance();
                if (lastReturned == null) {
                    throw new java.util.NoSuchElementException();
                }
                return (Map.Entry<K, V>) lastReturned;
            }
        };
    }

    @Override
    public final boolean add(Object obj) {
        Checks.checkNotNullParameter((Map.Entry) obj, "");
        // Entries cannot be added through this view; unsupported is expected to throw, and the
        // following throw covers the case where it returns.
        StateMapSupport.unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        StateMapSupport.unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a map entry is treated as absent; an entry matches when the map's
        // value for its key equals the entry's value by Checks.areEqual.
        if (!MapEntryChecks.isMapEntry(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkNotNullParameter(entry, "");
        Object current = getMap().get(entry.getKey());
        Object value = entry.getValue();
        return Checks.areEqual(current, value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        Iterable iterable = collection;
        // An empty collection returns true without touching the map.
        if (!((Collection) iterable).isEmpty()) {
            for (Object next : iterable) {
                if (!contains((Map.Entry) next)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!MapEntryChecks.isMapEntry(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkNotNullParameter(entry, "");
        // Deletes by key alone, without comparing the entry's value; true means map.remove
        // returned a non-null previous value.
        return getMap().remove(entry.getKey()) != null;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        boolean removed = false;
        for (Object next : collection) {
            StateMap map = getMap();
            // Once one removal succeeds, removed stays true; e.g. key 1 present and key 2 absent
            // gives true.
            if (map.remove(((Map.Entry) next).getKey()) != null || removed) {
                removed = true;
            } else {
                removed = false;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        Iterable<Map.Entry> iterable = collection;
        Checks.checkNotNullParameter(iterable, "");
        // Copies the wanted entries into a key-to-value map sized by mapCapacity, with a floor of
        // 16; for duplicate keys the later entry wins.
        int capacity = MapSizing.mapCapacity(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Map retained = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : iterable) {
            Pair pair = new Pair(entry.getKey(), entry.getValue());
            retained.put(pair.getFirst(), pair.getSecond());
        }
        StateMap<K, V> map = getMap();
        boolean changed = false;
        boolean written;
        // retries while another write changed the record in between
        do {
            FrozenMap oldMap;
            int modification;
            // Reads the current record's map and modification counter under the shared sync lock,
            // as the base for the edit.
            synchronized (StateMapSupport.syncLock()) {
                BaseRecord firstRecord = map.firstRecord;
                Checks.checkNotNull(firstRecord);
                StateMap.Record record = (StateMap.Record) SnapshotRecords.current(firstRecord);
                oldMap = record.map;
                modification = record.modification;
            }
            Checks.checkNotNull(oldMap);
            FrozenMap.Builder builder = oldMap.builder();
            written = true;
            // An entry survives only if retained maps its key to an equal value; every other key
            // is dropped from the builder, and changed stays true across retries.
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (!(retained.containsKey(entry.getKey())
                        && Checks.areEqual(retained.get(entry.getKey()), entry.getValue()))) {
                    ((Map) builder).remove(entry.getKey());
                    changed = true;
                }
            }
            FrozenMap newMap = builder.build();
            // Nothing was dropped, so no write is made.
            if (Checks.areEqual(newMap, oldMap)) {
                return changed;
            }
            synchronized (StateMapSupport.syncLock()) {
                BaseRecord firstRecord = map.firstRecord;
                Checks.checkNotNull(firstRecord);
                SnapshotRecords.beforeWrite();
                StateSnapshot snapshot;
                synchronized (SnapshotRecords.lock()) {
                    snapshot = StateSnapshot.Companion.current();
                    StateMap.Record writable = (StateMap.Record) SnapshotRecords.writableRecord(firstRecord,
                            (RecordOwner) map, snapshot);
                    // Commits only if no other write has bumped the counter since it was read;
                    // otherwise written is false and the loop rebuilds from the newer record.
                    if (writable.modification == modification) {
                        Checks.checkNotNullParameter(newMap, "");
                        writable.map = newMap;
                        writable.modification++;
                    } else {
                        written = false;
                    }
                }
                // The write is reported for this map whether or not the commit succeeded.
                SnapshotRecords.notifyWrite(snapshot, (RecordOwner) map);
            }
        } while (!written);
        return changed;
    }
}
