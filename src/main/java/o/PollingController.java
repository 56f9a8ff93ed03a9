package o;

import android.view.View;

/**
 * The screen whose views MessageManagerGetClickListener, MessagePollingDispatchClickListener and
 * MessagePollingScheduler forward their clicks to, each with the view it was made for.
 */
public interface PollingController {
    void onGetViewClick(View view);

    void onDispatchViewClick(View view);

    void onSchedulerViewClick(View view);

    static void onGetViewClick(PollingController poller, View view) {
        poller.onGetViewClick(view);
    }

    static void onDispatchViewClick(PollingController poller, View view) {
        poller.onDispatchViewClick(view);
    }

    static void onSchedulerViewClick(PollingController poller, View view) {
        poller.onSchedulerViewClick(view);
    }
}
