package o;

/**
 * Retries the owner presenter's card link.
 */
public final class AssuranceBlob$BlobUploadCallback implements Runnable {
    private ServicePresenter owner;

    @Override
    public final void run() {
        ServicePresenter presenter = this.owner;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Guess: retries the link with the stored link code, as CardLinkPresenter's retry relinks its card.
        presenter.linkCard(ConfigurationReader.instance.loyaltyRepository.getLinkCode());
    }

    public AssuranceBlob$BlobUploadCallback(ServicePresenter owner) {
        this.owner = owner;
    }
}
