/*
 * Consumer that takes a Boolean and calls InteractionRecorder.handleResult with its stored
 * recorder, whatever the Boolean holds.
 */
package app;

public final class ConversationFileConsumer implements ValueConsumer {
    private InteractionRecorder target;

    @Override
    public final void accept(Object obj) {
        InteractionRecorder target = this.target;
        // The cast throws ClassCastException for any non-null argument that is not a Boolean.
        Boolean bool = (Boolean) obj;

        InteractionRecorder.handleResult(target);
    }

    public ConversationFileConsumer(InteractionRecorder target) {
        this.target = target;
    }
}
