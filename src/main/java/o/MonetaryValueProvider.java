/*
 * Builds a new MonetaryValueService on each get call from a context and objects supplied by two
 * other providers. The context is read from a field on the module provider rather than through its
 * get method, so that provider must be a ContextModuleProvider.
 */
package o;

import android.content.Context;

import java.util.Objects;

/**
 * Provides instances of {@link MonetaryValueService}.
 */
public final class MonetaryValueProvider implements AddCreditCardDetails {
    private final AddCreditCardDetails moduleProvider;

    private final AddCreditCardDetails plasticProvider;

    private final AddCreditCardDetails offerProvider;

    @Override
    public final Object get() {
        // Any other implementation of moduleProvider makes this cast throw ClassCastException.
        Context context = ((ContextModuleProvider) moduleProvider).module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        Object plastic = plasticProvider.get();
        Object offer = offerProvider.get();
        // The casts require the plastic and offer providers to return a PlasticCardSource and a
        // MarketingOfferSource.
        return new MonetaryValueService(context, (PlasticCardSource) plastic, (MarketingOfferSource) offer);
    }

    public MonetaryValueProvider(
            AddCreditCardDetails moduleProvider,
            AddCreditCardDetails plasticProvider,
            AddCreditCardDetails offerProvider) {
        this.moduleProvider = moduleProvider;
        this.plasticProvider = plasticProvider;
        this.offerProvider = offerProvider;
    }
}
