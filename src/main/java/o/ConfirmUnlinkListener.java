/*
 * Confirms the unlink: asks the fragment's presenter to unlink the reward cards, closes the
 * dialog, and then re-enables the add-card menu item that was disabled when the dialog opened.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmUnlinkListener implements DialogInterface.OnClickListener {
   private LinkedCardsFragment fragment;

   public ConfirmUnlinkListener(LinkedCardsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      LinkedCardsFragment linkedCardsFragment = this.fragment;
      ((ServiceContract)linkedCardsFragment.getBasePresenter()).unlinkRewardCards();
      dialog.dismiss();
      linkedCardsFragment.addCardItem.setEnabled(true);
   }
}
