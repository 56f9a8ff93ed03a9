package o;

/** The card config DeleteCardPresenter reads (ConfigurationReader.cardConfig); null until one is registered. */
public interface CardConfig {
    int getLoyaltyImageRes();

    boolean isEnabled();
}
