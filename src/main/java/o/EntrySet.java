package o;

import java.util.Map;

public final class EntrySet<K, V> extends ArrayMapBase<K, V, Map.Entry<? extends K, ? extends V>> {
    /**
     * Builds eight ArrayEntryIterator instances for the base class. mapBuilder must not be null.
     */
    private static <K, V> ArrayIterator[] createAppearances(MapBuilder<K, V> mapBuilder) {
        Preconditions.checkNotNull(mapBuilder, "");
        ArrayIterator[] arrayIteratorArr = new ArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            arrayIteratorArr[i] = new ArrayEntryIterator();
        }
        return arrayIteratorArr;
    }

    public EntrySet(MapBuilder<K, V> mapBuilder) {
        super(mapBuilder, createAppearances(mapBuilder));
    }
}
