package o;

/**
 * Wraps a CardClient$1 session. Most operations return a new wrapper around the changed session,
 * so the wrapping is kept.
 */
public final class getOffersRequestBody extends BrowserSwitchRequest implements CardClient$1$2 {
    private final CardClient$1 session;

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return false;
    }

    @Override
    public final boolean read() {
        return true;
    }

    @Override
    public final CardClient$1 IconCompatParcelizer() {
        return this.session;
    }

    public getOffersRequestBody(CardClient$1 session) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(session, "");
        this.session = session;
    }

    @Override
    public final BrowserSwitchRequest read(CardClient$1 session) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(session, "");
        return new getOffersRequestBody(session);
    }

    @Override
    public final getBraintreeApiAccessToken write(getThreeDSecureInfo info) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(info, "");
        return (getBraintreeApiAccessToken) new getOffersRequestBody(this.session.RemoteActionCompatParcelizer(info));
    }

    @Override
    public final getBraintreeApiAccessToken write(boolean z) {
        return (getBraintreeApiAccessToken) IconCompatParcelizer(z);
    }

    @Override
    public final CardClient$1 IconCompatParcelizer(boolean z) {
        // Passing true hands back the session's own result, without this wrapper. Passing false
        // returns this wrapper unchanged.
        return z ? this.session.IconCompatParcelizer(true) : (CardClient$1) this;
    }

    @Override
    public final CardClient$1 RemoteActionCompatParcelizer(getThreeDSecureInfo info) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(info, "");
        return (CardClient$1) new getOffersRequestBody(this.session.RemoteActionCompatParcelizer(info));
    }

    @Override
    public final setMerchantAccountId IconCompatParcelizer(setMerchantAccountId merchantAccountId) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(merchantAccountId, "");
        getBraintreeApiAccessToken token = merchantAccountId.MediaDescriptionCompat();
        setMerchantAccountId value = (setMerchantAccountId) token;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(value, "");
        // If neither getBraintreeApiUrl check holds, the value is returned unchanged and nothing
        // is rebuilt.
        if (!getBraintreeApiUrl.RemoteActionCompatParcelizer(value) && !getBraintreeApiUrl.MediaBrowserCompat$CustomActionResultReceiver(value)) {
            return value;
        }
        setMerchantAccountId result;
        // A session is processed directly. A mutation has both of its parts processed and
        // recombined, keeping the value's MediaBrowserCompat$MediaItem() when the value is a
        // getAnalyticsUrl. Any other type throws IllegalStateException.
        if (token instanceof CardClient$1) {
            result = (setMerchantAccountId) IconCompatParcelizer((CardClient$1) token);
        } else if (token instanceof getCardTokenizationGraphQLMutation) {
            getCardTokenizationGraphQLMutation mutation = (getCardTokenizationGraphQLMutation) token;
            getBraintreeApiAccessToken combined = Card$1.write(IconCompatParcelizer(mutation.write), IconCompatParcelizer(mutation.RemoteActionCompatParcelizer));
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(value, "");
            result = (setMerchantAccountId) getCardinalAuthenticationJwt.read(combined, value instanceof getAnalyticsUrl ? ((getAnalyticsUrl) value).MediaBrowserCompat$MediaItem() : null);
        } else {
            throw new IllegalStateException(("Incorrect type: " + token).toString());
        }
        return result;
    }

    /**
     * Calls IconCompatParcelizer(false) on the session. The result is wrapped again only if the
     * original session passes getBraintreeApiUrl.RemoteActionCompatParcelizer.
     */
    private static CardClient$1 IconCompatParcelizer(CardClient$1 session) {
        CardClient$1 updated = session.IconCompatParcelizer(false);
        setMerchantAccountId value = (setMerchantAccountId) session;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(value, "");
        if (getBraintreeApiUrl.RemoteActionCompatParcelizer(value)) {
            return (CardClient$1) new getOffersRequestBody(updated);
        }
        return updated;
    }
}
