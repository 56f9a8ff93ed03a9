package app;

import android.content.DialogInterface;

/**
 * View that shows a vendor dialog and handles its button.
 */
public interface VendorView {
    void onDialogClick(DialogInterface dialog);

    static void onDialogClick(VendorView vendor, DialogInterface dialog) {
        vendor.onDialogClick(dialog);
    }
}
