package o;

import android.content.DialogInterface;
import android.view.View;

/**
 * The screen whose views MessageManagerGetClickListener, MessagePollingDispatchClickListener and
 * MessagePollingScheduler forward their clicks to, each with the view it was made for; PollingDialogHandler
 * hands it its dialog's clicks.
 */
public interface PollingController {
    void onGetViewClick(View view);

    void onDispatchViewClick(View view);

    void onSchedulerViewClick(View view);

    void onDialogClick(DialogInterface dialog);

    static void onGetViewClick(PollingController poller, View view) {
        poller.onGetViewClick(view);
    }

    static void onDispatchViewClick(PollingController poller, View view) {
        poller.onDispatchViewClick(view);
    }

    static void onSchedulerViewClick(PollingController poller, View view) {
        poller.onSchedulerViewClick(view);
    }

    // guess: MessageManagerFactory and MessageManagerFactoryProvider call these with their view and no
    // controller; nothing in the tree pins what the click does.
    static void onManagerViewClick(View view) {
    }

    static void onProviderViewClick(View view) {
    }
}
