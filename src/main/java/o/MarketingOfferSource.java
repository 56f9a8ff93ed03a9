package o;

/**
 * The offer source o.MonetaryValueService is built with; nothing calls a member (guess: a marker).
 */
public interface MarketingOfferSource {
}
