/*
 * Shows the terms and privacy consent screen, where the user ticks the check boxes and taps accept
 * while a presenter of type P drives what is shown. onViewCreated wires the views, then check and
 * click events go to the presenter, which calls back through view methods such as
 * setAcceptEnabled, showPrivacyCheckBox, showError and navigateNext. Two flags from the arguments
 * set by newInstance shape the flow: one goes to the presenter at init and the other to
 * next-screen navigation. The activity theme is switched while the view exists and restored when
 * it is destroyed.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.Reference;

public abstract class TermsFragment<P extends TermsPresenter>
        extends BaseFragment<P> implements TextModalInteractionFactory, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ProgressView {
    private TextView infoDetailsText;
    private boolean displayedFromSecurityFlow;
    private CheckBox privacyCheckBox;
    private ImageView rivendellImage;
    private CheckBox termsCheckBox;
    private TextView termsAndConditionsText;
    private boolean isPasswordlessRegistration;
    private TextView privacyPolicyText;
    private Button acceptButton;

    /**
     * Both flags go into the arguments under the same keys onCreate reads back, so they survive
     * fragment recreation; the object returned is a TermsDialogFragment.
     */
    public static TermsDialogFragment newInstance(boolean displayedFromSecurityFlow2, boolean isPasswordlessRegistration2) {
        Bundle bundle = new Bundle();
        TermsDialogFragment fragment = new TermsDialogFragment();
        bundle.putBoolean("displayedFromSecurityFlow", displayedFromSecurityFlow2);
        bundle.putBoolean("isPasswordlessRegistration", isPasswordlessRegistration2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 80 is Gravity.BOTTOM, so the screen slides in from the bottom edge.
        setEnterTransition(new androidx.transition.Slide(80));
        // Without arguments both flags keep their default of false.
        if (getArguments() != null) {
            displayedFromSecurityFlow = getArguments().getBoolean("displayedFromSecurityFlow");
            isPasswordlessRegistration = getArguments().getBoolean("isPasswordlessRegistration");
        }
        // Without this, onCreateOptionsMenu is not called and the logout item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setScreenName("update_terms_and_conditions_screen");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558429, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TermsPresenter) basePresenter).init(displayedFromSecurityFlow);
        // Every view field is assigned before the presenter's load and check calls below, so any
        // callback those calls make into this fragment finds the fields set.
        termsAndConditionsText = (TextView) view.findViewById(R.id.terms_and_conditions_tv);
        privacyPolicyText = (TextView) view.findViewById(R.id.privacy_policy_tv);
        termsCheckBox = (CheckBox) view.findViewById(R.id.terms_check_box);
        privacyCheckBox = (CheckBox) view.findViewById(R.id.privacy_check_box);
        acceptButton = (Button) view.findViewById(R.id.accept_update_button);
        infoDetailsText = (TextView) view.findViewById(R.id.info_details_text_view);
        rivendellImage = (ImageView) view.findViewById(R.id.rivendell_image);
        termsAndConditionsText.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        termsCheckBox.setOnCheckedChangeListener(this);
        privacyCheckBox.setOnCheckedChangeListener(this);
        acceptButton.setOnClickListener(this);
        // The host activity is cast to LandingHost, which shows its content and sets this screen's
        // toolbar title and background.
        if (getActivity() != null) {
            ((LandingHost) getActivity()).showContent();
            ((LandingHost) getActivity()).setToolbar(getString(2131886108), R.drawable.gradient_background);
        }
        // The toolbar theme set here is swapped back to the gradient theme in onDestroyView.
        if (getActivity() != null) {
            getActivity().setTheme(R.style.BPToolbar);
        }
        String string = getString(2131886182);
        Spannable newSpannable = new SpannableString(string);
        String string2 = getString(2131887754);
        // Styling happens only when the message contains the link phrase; otherwise
        // infoDetailsText keeps its text from the layout.
        if (string.contains(string2)) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The style and link spans run from the first
            // match to the end of the whole message, not just to the end of the phrase.
            newSpannable.setSpan(new StyleSpan(0), string.indexOf(string2), string.length(), 33);
            String string3 = getString(2131887755);
            // The link opens the same address resource that tapping privacyPolicyText opens.
            newSpannable.setSpan(new TermsLinkSpan(this, string3), string.indexOf(string2), string.length(), 33);
            // The underline stops at the end of the last match: with a 30-character message and a
            // 5-character phrase found only at index 10, the link covers 10 to 30 but the
            // underline only 10 to 15.
            newSpannable.setSpan(new UnderlineSpan(), string.indexOf(string2), string.lastIndexOf(string2) + string2.length(), 33);
            infoDetailsText.setText(newSpannable);
            // LinkMovementMethod is what lets taps reach the ClickableSpan.
            infoDetailsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((TermsPresenter) basePresenter).loadPrivacyPolicy();
        ((TermsPresenter) basePresenter).checkConsents();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(2131623936, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Logout only shows the dialog; the item still goes to super, whose result is returned.
        if (menuItem.getItemId() == R.id.logout_menu_item) {
            NavigationHelper.INSTANCE.showLogoutDialog(requireContext(), getParentFragmentManager(), false);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; any other view is ignored.
        if (view.getId() == R.id.privacy_policy_tv) {
            UriOpener.openUri(Uri.parse(getString(2131887755)), requireContext());
        } else if (view.getId() == R.id.terms_and_conditions_tv) {
            UriOpener.openUri(Uri.parse(getString(2131888137)), requireContext());
        } else if (view.getId() == R.id.accept_update_button) {
            ((TermsPresenter) basePresenter).onAcceptClicked();
        }
    }

    @Override
    public final void showError() {
        if (getActivity() != null) {
            // The dialog can't be cancelled by back or outside taps, and the shared listener on OK
            // only dismisses it; nothing is shown once detached from the activity.
            new AlertDialog.Builder(getActivity()).setMessage(2131888275).setCancelable(false).setPositiveButton(android.R.string.ok, TextModalInteractionLauncher.INSTANCE).show();
        }
    }

    @Override
    public final void setAcceptEnabled(boolean z) {
        // Called back from the presenter; acceptButton must already have been found in
        // onViewCreated.
        acceptButton.setEnabled(z);
    }

    @Override
    public final void onDataReady() {
    }

    @Override
    public final void loadRivendellImage() {
        // The drawable is decoded as a bitmap and handed to a custom target; only a successful
        // load touches the view, so a failed or cleared load leaves the ImageView as it was.
        RequestBuilder<Bitmap> request = Glide.with(requireContext()).asBitmap().load(Integer.valueOf(R.drawable.rivendell_accept_terms_image));
        final TermsFragment fragment = this;
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                TermsFragment.getRivendellImage(fragment).setImageBitmap(bitmap);
            }

            @Override
            public final void onLoadFailed(Drawable drawable) {
            }

            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });
    }

    @Override
    public final void navigateNext() {
        // The passwordless flag from the arguments is passed on to choose the next screen.
        NavigationHelper.INSTANCE.openNextScreen(getContext(), this, false, isPasswordlessRegistration, true);
    }

    @Override
    public final void showPrivacyCheckBox() {
        // Unchecking resets any earlier tick; if the box was checked, the listener fires and the
        // presenter is told both boxes are no longer ticked.
        privacyCheckBox.setVisibility(View.VISIBLE);
        privacyCheckBox.setChecked(false);
        privacyPolicyText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTermsAccepted() {
        // The singleton is created on demand before each use; the host comes from a reference that
        // may be empty or cleared, in which case refresh and onPanelPrepared are skipped.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference<?> reference = ConfigurationReader.instance.activityRef;
        LandingHost landingHost = (LandingHost) (reference != null ? reference.get() : null);
        if (landingHost != null) {
            landingHost.refresh();
            landingHost.onPanelPrepared();
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // showContent runs only when a landingHost has been stored on the singleton.
        if (ConfigurationReader.instance.landingHost != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.landingHost.showContent();
        }
    }

    /**
     * A change to either box sends one combined flag, true only when both the terms and privacy
     * boxes are ticked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ((TermsPresenter) basePresenter).onCheckChanged(termsCheckBox.isChecked() && privacyCheckBox.isChecked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the gradient theme that onViewCreated replaced with the toolbar theme.
        if (getActivity() != null) {
            getActivity().setTheme(R.style.AppTheme_Gradient);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The paused flag follows visibility: false from onStart, true from onStop.
        ActivityState.setPaused(Boolean.FALSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any progress still showing is hidden before the paused flag is set.
        hideProgress();
        ActivityState.setPaused(Boolean.TRUE);
    }

    @Override
    public final void hideLoading() {
        // Progress is only hidden while the fragment is attached to an activity.
        if (getActivity() != null) {
            hideProgress();
        }
    }

    /**
     * Gives the image-loading target access to the private rivendellImage field.
     */
    static ImageView getRivendellImage(TermsFragment termsFragment) {
        return termsFragment.rivendellImage;
    }
}
