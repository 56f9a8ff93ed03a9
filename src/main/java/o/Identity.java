/*
 * Dialog button listener that ignores both the dialog and the button, and calls
 * EnterEmailFragment's static handleDialogClick with the held fragment.
 */
package o;

import android.content.DialogInterface;

public final class Identity implements DialogInterface.OnClickListener {
    private EnterEmailFragment fragment;

    public Identity(EnterEmailFragment enterEmailFragment) {
        this.fragment = enterEmailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EnterEmailFragment.handleDialogClick(this.fragment);
    }
}
