/*
 * Runs as an Rx error callback that ends the modal interaction through its presenter.
 */
package o;

public final class DismissErrorConsumer implements io.reactivex.functions.Consumer {
    private TextModalInteraction$Action$Dismiss dismiss;

    public DismissErrorConsumer(TextModalInteraction$Action$Dismiss dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public final void accept(Object value) {
        TextModalInteraction$Action$Dismiss dismiss = this.dismiss;
        Throwable error = (Throwable) value;
        // The progress indicator is hidden before finish(), so it is gone before the screen
        // closes.
        dismiss.presenter.hideProgress();
        dismiss.presenter.finish();
    }
}
