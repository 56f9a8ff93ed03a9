package o;

/**
 * A key of o.ItemLookup's value map; nothing reads a member (guess: a marker).
 */
public interface ItemKey {
}
