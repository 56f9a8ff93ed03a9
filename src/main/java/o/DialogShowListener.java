/*
 * Applies a resource color, resolved through the fragment's context, to the dialog button at index
 * -1, which is the positive-button constant; running from onShow matters because an AlertDialog
 * creates its buttons only when it is shown.
 */
package o;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   private LinkedCardsFragment fragment;
   private AlertDialog dialog;

   // Tints the positive button once the dialog is shown.
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      android.widget.Button button = this.dialog.getButton(-1);
      LinkedCardsFragment linkedCardsFragment = this.fragment;
      int color = ContextCompat.getColor(linkedCardsFragment.getContext(), 2131099739);
      button.setTextColor(color);
   }

   public DialogShowListener(LinkedCardsFragment fragment, AlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
