/*
 * Abstract iterable of values that subclasses store under type keys; iteration and the emptiness
 * check read the subclass's value collection. Accessor reads a value back by the fixed index it
 * was built with and casts it to its own type.
 */
package o;

import java.util.Iterator;

public abstract class ValueMultimap<K, V> implements Iterable<V>, MappedMarker
{
    protected abstract ComponentRegistry<K, V> createMap();
    
    public final boolean isEmpty() {
        return this.valueCollection().size() == 0;
    }
    
    @Override
    public final Iterator<V> iterator() {
        return this.valueCollection().iterator();
    }
    
    protected abstract void putValue(final TypeKey<? extends K> key, final V value);
    
    protected abstract IndexedValues<V> valueCollection();
    
    public abstract static class Accessor<K, V, T extends V>
    {
        private final int index;
        private final TypeKey<? extends K> key;
        
        protected final T get(final ValueMultimap<K, V> valueMultimap) {
            NullChecks.checkNotNullParameter(valueMultimap, "");
            // The cast is unchecked, so a mismatch between index and type shows up as a
            // ClassCastException where the caller uses the result.
            return (T) valueMultimap.valueCollection().get(this.index);
        }
        
        public Accessor(final TypeKey<? extends K> key, final int index) {
            NullChecks.checkNotNullParameter(key, "");
            this.key = key;
            this.index = index;
        }
    }
}
