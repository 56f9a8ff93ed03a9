/*
 * Dialog button listener that passes the held fragment and the clicked dialog, but not the button
 * index, to GiftingFragment's static handleDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private GiftingFragment fragment;

    public DialogClickListener(GiftingFragment giftingFragment) {
        this.fragment = giftingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GiftingFragment.handleDialogClick(this.fragment, dialogInterface);
    }
}
