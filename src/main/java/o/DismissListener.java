/*
 * Dialog click listener that ignores which button was pressed and forwards every click to the
 * static EngagementManifest.onDialogClick, passing the manifest given at construction.
 */
package o;

import android.content.DialogInterface;

/**
 * Click listener that hands the click to {@link EngagementManifest}.
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    private EngagementManifest dialog;

    public DismissListener(EngagementManifest dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EngagementManifest engagementManifest = dialog;
        EngagementManifest.onDialogClick(engagementManifest);
    }
}
