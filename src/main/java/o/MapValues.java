package o;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapValues {

    /**
     * Returns the value for a given key in this map, or the map's implicit default if it provides one.
     *
     * @param key the key whose associated value is to be returned
     * @return the value for the specified key
     * @throws NoSuchElementException if the map has no entry for the specified key
     */
    public static final <K, V> V getValue(Map<K, ? extends V> map, K key) {
        ParameterChecks.checkNotNullParameter(map, "");

        // For a DefaultingMap the implicit default is returned for every key that the map does not
        // contain.
        if (map instanceof DefaultingMap && !map.containsKey(key))
            return (V) ((DefaultingMap) map).getImplicitDefault();

        V v = map.get(key);

        // A key mapped to null returns null. Only a key that is absent throws.
        if (v == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        } else {
            return v;
        }
    }
}
