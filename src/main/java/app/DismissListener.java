/*
 * Click handler that closes both a plain Dialog and its owning dialog fragment on each click,
 * dismissing the dialog first and the fragment second.
 */
package app;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {

    private AppDialogFragment $fragment;
    private Dialog dialog;

    public DismissListener(AppDialogFragment fragment, Dialog dialog) {
        this.$fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.DialogFragment fragment = this.$fragment;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        fragment.dismiss();
    }
}
