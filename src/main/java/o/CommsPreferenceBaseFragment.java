/*
 * A fragment screen that shows two consent checkboxes, a privacy statement link and a confirm
 * button, and hands the user's choices to its presenter. onViewCreated binds the views, and
 * binding tells the presenter the views exist and asks it to load the saved preferences. The
 * presenter then calls back through the view methods here to set the checkboxes, show progress,
 * move to the terms screen or show an error dialog. The current activity comes from the lazily
 * created ConfigurationReader.instance singleton. A back stack listener is added in onViewCreated
 * and removed again in onDestroyView.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton;
import com.bp.mobile.bpme.uk.R;

import java.lang.ref.Reference;
import java.util.Objects;

public abstract class CommsPreferenceBaseFragment extends BaseFragment<CommsPreferencePresenter> implements View.OnClickListener, CommsPreferenceView
{
    private TextView privacyStatementView;
    protected CustomLoadingButton confirmButton;
    protected AppCompatCheckBox marketingCheckBox;
    protected AppCompatCheckBox storeCheckBox;
    // Set to false once the confirm button is pressed
    boolean canSubmit = true;
    /**
     * Both fields are kept so that onDestroyView removes the same listener from the same manager
     * it was added to.
     */
    private FragmentManager backStackManager;
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Returns the concrete CommsPreferenceFragment subclass with an empty argument bundle.
     */
    public static CommsPreferenceFragment newInstance() {
        Bundle args = new Bundle();
        CommsPreferenceFragment fragment = new CommsPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        setScreenName("comms_preference_screen");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        return inflater.inflate(2131558549, container, false);
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        bindViews(rootView);

        // Listen for back stack changes of the current activity
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference reference = ConfigurationReader.instance.activityReference;
        BaseActivity currentActivity = reference != null ? (BaseActivity) reference.get() : null;
        // Throws NullPointerException when no activity reference is set or it has been cleared,
        // before any listener is registered.
        Objects.requireNonNull(currentActivity);
        FragmentManager supportFragmentManager = currentActivity.getSupportFragmentManager();
        backStackListener = new FragmentLifecycleListener(this);
        backStackManager = supportFragmentManager;
        supportFragmentManager.addOnBackStackChangedListener(backStackListener);

        // The toolbar is set up only while the fragment is attached, and the host is cast to
        // GiftingActivity.
        if (getActivity() != null)
        {
            ((GiftingActivity) getActivity()).setUpToolbar();
            ((GiftingActivity) getActivity()).addToolbarAction("Register", R.drawable.ic_close, R.drawable.gradient_background, new RegisterClickListener(this), 0);
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.showLoading();

    }

    @Override
    public void onDestroyView() {
        // Both fields stay null if onViewCreated stopped before registering, and then removal is
        // skipped. Clearing them drops this fragment's hold on the manager and the listener.
        if (backStackManager != null && backStackListener != null) {
            backStackManager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackManager = null;
        backStackListener = null;
        super.onDestroyView();
    }

    /**
     * Calls setOnClickListener on the looked-up views, so it throws NullPointerException if
     * rootView lacks the privacy text or confirm button IDs.
     */
    public void bindViews(final View rootView) {

        privacyStatementView = rootView.findViewById(R.id.privacy_statement_text_view);
        privacyStatementView.setOnClickListener(this);

        confirmButton = rootView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        marketingCheckBox = rootView.findViewById(R.id.marketing_check_box);
        storeCheckBox = rootView.findViewById(R.id.store_check_box);

        // The presenter hears that the views exist before loading, because loading may call
        // setMarketingChecked and setStoreChecked.
        basePresenter.onViewsBound();
        basePresenter.loadPreferences();
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.confirm_button:
                // The checkbox states are read at click time and passed in order as marketing,
                // then store.
                canSubmit = false;
                basePresenter.submitPreferences(marketingCheckBox.isChecked(), storeCheckBox.isChecked());
                break;

            case R.id.privacy_statement_text_view:
                // The URL comes from a string resource and is opened by UriOpener. requireContext
                // throws if the fragment is detached.
                Analytics.trackScreen("privacy_statement_webview_screen");
                Analytics.initialise(requireContext());
                UriOpener.openUri(Uri.parse(getString(2131887755)), requireContext());
                break;

        }
    }

    @Override
    public final void setMarketingChecked(final boolean checked) {
        // Called by the presenter. It throws NullPointerException if called before bindViews has
        // assigned the checkbox.
        marketingCheckBox.setChecked(checked);
    }

    @Override
    public final void setStoreChecked(final boolean checked) {
        storeCheckBox.setChecked(checked);
    }

    @Override
    public final void showProgress() {

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference reference = ConfigurationReader.instance.activityReference;
        // A missing or cleared reference gives null, so nothing happens. A current activity of
        // another BaseActivity type throws ClassCastException here.
        final GiftingActivity giftingActivity = (GiftingActivity) (reference != null ? (BaseActivity) reference.get() : null);
        if (null != giftingActivity) {
            giftingActivity.prepareProgress();
            giftingActivity.showProgress();
        }
    }

    @Override
    public final void navigateToNext() {

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference reference = ConfigurationReader.instance.activityReference;
        final GiftingActivity giftingActivity = (GiftingActivity) (reference != null ? (BaseActivity) reference.get() : null);
        if (null != giftingActivity) {
            // Guess: nothing pins the screen after this one; the terms screen takes the two flags.
            giftingActivity.navigateTo(TermsFragment.newInstance(false, false), false, true, TransitionType.SLIDE_RIGHT);
        }
    }

    @Override
    public final void showErrorDialog() {
        // The isAdded guard keeps requireActivity from throwing when an error is reported after
        // the fragment has left its activity.
        if (isAdded())
        {
            new AlertDialog.Builder(requireActivity())
                    .setTitle(2131886762)
                    .setMessage(2131886180)
                    .setPositiveButton(android.R.string.ok, new OkClickListener(this))
                    .show();
        }
    }
}
