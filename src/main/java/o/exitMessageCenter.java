package o;

import android.content.DialogInterface;

/**
 * Shared stateless listener. It ignores the button index and passes the dialog to DialogActions.onDialogClick.
 */
public final class exitMessageCenter implements DialogInterface.OnClickListener {
    public static final exitMessageCenter MediaBrowserCompat$CustomActionResultReceiver = new exitMessageCenter();

    private exitMessageCenter() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        DialogActions.onDialogClick(dialogInterface);
    }
}
