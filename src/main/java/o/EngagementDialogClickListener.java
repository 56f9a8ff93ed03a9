/*
 * Shared stateless dialog click listener: every click, whatever the button index, passes the
 * dialog to EngagementContext.access$3300, and the private constructor leaves INSTANCE as the only
 * object.
 */
package o;

import android.content.DialogInterface;

public final class EngagementDialogClickListener implements DialogInterface.OnClickListener {
    public static final EngagementDialogClickListener INSTANCE = new EngagementDialogClickListener();

    private EngagementDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EngagementContext.access$3300(dialogInterface);
    }
}
