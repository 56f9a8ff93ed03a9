/*
 * A stateless click listener shared through INSTANCE. It passes the clicked dialog to
 * StationFinderFragment.dismissDialog, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class LoggingService implements DialogInterface.OnClickListener {
    public static final LoggingService INSTANCE = new LoggingService();

    private LoggingService() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        StationFinderFragment.dismissDialog(dialogInterface);
    }
}
