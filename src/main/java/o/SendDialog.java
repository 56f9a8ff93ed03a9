package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog shown while sending; its close button dismisses it.
 */
public class SendDialog extends Dialog {
    public SendDialog(Context context) {
        super(context);
    }

    public static void close(SendDialog dialog) {
        dialog.dismiss();
    }

    public static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
