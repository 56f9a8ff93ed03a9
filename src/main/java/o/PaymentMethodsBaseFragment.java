/*
 * Shows the user's payment methods in a RecyclerView and acts as the view for the
 * PaymentMethodsPresenter held in basePresenter, forwarding row taps and actions to it and
 * rendering what it sends back. onViewCreated binds the views, the adapter, the click listeners,
 * the PayPal presenter and the fragment-result listeners, and only then binds the presenter.
 * onResume sets the toolbar, registers the add-card landing handler and reloads the list; onStart
 * and onStop pair the feature-flag listener registration. Navigation, the toolbar and the host
 * activity all come through ConfigurationReader.instance, which each use creates first if it is
 * absent. Adding PayPal runs from the PayPal row through payPalPresenter, the approval launched by
 * showClientToken, and onPayPalApproved.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;
import com.braintreepayments.api.PayPalAccountNonce;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.launchdarkly.sdk.android.LaunchDarklyException;
import com.launchdarkly.sdk.android.FeatureFlagChangeListener;
import com.launchdarkly.sdk.android.LDClient;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodsBaseFragment<P extends PaymentMethodsPresenter>
        extends BaseFragment<P>
        implements PaymentMethodsView, PayloadListener, app.PayPalView {

    /**
     * Disposed only in onDestroy, not with the view, so it spans view recreations.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecyclerView recyclerView;
    public LinearLayout loadingIndicator;
    private PaymentCardAdapter adapter;
    private LinearLayout primaryActionContainer;
    public LinearLayout secondaryActionContainer;
    private androidx.appcompat.widget.AppCompatTextView tryAgainText;
    private TextView infoMessageText;
    private LinearLayout errorStateContainer;
    private LinearLayout paymentListContainer;
    private ViewGroup confirmPaymentMethodLayout;
    private com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton confirmPaymentMethodButton;
    /**
     * Read from the IS_FROM_MPR_SCREEN argument and passed on to the add-card screen.
     */
    private boolean isFromMprScreen;
    /**
     * Read from IS_FROM_PFF_SCREEN; it picks the toolbar title, the adapter's source string and
     * whether the confirm button layout shows.
     */
    private boolean isFromPffScreen;

    /**
     * Public so other code can request the error banner; onResume clears it before showing the
     * banner, so each request shows it once.
     */
    public boolean showBannerOnResume;
    public boolean isPending;
    public boolean isAwaitingResult;
    /**
     * A fresh instance is made in each onStart, and onStop unregisters that same instance, which
     * needs the identical reference.
     */
    @Nullable
    private FeatureFlagChangeListener unsupportedMethodsListener = null;

    /**
     * The last default method passed to onPaymentMethodSelectionChanged; null until the first
     * change.
     */
    @Nullable
    PayloadResponse pendingResponse = null;

    /** The add-PayPal row's presenter: the Braintree client token, then the approved nonce. */
    private app.PayPalPresenter payPalPresenter;

    /**
     * Registered in a field initializer so that registration happens during construction, as
     * registerForActivityResult requires it to happen before the fragment is created. Results go
     * to onPayPalApproved.
     */
    private final ActivityResultLauncher<android.content.Intent> payPalApproval =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPayPalApproved);

    /**
     * Declared on the base class but always builds the concrete PaymentMethodsFragment; the four
     * flags travel as arguments under fixed keys, which onCreate and onViewCreated read back.
     */
    public static PaymentMethodsFragment newInstance(
            final boolean popBackstack,
            final boolean isFromMprScreen,
            final boolean isStoreOfflineError,
            final boolean isFromPffScreen
    ) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("SHOULD_POP_BACKSTACK", popBackstack);
        bundle.putBoolean("IS_FROM_MPR_SCREEN", isFromMprScreen);
        bundle.putBoolean("IS_STORE_OFFLINE_ERROR", isStoreOfflineError);
        bundle.putBoolean("IS_FROM_PFF_SCREEN", isFromPffScreen);
        final PaymentMethodsFragment fragment = new PaymentMethodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            isFromMprScreen = bundle.getBoolean("IS_FROM_MPR_SCREEN", false);
            bundle.getBoolean("IS_STORE_OFFLINE_ERROR", false);
            isFromPffScreen = bundle.getBoolean("IS_FROM_PFF_SCREEN", false);
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        setScreenName("payment_method_screen");
    }

    @Override
    public void onStart() {
        super.onStart();
        unsupportedMethodsListener = new UnsupportedMethodsFlagListener(this);
        try {
            LDClient.get().registerFeatureFlagListener("unsupported-payment-methods", unsupportedMethodsListener);
        } catch (LaunchDarklyException e) {
            // A failing LDClient.get() is only logged, so the screen still starts without flag
            // updates; onStop handles the same failure the same way.
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            LDClient.get().unregisterFeatureFlagListener("unsupported-payment-methods", unsupportedMethodsListener);
        } catch (LaunchDarklyException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The PFF flow gets its own title. ConfigurationReader.instance is created lazily here and
        // before every other navigator use in this class.
        ConfigurationReader.instance.navigator.setToolbar(getString(
                isFromPffScreen ? R.string.pump_text_payment_methods_1 : 2131888368),
                R.drawable.ic_back,
                R.drawable.gradient_background);
        hideKeyboard();
        basePresenter.onViewResumed();

        // A new add-card entry bound to this fragment is registered on every resume.
        LandingAction.register(
                new LandingAction.Entry(LandingAction.Type.ADD_CARD,
                        new AddCardLandingHandler(this))
        );

        // The list is reloaded on every resume, so changes made on screens opened from here show
        // on return.
        basePresenter.loadPaymentMethods();

        if (showBannerOnResume) {
            showBannerOnResume = false;
            FeedbackSnackbar.Companion companion = FeedbackSnackbar.Companion;
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The host activity comes from a reference held by ConfigurationReader; if that
            // reference is unset or cleared, requireNonNull below throws a NullPointerException
            // instead of showing the banner.
            Reference reference = ConfigurationReader.instance.activityReference;
            BaseActivity hostActivity;
            if (reference != null) {
                hostActivity = (BaseActivity) reference.get();
            } else {
                hostActivity = null;
            }
            Objects.requireNonNull(hostActivity);
            // The bar attaches to the activity's banner_container, with 5000 and true passed
            // through to FeedbackSnackbar. Its layout must contain message_tv, or checkNotNull
            // throws.
            BaseTransientBottomBar bar = companion.make(
                    (ViewGroup) hostActivity.findViewById(R.id.banner_container), 5000, true);
            String message = getString(R.string.payment_methods_error_banner_message);
            View messageView = bar.getView().findViewById(R.id.message_tv);
            Intrinsics.checkNotNull(messageView);
            ((TextView) messageView).setText(message);
            bar.show();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payment_methods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InteractionTracker.setInteraction("payment_card");
        recyclerView = view.findViewById(R.id.my_recycler_view);
        loadingIndicator = view.findViewById(R.id.fragment_loading_indicator);
        primaryActionContainer = view.findViewById(R.id.primary_action_container);
        secondaryActionContainer = view.findViewById(R.id.secondary_action_container);
        infoMessageText = view.findViewById(R.id.tv_info_message);
        tryAgainText = view.findViewById(R.id.try_again_text);
        errorStateContainer = view.findViewById(R.id.error_state_container);
        paymentListContainer = view.findViewById(R.id.payment_list_container);
        confirmPaymentMethodButton = view.findViewById(R.id.confirm_payment_method_button);
        confirmPaymentMethodLayout = view.findViewById(R.id.confirm_payment_method_layout);

        primaryActionContainer.setOnClickListener(new PrimaryActionClickListener(this));
        secondaryActionContainer.setOnClickListener(new SecondaryActionClickListener(this));
        // A new PayPal presenter is made for each view and bound to this fragment as its
        // PayPalView; tapping the PayPal row asks it for a token.
        payPalPresenter = new app.PayPalPresenter(requireContext(), new app.PayPalAccountPreferences(), SchedulerProvider.getInstance());
        payPalPresenter.initView(this);
        view.findViewById(R.id.paypal_action_container).setOnClickListener(v -> payPalPresenter.loadToken());

        // Outside the PFF flow the adapter gets an empty source instead of the presenter's.
        final String source = isFromPffScreen ? basePresenter.getSource() : "";

        // The adapter starts from an empty list; rows arrive later through showPaymentMethods, and
        // setUnsupportedPaymentMethods can replace the unsupported list.
        adapter = new PaymentCardAdapter(
                getActivity(),
                new ArrayList<>(),
                this,
                basePresenter.getUnsupportedPaymentMethods(),
                source
        );

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        confirmPaymentMethodLayout.setVisibility(isFromPffScreen ? View.VISIBLE : View.GONE);
        confirmPaymentMethodButton.setOnClickListener(new ConfirmPaymentMethodClickListener(this));

        // Hides the list while the adapter has no rows.
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        Bundle bundle = getArguments();
        // With SHOULD_POP_BACKSTACK set, only the title, icon and background are set; otherwise
        // setupToolbar also installs ToolbarBackClickListener for the back icon.
        if ((bundle != null && bundle.getBoolean("SHOULD_POP_BACKSTACK"))) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.navigator.setToolbar(getString(R.string.pump_text_payment_methods), R.drawable.ic_back,
                    R.drawable.gradient_background);
        } else {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.navigator.setupToolbar(getString(R.string.pump_text_payment_methods), R.drawable.ic_back,
                    R.drawable.gradient_background, new ToolbarBackClickListener(this), 0);
        }

        // Both listeners are tied to the view's lifecycle owner, so they are removed when the view
        // is destroyed and added again on the next onViewCreated.
        getParentFragmentManager().setFragmentResultListener(
                "RECEIPTS_EMAIL_REQUEST_KEY",
                getViewLifecycleOwner(),
                new ReceiptsEmailResultListener(this));

        getParentFragmentManager().setFragmentResultListener(
                "CARD_ADDED_SUCCESSFULLY_KEY",
                getViewLifecycleOwner(),
                new CardAddedResultListener(this));

        // Called last, so presenter callbacks find the views, adapter and listeners already in
        // place (the presenter outlives the view, so the view is bound again on each creation).
        basePresenter.initView(this);
        basePresenter.onViewReady();
    }

    /**
     * Public entry for the try-again action; it calls the overridable onRetry, which does nothing
     * unless a subclass overrides it.
     */
    public final void retry() {
        onRetry();
    }

    protected void onRetry() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Clears the shared navigator's toolbar action listener so it no longer refers to this
        // view.
        ConfigurationReader.instance.navigator.setToolbarActionListener((ToolbarActionListener) null);
        // Also hides any progress indicator still showing when the view goes away.
        hideProgress();
    }

    @Override
    public final void showPaymentMethods(@Nullable final List<PayloadResponse> paymentMethods) {
        List<PayloadResponse> result = paymentMethods;
        // A null list is treated as empty, which clears the adapter and hides the list.
        if (result == null) {
            result = new ArrayList<>();
        }

        adapter.setCards(result);

        if (result.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the list visible without changing its contents.
     */
    @Override
    public final void showPaymentMethodsList(boolean needsWarning) {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRemovePaymentMethodDialog(
            @NonNull final PayloadResponse pm,
            final boolean isFromPfMR
    ) {
        final PaymentMethodsBaseFragment<P> fragment = this;

        // The message names the method by its nickname. OK hands the method and isFromPfMR to
        // RemovePaymentMethodClickListener, while Cancel only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(requireContext().getResources()
                        .getString(R.string.remove_payment_method_dialog, pm.getNickname()))
                .setPositiveButton(
                        android.R.string.ok,
                        new RemovePaymentMethodClickListener(fragment, isFromPfMR, pm))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public final void showToastMessage(@NonNull final String message) {
        // Skipped while the fragment is detached, and whenever the navigator's canShowToast
        // returns false.
        if (getActivity() != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.navigator.canShowToast()) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onPaymentMethodSelected(
            @NonNull final PayloadResponse pm,
            final int position
    ) {
        basePresenter.selectPaymentMethod(pm, position);
    }

    @Override
    public final void onPaymentMethodSelectionChanged(
            @NonNull final PayloadResponse defaultPm,
            final int defaultPosition,
            final int actualPosition
    ) {
        // Both the previous and the new positions are redrawn, so both rows reflect the change.
        adapter.notifyItemChanged(defaultPosition);
        adapter.notifyItemChanged(actualPosition);

        pendingResponse = defaultPm;
    }

    @Override
    public final void refreshPaymentMethodItems() {
        // adapter is null before the first onViewCreated, so earlier calls are ignored; the same
        // guard applies to refreshPaymentMethods.
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public final void refreshPaymentMethods() {
        if (adapter != null) {
            // Unlike refreshPaymentMethodItems, this also tells the adapter that rows may have
            // been added or removed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void openPage3DS(
            final int flowType,
            final boolean isFromPfMR,
            final boolean popBackstack
    ) {
        // Announced for accessibility before navigating away. The edit-card screen reports back
        // here through setListener(this).
        AccessibilityAnnouncer.announce(getString(R.string.payment_confirmm_request_msg), requireContext());
        final EditCardFragment transactionFragment =
                BaseEditCardFragment.newInstance(flowType, isFromPfMR, popBackstack);

        transactionFragment.setListener(this);

        navigateTo(transactionFragment);
    }

    /**
     * Every screen opened from here goes through the navigator with the same flags and a right
     * slide transition.
     */
    private static void navigateTo(final Fragment fragment) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.openFragment(
                fragment, true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final void onPaymentMethodAction() {
        basePresenter.handlePaymentMethodAction();
    }

    @Override
    public final void showErrorState() {
        // Ignored once the fragment is detached, when the views may no longer be usable.
        if (isAdded() && getActivity() != null) {
            paymentListContainer.setVisibility(View.GONE);
            errorStateContainer.setVisibility(View.VISIBLE);
            // The try-again listener is installed only once the error state is shown.
            tryAgainText.setOnClickListener(new TryAgainClickListener(this));
        }
    }

    @Override
    public final void showLoading(boolean show) {
        if (show) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** The PayPal approval opens for the client token. */
    @Override
    public final void showClientToken(@NonNull String token) {
        payPalApproval.launch(LandingHost.payPalApproval(requireContext(), token));
    }

    @Override
    public final void showError() {
        showErrorState();
    }

    /** An approved PayPal account: its nonce is kept, then the account goes to the wallet. */
    private void onPayPalApproved(ActivityResult result) {
        // The nonce is read only when the result carries data, from the "result_success_nonce"
        // extra.
        PayPalAccountNonce nonce = result.getData() == null ? null
                : result.getData().getParcelableExtra("result_success_nonce");
        // A cancelled or failed approval, or an OK result without a nonce, changes nothing.
        // onNonce runs before addPayPalAccount, so payPalPresenter has the nonce before the list
        // presenter is asked to add the account.
        if (result.getResultCode() == Activity.RESULT_OK && nonce != null) {
            payPalPresenter.onNonce(nonce);
            basePresenter.addPayPalAccount();
        }
    }

    @Override
    public final void openAddCard() {
        navigateTo(AddCardBaseFragment.newInstance(isFromMprScreen));
    }

    @Override
    public final void openAddFuelCard() {
        navigateTo(AddFuelCardFragment.newInstance());
    }

    @Override
    public final void openPaymentMethodDetails(String paymentMethodNickname) {
        navigateTo(PaymentMethodDetailsFragment.newInstance(paymentMethodNickname));
    }

    @Override
    public final void showInfoMessage(boolean show, @Nullable String msg) {
        if (show) {
            // A null or empty message falls back to payment_methods_unsupported_msg.
            if (msg == null || msg.isEmpty()) {
                msg = getString(R.string.payment_methods_unsupported_msg);
            }
            infoMessageText.setText(msg);
            infoMessageText.setVisibility(View.VISIBLE);
        } else {
            infoMessageText.setVisibility(View.GONE);
        }
    }

    /** The maintenance banner, worded as the add-card form's; an empty message takes its default text. */
    @Override
    public final void showPaymentDownMessage(boolean show, @Nullable String message) {
        // Looked up on each call through requireView, which throws if the fragment has no view.
        TextView banner = requireView().findViewById(R.id.bp_card_payment_down);
        banner.setText(message == null || message.isEmpty() ? getString(2131887459) : message);
        banner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setUnsupportedPaymentMethods(
            @Nullable final List<UnsupportedPaymentMethod> unsupportedPaymentMethods
    ) {
        // Ignored before the adapter exists; a full refresh follows because any row may change its
        // supported state.
        if (adapter != null) {
            adapter.unsupportedPaymentMethods = unsupportedPaymentMethods;
            adapter.notifyDataSetChanged();
        }
    }

    /** The add-card row (the screen's own listener, not ActionDialog's of the same name). */
    static final class PrimaryActionClickListener implements View.OnClickListener {
        /**
         * The fragment itself, seen as PaymentMethodsView; each tap calls openAddCard on it.
         */
        private final PaymentMethodsView view;

        PrimaryActionClickListener(PaymentMethodsView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            view.openAddCard();
        }
    }

    /** The add-fuel-card row (the screen's own listener, not ActionDialog's of the same name). */
    static final class SecondaryActionClickListener implements View.OnClickListener {
        /**
         * The fragment itself, seen as PaymentMethodsView; each tap calls openAddFuelCard on it.
         */
        private final PaymentMethodsView view;

        SecondaryActionClickListener(PaymentMethodsView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            view.openAddFuelCard();
        }
    }
}
