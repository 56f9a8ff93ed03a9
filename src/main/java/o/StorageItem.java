package o;

/**
 * An item that an ItemStore saves and loads by transaction id.
 */
public class StorageItem {
}
