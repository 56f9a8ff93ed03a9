/*
 * Dialog button listener that passes each click to DialogOwner.handleClick with the owner given at
 * construction, whatever the button.
 */
package o;

import android.content.DialogInterface;

public final class ApplyClickListener implements DialogInterface.OnClickListener {
    private DialogOwner target;

    public ApplyClickListener(DialogOwner applyVar) {
        this.target = applyVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.handleClick(this.target);
    }
}
