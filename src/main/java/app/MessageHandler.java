package app;

/** A handler of messages (TypedMessageHandler narrows it; ExtractionTask holds one); onMessage is the one member its users name. */
public interface MessageHandler<T> {
    void onMessage(MessageEvent event);
}
