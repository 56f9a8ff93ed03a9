package o;

/**
 * Pushes the current shared state to the owner's presenter.
 */
public final class AssuranceBlob$BlobUploadCallback implements Runnable {
    private ServicePresenterCallback owner;

    @Override
    public final void run() {
        ServicePresenter presenter = this.owner.this$0;
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = new ConfigurationReader();
        }
        // The stateHolder must be set by this point, or this line throws.
        presenter.updateState(ConfigurationReader.read.stateHolder.getState());
    }

    public AssuranceBlob$BlobUploadCallback(ServicePresenterCallback owner) {
        this.owner = owner;
    }
}
