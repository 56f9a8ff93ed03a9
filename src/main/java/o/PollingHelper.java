package o;

import android.content.DialogInterface;

/**
 * Owner of the message polling dialog: its buttons fetch messages now or change the polling
 * schedule.
 */
public interface PollingHelper {
    void onFetchClick(DialogInterface dialog);

    void onSchedulerClick(DialogInterface dialog);

    static void onFetchClick(PollingHelper helper, DialogInterface dialog) {
        helper.onFetchClick(dialog);
    }

    static void onSchedulerClick(PollingHelper helper, DialogInterface dialog) {
        helper.onSchedulerClick(dialog);
    }

}
