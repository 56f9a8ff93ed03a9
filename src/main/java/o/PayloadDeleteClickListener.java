/*
 * Dialog button listener that passes its helper and the clicked dialog to
 * PayloadSQLiteHelper.handleDeleteClick, whatever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class PayloadDeleteClickListener implements DialogInterface.OnClickListener {
    private PayloadSQLiteHelper helper;

    public PayloadDeleteClickListener(PayloadSQLiteHelper payloadSQLiteHelper) {
        this.helper = payloadSQLiteHelper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PayloadSQLiteHelper.handleDeleteClick(this.helper, dialogInterface);
    }
}
