/*
 * Hosts a web-based click & collect pre-order page in a WebView and connects it to native
 * features. onViewCreated finds the views and configures the shared toolbar, and onResume asks a
 * downtime checker to decide between onDowntime, which shows a maintenance panel, and
 * onNoDowntime. On its first run with location permission granted, onNoDowntime calls
 * setupWebView, which configures the WebView, exposes the JS bridge and requests one location;
 * onLocationChanged then builds the page URL and loads it. Page messages reach
 * PreorderJsBridge.postMessage, which dispatches on the action name and answers through the shared
 * WebViewState publisher, usually by posting a runnable to the WebView. State is shared through
 * static fields (sInstance, sInitialized, sReorder) and singletons such as
 * ConfigurationReader.instance, which are created on first use.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.IDToken;
import com.bp.mobile.bpme.commonlibrary.api.model.IDTokenPayload;
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.uk.R;
import com.google.gson.Gson;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Serves as its own downtime callback (onDowntime/onNoDowntime) and location listener
 * (onLocationChanged). getInstance hands out a single shared DefaultPreorderFragment for as long
 * as the context stays the same.
 */
public class PreorderFragment extends DefaultEngagementKt implements SectionDowntimeCallback, LocationUpdateListener {

    /**
     * getLogTag returns this regardless of the fragment passed to it.
     */
    private static final String TAG = "BasePreorderFragment";

    /**
     * The name under which setupWebView exposes PreorderJsBridge to page scripts; onDestroyView
     * removes the interface under the same name.
     */
    private static final String PREORDER_MESSAGE_HANDLER = "preorderMessageHandler";
    private static final int TIMEOUT_IN_SECONDS = 120;
    /**
     * Compared against the payload of a segue message to trigger navigation home.
     */
    private static final String HOME_ROUTE = "home";
    /**
     * Used by isPreorderTitle together with preOrderLabel as case-insensitive substrings of the
     * page title.
     */
    private static final String PREORDER_ROUTE = "preorder";
    private static final String preOrderLabel = "pre-order";
    private static final String POS_TRANS_NUMBER_KEY = "POS_TRANS_NUMBER";
    private static final String PAYLOAD_KEY = "payload";
    private static final String ERROR_MESSAGE = "Error getting receipt response";
    private static final String FUEL = "FUEL";
    /**
     * isStagingEnabled chooses the load URL from these two bases, and isPreorderPage accepts
     * bridge messages only from these two hosts, so a change here must keep both in step.
     */
    private static final String PREORDER_BASE_URL = "https://preorder.example";
    private static final String PREORDER_STAGING_BASE_URL = "https://preorder-staging.example";

    /**
     * Survives across getInstance calls and is replaced only when none exists or the context
     * changes.
     */
    private static PreorderFragment sInstance;
    /**
     * Static, so it outlives the view; onNoDowntime sets it once permission is granted and setup
     * starts, and getInstance clears it whenever it creates a new fragment.
     */
    private static boolean sInitialized = false;
    /**
     * Overwritten on every getInstance call. When true, buildUrl appends &action=reorder and
     * updateTitleAndReorder asks the page to load the last order.
     */
    private static boolean sReorder = false;
    /**
     * Holds the maintenance description text, not the page title, which goes to the toolbar.
     */
    private TextView titleView;
    /**
     * Created in onViewCreated with this fragment as callback; onResume depends on it, so it must
     * exist before the first resume.
     */
    DowntimeCheckListener downtimeMonitor;
    protected WebView webView;
    private RatingDialogInteractionTypeConverter interactionConverter;
    /**
     * The client built by the most recent requestLocation call.
     */
    private app.SessionClient locationClient;
    /**
     * Set only when onLocationChanged formats both coordinates successfully; the fallback load
     * leaves it unchanged.
     */
    private String currentUrl;
    private TextView maintenanceTitle;
    private View downtimeView;
    private View rootView;
    /**
     * Set from navigation messages; handleBack forwards toolbar back presses to the page only
     * while this is TRUE.
     */
    Boolean showBackButton;
    Boolean showCloseButton;
    /**
     * Attached to the activity in onNoDowntime and queried for the last known location when the
     * page sends a location request.
     */
    private final LocationSource deviceInfoProvider;
    private final AppState appState;
    /**
     * The shared WebViewState singleton used to post every reply and event to the page.
     */
    protected final WebViewState jsPublisher;
    private final Gson gson;
    /**
     * Last title given to the toolbar; it starts empty and is reapplied after navigation messages
     * and in updateTitleAndReorder.
     */
    private String pageTitle;
    /**
     * Tracks whether this fragment has put up the toolbar loading indicator, so hideLoading clears
     * it only once.
     */
    Boolean loadingShown;
    /**
     * Built once in the constructor and attached again by each setupWebView call.
     */
    private final PreorderWebViewClient webViewClient;
    /**
     * Holds the transaction subscriptions from page messages; onDestroyView clears it.
     */
    private final CompositeDisposable disposables;
    /**
     * Null until onCreateView registers it; the share message launches through it.
     */
    private ActivityResultLauncher<Intent> activityLauncher;
    private long loadStartTime;
    /**
     * Written by onPageStarted on the UI thread and read by postMessage, which WebView calls on a
     * background thread, hence volatile.
     */
    private volatile String pageUrl;
    /**
     * Kept so onStop unregisters the same listener object that onStart registered.
     */
    private BaseSurveyActivity downtimeFlagListener;

