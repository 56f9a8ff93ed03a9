package o

/**
 * Marks an item kept in local storage; [StoredRecord] is one.
 */
interface StoredItem
