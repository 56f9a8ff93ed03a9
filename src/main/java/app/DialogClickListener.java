/*
 * Stateless singleton click handler that ignores which dialog button was pressed and passes the
 * dialog to DialogHelper.handleClick.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener INSTANCE = new DialogClickListener();

    private DialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.handleClick(dialogInterface);
    }
}
