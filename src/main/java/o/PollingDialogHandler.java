package o;

import android.content.DialogInterface;

/**
 * Hands a click on the polling screen's dialog (MessagePollingSchedulerKt) to that screen, with the
 * dialog (guess: the screen handles it, as it does its views' clicks).
 */
public final class PollingDialogHandler {
    private PollingDialogHandler() {
    }

    public static void onDialogClick(PollingController poller, DialogInterface dialog) {
        poller.onDialogClick(dialog);
    }
}
