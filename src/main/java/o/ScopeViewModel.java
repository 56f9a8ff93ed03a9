/*
 * Holds a Koin scope for the ViewModel's lifetime and closes it when the ViewModel is cleared,
 * logging the closing at debug level.
 */
package o;

import androidx.lifecycle.ViewModel;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;

public final class ScopeViewModel extends ViewModel {
    public Scope scope;

    @Override
    public final void onCleared() {
        super.onCleared();
        Scope cloudMessage = this.scope;
        if (cloudMessage != null) {
            if (!cloudMessage.getClosed()) {
                Logger logger = cloudMessage.getLogger();
                Level level = Level.DEBUG;
                // The message is built only when the logger's level is DEBUG or lower.
                if (logger.getLevel().compareTo(level) <= 0) {
                    String msg = new StringBuilder("Closing scope ").append(this.scope).toString();
                    logger.log(level, msg);
                }
                // Close the scope while holding its lock
                cloudMessage.close();
            }
        }
        // Cleared in every case, so a second call finds no scope and does nothing.
        this.scope = null;
    }
}
