package o;

/**
 * A value of o.ItemLookup's value map; nothing reads a member (guess: a marker).
 */
public interface ItemValue {
}
