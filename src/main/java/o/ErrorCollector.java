/*
 * Handles the outcome of one generator's run: an exception is kept only if it has a view, the
 * generator is marked done, and the waiter is signalled.
 */
package o;

final class ErrorCollector extends NamedObserver {
    private ViewGenerator attachment;
    private AttachmentSubscriber subscriber;

    ErrorCollector(AttachmentSubscriber subscriber, String str, ViewGenerator attachment) {
        super(str);
        this.subscriber = subscriber;
        this.attachment = attachment;
    }

    @Override
    public final void onResult(Object obj) {
        ConversationSerializationException conversationSerializationException = (ConversationSerializationException) obj;
        // A null outcome means no error, so nothing is added.
        if (!(conversationSerializationException == null || conversationSerializationException.getView() == null)) {
            this.subscriber.errors.add(conversationSerializationException);
        }
        // TRUE is set even when an error was recorded, so failed generators still count as
        // finished.
        this.subscriber.results.put(this.attachment, Boolean.TRUE);
        // Let the waiter check whether all generators are done.
        this.subscriber.header.emit(new Object());
    }
}
