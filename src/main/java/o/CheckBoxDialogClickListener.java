package o;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Captures the owner, check box and dialog at construction and passes the same three to
 * FuelAmountFragment.confirmReturnDialog on every click.
 */
public final class CheckBoxDialogClickListener implements View.OnClickListener {
    private Dialog dialog;
    private AppCompatCheckBox checkBox;
    private FuelAmountFragment<?> owner;

    public CheckBoxDialogClickListener(FuelAmountFragment<?> owner, AppCompatCheckBox checkBox, Dialog dialog) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FuelAmountFragment.confirmReturnDialog(this.owner, this.checkBox, this.dialog);
    }
}
