/*
 * Forwards a dialog button click to DialogHandler.logout with the held handler and the dialog;
 * which button was pressed is ignored.
 */
package o;

import android.content.DialogInterface;

public final class LogoutClickListener implements DialogInterface.OnClickListener
{
    private DialogHandler handler;
    
    public LogoutClickListener(final DialogHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        DialogHandler.logout(this.handler, dialogInterface);
    }
}
