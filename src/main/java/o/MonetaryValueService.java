package o;

import android.content.Context;

/**
 * The service MonetaryValueProvider builds. Guess: no file calls it, so it only holds what it is
 * built from.
 */
public final class MonetaryValueService {
    final Context context;
    final PlasticCardSource plasticCardSource;
    final MarketingOfferSource marketingOfferSource;

    public MonetaryValueService(Context context, PlasticCardSource plasticCardSource, MarketingOfferSource marketingOfferSource) {
        this.context = context;
        this.plasticCardSource = plasticCardSource;
        this.marketingOfferSource = marketingOfferSource;
    }
}
