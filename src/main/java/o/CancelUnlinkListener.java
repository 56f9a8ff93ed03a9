/*
 * Closes the unlink confirmation dialog without unlinking anything, then turns the fragment's
 * add-card menu item back on, since it was disabled when the dialog opened.
 */
package o;

import android.content.DialogInterface;

public final class CancelUnlinkListener implements DialogInterface.OnClickListener {
   private LinkedCardsFragment fragment;
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      LinkedCardsFragment linkedCardsFragment = this.fragment;
      dialog.dismiss();
      linkedCardsFragment.addCardItem.setEnabled(true);
   }

   public CancelUnlinkListener(LinkedCardsFragment fragment) {
      this.fragment = fragment;
   }
}
