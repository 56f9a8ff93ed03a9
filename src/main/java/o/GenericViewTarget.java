/*
 * Dialog click listener that forwards every click to RequestDelegate.onPositiveClick, passing its
 * stored delegate and the dialog.
 */
package o;

import android.content.DialogInterface;

public final class GenericViewTarget implements DialogInterface.OnClickListener {
    private RequestDelegate delegate;

    public GenericViewTarget(RequestDelegate requestDelegate) {
        this.delegate = requestDelegate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button reaches the same handler.
        RequestDelegate.onPositiveClick(this.delegate, dialogInterface);
    }
}
