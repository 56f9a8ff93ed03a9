/*
 * Dialog click listener that ignores which button was pressed and forwards every click to
 * DialogOwner.handleClick with the stored handler.
 */
package o;

import android.content.DialogInterface;

public final class UnsentPayloadClickListener implements DialogInterface.OnClickListener {
    private DialogOwner handler; // guess: the missing host joined to DialogOwner

    public UnsentPayloadClickListener(DialogOwner handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner.handleClick(this.handler);
    }
}
