package app;

import o.ConsentCallback;
import o.ObjectConsumer;

/** Guess: once the conversation is requested the service's work is done. */
public final class ConversationSuccessHandler implements ObjectConsumer {
    private final ConsentCallback callback;

    public ConversationSuccessHandler(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        callback.stopSelf();
    }
}