    /**
     * All Boolean flags start FALSE. The AppState and WebViewState singletons are created if
     * absent, so every fragment shares one publisher.
     */
    public PreorderFragment() {
        Boolean notSet = Boolean.FALSE;
        this.showBackButton = notSet;
        this.showCloseButton = notSet;
        this.deviceInfoProvider = new DeviceInfoProvider();
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        this.appState = AppState.instance;
        if (WebViewState.instance == null) {
            WebViewState.instance = new WebViewState();
        }
        this.jsPublisher = WebViewState.instance;
        this.gson = new Gson();
        this.pageTitle = "";
        this.loadingShown = notSet;
        this.webViewClient = new PreorderWebViewClient();
        this.disposables = new CompositeDisposable();
        this.activityLauncher = null;
        this.loadStartTime = 0L;
    }

    /**
     * Reuses sInstance unless none exists or its root view was inflated with a different context
     * than the one passed in. For example, the first call creates a DefaultPreorderFragment, a
     * second call with the same context returns it, and a call from another activity after its
     * view was created builds a fresh one. A fragment whose view was never created is reused
     * whatever the context.
     */
    public static PreorderFragment getInstance(Context context, Boolean reorder) {
        sReorder = reorder;
        PreorderFragment fragment = sInstance;
        if (fragment == null || (fragment.rootView != null && fragment.rootView.getContext() != context)) {
            // The new fragment must go through the permission and web view setup again in
            // onNoDowntime.
            sInitialized = false;
            sInstance = new DefaultPreorderFragment();
        }
        return sInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and returned on later calls, so the views found in
        // onViewCreated stay valid across view recreation.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_preorder, container, false);
        }
        // Registered again on every onCreateView; the result goes to
        // BaseSurveyActivity$viewModel$2.
        this.activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new BaseSurveyActivity$viewModel$2(this));
        return this.rootView;
    }

    /**
     * Posts OrderExitPublisher to the WebView's thread. Any exception from the post, including one
     * from a null webView, is caught and dropped.
     */
    public final void notifyWebView() {
        WebViewState publisher = this.jsPublisher;
        WebView view = this.webView;
        try {
            view.post(new OrderExitPublisher(publisher, view));
            String tag = publisher.tag;
            return;
        } catch (Exception e) {
            String tag = publisher.tag;
            e.getMessage();
            return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every ConfigurationReader.instance access below re-checks for null and creates the
        // singleton on first use.
        super.onViewCreated(view, savedInstanceState);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.setVisible(true);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Marks the pre-order / station finder item as the current destination in the shared
        // navigation.
        ConfigurationReader.instance.toolbar.navigateTo(R.id.navigation_pre_order_or_station_finder);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator toolbar = ConfigurationReader.instance.toolbar;
        getResources();
        toolbar.setToolbar("Click & collect", R.drawable.ic_menu_grey, R.drawable.gradient_background);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The activity comes from a reference that may be null or already cleared; only a live
        // activity gets its status bar container collapsed to height 0, and onDestroyView restores
        // it.
        Reference reference = ConfigurationReader.instance.activityRef;
        Activity onOfferAccepted;
        if (reference != null) {
            onOfferAccepted = (BaseActivity) reference.get();
        } else {
            onOfferAccepted = null;
        }
        if (onOfferAccepted != null) {
            ViewUtils.setHeight(onOfferAccepted.findViewById(R.id.status_bar_container), 0.0f);
        }
        JwtSession.getInstance();
        // The options menu with the account item appears only when JwtSession reports the menu as
        // enabled.
        setHasOptionsMenu(JwtSession.isMenuEnabled());
        this.downtimeView = view.findViewById(R.id.preorder_downtime);
        this.webView = (WebView) view.findViewById(R.id.webview_preorder);
        this.maintenanceTitle = (TextView) view.findViewById(R.id.maintenance_title);
        this.titleView = (TextView) view.findViewById(R.id.maintenance_description);
        // This fragment is the callback, so checkDowntime in onResume ends in onDowntime or
        // onNoDowntime.
        this.downtimeMonitor = new DowntimeChecker(new ContextDowntimeProvider(requireContext()), this);
        ScreenAnalytics.setScreenName("click_and_collect_screen");
        ScreenAnalytics.send(requireContext());
        app.EventLogger.logEvent("af_clickandcollect", requireContext());
    }

    @Override
    public void onDestroyView() {
        // The retained rootView must be detached from its old container, otherwise the next
        // onCreateView could not add it to a new one, because a View with a parent cannot be
        // attached elsewhere.
        if (getView() != null && getView().getParent() != null) {
            ((ViewGroup) getView().getParent()).removeAllViews();
        }
        super.onDestroyView();
        // Page scripts lose the bridge once the view is gone; setupWebView adds it again.
        this.webView.removeJavascriptInterface(PREORDER_MESSAGE_HANDLER);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator toolbar = ConfigurationReader.instance.toolbar;
        Activity onOfferAccepted = null;
        // Drops the toolbar back listener set in setupWebView so back presses no longer reach this
        // fragment.
        toolbar.setListener(null);
        boolean sessionActive = JwtSession.getInstance().active;
        // Hides the loading indicator only if this fragment showed it, and resets the flag.
        if (this.loadingShown) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.toolbar.hideLoading();
            this.loadingShown = Boolean.FALSE;
        }
        // clear cancels pending transaction subscriptions but leaves the container usable for
        // later messages, unlike dispose.
        this.disposables.clear();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference reference = ConfigurationReader.instance.activityRef;
        if (reference != null) {
            onOfferAccepted = (BaseActivity) reference.get();
        }
        if (onOfferAccepted != null) {
            // Restores the status bar container height that onViewCreated set to 0.
            ViewUtils.setHeight(onOfferAccepted.findViewById(R.id.status_bar_container), getResources().getDimension(R.dimen.pre_order_or_station_finder_dimen));
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.setVisible(true);
    }

    /**
     * Runs from initWebView on first setup and again for a reload message. It shows the loading
     * message, clears the cache, form data and history, enables the JavaScript and DOM storage the
     * page needs, then installs the clients and the bridge. The URL is loaded only once
     * requestLocation delivers a location to onLocationChanged.
     */
    public final void setupWebView() {
        loadingState();
        this.webView.clearCache(true);
        this.webView.clearFormData();
        this.webView.clearHistory();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        PreorderFragment preorderFragment = this;
        // Any title containing "preorder" or "pre-order", ignoring case, is replaced by the fixed
        // screen title, and all others are shown as received. For example, "Pre-Order Basket"
        // becomes "Click & collect".
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (PreorderFragment.isPreorderTitle(title)) {
                    preorderFragment.getResources();
                    PreorderFragment.setPageTitle(preorderFragment, "Click & collect");
                } else {
                    PreorderFragment.setPageTitle(preorderFragment, title);
                }
                String currentTitle = PreorderFragment.getPageTitle(preorderFragment);
                // The toolbar update is posted to the main looper and reads the title just stored.
                new Handler(Looper.getMainLooper()).post(new ToolbarSetupTask(preorderFragment, currentTitle));
            }
        });
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Toolbar back presses go to handleBack; the lambda returns Unit to fit the Kotlin
        // function type.
        ConfigurationReader.instance.toolbar.setListener(() -> {
            handleBack();
            return Unit.INSTANCE;
        });
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.addJavascriptInterface(new PreorderJsBridge(getContext()), PREORDER_MESSAGE_HANDLER);
        // The fragment itself receives the single location update, which triggers the page load.
        requestLocation((LocationUpdateListener) this);
    }

    /**
     * Shows the loading message and sets loadingShown so that hideLoading clears it later.
     */
    private void loadingState() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator toolbar = ConfigurationReader.instance.toolbar;
        getResources();
        toolbar.showLoadingMessage("Loading Click&Collect\u2026");
        this.loadingShown = Boolean.TRUE;
    }

    /**
     * Concatenates the base URL with fixed query parameters, the coordinates, a device id of the
     * form MANUFACTURER_MODEL and the cached user's Salesforce id, which is empty when no user
     * info is cached. For example, lat "51.507218" and lng "-.127500" give base +
     * "/?tenant=UK&lat=51.507218&long=-.127500&deviceOs=android&deviceId=…&customerId=", with
     * "&action=reorder" appended when sReorder is set.
     */
    private String buildUrl(String lat, String lng) {
        String baseUrl = (isStagingEnabled() ? PREORDER_STAGING_BASE_URL : PREORDER_BASE_URL);
        String fullUrl = baseUrl + "/?tenant=UK" + "&lat=" + lat + "&long=" + lng + "&deviceOs=android&deviceId=" + String.format("%s_%s", Build.MANUFACTURER, Build.MODEL) + "&customerId=";
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference reference = ConfigurationReader.instance.activityRef;
        BaseActivity activity = reference != null ? (BaseActivity) reference.get() : null;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        BPmeUserInfo userInfo = ConfigurationReader.instance.userRepository.getCachedUserInfo(activity);
        fullUrl += userInfo != null ? userInfo.getSalesforceId() : "";
        return sReorder ? fullUrl + "&action=reorder" : fullUrl;
    }

    /**
     * Reads the staging flag with a default of false. If the LaunchDarkly client cannot be
     * obtained, the exception is swallowed and the production URL is used.
     */
    private boolean isStagingEnabled() {
        boolean isFlagEnabled = false;
        try {
            isFlagEnabled = com.launchdarkly.sdk.android.LDClient.get().boolVariation("enable-preorder-staging", false);
        } catch (LaunchDarklyException e) {
        }
        return isFlagEnabled;
    }

    /**
     * Back is forwarded to the page only after it announced a back button through a navigation
     * message; otherwise the toolbar back press does nothing here.
     */
    public final void handleBack() {
        if (this.showBackButton) {
            this.jsPublisher.publishBack(this.webView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.global, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The account item opens the account screen; every other item goes to the superclass.
        if (item.getItemId() == R.id.account) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.accountService.openAccountScreen(getContext(), true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void publishHome() {
        WebViewState publisher = this.jsPublisher;
        WebView view = this.webView;
        // Posts the home event to the page on the WebView's thread.
        view.post(new RatingDialogFragment$special$$inlined$viewModels$default$1(publisher, view));
    }

    public final void goBack() {
        // Unlike handleBack, this publishes back regardless of showBackButton.
        this.jsPublisher.publishBack(this.webView);
    }

    /**
     * Each coordinate is formatted with "##.000000" and '.' forced as decimal separator, so
     * locales that use a comma still produce a valid query. The pattern rounds to six decimals and
     * drops a zero integer part: 51.5072178 gives "51.507218" and -0.1275 gives "-.127500".
     */
    @Override
    public final void onLocationChanged(Location location) {
        try {
            double latitude = location.getLatitude();
            DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance();
            instance.setDecimalSeparator('.');
            String lat = new DecimalFormat("##.000000", instance).format(latitude);
            double longitude = location.getLongitude();
            DecimalFormatSymbols instance2 = DecimalFormatSymbols.getInstance();
            instance2.setDecimalSeparator('.');
            // Stores the built URL in currentUrl and loads it.
            String url = this.currentUrl = buildUrl(lat, new DecimalFormat("##.000000", instance2).format(longitude));
            this.webView.loadUrl(url);
            // Records the moment the load was started, on the success path only.
            this.loadStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.getMessage();
            this.webView.loadUrl(buildUrl(getString(2131888244), getString(2131888244)));
        }
        // Runs after either branch, so every delivered update builds a new client request and
        // stops its session.
        Context context = requireContext();
        app.SessionClient.Builder builder = new app.SessionClient.Builder(context);
        app.SessionClient client = new app.SessionClient(builder.appContext, builder.settings, (byte) 0);
        app.ConversationCallback options = new app.ConversationCallback();
        new app.SessionClient.Request(client, options).session.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Downtime is re-checked on every resume, so the choice between the maintenance panel and
        // the web view follows the latest state.
        this.downtimeMonitor.checkDowntime();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The listener is stored in downtimeFlagListener so onStop can unregister exactly this
            // object. If LDClient.get throws, nothing is registered.
            LDClient client = LDClient.get();
            BaseSurveyActivity listener = this.downtimeFlagListener = new BaseSurveyActivity(this);
            client.registerFeatureFlagListener("enable-pre-order-downtime", listener);
        } catch (LaunchDarklyException e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            LDClient client = LDClient.get();
            // Unregisters the listener added in onStart; if the client cannot be obtained, the
            // exception is swallowed.
            client.unregisterFeatureFlagListener("enable-pre-order-downtime", this.downtimeFlagListener);
        } catch (LaunchDarklyException e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public final void onDowntime(SectionDowntime downtimeData) {
        // Downtime hides the web view and shows the maintenance panel. onNoDowntime switches
        // them back.
        this.downtimeView.setVisibility(View.VISIBLE);
        // A null or empty title or description falls back to the fixed maintenance text below.
        String title = downtimeData.getTitle();
        String msg = downtimeData.getDescription();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator toolbar = ConfigurationReader.instance.toolbar;
        getResources();
        // Resets the toolbar to the fixed screen title, since the page may have replaced it.
        toolbar.setToolbar("Click & collect", R.drawable.ic_menu_grey, R.drawable.gradient_background);
        if (title != null && !title.isEmpty()) {
            this.maintenanceTitle.setText(title);
        } else {
            this.maintenanceTitle.setText("Scheduled maintenance");
        }
        if (msg != null && !msg.isEmpty()) {
            this.titleView.setText(msg);
        } else {
            this.titleView.setText("We\u2019re sorry, click & collect is currently down for maintenance.\n\nPlease head in store to make any purchases.");
        }
        this.webView.setVisibility(View.GONE);
    }

    @Override
    public final void onNoDowntime() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Runs on every no-downtime result, including each resume.
        ConfigurationReader.instance.getScreenHooks().onScreenShown(getContext(), getActivity());
        this.downtimeView.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        WebView view = this.webView;
        if (view != null) {
            WebViewState publisher = this.jsPublisher;
            try {
                // Tells the page it became active. As in notifyWebView, post failures are caught
                // and ignored.
                view.post(new BecomeActiveRunnable(publisher, view));
                String tag = publisher.tag;
            } catch (Exception e) {
                String tag = publisher.tag;
                e.getMessage();
            }
        }
        // Setup happens at most once per fragment instance. Without location permission,
        // sInitialized stays false, so the next onNoDowntime checks the permission again.
        if (!sInitialized) {
            LocationPermissions.getInstance();
            if (LocationPermissions.isGranted(requireContext())) {
                // Set before the network check, so when the no-network dialog is shown, later
                // onNoDowntime calls go to updateTitleAndReorder instead of retrying setup.
                sInitialized = true;
                LocationSource locationSource = this.deviceInfoProvider;
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                Reference reference = ConfigurationReader.instance.activityRef;
                FragmentManager parentFragmentManager = null;
                // Gives the location source the live activity, or null when the reference is
                // missing or cleared.
                locationSource.attach(reference != null ? (BaseActivity) reference.get() : null);
                // The web view setup runs only when the network check passes.
                Function0<Unit> startWebView = this::initWebView;
                if (!util.NetworkUtils.isNetworkAvailable(getContext())) {
                    // The dialog is shown only while the fragment is added; the fragment manager
                    // is null if there is no activity.
                    if (isAdded()) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            parentFragmentManager = activity.getSupportFragmentManager();
                        }
                        DialogFragment dialog = InternetConnectionDialog.getInstance();
                        dialog.show(parentFragmentManager, "InternetConnectionDialog");
                    }
                } else {
                    startWebView.invoke();
                }
                return;
            }
            updateTitleAndReorder();
            return;
        }
        updateTitleAndReorder();
    }

    /**
     * Returns null to satisfy the Function0<Unit> used in onNoDowntime.
     */
    public final Unit initWebView() {
        setupWebView();
        return null;
    }

    /**
     * Reached once setup is done or while permission is missing. It reapplies the stored title
     * and, in reorder mode, asks the page to load the last order, swallowing post failures.
     */
    private void updateTitleAndReorder() {
        String title = this.pageTitle;
        new Handler(Looper.getMainLooper()).post(new ToolbarSetupTask(this, title));
        if (sReorder) {
            WebViewState publisher = this.jsPublisher;
            WebView view = this.webView;
            try {
                view.post(new LoadLastOrderRunnable(publisher, view));
                String tag = publisher.tag;
                return;
            } catch (Exception e) {
                String tag = publisher.tag;
                e.getMessage();
                return;
            }
        }
    }

    /**
     * Asks for a single update (forceRefresh is true). This fragment receives it in
     * onLocationChanged.
     */
    private void requestLocation(LocationUpdateListener listener) {
        app.SessionClient.Builder builder = new app.SessionClient.Builder(requireContext());
        // The client is kept in locationClient.
        app.SessionClient client = this.locationClient = new app.SessionClient(builder.appContext, builder.settings, (byte) 0);
        app.ConversationCallback options = new app.ConversationCallback();
        app.SessionClient.Request request = new app.SessionClient.Request(client, options);
        request.listener = LocationRequestMode.DEFAULT;
        request.forceRefresh = true;
        // The callback forwards the result to the given listener's onLocationChanged; setupWebView
        // passes this fragment.
        request.execute(listener::onLocationChanged);
    }

    private static boolean isPreorderPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase(Uri.parse(PREORDER_BASE_URL).getHost())
                || host.equalsIgnoreCase(Uri.parse(PREORDER_STAGING_BASE_URL).getHost()));
    }

    static boolean isPreorderTitle(String str) {
        // Case-insensitive substring test using the default locale's lower-casing.
        return str.toLowerCase().contains(PREORDER_ROUTE) || str.toLowerCase().contains(preOrderLabel);
    }

    static Location getLocation(LocationSource locationSource) {
        // Returns whatever last location the source holds, which may be null; the location request
        // handler checks for that.
        return locationSource.getLastLocation();
    }

    /**
     * Posts to the main looper because bridge calls arrive on a background thread.
     */
    static void postNavigateHome(PreorderFragment preorderFragment) {
        new Handler(Looper.getMainLooper()).post(new RatingDialogViewModel$engageCodePoint$1(preorderFragment));
    }

    static void postPayForFuel() {
        // Opens pay-for-fuel on the main thread for the same reason.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.fuelNavigator.openPayForFuel(true);
        });
    }

    /**
     * Idempotent: the toolbar is hidden only while loadingShown is TRUE, so repeated calls from
     * the bridge and the WebView callbacks hide it once.
     */
    static void hideLoading(PreorderFragment preorderFragment) {
        if (preorderFragment.loadingShown) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.toolbar.hideLoading();
            preorderFragment.loadingShown = Boolean.FALSE;
        }
    }

    /**
     * Unlike loadingState, this shows the indicator without a message; it also sets the flag so
     * that hideLoading clears it.
     */
    static void showLoading(PreorderFragment preorderFragment) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.showLoading();
        preorderFragment.loadingShown = Boolean.TRUE;
    }

    /**
     * The static accessors below let code outside the instance read and write the fragment's
     * private fields.
     */
    static String getLogTag(PreorderFragment preorderFragment) {
        return TAG;
    }

    static void setShowBackButton(PreorderFragment preorderFragment, Boolean bool) {
        preorderFragment.showBackButton = bool;
    }

    static void setInteractionConverter(PreorderFragment preorderFragment, RatingDialogInteractionTypeConverter converter) {
        preorderFragment.interactionConverter = converter;
    }

    static CompositeDisposable getDisposables(PreorderFragment preorderFragment) {
        return preorderFragment.disposables;
    }

    static void setShowCloseButton(PreorderFragment preorderFragment, Boolean bool) {
        preorderFragment.showCloseButton = bool;
    }

    static String getPageTitle(PreorderFragment preorderFragment) {
        return preorderFragment.pageTitle;
    }

    static LocationSource getLocationSource(PreorderFragment preorderFragment) {
        return preorderFragment.deviceInfoProvider;
    }

    static View getRootView(PreorderFragment preorderFragment) {
        return preorderFragment.rootView;
    }

    static ActivityResultLauncher getActivityLauncher(PreorderFragment preorderFragment) {
        return preorderFragment.activityLauncher;
    }

    static RatingDialogInteractionTypeConverter getInteractionConverter(PreorderFragment preorderFragment) {
        return preorderFragment.interactionConverter;
    }

    static void noOp() {
    }

    static String getCurrentUrl(PreorderFragment preorderFragment) {
        return preorderFragment.currentUrl;
    }

    static void setPageTitle(PreorderFragment preorderFragment, String str) {
        preorderFragment.pageTitle = str;
    }

    static Gson getGson(PreorderFragment preorderFragment) {
        return preorderFragment.gson;
    }

    // Receives messages posted by the pre-order web page through window.preorderMessageHandler.
    public final class PreorderJsBridge implements IMessengerCompat<RatingDialogInteractionLauncher>, RatingDialogInteractionTypeConverter.AlertListener {
        /**
         * The context the bridge was created with in setupWebView.
         */
        private Context context;

        PreorderJsBridge(Context context) {
            this.context = context;
        }

        PreorderFragment getFragment() {
            return PreorderFragment.this;
        }

        /**
         * Called by page scripts, which WebView runs on a background thread, so all UI work below
         * is posted to the main thread or the WebView. The message must be JSON with a string
         * "action"; a missing key or bad JSON throws and ends in the catch at the bottom.
         */
        @JavascriptInterface
        public final void postMessage(String stringPayload) {
            // Messages are ignored unless the page most recently started in the WebView is on one
            // of the pre-order hosts.
            if (!PreorderFragment.isPreorderPage(PreorderFragment.this.pageUrl)) {
                return;
            }
            try {
                JSONObject payload = new JSONObject(stringPayload);
                String actionName = payload.getString("action");
                // The action name passes through RatingDialogInteraction$Companion, and its action
                // field is what gets matched.
                String message = new RatingDialogInteraction$Companion(actionName).action;
                int messageType = -1;
                // Matching happens in two steps: the hash code picks a case and equals confirms
                // the exact name, so an unknown name that shares a hash still leaves messageType
                // at -1. Each known name maps to an index from 0 to 14.
                switch (message.hashCode()) {
                    case -1627205198:
                        if (message.equals("preorder.dsc.toggle.request")) {
                            messageType = 13;
                        }
                        break;
                    case -1518548585:
                        if (message.equals("preorder.payment.default.request")) {
                            messageType = 6;
                        }
                        break;
                    case -1235632358:
                        if (message.equals("preorder.sitesScreenLoaded")) {
                            messageType = 12;
                        }
                        break;
                    case -573372839:
                        if (message.equals("preorder.location.request")) {
                            messageType = 2;
                        }
                        break;
                    case -31994612:
                        if (message.equals("preorder.vibrate")) {
                            messageType = 8;
                        }
                        break;
                    case 82782597:
                        if (message.equals("preorder.jwt.request")) {
                            messageType = 3;
                        }
                        break;
                    case 125881620:
                        if (message.equals("preorder.loyaltycard.request")) {
                            messageType = 14;
                        }
                        break;
                    case 211282767:
                        if (message.equals("preorder.transaction.details")) {
                            messageType = 10;
                        }
                        break;
                    case 435241564:
                        if (message.equals("preorder.reload")) {
                            messageType = 9;
                        }
                        break;
                    case 436777303:
                        if (message.equals("preorder.navigation")) {
                            messageType = 0;
                        }
                        break;
                    case 829826105:
                        if (message.equals("preorder.alert")) {
                            messageType = 4;
                        }
                        break;
                    case 846242946:
                        if (message.equals("preorder.segue")) {
                            messageType = 1;
                        }
                        break;
                    case 846326460:
                        if (message.equals("preorder.share")) {
                            messageType = 11;
                        }
                        break;
                    case 1052519414:
                        if (message.equals("preorder.webview.show.request")) {
                            messageType = 5;
                        }
                        break;
                    case 2037037458:
                        if (message.equals("preorder.braintree.request")) {
                            messageType = 7;
                        }
                        break;
                    default:
                        break;
                }
                // After any matched message, or after an exception, hideLoading runs at the end;
                // an unknown action returns at default without it.
                switch (messageType) {
                    // The navigation payload must hold booleans backButton and closeButton. The
                    // toolbar is then redrawn with the stored title so the new button state takes
                    // effect.
                    case 0: {
                        JSONObject navigation = payload.getJSONObject("payload");
                        PreorderFragment.setShowBackButton(PreorderFragment.this, Boolean.valueOf(navigation.getBoolean("backButton")));
                        PreorderFragment.setShowCloseButton(PreorderFragment.this, Boolean.valueOf(navigation.getBoolean("closeButton")));
                        PreorderFragment fragment = PreorderFragment.this;
                        String title = PreorderFragment.getPageTitle(fragment);
                        new Handler(Looper.getMainLooper()).post(new ToolbarSetupTask(fragment, title));
                        break;
                    }
                    case 1: {
                        // Segue payload is a plain string: "payForFuel" opens pay-for-fuel, "home"
                        // navigates home, and other values do nothing.
                        String type = payload.getString("payload");
                        if (type.equals("payForFuel")) {
                            PreorderFragment.postPayForFuel();
                        }
                        if (type.equals(HOME_ROUTE)) {
                            PreorderFragment.postNavigateHome(PreorderFragment.this);
                        }
                        break;
                    }
                    case 2: {
                        // Replies with the last known location using String.valueOf, not the
                        // six-decimal format of the URL, and sends nothing when no location is
                        // known.
                        Location location = PreorderFragment.getLocation(PreorderFragment.getLocationSource(PreorderFragment.this));
                        if (location != null) {
                            String lat = String.valueOf(location.getLatitude());
                            String lng = String.valueOf(location.getLongitude());
                            WebViewState publisher = PreorderFragment.this.jsPublisher;
                            WebView view = PreorderFragment.this.webView;
                            view.post(new ReviewLocationRunnable(publisher, view, lat, lng));
                            String tag = publisher.tag;
                        }
                        break;
                    }
                    case 3: {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        // Sends the user repository's current JWT to the page.
                        String jwt = ConfigurationReader.instance.userRepository.getJwt();
                        WebViewState publisher = PreorderFragment.this.jsPublisher;
                        WebView view = PreorderFragment.this.webView;
                        view.post(new startReviewFlow$lambda_1(publisher, view, jwt));
                        break;
                    }
                    case 4: {
                        Gson gson = PreorderFragment.getGson(PreorderFragment.this);
                        // The whole raw message is deserialized into RatingDialogViewModel and the
                        // dialog is shown on the UI thread; its button callbacks publish the
                        // pressed title back to the page.
                        RatingDialogViewModel ratingDialogViewModel = gson.fromJson(stringPayload, RatingDialogViewModel.class);
                        PreorderFragment.this.requireActivity().runOnUiThread(new RatingDialogRunnable(this, ratingDialogViewModel));
                        break;
                    }
                    case 5: {
                        // The payload is a URL string passed to a runnable on the main looper.
                        String url = payload.getString("payload");
                        new Handler(Looper.getMainLooper()).post(new $r8$lambda$2YiWA337joS4Er5wXWLKuBzYpQE(this, url));
                        break;
                    }
                    case 6: {
                        WebViewState publisher = PreorderFragment.this.jsPublisher;
                        WebView view = PreorderFragment.this.webView;
                        // Answers the default payment request by posting ReviewPublishRunnable to
                        // the page.
                        view.post(new ReviewPublishRunnable(publisher, view));
                        String tag = publisher.tag;
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConversationService service = ConfigurationReader.instance.accountService;
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        Reference reference = ConfigurationReader.instance.activityRef;
                        BaseActivity activity = null;
                        if (reference != null) {
                            activity = (BaseActivity) reference.get();
                        }
                        service.getSelectedCard(activity).getPaymentAccountURI();
                        break;
                    }
                    case 7: {
                        // Card type "card" collects device data and publishes it under a
                        // session-id key, the type "paypal" collects a correlation id and
                        // publishes it as CLIENT_METADATA_ID, and any other type sends nothing.
                        String cardType = payload.getJSONObject("payload").getString("cardType");
                        cardType.hashCode();
                        if (!cardType.equals("paypal")) {
                            if (cardType.equals("card")) {
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                ConfigurationReader.instance.accountService.collectDeviceData((DeviceDataListener) result -> {
                                    // Only a non-null result is encoded and sent back to the page.
                                    if (result != null) {
                                        WebViewState publisher = PreorderFragment.this.jsPublisher;
                                        WebView view = PreorderFragment.this.webView;
                                        String encoded = InteractionCriteria.encode(result);
                                        String script = "javascript: " + "preorder.publish.responseBraintree" + "({\n    \"key\": \"" + "KOUNT_SESSION_ID" + "\",  \n    \"value\": \"" + encoded + "\"})";
                                        view.post(new RatingDialogInteraction(view, script, publisher, "preorder.publish.responseBraintree"));
                                    }
                                });
                            }
                            break;
                        }
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConfigurationReader.instance.accountService.collectPayPalCorrelationId((CorrelationIdCallback) token -> {
                            // An empty correlation id sends nothing; otherwise it is quoted as a
                            // JSON string inside the script.
                            if (!token.isEmpty()) {
                                WebViewState publisher = PreorderFragment.this.jsPublisher;
                                WebView view = PreorderFragment.this.webView;
                                String quotedToken = "\"" + token + "\"";
                                String script = "javascript: preorder.publish.responseBraintree({\n\"key\":\"CLIENT_METADATA_ID\",\n\"value\":" + quotedToken + "})";
                                view.post(new ReviewScriptRunnable(publisher, view, script));
                                String tag = publisher.tag;
                            }
                        });
                        break;
                    }
                    case 8: {
                        // Hides loading and plays haptic feedback on the root view.
                        PreorderFragment.hideLoading(PreorderFragment.this);
                        PreorderFragment.getRootView(PreorderFragment.this).performHapticFeedback(0);
                        break;
                    }
                    case 9: {
                        // Reload reruns setupWebView on the WebView's thread, which clears the
                        // WebView's stored data again and requests a fresh location before the
                        // page loads.
                        PreorderFragment.this.webView.post(PreorderFragment.this::setupWebView);
                        break;
                    }
                    case 10: {
                        // Refreshes the transaction repository and subscribes on the io scheduler,
                        // observing on ui. The payload URL goes to the success handler, and the
                        // subscription joins the disposables that onDestroyView clears.
                        PreorderFragment.showLoading(PreorderFragment.this);
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConfigurationReader.instance.transactionRepository.refresh();
                        BaseSchedulerProvider baseSchedulerProvider = SchedulerProvider.getInstance();
                        String purchaseUrl = payload.getString("payload");
                        CompositeDisposable compositeDisposable = PreorderFragment.getDisposables(PreorderFragment.this);
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        Observable transactions = ConfigurationReader.instance.transactionRepository.getTransactions();
                        compositeDisposable.add(transactions
                                .observeOn(baseSchedulerProvider.ui())
                                .subscribeOn(baseSchedulerProvider.io())
                                .subscribe(new $r8$lambda$wMGylbiFQOQnMgMDl5IBICsCWl4(this, purchaseUrl), new $r8$lambda$1JAZIxynIcgljgRHlT8x_IzcYi4(this)));
                        break;
                    }
                    case 11: {
                        // Shares the payload's text field as a plain-text SEND intent through the
                        // launcher registered in onCreateView.
                        String shareText = payload.getJSONObject("payload").getString("text");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        PreorderFragment.getActivityLauncher(PreorderFragment.this).launch(intent, null);
                        PreorderFragment.getCurrentUrl(PreorderFragment.this);
                        break;
                    }
                    case 12: {
                        PreorderFragment.getCurrentUrl(PreorderFragment.this);
                        break;
                    }
                    case 13:
                        break;
                    case 14: {
                        WebViewState publisher = PreorderFragment.this.jsPublisher;
                        WebView view = PreorderFragment.this.webView;
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        String loyaltyCardResponse;
                        // An empty card number yields loyaltyCustomer false. Otherwise the number
                        // is embedded as a string; for example, card "1234" gives
                        // {"action":"preorder.loyaltycard.response","loyaltyCustomer":true,"loyaltyCardNumber":"1234"}.
                        if (ConfigurationReader.instance.userRepository.getLoyaltyCardNumber().isEmpty()) {
                            loyaltyCardResponse = "javascript: preorder.publish.responseLoyalty({\"action\":\"preorder.loyaltycard.response\",\"loyaltyCustomer\":false});";
                        } else {
                            String prefix = "javascript: preorder.publish.responseLoyalty({\"action\":\"preorder.loyaltycard.response\",\"loyaltyCustomer\":true,\"loyaltyCardNumber\":\"";
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = new ConfigurationReader();
                            }
                            loyaltyCardResponse = prefix + ConfigurationReader.instance.userRepository.getLoyaltyCardNumber() + "\"});";
                        }
                        try {
                            String tag = publisher.tag;
                            view.post(new ReviewScriptRunnable(publisher, view, loyaltyCardResponse));
                        } catch (Exception e) {
                            String tag = publisher.tag;
                            e.getMessage();
                        }
                        String tag = publisher.tag;
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConfigurationReader.instance.userRepository.getLoyaltyCardNumber();
                        break;
                    }
                    default:
                        return;
                }
            } catch (Throwable jsException) {
                PreorderFragment.hideLoading(PreorderFragment.this);
                jsException.getLocalizedMessage();
                PreorderFragment.hideLoading(PreorderFragment.this);
            }
            PreorderFragment.hideLoading(PreorderFragment.this);
        }

        /**
         * Returns the first conversation accepted by TransactionNumberPredicate for the given
         * number. A null list makes requireNonNull throw, and that case, any other exception and
         * no match all give null.
         */
        final DefaultConversationRepository findConversation(InteractionData<List<DefaultConversationRepository>> interactionData, String str) {
            try {
                List<DefaultConversationRepository> conversations = interactionData.value;
                Objects.requireNonNull(conversations);
                return conversations.stream().filter(new TransactionNumberPredicate(this, str)).findFirst().orElse(null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        private void publishAlertResult(String str) {
            WebViewState publisher = PreorderFragment.this.jsPublisher;
            WebView view = PreorderFragment.this.webView;
            // Wraps the pressed button title as JSON; for example, "OK" becomes {"title":"OK"}.
            String result = "{\"title\":\"" + str + "\"}";
            view.post(new ReviewAlertRunnable(publisher, view, result));
            String tag = publisher.tag;
        }

        @Override
        public final void onResult(IMessengerCompat$Impl<RatingDialogInteractionLauncher> call, retrofit2.Response<RatingDialogInteractionLauncher> response) {
            WebViewState publisher = PreorderFragment.this.jsPublisher;
            WebView view = PreorderFragment.this.webView;
            view.post(new ReviewTokenRunnable(publisher, view, response));
            JwtSession session = JwtSession.getInstance();
            // Token lifetime in seconds; 900 when it cannot be read from the ID token.
            int lifetimeSeconds = 900;
            try {
                session.response = response;
                Object body = response.body();
                IDTokenPayload tokenPayload = IDToken.from(((RatingDialogInteractionLauncher) body).getIdToken()).getPayload();
                int exp = tokenPayload.exp;
                int iat = tokenPayload.iat;
                int margin = session.expiryMargin;
                // Lifetime is exp minus iat from the ID token; for example, iat 1000 and exp 4600
                // give 3600 s, so the timer runs 3,600,000 ms. If the token cannot be read, the
                // 900 s default gives 900,000 ms.
                lifetimeSeconds = exp - iat;
            } catch (Exception e) {
            }
            // A lifetime of zero or less, meaning exp is not after iat, marks the session inactive
            // and drops the stored response instead of starting a timer.
            if (lifetimeSeconds > 0) {
                CountDownTimer timer = new JwtSession.ExpiryTimer(session, lifetimeSeconds * 1000);
                session.timer = timer;
                session.timer = timer;
                timer.start();
                return;
            }
            session.active = false;
            session.response = null;
        }

        /**
         * All three dialog buttons behave alike: each publishes its title to the page and
         * dismisses the dialog.
         */
        @Override
        public final void onPositiveClick(String str, AlertDialog alertDialog) {
            publishAlertResult(str);
            alertDialog.dismiss();
        }

        @Override
        public final void onNegativeClick(String str, AlertDialog alertDialog) {
            publishAlertResult(str);
            alertDialog.dismiss();
        }

        @Override
        public final void onNeutralClick(String str, AlertDialog alertDialog) {
            publishAlertResult(str);
            alertDialog.dismiss();
        }

        /**
         * A failed call does nothing here, so no timer is started and the page gets no token
         * reply.
         */
        @Override
        public final void onError(IMessengerCompat$Impl<RatingDialogInteractionLauncher> call, Throwable th) {
        }
    }

    /**
     * Records each page URL for the bridge's host check and clears the loading indicator when a
     * page completes or fails.
     */
    final class PreorderWebViewClient extends WebViewClient {
        private PreorderFragment fragment;

        private PreorderWebViewClient() {
            this.fragment = PreorderFragment.this;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set when a navigation starts, so postMessage checks against the page now loading
            // rather than the previous one.
            this.fragment.pageUrl = url;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can report before the page is fully loaded, so loading is hidden only
            // at progress 100.
            if (view.getProgress() == 100) {
                PreorderFragment.hideLoading(this.fragment);
            }
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback can fire for any failed resource, not just the main page, and each one
            // hides loading.
            PreorderFragment.hideLoading(this.fragment);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Any HTTP error response also hides loading.
            PreorderFragment.hideLoading(this.fragment);
        }
    }
}
