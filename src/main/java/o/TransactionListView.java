package o;

/** The list view that TransactionClickListener hands, with its item handler, a click on. */
public interface TransactionListView {

    /** Handles a click on an item of a TransactionListView. */
    abstract class ItemHandler {
        public abstract void handleClick(TransactionListView listView);

        public static void handleClick(TransactionListView listView, ItemHandler handler) {
            handler.handleClick(listView);
        }
    }
}
