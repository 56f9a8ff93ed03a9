/*
 * Receives a result List for an ItemListState. It emits the list as InteractionData, appends the
 * items, then clears loading, so events fire before the items are added.
 */
package o;

import java.util.List;

public final class ResultListener implements ValueConsumer {
    private ItemListState target;

    public ResultListener(ItemListState state) {
        this.target = state;
    }

    @Override
    public final void accept(Object obj) {
        ItemListState state = this.target;
        List list = (List) obj;
        state.events.emit(new InteractionData(list));
        state.items.addAll(list);
        state.loading = false;
    }
}
