/*
 * An EventHistoryRequest that is also an EventRunnable; the context is null-checked only after the
 * super call has used it.
 */
package o;

import android.content.Context;

public final class EventDataKeysConfiguration extends EventHistoryRequest implements EventRunnable {
    public EventDataKeysConfiguration(Context context) {
        super(context);
        NullChecks.checkNotNull(context, "");
    }
}
