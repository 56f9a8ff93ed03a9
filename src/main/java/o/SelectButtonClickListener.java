/*
 * Submit-button handler for AccountPickerDialog that reports the item at the shared selected index
 * to the dialog's callback and then dismisses the dialog.
 */
package o;

import android.view.View;

public final class SelectButtonClickListener implements View.OnClickListener {
    private AccountPickerDialog dialog;
    private int[] selectedIndex;

    public SelectButtonClickListener(AccountPickerDialog dialog, int[] selectedIndex) {
        this.dialog = dialog;
        this.selectedIndex = selectedIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountPickerDialog pickerDialog = this.dialog;
        int[] iArr = this.selectedIndex;
        org.forgerock.android.auth.FRListener<SelectableItem> setscreenresolution = pickerDialog.callback;
        // An empty items list makes get(0) throw IndexOutOfBoundsException.
        SelectableItem selectableItem = pickerDialog.items.get(iArr[0]);
        if (setscreenresolution != null) {
            setscreenresolution.onSuccess(selectableItem);
        }
        // Must be cleared before dismiss, because onDismiss reads the flag to decide whether to
        // report a cancellation.
        pickerDialog.cancelOnDismiss = false;
        pickerDialog.dismiss();
    }
}
