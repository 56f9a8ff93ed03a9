/*
 * Presents a SourceMap's values as a collection: the map answers size and membership itself, and
 * iteration walks entries starting at the map's head.
 */
package o;

import java.util.Iterator;

public final class MapValuesView<K, V> extends AbstractValues<V> implements CollectionView<V> {
  private final SourceMap<K, V> map;

  public MapValuesView(SourceMap<K, V> paramSourceMap) {
    Preconditions.checkNotNull(paramSourceMap, "");
    this.map = paramSourceMap;
  }

  @Override
  public final int getSize() {
    return this.map.size();
  }

  @Override
  public final boolean contains(Object paramObject) {
    return this.map.containsValue(paramObject);
  }

  @Override
  public final Iterator<V> iterator() {
    return (Iterator) new EntryIterator<>(this.map.head);
  }
}
