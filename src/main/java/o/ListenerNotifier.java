/*
 * A Runnable that, when run, hands the same list to onChanged of every listener in the registry's
 * listeners collection, in that collection's iteration order.
 */
package o;

import java.util.List;

public final class ListenerNotifier implements Runnable {
    private ListenerRegistry registry;
    private List items;

    @Override
    public final void run() {
        for (Listener listener : registry.listeners) {
            listener.onChanged(items);
        }
    }

    public ListenerNotifier(ListenerRegistry registry, List items) {
        super();
        this.registry = registry;
        this.items = items;
    }
}
