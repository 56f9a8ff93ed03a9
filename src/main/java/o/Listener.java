package o;

import java.util.List;

/**
 * Receives the item list that ListenerNotifier hands to each registered listener; ResponseCallback
 * extends it.
 */
public interface Listener {
    void onChanged(List items);
}
