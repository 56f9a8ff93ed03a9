package o;

import java.util.List;

/**
 * Wraps another instance and forwards most calls to it. It supplies its own token source, adds a
 * fixed offset to IconCompatParcelizer and always reports active.
 */
final class InnerCopyDelegate implements CipUserIdentityRepository$$ExternalSyntheticLambda3 {
    private final CipUserIdentityRepository$$ExternalSyntheticLambda3 delegate;
    private final CipAccessTokenRepository$$ExternalSyntheticLambda0 tokenSource;
    private final int offset;

    public InnerCopyDelegate(CipUserIdentityRepository$$ExternalSyntheticLambda3 delegate,
                             CipAccessTokenRepository$$ExternalSyntheticLambda0 tokenSource, int offset) {
        // Both collaborators are checked before being stored. The offset may be any int.
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(delegate, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(tokenSource, "");
        this.delegate = delegate;
        this.tokenSource = tokenSource;
        this.offset = offset;
    }

    @Override
    public final getBPmeAccessTokenSingle$lambda_2 getAccessTokenSingle() {
        CipUserIdentityRepository$$ExternalSyntheticLambda3 inner = delegate.MediaBrowserCompat$MediaItem$1();
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(inner, "");
        // The delegate's inner value is cast to the requested type, so an inner object of another
        // type fails here with ClassCastException.
        return (getBPmeAccessTokenSingle$lambda_2) inner;
    }

    @Override
    public final CipAccessTokenRepository$$ExternalSyntheticLambda0 getAccessTokenSource() {
        CipUserIdentityRepository$$ExternalSyntheticLambda3 inner = delegate.MediaBrowserCompat$MediaItem$1();
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(inner, "");
        // Same inner value as above, cast to the token source type.
        return (CipAccessTokenRepository$$ExternalSyntheticLambda0) inner;
    }

    @Override
    public final CipUserIdentityRepository$$ExternalSyntheticLambda3 MediaBrowserCompat$MediaItem$1() {
        CipUserIdentityRepository$$ExternalSyntheticLambda3 inner = delegate.MediaBrowserCompat$MediaItem$1();
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(inner, "");
        return inner;
    }

    @Override
    public final CipAccessTokenRepository$$ExternalSyntheticLambda0 MediaBrowserCompat$ItemReceiver() {
        // Returns the token source given to the constructor, not the delegate's.
        return tokenSource;
    }

    @Override
    public final int IconCompatParcelizer() {
        // Example: offset 3 and a delegate value of 10 give 13. The int sum wraps on overflow.
        return offset + delegate.IconCompatParcelizer();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(delegate).append("[inner-copy]").toString();
    }

    @Override
    public final CardClient$1 getCardClient() {
        return delegate.getCardClient();
    }

    @Override
    public final reportCrash getCrashReporter() {
        return delegate.getCrashReporter();
    }

    /**
     * Reported true whatever the delegate's state.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final List<setMerchantAccountId> MediaBrowserCompat$MediaItem() {
        return delegate.MediaBrowserCompat$MediaItem();
    }

    @Override
    public final launchAsNewTask MediaBrowserCompat$SearchResultReceiver() {
        return delegate.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override
    public final boolean MediaDescriptionCompat$1() {
        return delegate.MediaDescriptionCompat$1();
    }

    @Override
    public final getUserProfile MediaMetadataCompat() {
        return delegate.MediaMetadataCompat();
    }

    @Override
    public final getAssetsUrl MediaMetadataCompat$1() {
        return delegate.MediaMetadataCompat$1();
    }

    @Override
    public final launchUrl RatingCompat() {
        return delegate.RatingCompat();
    }

    @Override
    public final <R, D> R RemoteActionCompatParcelizer(NoCurrentUser<R, D> commonlibraryDeeplinkNoCurrentUser, D d) {
        return delegate.RemoteActionCompatParcelizer(commonlibraryDeeplinkNoCurrentUser, d);
    }

    @Override
    public final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP write() {
        return delegate.write();
    }
}
