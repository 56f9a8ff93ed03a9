package o;

import androidx.lifecycle.ViewModel;

/**
 * Owns a scope that is closed when the ViewModel is cleared.
 */
public final class ScopeViewModel extends ViewModel {
    public CloudMessage scope;

    @Override
    public final void onCleared() {
        super.onCleared();
        CloudMessage cloudMessage = this.scope;
        if (cloudMessage != null) {
            // When this flag is set, closing is skipped, but the field is still cleared below.
            if (!cloudMessage.MediaBrowserCompat$CustomActionResultReceiver) {
                ScopeLogger logger = cloudMessage.write.logger;
                LogLevel level = LogLevel.DEBUG;
                // The message is built only when DEBUG logging is enabled, avoiding string
                // building otherwise.
                if (logger.level.compareTo(level) <= 0) {
                    String msg = new StringBuilder("Closing scope ").append(this.scope).toString();
                    logger.log(level, msg);
                }
                PlatformTools platformTools = PlatformTools.INSTANCE;
                // Close the scope while holding its lock
                PlatformTools.runSynchronized(cloudMessage, new CloudMessage$3(cloudMessage));
            }
        }
        // Dropping the reference makes a repeated onCleared a no-op.
        this.scope = null;
    }
}
