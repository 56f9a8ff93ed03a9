package o;

/**
 * Adapter whose item clicks DeviceActionClickListener forwards, with the clicked holder.
 * Guess: nothing else in the tree pins its shape, so it holds only the called method.
 */
public interface ItemsAdapter {
    void onItemClick(ItemHolder holder);

    interface ItemHolder {
        static void onItemClick(ItemsAdapter adapter, ItemHolder holder) {
            adapter.onItemClick(holder);
        }
    }
}
