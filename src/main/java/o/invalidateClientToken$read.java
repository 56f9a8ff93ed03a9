/*
 * Specializes CardNonce$1 so that comparing two saveConfiguration values requires both to be
 * setMerchantAccountId and then asks the owning invalidateClientToken's comparison function. The
 * constructor ignores its two boolean arguments and always passes true, true to the superclass.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class invalidateClientToken$read extends CardNonce$1 {
    private invalidateClientToken owner;

    invalidateClientToken$read(boolean firstFlag, boolean secondFlag, invalidateClientToken token, getGooglePayPayPalClientId clientId, getGraphQLUrl graphQLUrl) {
        super(true, true, (ConfigurationLoader$Companion) token, (returnUrlScheme) clientId,
                (BrowserSwitchPersistentStore) graphQLUrl);
        // The owner is kept so that each comparison can reach its function through the static
        // accessor getCustomComparison.
        this.owner = token;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(saveConfiguration saveconfiguration, saveConfiguration saveconfiguration2) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        Intrinsics.checkNotNullParameter(saveconfiguration2, "");
        // An argument of any other type, in either position, throws IllegalArgumentException
        // before the function is called.
        if (!(saveconfiguration instanceof setMerchantAccountId)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (saveconfiguration2 instanceof setMerchantAccountId) {
            return (Boolean) invalidateClientToken.getCustomComparison(this.owner).invoke(saveconfiguration, saveconfiguration2);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
