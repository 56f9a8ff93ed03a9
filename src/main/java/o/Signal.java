/*
 * Error consumer that casts its value to Throwable, reads and drops the message, then hides
 * progress before showing an error on the view.
 */
package o;

public final class Signal implements ValueConsumer {
    private RulesRemoteDownloader$Metadata metadata;

    @Override
    public final void accept(Object obj) {
        RulesRemoteDownloader$Metadata metadata = this.metadata;
        ((Throwable) obj).getMessage();
        metadata.view.hideProgress();
        metadata.view.showError();
    }

    public Signal(RulesRemoteDownloader$Metadata metadata) {
        this.metadata = metadata;
    }
}
