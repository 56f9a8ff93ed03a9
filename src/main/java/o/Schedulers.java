/*
 * Chooses a background Scheduler and hands eligible work specs to a list of schedulers. On API 23
 * and above a SystemJobScheduler is built and its job service enabled. Below that, a scheduler
 * class is loaded by reflection, with a SystemAlarmScheduler and its service as the fallback when
 * loading fails. schedule marks a limited batch of eligible specs as enqueued in one database
 * transaction, then passes that batch to schedulers that can schedule and the full eligible list
 * to those that cannot.
 */
package o;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public final class Schedulers {
    public static final int FLAG = 138;
    private static byte[] encodedName = {7, 77, -103, -77, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4};

    static Scheduler createBestAvailableBackgroundScheduler(Context context, WorkManagerConfig configuration) {
        Scheduler scheduler;
        if (Build.VERSION.SDK_INT >= 23) {
            SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, configuration);
            ComponentUtils.setComponentEnabled(context, SystemJobService.class, true);
            Logs.trace();
            scheduler = systemJobScheduler;
        } else {
            // loadScheduler returns null on any failure, and that null selects the alarm fallback.
            scheduler = loadScheduler(context);
            if (scheduler == null) {
                SystemAlarmScheduler systemAlarmScheduler = new SystemAlarmScheduler(context);
                ComponentUtils.setComponentEnabled(context, SystemAlarmService.class, true);
                Logs.trace();
                scheduler = systemAlarmScheduler;
            }
        }
        return scheduler;
    }

    public static void schedule(SchedulerConfig schedulerConfig, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        // With a null or empty scheduler list, nothing is read from or marked in the database.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            List<WorkSpec> eligibleWorkForScheduling;
            List<WorkSpec> allEligibleWorkSpecs;
            try {
                // On exactly API 23 the limit is halved, e.g. a maxSchedulerLimit of 20 fetches 10
                // specs; every other level uses the full limit. The second query has no effective
                // limit.
                eligibleWorkForScheduling = workSpecDao.getEligibleWorkSpecs(Build.VERSION.SDK_INT == 23 ? schedulerConfig.maxSchedulerLimit / 2 : schedulerConfig.maxSchedulerLimit);
                allEligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(Integer.MAX_VALUE);
                if (eligibleWorkForScheduling.size() > 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    for (WorkSpec workSpec : eligibleWorkForScheduling) {
                        // Every spec in the batch is stamped with the same enqueue time.
                        workSpecDao.markEnqueued(workSpec.id, currentTimeMillis);
                    }
                }
                workDatabase.setTransactionSuccessful();
            } finally {
                // If anything throws before setTransactionSuccessful, endTransaction rolls the
                // marks back and the exception propagates, so no scheduler is called.
                workDatabase.endTransaction();
            }
            if (eligibleWorkForScheduling.size() > 0) {
                WorkSpec[] workSpecArr = (WorkSpec[]) eligibleWorkForScheduling.toArray(new WorkSpec[eligibleWorkForScheduling.size()]);
                for (Scheduler scheduler : schedulers) {
                    if (scheduler.canSchedule()) {
                        scheduler.schedule(workSpecArr);
                    }
                }
            }
            if (allEligibleWorkSpecs.size() > 0) {
                WorkSpec[] workSpecArr2 = (WorkSpec[]) allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);
                // Schedulers whose canSchedule() is false get every eligible spec, without the
                // limit, instead.
                for (Scheduler scheduler2 : schedulers) {
                    if (!scheduler2.canSchedule()) {
                        scheduler2.schedule(workSpecArr2);
                    }
                }
            }
        }
    }

    private static Scheduler loadScheduler(Context context) {
        try {
            // If this class is absent, the lookup throws and the catch below returns null.
            Class<?> constructor = Class.forName("androidx.work.impl.background.gcm.GcmScheduler");
            Class[] clsArr = new Class[1];
            // decode the name of the constructor's parameter type
            byte[] encoded = encodedName;
            // The name has 23 bytes. The first is value, and each later byte is the previous one
            // minus encoded[position] minus 8, reading the table from index 4.
            byte[] nameBytes = new byte[23];
            int offset = 4;
            int value;
            int index;
            int position;
            if (encoded == null) {
                value = 97 - 4 - 8;
                index = 0;
                position = offset + 1;
            } else {
                value = 97;
                index = 0;
                position = 4;
            }
            while (true) {
                nameBytes[index] = (byte) value;
                int next = index + 1;
                if (index == 22) {
                    clsArr[0] = Class.forName(new String(nameBytes, 0));
                    // The constructor is looked up by the decoded parameter type and called with
                    // context. Any mismatch throws and ends in the null return below.
                    Scheduler scheduler = (Scheduler) constructor.getConstructor(clsArr).newInstance(new Object[]{context});
                    Logs.trace();
                    return scheduler;
                }
                value = value - encoded[position] - 8;
                index = next;
                position++;
            }
        } catch (Throwable th) {
            Logs.trace();
            return null;
        }
    }

    static {
        // Runs once, when the class is initialized.
        Logs.tag("Schedulers");
    }
}
