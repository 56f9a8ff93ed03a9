/*
 * Shared stateless dialog click listener; any button press, whatever its index, passes the dialog
 * to EventDataVariantSerializer.dismissDialog.
 */
package o;

import android.content.DialogInterface;

public final class EventHistoryDatabase implements DialogInterface.OnClickListener {
    public static final EventHistoryDatabase INSTANCE = new EventHistoryDatabase();

    private EventHistoryDatabase() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EventDataVariantSerializer.dismissDialog(dialogInterface);
    }
}
