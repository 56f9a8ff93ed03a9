/*
 * Text callback that ignores the received string and only notifies the CreationTimeHandler it was
 * built with, through the static onTextReceived.
 */
package o;

public final class MessageList implements TextCallback {
    private CreationTimeHandler creationTime;

    public MessageList(CreationTimeHandler creationTime) {
        this.creationTime = creationTime;
    }

    @Override
    public final void onText(String str) {
        CreationTimeHandler.onTextReceived(this.creationTime);
    }
}
