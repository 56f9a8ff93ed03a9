/*
 * Schedules a delayed upload for a transport context by setting an AlarmManager alarm that fires a
 * broadcast to AlarmManagerSchedulerBroadcastReceiver. The context's backend name, priority and
 * optional extras go into the intent's data URI, and the attempt number goes in as an extra.
 * Unless forced, a call is dropped when a matching broadcast already exists. Otherwise the delay
 * comes from the scheduler config, using the next-call time kept in the event store.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class AlarmUploadScheduler implements WorkScheduler {
    private final Context context;
    /**
     * Supplies the stored next-call time for each transport context, which feeds the delay
     * calculation.
     */
    private final EventStore timeStore;
    private AlarmManager alarmManager;
    private final Clock clock;
    private final SchedulerConfig config;

    public AlarmUploadScheduler(Context context, EventStore timeStore, Clock clock, SchedulerConfig config) {
        // Looks up the alarm service by its name string on the given context; the private
        // constructor takes the manager directly.
        this(context, timeStore, (AlarmManager) context.getSystemService("alarm"), clock, config);
    }

    private AlarmUploadScheduler(Context context, EventStore timeStore, AlarmManager alarmManager, Clock clock, SchedulerConfig config) {
        this.context = context;
        this.timeStore = timeStore;
        this.alarmManager = alarmManager;
        this.clock = clock;
        this.config = config;
    }

    /**
     * Treats the intent as scheduled whenever getBroadcast returns non-null for an equal intent
     * with request code 0; the flag value differs from API 23 on. Intent matching ignores extras,
     * so the attempt number plays no part in it.
     */
    private boolean isScheduled(Intent intent) {
        int i = Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912;
        return PendingIntent.getBroadcast(this.context, 0, intent, i) != null;
    }

    @Override // WorkScheduler
    public final void schedule(TransportContext uploadContext, int attemptNumber) {
        // Delegates with force false, so an alarm already pending for the same context is kept.
        schedule(uploadContext, attemptNumber, false);
    }

    @Override // WorkScheduler
    public final void schedule(TransportContext uploadContext, int attemptNumber, boolean force) {
        // The URI's query parameters make up the intent's data, and the data is what tells one
        // context's alarm from another's.
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("backendName", uploadContext.getBackendName());
        builder.appendQueryParameter("priority", String.valueOf(PriorityMapping.toInt(uploadContext.getPriority())));
        if (uploadContext.getExtras() != null) {
            builder.appendQueryParameter("extras", Base64.encodeToString(uploadContext.getExtras(), 0));
        }
        Intent intent = new Intent(this.context, AlarmManagerSchedulerBroadcastReceiver.class);
        intent.setData(builder.build());
        intent.putExtra("attemptNumber", attemptNumber);
        // Without force, an existing match ends the call, so repeated calls don't push the trigger
        // time back.
        if (!force && isScheduled(intent)) {
            Log.isLoggable(LogTags.withPrefix("AlarmManagerScheduler"), 3);
            return;
        }
        long storedTime = this.timeStore.getNextCallTime(uploadContext);
        // The config turns priority, stored next-call time and attempt number into a delay in the
        // clock's units.
        long delay = this.config.getScheduleDelay(uploadContext.getPriority(), storedTime, attemptNumber);
        Long.valueOf(delay);
        Long.valueOf(storedTime);
        Integer.valueOf(attemptNumber);
        LogTags.withPrefix("AlarmManagerScheduler");
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 0);
        // The trigger is the clock's current time plus the delay: time 10000 with delay 30000
        // gives 40000. The alarm type is passed as a raw constant.
        this.alarmManager.set(3, this.clock.getTime() + delay, broadcast);
    }
}
