package app;

/**
 * The target ConversationFileConsumer reports each accepted result to.
 */
public interface InteractionRecorder {
    void handleResult();

    static void handleResult(InteractionRecorder target) {
        target.handleResult();
    }
}
