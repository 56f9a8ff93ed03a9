/*
 * Forwards a dialog button click to ReleaseHandler.dismiss with the held handler and the clicked
 * dialog; the button index is ignored.
 */
package o;

import android.content.DialogInterface;

public final class ReleaseDialogClickListener implements DialogInterface.OnClickListener
{
    private ReleaseHandler handler;
    
    public ReleaseDialogClickListener(final ReleaseHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        ReleaseHandler.dismiss(this.handler, dialogInterface);
    }
}
