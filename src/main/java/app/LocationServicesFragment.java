/*
 * Onboarding screen that asks the user to allow location access. onViewCreated fills two texts
 * with the app name, wires the ready button and shows the toolbar. It also registers this fragment
 * with the host activity through FragmentBridge, so the host activity must be a LandingHost. The
 * listener is set again in onStart, cleared in onStop, and the host reference is dropped in
 * onDestroy. A granted permission with request code 11 starts location updates and notifies the
 * presenter. onContinue moves on to the terms screen, and onSkip hands control back through
 * onPanelPrepared.
 */
package app;

import o.LandingHost;
import o.TransitionType;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.uk.R;

import java.lang.ref.WeakReference;

public class LocationServicesFragment extends BaseFragment implements ScreenTrackable, SetupContract.ScreenActionListener {

    private LandingHost landingHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Set once the fragment is attached, before any view is created.
        this.setScreenName("location_services_screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(2131558593, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView weatherEstimateAllowTextView = view.findViewById(R.id.allow_text_view);
        final View iAmReadyButtonView = view.findViewById(R.id.iamreadybutton);
        // A host activity that is not a LandingHost throws ClassCastException here; progress is
        // hidden only when a host exists.
        this.landingHost = (LandingHost) getActivity();
        if (landingHost != null) {
            landingHost.setListener(new FragmentBridge(this));
            hideProgress();
        }

        final TextView weatherEstimateInformationTextView = view.findViewById(R.id.info_text_view);
        String mLocationText = getString(2131887850);
        // Each string resource is a format whose placeholder receives the app name.
        weatherEstimateAllowTextView.setText(String.format(mLocationText
                , getString(apptentive.com.android.feedback.R.string.app_name)));

        mLocationText = getString(2131887873);
        weatherEstimateInformationTextView.setText(String.format(mLocationText
                , getString(apptentive.com.android.feedback.R.string.app_name)));

        // The button calls back into onContinue through ContinueClickListener.
        iAmReadyButtonView.setOnClickListener(new ContinueClickListener(this));

        ((LandingHost) getActivity()).addContentView();
        ((LandingHost) getActivity()).showToolbar("Location Services", 0, R.drawable.gradient_background, null, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reacts only to request code 11 when the first permission was granted. Empty result
        // arrays, as from a cancelled request, are ignored.
        if (requestCode == 11
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The shared helper is created on first use and reused after that.
            if (LocationPermissionHelper.instance == null) {
                LocationPermissionHelper.instance = new LocationPermissionHelper();
            }
            LocationPermissionHelper.instance.requestLocationUpdates(getActivity());
            ((PermissionResultHandler) basePresenter).onPermissionGranted();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers on every start, because onStop clears the listener.
        if (landingHost != null) {
            landingHost.setListener(new FragmentBridge(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter holds the fragment and its context only through weak references.
        return new LocationServicesPresenter(new WeakReference<>(this), new WeakReference(this.getContext()), new HttpNetwork());
    }

    @Override
    public final void onContinue() {
        final LandingHost host = (LandingHost) getActivity();
        host.clearScreen();
        // Clears the current screen first, then slides in the terms fragment.
        host.showFragmentWithTransition(o.TermsFragment.newInstance(false, false), false, true, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final void onSkip() {
        final LandingHost host = (LandingHost) getActivity();
        host.clearScreen();
        // Skipping shows no further screen; the host is told the panel is prepared.
        host.onPanelPrepared();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters so that the host does not call into a stopped fragment.
        this.landingHost.setListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the activity so that the fragment does not retain it.
        this.landingHost = null;
    }
}
