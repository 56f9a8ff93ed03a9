/*
 * Defines resolving an intent, a package name and success and failure receivers into a
 * MerchantAccountId, and supplies Unsupported, a singleton implementation that refuses every call.
 */
package o;

public interface ManifestValidator {

    MerchantAccountId resolve(
            IdpInfo.Request intent,
            String packageName,
            BrowserSwitchSession successResultReceiver,
            BrowserSwitchSession failedResultReceiver);

    final class Unsupported implements ManifestValidator {
        public static final ManifestValidator.Unsupported INSTANCE = new ManifestValidator.Unsupported();

        private Unsupported() {
        }

        @Override
        public final MerchantAccountId resolve(IdpInfo.Request intent, String packageName,
                                         BrowserSwitchSession successResultReceiver, BrowserSwitchSession failedResultReceiver) {
            // Null checks come before the unconditional throw; with every argument present the
            // call still ends in IllegalArgumentException.
            Preconditions.checkNotNull(intent, "");
            Preconditions.checkNotNull(packageName, "");
            Preconditions.checkNotNull(successResultReceiver, "");
            Preconditions.checkNotNull(failedResultReceiver, "");
            throw new IllegalArgumentException("This method should not be used.");
        }

    }
}
