/*
 * Click handler that forwards each view click to SendDialog.close for the dialog given at
 * construction.
 */
package o;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private SendDialog dialog;

    public CloseClickListener(SendDialog sendDialog) {
        this.dialog = sendDialog;
    }

    @Override
    public final void onClick(View view) {
        SendDialog.close(this.dialog);
    }
}
