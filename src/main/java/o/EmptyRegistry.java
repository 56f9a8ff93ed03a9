package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Singleton whose queries return fixed shared results, null or false; no answer depends on the
 * arguments passed.
 */
public final class EmptyRegistry implements SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 {
    public static final EmptyRegistry INSTANCE;
    private static final reportCrash crash = reportCrash.IconCompatParcelizer(getVisaCheckoutSupportedNetworks.ERROR_MODULE.MediaBrowserCompat$ItemReceiver);
    private static final List<SalesforceAccessTokenRepository$$ExternalSyntheticLambda4> emptyList;
    private static final setDisplayFuelSelectionScreen emptyState;

    private EmptyRegistry() {
    }

    static {
        // INSTANCE is set first, so emptyList and emptyState stay null until the lines below run.
        EmptyRegistry emptyRegistry = new EmptyRegistry();
        INSTANCE = emptyRegistry;
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(crash, "");
        emptyList = (List) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
        Set<?> emptySet = (Set<?>) PreAuthorizeResponse.MediaBrowserCompat$CustomActionResultReceiver;
        emptyState = (setDisplayFuelSelectionScreen) cardinalValidation.RemoteActionCompatParcelizer();
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final List<SalesforceAccessTokenRepository$$ExternalSyntheticLambda4> read() {
        return emptyList;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP write() {
        return UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.IconCompatParcelizer();
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final setDisplayFuelSelectionScreen MediaBrowserCompat$CustomActionResultReceiver() {
        return emptyState;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final Collection<AnalyticsClient> IconCompatParcelizer(AnalyticsClient name, Function1<? super reportCrash, Boolean> functionIsValid) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(name, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(functionIsValid, "");
        return (List) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final getUserInfo$lambda_3 IconCompatParcelizer(AnalyticsClient name) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(name, "");
        throw new IllegalStateException("Should not be called!");
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final CipAccessTokenRepository$$ExternalSyntheticLambda0 G_() {
        return (CipAccessTokenRepository$$ExternalSyntheticLambda0) this;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final reportCrash E_() {
        return crash;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final <T> T IconCompatParcelizer($r8$lambda$6tqYc0Kmio78K6CdixQlXS8J61E<T> block) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(block, "");
        return null;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final CipAccessTokenRepository$$ExternalSyntheticLambda0 MediaBrowserCompat$ItemReceiver() {
        return null;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final <R, D> R RemoteActionCompatParcelizer(NoCurrentUser<R, D> visitor, D data) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(visitor, "");
        return null;
    }

    @Override // o.SalesforceAccessTokenRepository$$ExternalSyntheticLambda4
    public final boolean RemoteActionCompatParcelizer(SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 element) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(element, "");
        return false;
    }
}
