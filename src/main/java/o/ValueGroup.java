package o;

import java.util.List;

/**
 * Exposes keyed entries, an emptiness check and a filter.
 */
public interface ValueGroup<K, A> {
    List<ValueEntry<K>> getEntries();

    boolean isEmptyValue();

    ValueFilter<K, A> getFilter();

}
