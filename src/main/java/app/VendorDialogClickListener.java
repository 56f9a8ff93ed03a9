/*
 * Dialog click listener that forwards each click to a static VendorView handler.
 */
package app;

import android.content.DialogInterface;

public final class VendorDialogClickListener implements DialogInterface.OnClickListener {

    private VendorView vendor;

    public VendorDialogClickListener(VendorView vendor) {
        this.vendor = vendor;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        // The button index is ignored; only the vendor and dialog are passed on.
        VendorView.onDialogClick(this.vendor, d);
    }
}
