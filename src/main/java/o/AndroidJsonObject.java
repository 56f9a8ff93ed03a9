/*
 * Stateless shared dialog click listener: the single INSTANCE forwards only the clicked dialog to
 * the web view client's static handleDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class AndroidJsonObject implements DialogInterface.OnClickListener {
    public static final AndroidJsonObject INSTANCE = new AndroidJsonObject();

    private AndroidJsonObject() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AndroidFullscreenMessage$MessageFullScreenWebViewClient.handleDialogClick(dialog);
    }
}
