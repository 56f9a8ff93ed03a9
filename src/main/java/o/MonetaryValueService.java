package o;

import android.content.Context;

/**
 * What o.MonetaryValueProvider provides: the context with its card and offer sources. Nothing calls
 * a member yet.
 */
public final class MonetaryValueService {
    public final Context context;
    public final PlasticCardSource plasticCardSource;
    public final MarketingOfferSource marketingOfferSource;

    public MonetaryValueService(Context context, PlasticCardSource plasticCardSource, MarketingOfferSource marketingOfferSource) {
        this.context = context;
        this.plasticCardSource = plasticCardSource;
        this.marketingOfferSource = marketingOfferSource;
    }
}
