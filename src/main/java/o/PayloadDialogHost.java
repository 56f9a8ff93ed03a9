package o;

import android.content.DialogInterface;

/**
 * The host of the dialog whose button SentPayloadClickListener forwards.
 */
public interface PayloadDialogHost {
    void onDialogClick(DialogInterface dialog);

    static void onDialogClick(PayloadDialogHost host, DialogInterface dialog) {
        host.onDialogClick(dialog);
    }
}
