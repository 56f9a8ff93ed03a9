/*
 * Asks the fragment's presenter to unlink the reward cards and then dismisses the dialog; unlike
 * ConfirmUnlinkListener, it does not re-enable the add-card menu item.
 */
package o;

import android.content.DialogInterface;

public final class UnlinkDialogListener implements DialogInterface.OnClickListener {
   private LinkedCardsFragment fragment;
   public UnlinkDialogListener(LinkedCardsFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      ((ServiceContract)this.fragment.getBasePresenter()).unlinkRewardCards();
      dialogInterface.dismiss();
   }
}
