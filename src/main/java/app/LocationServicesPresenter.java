package app;

import android.Manifest;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import java.lang.ref.WeakReference;

/**
 * Guess: ready asks for location access with request code 11, which the screen's permission
 * result hands back; a grant continues the setup flow.
 */
public final class LocationServicesPresenter extends BasePresenterImpl<LocationServicesFragment> implements PermissionResultHandler {
    private final WeakReference<LocationServicesFragment> fragment;

    public LocationServicesPresenter(WeakReference<LocationServicesFragment> fragment, WeakReference<Context> context, HttpNetwork network) {
        this.fragment = fragment;
    }

    @Override
    public void onContinueClicked() {
        LocationServicesFragment screen = fragment.get();
        if (screen != null) {
            screen.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
        }
    }

    @Override
    public void onPermissionGranted() {
        LocationServicesFragment screen = fragment.get();
        if (screen != null) {
            screen.onContinue();
        }
    }
}
