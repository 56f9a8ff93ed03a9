/*
 * Forwards a dialog button click to DialogHandler.login with the held handler and the dialog;
 * which button was pressed is ignored.
 */
package o;

import android.content.DialogInterface;

public final class LoginClickListener implements DialogInterface.OnClickListener
{
    private DialogHandler handler;
    
    public LoginClickListener(final DialogHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        DialogHandler.login(this.handler, dialogInterface);
    }
}
