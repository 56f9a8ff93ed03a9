/*
 * Dialog click listener bound to one web view client: on any button it passes that client and the
 * dialog to handleClientDialogClick and ignores the button index.
 */
package o;

import android.content.DialogInterface;

public final class AndroidJsonUtility implements DialogInterface.OnClickListener {
    private AndroidFullscreenMessage$MessageFullScreenWebViewClient webViewClient;

    public AndroidJsonUtility(AndroidFullscreenMessage$MessageFullScreenWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AndroidFullscreenMessage$MessageFullScreenWebViewClient.handleClientDialogClick(this.webViewClient, dialog);
    }
}
