package o;

/**
 * One item an item query returns; its callers only hold it.
 */
public class QueryItem {
}
