package o;

/**
 * Takes each item it is handed (ToastConsumer).
 */
public interface ItemConsumer {
    void accept(Object obj);
}
