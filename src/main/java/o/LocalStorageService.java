/*
 * Click listener that pops the top back-stack entry of the FragmentManager holding the given
 * StationFinderFragment. The pop is queued, not done immediately.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class LocalStorageService implements View.OnClickListener {
    private StationFinderFragment mFragment;

    @Override
    public final void onClick(final View view) {
        final Fragment mFragment = this.mFragment;
        // The click does nothing when the fragment has no FragmentManager, for example after it
        // has been removed.
        if (mFragment.getFragmentManager() != null) {
            final FragmentManager fragmentManager = mFragment.getFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    public LocalStorageService(final StationFinderFragment fragment) {
        this.mFragment = fragment;
    }
}
