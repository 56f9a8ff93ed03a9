/*
 * Mutable values view of a StateMap whose contents live in versioned state records holding an
 * immutable FrozenMap and a modification count. Reads go to the readable record or to the map's
 * own lookups. Bulk removal copies the current FrozenMap through a builder, drops matching entries
 * and commits the new map only if the record's modification count is unchanged. Otherwise it
 * starts again from a fresh read. Adding values is not supported because a value has no key.
 */
package common;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

final class StateMapValues<K, V> extends StateMapCollection<K, V, V> {
    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        // The argument is turned into a set once, so each entry's value is checked against it with
        // a set lookup.
        KotlinChecks.requireNotNull(collection, "");
        Set set = CollectionConversions.toSet((Iterable) collection);
        StateMap<K, V> stateMap = getMap();
        boolean z = false;
        boolean committed;
        // Retries until the record was not modified between reading and writing it back
        do {
            FrozenMap oldMap;
            int modification;
            synchronized (StateMapSupport.lock()) {
                // The map and its modification count are read together under the lock, giving a
                // consistent base for the later commit check.
                StateRecord first = stateMap.firstRecord;
                KotlinChecks.checkNotNull(first);
                StateMap.Record record = (StateMap.Record) StateRecords.current((StateMap.Record) first);
                oldMap = record.map;
                modification = record.modification;
            }
            KotlinChecks.checkNotNull(oldMap);
            FrozenMap.Builder builder = oldMap.builder();
            Map map = (Map) builder;
            committed = true;
            // Entries are read from the live map while removals go to the builder copy. Example:
            // {a=1, b=2, c=1} retaining [1] drops b, leaving {a=1, c=1} and returning true.
            for (Map.Entry<K, V> entry : stateMap.entrySet()) {
                if (!set.contains(entry.getValue())) {
                    map.remove(entry.getKey());
                    z = true;
                }
            }
            Unit unit = Unit.INSTANCE;
            FrozenMap newMap = builder.build();
            // If nothing was removed, the method returns without writing, so the modification
            // count is not bumped and no write is reported.
            if (KotlinChecks.areEqual(newMap, oldMap)) {
                return z;
            }
            synchronized (StateMapSupport.lock()) {
                StateRecord first = stateMap.firstRecord;
                KotlinChecks.checkNotNull(first);
                StateRecords.prepareWrite();
                StateSnapshot snapshot;
                synchronized (StateRecords.snapshotLock()) {
                    snapshot = StateSnapshot.Companion.current();
                    StateMap.Record writable = (StateMap.Record) StateRecords.writableRecord((StateMap.Record) first, (StateObject) stateMap, snapshot);
                    // A matching count means no other write happened since the read; the new map
                    // is stored and the count increases by one. A mismatch sets committed to
                    // false, and the loop retries.
                    if (writable.modification == modification) {
                        KotlinChecks.requireNotNull(newMap, "");
                        writable.map = newMap;
                        writable.modification++;
                    } else {
                        committed = false;
                    }
                }
                // notifyWrite runs after the write attempt, under the map lock but outside the
                // snapshot lock.
                StateRecords.notifyWrite(snapshot, (StateObject) stateMap);
            }
        } while (!committed);
        return z;
    }

    @Override
    public final boolean add(Object obj) {
        // The call is routed to StateMapSupport.unsupported, and the throw after it ends the
        // method whatever that call does.
        StateMapSupport.unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        KotlinChecks.requireNotNull(collection, "");
        StateMapSupport.unsupported();
        throw new KotlinNothingValueException();
    }

    public StateMapValues(StateMap<K, V> stateMap) {
        super(stateMap);
        KotlinChecks.requireNotNull(stateMap, "");
    }

    @Override
    public final Iterator<V> iterator() {
        StateMap<K, V> stateMap = getMap();
        StateMap<K, V> stateMap1 = getMap();
        StateRecord first = stateMap1.firstRecord;
        KotlinChecks.checkNotNull(first);
        // The iterator walks the entry set of the record readable in the current snapshot, and
        // StateMapValueIterator receives both that iterator and the map.
        Iterator iterator = ((FrozenSet) ((StateMap.Record) StateRecords.readable((StateMap.Record) first, (StateObject) stateMap1)).map.entrySet()).iterator();
        return (Iterator) new StateMapValueIterator(stateMap, iterator);
    }

    @Override
    public final boolean contains(Object obj) {
        return getMap().containsValue(obj);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        KotlinChecks.requireNotNull(collection, "");
        Iterable iterable = (Iterable) collection;
        // An empty collection skips the loop and returns true. Otherwise every element must appear
        // as some value in the map.
        if (!((Collection) iterable).isEmpty()) {
            for (Object obj : iterable) {
                if (!getMap().containsValue(obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        // The search stops at the first entry whose value equals obj, null included. Example:
        // {a=1, c=1} with remove(1) removes only a.
        StateMap<K, V> stateMap = getMap();
        Iterator it = ((Iterable) stateMap.entrySet()).iterator();
        Map.Entry entry = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (KotlinChecks.areEqual(((Map.Entry) next).getValue(), obj)) {
                entry = (Map.Entry) next;
                break;
            }
        }
        if (entry == null) {
            return false;
        }
        // Removal goes through the key, since the values view has no direct way to delete a value.
        stateMap.remove(entry.getKey());
        return true;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        KotlinChecks.requireNotNull(collection, "");
        Set set = CollectionConversions.toSet((Iterable) collection);
        StateMap<K, V> stateMap = getMap();
        boolean z = false;
        boolean committed;
        // Retries until the record was not modified between reading and writing it back
        do {
            FrozenMap oldMap;
            int modification;
            synchronized (StateMapSupport.lock()) {
                StateRecord first = stateMap.firstRecord;
                KotlinChecks.checkNotNull(first);
                StateMap.Record record = (StateMap.Record) StateRecords.current((StateMap.Record) first);
                oldMap = record.map;
                modification = record.modification;
            }
            KotlinChecks.checkNotNull(oldMap);
            FrozenMap.Builder builder = oldMap.builder();
            Map map = (Map) builder;
            committed = true;
            // This is the inverse of retainAll. Example: {a=1, b=2, c=1} with removeAll([1]) drops
            // a and c, leaving {b=2}.
            for (Map.Entry<K, V> next : stateMap.entrySet()) {
                if (set.contains(next.getValue())) {
                    map.remove(next.getKey());
                    z = true;
                }
            }
            Unit unit = Unit.INSTANCE;
            FrozenMap newMap = builder.build();
            // An unchanged map ends the call without a write, as in retainAll.
            if (KotlinChecks.areEqual(newMap, oldMap)) {
                return z;
            }
            synchronized (StateMapSupport.lock()) {
                StateRecord first = stateMap.firstRecord;
                KotlinChecks.checkNotNull(first);
                StateRecords.prepareWrite();
                StateSnapshot snapshot;
                synchronized (StateRecords.snapshotLock()) {
                    snapshot = StateSnapshot.Companion.current();
                    StateMap.Record writable = (StateMap.Record) StateRecords.writableRecord((StateMap.Record) first, (StateObject) stateMap, snapshot);
                    // The same optimistic check as in retainAll: the commit happens only if the
                    // count is unchanged, otherwise the whole removal is recomputed from a fresh
                    // record.
                    if (writable.modification == modification) {
                        KotlinChecks.requireNotNull(newMap, "");
                        writable.map = newMap;
                        writable.modification++;
                    } else {
                        committed = false;
                    }
                }
                StateRecords.notifyWrite(snapshot, (StateObject) stateMap);
            }
        } while (!committed);
        return z;
    }
}
