/*
 * Dialog button listener that opens the system app-details settings screen for this app's own
 * package. The screen is launched from the StationFinderFragment passed in at construction, and
 * the button index is ignored.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class LocalNotificationHandler implements DialogInterface.OnClickListener {
    private StationFinderFragment mFragment;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Fragment mFragment = this.mFragment;
        final Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // button is clicked.
        intent.setData(Uri.fromParts("package", mFragment.requireActivity().getPackageName(), null));
        mFragment.startActivity(intent);
    }

    public LocalNotificationHandler(final StationFinderFragment fragment) {
        this.mFragment = fragment;
    }
}
