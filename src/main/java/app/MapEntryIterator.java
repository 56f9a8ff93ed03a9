/*
 * Iterates a StateMap's entries through a wrapped entry iterator while tracking the map's
 * modification count, read from the map's current snapshot record. It keeps one entry of
 * lookahead: advance moves the pending entry into lastReturned and fetches the next one. The
 * constructor calls advance once, so the first entry is pending and lastReturned is null. remove
 * deletes lastReturned by key and then recaptures the count; next is left to subclasses.
 */
package app;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

abstract class MapEntryIterator<K, V> implements Iterator<Map.Entry<K, V>>
{
    final StateMap<K, V> map;
    private final Iterator<Map.Entry<K, V>> iterator;
    private Map.Entry<? extends K, ? extends V> nextEntry;
    Map.Entry<? extends K, ? extends V> lastReturned;
    /**
     * Modification count captured from the map's current record; remove compares the live count
     * against it.
     */
    int expectedModCount;
    
    public MapEntryIterator(final StateMap<K, V> map, final Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        NullChecks.checkParameter(map, "");
        NullChecks.checkParameter(iterator, "");
        this.map = map;
        this.iterator = (Iterator<Map.Entry<K, V>>)iterator;
        final StateRecord record = map.firstRecord;
        NullChecks.checkNotNull(record);
        this.expectedModCount = ((StateMap.Record) SnapshotReads.current((StateRecord) (StateMap.Record) record, (StateObject) map)).modCount;
        this.advance();
    }
    
    protected final Map.Entry<K, V> getNextEntry() {
        return (Map.Entry<K, V>)this.nextEntry;
    }
    
    public final void remove() {
        final StateMap<K, V> map = this.map;
        final StateRecord record = map.firstRecord;
        NullChecks.checkNotNull(record);
        // Any change to the map since the count was last captured, other than this iterator's own
        // removals, fails with ConcurrentModificationException.
        if (((StateMap.Record) SnapshotReads.current((StateRecord) (StateMap.Record) record, (StateObject) map)).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        final Map.Entry<? extends K, ? extends V> lastReturned = this.lastReturned;
        if (lastReturned == null) {
            // remove needs an entry returned since the last remove, so a second call in a row
            // finds lastReturned null and throws IllegalStateException.
            throw new IllegalStateException();
        }
        this.map.remove(lastReturned.getKey());
        this.lastReturned = null;
        final Unit instance = Unit.INSTANCE;
        final StateMap<K, V> currentMap = this.map;
        final StateRecord currentRecord = currentMap.firstRecord;
        NullChecks.checkNotNull(currentRecord);
        // The count is recaptured after removing; without this, the iterator's own removal would
        // make the next remove throw.
        this.expectedModCount = ((StateMap.Record) SnapshotReads.current((StateRecord) (StateMap.Record) currentRecord, (StateObject) currentMap)).modCount;
    }
    
    public final boolean hasNext() {
        // The wrapped iterator is exhausted once advance has stored null as the pending entry.
        return this.nextEntry != null;
    }
    
    protected final void advance() {
        this.lastReturned = this.nextEntry;
        Map.Entry<? extends K, ? extends V> next;
        if (this.iterator.hasNext()) {
            next = this.iterator.next();
        }
        else {
            next = null;
        }
        this.nextEntry = next;
    }
}
