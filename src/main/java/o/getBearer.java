package o;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

/**
 * Single shared instance that decides whether two declarations count as equivalent.
 */
public final class getBearer
{
    public static final getBearer MediaBrowserCompat$CustomActionResultReceiver;
    
    static {
        MediaBrowserCompat$CustomActionResultReceiver = new getBearer();
    }
    
    private getBearer() {
    }
    
    /**
     * Pairs of the same kind get a kind-specific check; mixed or other kinds fall back to plain
     * equality.
     */
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(final CipAccessTokenRepository$$ExternalSyntheticLambda0 first, final CipAccessTokenRepository$$ExternalSyntheticLambda0 second, final boolean b, final boolean b2) {
        if (first instanceof revokeToken && second instanceof revokeToken) {
            return getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)((revokeToken)first).RatingCompat(), (Object)((revokeToken)second).RatingCompat());
        }
        if (first instanceof CipUserIdentityRepository$$ExternalSyntheticLambda3 && second instanceof CipUserIdentityRepository$$ExternalSyntheticLambda3) {
            return this.IconCompatParcelizer((CipUserIdentityRepository$$ExternalSyntheticLambda3)first, (CipUserIdentityRepository$$ExternalSyntheticLambda3)second, b, (Function2)getBearer$write.RemoteActionCompatParcelizer);
        }
        if (first instanceof setPayload && second instanceof setPayload) {
            // The fifth argument is always true here, so the MediaSessionCompat$QueueItem$1 check
            // always applies on this path.
            return MediaBrowserCompat$CustomActionResultReceiver(this, (setPayload)first, (setPayload)second, b, true, (getGraphQLUrl)getGraphQLUrl.write.write);
        }
        if (first instanceof NamespaceDescriptor && second instanceof NamespaceDescriptor) {
            return getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)((NamespaceDescriptor)first).IconCompatParcelizer(), (Object)((NamespaceDescriptor)second).IconCompatParcelizer());
        }
        return getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first, (Object)second);
    }
    
    /**
     * Ignores its own flag and passes true, with a comparer that answers false for every owner
     * pair it receives.
     */
    public static boolean IconCompatParcelizer(final getBearer bearer, final CipUserIdentityRepository$$ExternalSyntheticLambda3 first, final CipUserIdentityRepository$$ExternalSyntheticLambda3 second, final boolean b) {
        return bearer.IconCompatParcelizer(first, second, true, (Function2)getBearer$write.RemoteActionCompatParcelizer);
    }
    
    /**
     * Checks run cheapest first: equal values match, different names never match, then owners,
     * then the cache in both directions.
     */
    private static boolean MediaBrowserCompat$CustomActionResultReceiver(final getBearer bearer, final setPayload first, final setPayload second, final boolean b, final boolean b2, final getGraphQLUrl url) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)first, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)second, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)url, "");
        if (getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first, (Object)second)) {
            return true;
        }
        if (!getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first.getName(), (Object)second.getName())) {
            return false;
        }
        // With b2 set, two SessionStateProvider values must agree on
        // MediaSessionCompat$QueueItem$1.
        if (b2 && first instanceof SessionStateProvider && second instanceof SessionStateProvider && ((SessionStateProvider)first).MediaSessionCompat$QueueItem$1() != ((SessionStateProvider)second).MediaSessionCompat$QueueItem$1()) {
            return false;
        }
        // Members of the same container only match when they resolve to the same original member.
        if (getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first.MediaBrowserCompat$ItemReceiver(), (Object)second.MediaBrowserCompat$ItemReceiver())) {
            // With b false, two unequal members of the same container are always rejected.
            if (!b || !getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)RemoteActionCompatParcelizer(first), (Object)RemoteActionCompatParcelizer(second))) {
                return false;
            }
        }
        // Either side passing the RatingCompat check ends the comparison with false.
        if (AuthorizationCallback.RatingCompat((CipAccessTokenRepository$$ExternalSyntheticLambda0)first) || AuthorizationCallback.RatingCompat((CipAccessTokenRepository$$ExternalSyntheticLambda0)second)) {
            return false;
        }
        // getBearer$read answers false, so owners that are getTokensForAuthCodeSingle are always
        // rejected here; other owners are compared recursively.
        if (!bearer.IconCompatParcelizer((CipAccessTokenRepository$$ExternalSyntheticLambda0)first, (CipAccessTokenRepository$$ExternalSyntheticLambda0)second, (Function2)getBearer$read.RemoteActionCompatParcelizer, b)) {
            return false;
        }
        // The callback binds first and second as the only owner pair that counts as matching while
        // nested parts are compared.
        final setAuthorizationFromCache cache = setAuthorizationFromCache.RemoteActionCompatParcelizer(url, (getEnvironment.CustomActionResultReceiver)new getBearer$MediaBrowserCompat$CustomActionResultReceiver(b, first, second));
        getResponseWithWrongTenderTypeError.IconCompatParcelizer((Object)cache, "");
        // Both directions have to report the members as overridable.
        final setAuthorizationFromCache.RemoteActionCompatParcelizer.IconCompatParcelizer forward = cache.write(first, second, null, true).result;
        // A null result goes to RemoteActionCompatParcelizer(5); if that call returns, null then
        // counts as not overridable.
        if (forward == null) {
            setAuthorizationFromCache.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(5);
        }
        if (forward == setAuthorizationFromCache.RemoteActionCompatParcelizer.IconCompatParcelizer.OVERRIDABLE) {
            final setAuthorizationFromCache.RemoteActionCompatParcelizer.IconCompatParcelizer backward = cache.write(second, first, null, true).result;
            if (backward == null) {
                setAuthorizationFromCache.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(5);
            }
            if (backward == setAuthorizationFromCache.RemoteActionCompatParcelizer.IconCompatParcelizer.OVERRIDABLE) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Unless either owner is a getTokensForAuthCodeSingle, owners get the full equivalence check
     * with b2 true; otherwise the supplied function decides.
     */
    private final boolean IconCompatParcelizer(final CipAccessTokenRepository$$ExternalSyntheticLambda0 first, final CipAccessTokenRepository$$ExternalSyntheticLambda0 second, final Function2<? super CipAccessTokenRepository$$ExternalSyntheticLambda0, ? super CipAccessTokenRepository$$ExternalSyntheticLambda0, Boolean> function2, final boolean b) {
        final CipAccessTokenRepository$$ExternalSyntheticLambda0 firstOwner = first.MediaBrowserCompat$ItemReceiver();
        final CipAccessTokenRepository$$ExternalSyntheticLambda0 secondOwner = second.MediaBrowserCompat$ItemReceiver();
        if (!(firstOwner instanceof getTokensForAuthCodeSingle) && !(secondOwner instanceof getTokensForAuthCodeSingle)) {
            return MediaBrowserCompat$CustomActionResultReceiver(firstOwner, secondOwner, b, true);
        }
        return function2.invoke(firstOwner, secondOwner).booleanValue();
    }
    
    /**
     * Equal values match. Unequal values with the same MediaBrowserCompat$ItemReceiver never
     * match. Otherwise the owners must match and IconCompatParcelizer() must agree.
     */
    public final boolean IconCompatParcelizer(final CipUserIdentityRepository$$ExternalSyntheticLambda3 first, final CipUserIdentityRepository$$ExternalSyntheticLambda3 second, final boolean b, final Function2<? super CipAccessTokenRepository$$ExternalSyntheticLambda0, ? super CipAccessTokenRepository$$ExternalSyntheticLambda0, Boolean> function2) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)first, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)second, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)function2, "");
        if (getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first, (Object)second)) {
            return true;
        }
        if (getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)first.MediaBrowserCompat$ItemReceiver(), (Object)second.MediaBrowserCompat$ItemReceiver())) {
            return false;
        }
        if (!this.IconCompatParcelizer((CipAccessTokenRepository$$ExternalSyntheticLambda0)first, (CipAccessTokenRepository$$ExternalSyntheticLambda0)second, function2, b)) {
            return false;
        }
        if (first.IconCompatParcelizer() != second.IconCompatParcelizer()) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns null when a fake override's child lookup yields null.
     */
    private static getUserProfile RemoteActionCompatParcelizer(setPayload payload) {
        // Walks fake overrides through their first overridden member.
        while (payload instanceof getTokensForAuthCodeSingle && ((getTokensForAuthCodeSingle)payload).MediaSessionCompat$QueueItem() == getTokensForAuthCodeSingle.CustomActionResultReceiver.FAKE_OVERRIDE) {
            final Collection children = ((getTokensForAuthCodeSingle)payload).getChildren();
            getResponseWithWrongTenderTypeError.IconCompatParcelizer((Object)children, "");
            payload = (setPayload)(getTokensForAuthCodeSingle)Payload$SiteDetails.MediaDescriptionCompat((Iterable)children);
            if (payload == null) {
                return null;
            }
        }
        return payload.MediaMetadataCompat();
    }
}
