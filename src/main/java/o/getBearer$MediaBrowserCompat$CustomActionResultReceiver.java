package o;

import kotlin.jvm.functions.Function2;

/**
 * Equivalence callback handed to the cache; carries the flag and the two members being compared.
 */
final class getBearer$MediaBrowserCompat$CustomActionResultReceiver implements getEnvironment.CustomActionResultReceiver {
    private boolean IconCompatParcelizer;
    private setPayload write;
    private setPayload MediaBrowserCompat$CustomActionResultReceiver;
    
    getBearer$MediaBrowserCompat$CustomActionResultReceiver(final boolean flag, final setPayload first, final setPayload second) {
        this.IconCompatParcelizer = flag;
        this.write = first;
        this.MediaBrowserCompat$CustomActionResultReceiver = second;
    }
    
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(final launchUrl launchUrl, final launchUrl launchUrl2) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)launchUrl, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object)launchUrl2, "");
        if (getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer((Object)launchUrl, (Object)launchUrl2)) {
            return true;
        }
        final getBPmeAccessTokenSingle$lambda_2 left = launchUrl.MediaBrowserCompat$CustomActionResultReceiver();
        final getBPmeAccessTokenSingle$lambda_2 right = launchUrl2.MediaBrowserCompat$CustomActionResultReceiver();
        return left instanceof CipUserIdentityRepository$$ExternalSyntheticLambda3 && right instanceof CipUserIdentityRepository$$ExternalSyntheticLambda3 && getBearer.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer((CipUserIdentityRepository$$ExternalSyntheticLambda3)left, (CipUserIdentityRepository$$ExternalSyntheticLambda3)right, this.IconCompatParcelizer, (Function2)new getBearer$MediaBrowserCompat$CustomActionResultReceiver$3(this.write, this.MediaBrowserCompat$CustomActionResultReceiver));
    }
}
