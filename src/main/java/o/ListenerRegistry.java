package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that ListenerNotifier hands an item list to.
 */
public final class ListenerRegistry {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
