/*
 * Bundles a CIPCreateOrUpdateError context with four dependencies: a CIPUserConsentsResponse, a
 * ClientService, a UserConsentsCache and an OffersComponent. create builds the first context from
 * a UserConsent listener and SDK inputs. derive makes a child context from a parent; it replaces
 * the client context, the LDContext and two flags, and keeps the parent's dependencies. derive
 * succeeds only when the parent is an SdkComponents with a cache and offers, so a derive chain
 * works only from a create call given non-null cache and offers.
 */
package o;

import com.launchdarkly.sdk.LDContext;

final class SdkComponents extends CIPCreateOrUpdateError {
    final CIPUserConsentsResponse response;
    final ClientService soap;
    final UserConsentsCache cache;
    final OffersComponent offers;

    SdkComponents(CIPCreateOrUpdateError baseContext, CIPUserConsentsResponse response, ClientService soap, UserConsentsCache cache, OffersComponent offers) {
        super(baseContext);
        this.response = response;
        this.soap = soap;
        this.cache = cache;
        this.offers = offers;
    }

    static SdkComponents create(UserConsent listener, String mobileToken, String pin, ClientService service, LDContext ldClient, ClientConfig config, UserConsentsCache cache, ClientDelegate delegate, OffersComponent offers) {
        CIPUserConsentsResponse response;
        // A null cache and a disabled one both give false. This value fills the constructor slot
        // that derive later fills with isNetworkAvailable.
        boolean cacheActive = cache != null && !cache.isDisabled();
        CIPCreateOrUpdateError withoutCrypto = new CIPCreateOrUpdateError(
                mobileToken,
                delegate,
                config,
                listener,
                null,
                pin,
                listener.enabled,
                ldClient,
                null,
                cacheActive,
                null,
                listener.errorStatus,
                listener.strictMode);
        // The provider receives a context whose card factory slot is null, because the factory it
        // returns is what fills that slot in base, the context that is kept.
        CardFactory nativeCardFactory = listener.cardFactoryProvider.create(withoutCrypto);
        CIPCreateOrUpdateError base = new CIPCreateOrUpdateError(
                mobileToken,
                delegate,
                config,
                listener,
                null,
                pin,
                listener.enabled,
                ldClient,
                nativeCardFactory,
                cacheActive,
                null,
                listener.errorStatus,
                listener.strictMode);
        // With cryptoDisabled the response is null, and derive carries that null on unchanged.
        if (!listener.cryptoDisabled) {
            response = new CIPUserConsentsResponse(CryptoService.create(base));
        } else {
            response = null;
        }
        return new SdkComponents(
                base,
                response,
                service,
                cache,
                offers
        );
    }

    public static SdkComponents derive(CIPCreateOrUpdateError parentComponents,
                                       ClientContext clientContext,
                                       LDContext ldComponents, boolean isNetworkAvailable, Boolean isInitialSetupCompleted) {
        // A parent that is not an SdkComponents is wrapped with all four dependencies null, so the
        // cache check below always throws for it.
        SdkComponents readComponents = parentComponents instanceof SdkComponents ? (SdkComponents) parentComponents : new SdkComponents(parentComponents, null, null, null, null);
        // Keeps the parent's token, delegate, config, consent, pin, enabled flag, card factory and
        // errorStatus. The last argument, which create fills from listener.strictMode, is always
        // false here.
        CIPCreateOrUpdateError baseContext = new CIPCreateOrUpdateError(
                parentComponents.mobileToken,
                parentComponents.delegate,
                parentComponents.config,
                parentComponents.userConsent,
                clientContext, parentComponents.getPin(),
                parentComponents.enabled,
                ldComponents,
                parentComponents.cardFactory,
                isNetworkAvailable,
                isInitialSetupCompleted, parentComponents.errorStatus,
                false);
        if (readComponents.cache == null) {
            throw new IllegalStateException("Attempted to use an SDK component without the necessary dependencies from LDClient;  this should never happen unless an application has tried to construct the component directly outside of normal SDK usage");
        }
        if (readComponents.offers == null) {
            throw new IllegalStateException("Attempted to use an SDK component without the necessary dependencies from LDClient;  this should never happen unless an application has tried to construct the component directly outside of normal SDK usage");
        }
        // Only cache and offers are checked; response and soap pass through even when they are
        // null.
        return new SdkComponents(baseContext, readComponents.response, readComponents.soap, readComponents.cache, readComponents.offers);
    }
}
