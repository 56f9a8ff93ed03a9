package o;

import android.content.DialogInterface;

/**
 * The web view client of a full-screen message whose dialog buttons AndroidJsonUtility and
 * AndroidJsonObject forward.
 */
public interface AndroidFullscreenMessage$MessageFullScreenWebViewClient {
    void handleClientDialogClick(DialogInterface dialog);

    static void handleClientDialogClick(AndroidFullscreenMessage$MessageFullScreenWebViewClient client, DialogInterface dialog) {
        client.handleClientDialogClick(dialog);
    }

    static void handleDialogClick(DialogInterface dialog) {
        // guess: with no client to hand it to, the click closes the dialog, as Payload's dialog handlers do
        dialog.dismiss();
    }
}
