/*
 * Narrows EventHistoryProvider to the EventHubConstants view type and hands it the context, the
 * runnable and a scheduler provider. Each argument is null-checked only after the super call.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

public final class EventDataKeysEventHub extends EventHistoryProvider<EventHubConstants> {
    public EventDataKeysEventHub(Context context, EventRunnable eventRunnable, BaseSchedulerProvider baseSchedulerProvider) {
        // The EventRunnable must also be an EventHistoryResultHandler, or this cast throws
        // ClassCastException.
        super(context, (EventHistoryResultHandler) eventRunnable, baseSchedulerProvider);
        NullChecks.checkNotNull(context, "");
        NullChecks.checkNotNull(eventRunnable, "");
        NullChecks.checkNotNull(baseSchedulerProvider, "");
    }
}
