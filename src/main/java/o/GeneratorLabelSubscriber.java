/*
 * For each ExtendedItem, replaces the item's extension token list with the single token of the
 * shared GeneratorLabel.tokenProvider. It then asks that provider to refresh if its expiry is
 * near. Other item types, or a missing provider, leave the item untouched.
 */
package o;

import java.util.Collections;
import java.util.Date;

public final class GeneratorLabelSubscriber extends ItemListener {
    @Override
    public final void onItem(QueuedItem item) {
        ViewPriority analyticsTransmissionTarget = GeneratorLabel.tokenProvider;
        if (analyticsTransmissionTarget == null || !(item instanceof ExtendedItem)) {
            return;
        }
        ExtendedItem log = (ExtendedItem) item;
        String str = analyticsTransmissionTarget.token;
        // Collections.singletonList is fixed-size, so later code cannot add to this tokens list.
        log.extension.metadata.tokens = Collections.singletonList(str);
        ViewPriority analyticsTransmissionTarget2 = GeneratorLabel.tokenProvider;
        // Locking the provider makes the expiry check and the refresh one step for any other
        // thread that synchronizes on it.
        synchronized (analyticsTransmissionTarget2) {
            Date date = analyticsTransmissionTarget2.expiresAt;
            // A null expiry skips the refresh entirely.
            if (date != null) {
                // Refresh when the token expires within the next 10 minutes
                if (date.getTime() <= System.currentTimeMillis() + 600000) {
                    analyticsTransmissionTarget2.refresh();
                }
            }
        }
    }
}
