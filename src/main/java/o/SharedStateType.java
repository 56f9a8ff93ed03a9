package o;

public final class SharedStateType implements ActionCallback {
    private RulesRemoteDownloader$Metadata metadata;

    @Override
    public final void run() {
        this.metadata.view.hideProgress();
    }

    public SharedStateType(RulesRemoteDownloader$Metadata metadata) {
        this.metadata = metadata;
    }
}
