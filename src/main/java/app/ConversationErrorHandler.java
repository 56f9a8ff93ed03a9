package app;

import o.ConsentCallback;

/** Guess: as a failed consents sync, an error posts the enrolment error and stops the service. */
public final class ConversationErrorHandler extends ConsentsSyncErrorHandler {
    public ConversationErrorHandler(ConsentCallback callback) {
        super(callback);
    }
}
