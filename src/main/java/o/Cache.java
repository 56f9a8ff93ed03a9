/*
 * Marker interface with key and value type parameters and no methods of its own.
 */
package o;

public interface Cache<K, V>
{
}
