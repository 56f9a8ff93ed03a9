package o;

/**
 * The criteria of an item query; its callers only pass it on.
 */
public class ItemQuery {
}
