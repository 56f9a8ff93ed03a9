/*
 * Storage contract for items keyed by transaction id: list, load, save, remove.
 */
package o;

import java.util.List;

public interface ItemStore {
    List<String> keys();

    StorageItem load(String transactionId);

    void remove(String transactionId);

    void save(StorageItem item);
}
