package o;

import android.content.DialogInterface;

public final class setMinZoom implements DialogInterface.OnClickListener {
    private access$getImageHeight listener;

    public setMinZoom(access$getImageHeight listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes the listener and dialog to read; the clicked button index is ignored.
        access$getImageHeight$5.read(this.listener, dialogInterface);
    }
}
