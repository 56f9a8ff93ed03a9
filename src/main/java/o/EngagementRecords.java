/*
 * Shared dialog click listener that calls EngagementManifest.clear() whichever button is pressed;
 * the private constructor leaves INSTANCE as the only instance.
 */
package o;

import android.content.DialogInterface;

public final class EngagementRecords implements DialogInterface.OnClickListener {
    public static final EngagementRecords INSTANCE = new EngagementRecords();

    private EngagementRecords() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EngagementManifest.clear();
    }
}
