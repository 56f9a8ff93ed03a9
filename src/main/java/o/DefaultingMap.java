package o;

import java.util.Map;

/**
 * A map with an implicit default (a map made with Kotlin's withDefault): MapValues.getValue answers
 * the default instead of failing on a missing key.
 */
public interface DefaultingMap<K, V> extends Map<K, V> {
    V getImplicitDefault();
}
