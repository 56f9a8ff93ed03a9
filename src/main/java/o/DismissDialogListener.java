/*
 * Stateless click handler that only dismisses whichever dialog it is attached to, so the single
 * INSTANCE can serve many dialogs.
 */
package o;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   private DismissDialogListener() {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
