package o;

/**
 * One queued item of PendingItems; its callers only hold it.
 */
public class PendingItem {
}
