package o;

/**
 * The one entry StoreResponseCache holds; no caller reads a member of it.
 */
public interface CacheEntry {
}
