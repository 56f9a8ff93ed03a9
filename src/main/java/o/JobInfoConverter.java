/*
 * Turns a WorkManager work spec into a platform JobInfo that runs through SystemJobService under
 * the given job id. The spec id and a periodic flag go in the job's extras bundle. Constraints are
 * then copied one by one, with network type, latency, content-URI triggers, battery and storage
 * checks and the expedited status each gated by API level. The service component is resolved once
 * from the application context, so one converter serves every convert call.
 */
package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

final class JobInfoConverter {
    private final ComponentName serviceComponent;

    static {
        androidx.work.Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    JobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }

    final JobInfo convert(androidx.work.impl.model.WorkSpec work, int jobId) {
        androidx.work.Constraints constraints = work.constraints;
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("EXTRA_WORK_SPEC_ID", work.id);
        // A spec counts as periodic whenever its interval duration is non-zero.
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", work.intervalDuration != 0);
        int expedite = 0;
        JobInfo.Builder extras = new JobInfo.Builder(jobId, this.serviceComponent).setRequiresCharging(constraints.requiresCharging()).setRequiresDeviceIdle(constraints.requiresDeviceIdle()).setExtras(persistableBundle);
        androidx.work.NetworkType requirement = constraints.getRequiredNetworkType();
        // From API 30 on, a temporarily-unmetered requirement becomes a NetworkRequest with a
        // capability. Every other case maps to an integer network type.
        if (Build.VERSION.SDK_INT < 30 || requirement != androidx.work.NetworkType.TEMPORARILY_UNMETERED) {
            // Starts at 4, the value the METERED case keeps from API 26 on.
            int networkType = 4;
            switch (requirement) {
                case NOT_REQUIRED:
                    networkType = 0;
                    break;
                case CONNECTED:
                    networkType = 1;
                    break;
                case UNMETERED:
                    networkType = 2;
                    break;
                case NOT_ROAMING:
                    // Not-roaming needs API 24; below that it falls back to 1, the same value as
                    // CONNECTED.
                    if (Build.VERSION.SDK_INT < 24) {
                        androidx.work.Logger.get();
                        networkType = 1;
                        break;
                    } else {
                        networkType = 3;
                        break;
                    }
                case METERED:
                    // Metered needs API 26; below that it also falls back to 1.
                    if (Build.VERSION.SDK_INT < 26) {
                        androidx.work.Logger.get();
                        networkType = 1;
                        break;
                    }
                    break;
                // Any other requirement becomes 1 as well.
                default:
                    androidx.work.Logger.get();
                    networkType = 1;
                    break;
            }
            extras.setRequiredNetworkType(networkType);
        } else {
            extras.setRequiredNetwork(new NetworkRequest.Builder().addCapability(25).build());
        }
        // Backoff is set only for jobs that don't require device idle. LINEAR gives mode 0, and
        // every other policy gives mode 1.
        if (!constraints.requiresDeviceIdle()) {
            int backoffMode = work.backoffPolicy == androidx.work.BackoffPolicy.LINEAR ? 0 : 1;
            extras.setBackoffCriteria(work.backoffDelayDuration, backoffMode);
        }
        // Latency is the time until the next run, floored at zero: a run due 5000 ms from now
        // gives 5000, and an overdue one gives 0.
        long max = Math.max(work.calculateNextRunTime() - System.currentTimeMillis(), 0L);
        // Up to API 28, latency is always set, even when it is zero. Later levels set it only when
        // positive; a due job that isn't expedited is marked important while in the foreground
        // instead.
        if (Build.VERSION.SDK_INT <= 28) {
            extras.setMinimumLatency(max);
        } else if (max > 0) {
            extras.setMinimumLatency(max);
        } else if (!work.expedited) {
            extras.setImportantWhileForeground(true);
        }
        // Content URI triggers need API 24. Each trigger passes 1 when descendants count and 0
        // otherwise, and the two delays are applied only when at least one trigger exists.
        if (Build.VERSION.SDK_INT >= 24 && constraints.getContentUriTriggers().size() > 0) {
            for (androidx.work.Constraints.ContentUriTrigger trigger : constraints.getContentUriTriggers()) {
                extras.addTriggerContentUri(new JobInfo.TriggerContentUri(trigger.getUri(), trigger.isTriggeredForDescendants() ? 1 : 0));
            }
            extras.setTriggerContentUpdateDelay(constraints.getContentTriggerUpdateDelayMillis());
            extras.setTriggerContentMaxDelay(constraints.getContentTriggerMaxDelayMillis());
        }
        // Jobs built here never persist across a reboot.
        extras.setPersisted(false);
        if (Build.VERSION.SDK_INT >= 26) {
            extras.setRequiresBatteryNotLow(constraints.requiresBatteryNotLow());
            extras.setRequiresStorageNotLow(constraints.requiresStorageNotLow());
        }
        // Expedited is requested only when the platform supports it, the spec asks for it and no
        // run attempt has happened yet, so a retried spec runs as a normal job.
        boolean retried = work.runAttemptCount > 0;
        if (PlatformSupport.hasExpeditedJobs() && work.expedited && !retried) {
            expedite = 1;
        }
        if (expedite != 0) {
            extras.setExpedited(true);
        }
        return extras.build();
    }
}
