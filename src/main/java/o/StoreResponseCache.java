/*
 * Mutable holder of one CacheEntry, null until a caller assigns the public field.
 */
package o;

public final class StoreResponseCache {

    public CacheEntry entry;
}
