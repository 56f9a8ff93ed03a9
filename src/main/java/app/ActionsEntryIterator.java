/*
 * Iterator over a StateMap's entries. Each next call advances the base iterator and wraps the new
 * current entry in a writable ActionsEntryIterator$Entry.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class ActionsEntryIterator<K, V> extends BaseEntryIterator<K, V> implements Iterator, MutableIteratorMarker {
    
    public ActionsEntryIterator(StateMap<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
        NullChecks.checkParameter((Object) map, "");
        NullChecks.checkParameter((Object) iterator, "");
    }
    
    @Override
    public final Object next() {
        advance();
        // An advance that leaves no current entry ends in IllegalStateException.
        if (this.current != null) {
            return (Map.Entry) new ActionsEntryIterator$Entry(this);
        }
        throw new IllegalStateException();
    }
}
