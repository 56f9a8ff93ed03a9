package o;

// Guess: the completion step beside Signal's error step (hides the progress), so Rx's Action;
// o.ActionCallback is a view interface with no run().
public final class SharedStateType implements io.reactivex.functions.Action {
    private RulesRemoteDownloader$Metadata metadata;

    @Override
    public final void run() {
        this.metadata.view.hideProgress();
    }

    public SharedStateType(RulesRemoteDownloader$Metadata metadata) {
        this.metadata = metadata;
    }
}
