/*
 * Click listener that forwards a view click to DialogHost.onDialogButtonClick with the host and
 * dialog captured at construction.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    private Dialog dialog;
    private DialogHost time;

    public DialogClickListener(DialogHost time, Dialog dialog) {
        this.time = time;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogHost.onDialogButtonClick(this.time, this.dialog);
    }
}
