/*
 * Click listener that passes every click to the static LocationPermissionFragment.handleClick,
 * together with the fragment it was built with. The clicked View is not used.
 */
package o;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
    private LocationPermissionFragment fragment;

    public LocationPermissionClickListener(LocationPermissionFragment locationPermissionFragment) {
        this.fragment = locationPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationPermissionFragment.handleClick(this.fragment);
    }
}
