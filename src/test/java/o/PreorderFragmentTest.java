/*
 * Robolectric tests of the pre-order screen, which is reached through the main host's tab, through
 * the click-and-collect deep-link destination, through FeatureFlagProvider.read on a bare host,
 * and directly through getInstance. Two small host activities give the screen only the views it
 * touches, and one of them also records the toolbar the screen sets up. The tests drive the
 * screen's WebView through Robolectric's shadow: they fire the client's page-start and title
 * callbacks by hand, post JSON messages to the bridge registered as preorderMessageHandler, and
 * then check the last loaded URL or the last evaluated script. The flag comes in through the
 * ld.flags system property and collaborators through static fields such as
 * ConfigurationReader.instance, so the tests set them before the screen is built and clear the
 * properties in finally blocks.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.DefaultAccountFragment;
import app.MainActivityTest;

/**
 * Pre-order: opened through the pre-order feature (the /click-and-collect link), the screen loads the web shop for the
 * user's location and customer id, and answers the page's location request through its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class PreorderFragmentTest {

    /** A host with the content frame screens go in and the status bar container the screen collapses. */
    public static class HostActivity extends BaseActivity {
        /**
         * The layout is built in code, so no layout resource is needed for the host.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme goes before super.onCreate because AppCompat requires an AppCompat theme
            // to be in place before the activity sets up its window and views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            View statusBar = new View(this);
            statusBar.setId(R.id.status_bar_container);
            // The bar starts 10 pixels tall, so a later height of 0 shows the screen collapsed it
            // rather than leaving a default size.
            root.addView(statusBar, new LinearLayout.LayoutParams(10, 10));
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.contentFrame);
            root.addView(content);
            setContentView(root);
        }
    }


    /** The same host as a landing host, which keeps the toolbar a screen sets up. */
    public static class ToolbarHostActivity extends HostActivity implements LandingHost {
        /**
         * Last title, icon and listener passed to showToolbar; the background and menu arguments
         * are dropped.
         */
        String toolbarTitle;
        int navigationIcon;
        View.OnClickListener navigationListener;

        @Override
        public void showToolbar(String title, int icon, int background, View.OnClickListener listener, int menu) {
            toolbarTitle = title;
            navigationIcon = icon;
            navigationListener = listener;
        }

        /**
         * Every other LandingHost method does nothing, so showToolbar is the only host call with
         * an effect these tests can see.
         */
        @Override public void setupToolbar(String title, int icon, int background, View.OnClickListener listener, int menu) { }
        @Override public void showContent() { }
        @Override public void refresh() { }
        @Override public void onPanelPrepared() { }
        @Override public void onLandingAttached() { }
        @Override public void onLandingResumed() { }
        @Override public void prepareSplashScreen() { }
        @Override public void showProgressWithBackground() { }
        @Override public void showFragment(androidx.fragment.app.Fragment fragment, boolean animate, boolean wrapContent) { }
        @Override public void navigateTo(androidx.fragment.app.Fragment fragment, boolean animate, boolean wrapContent) { }
        @Override public void showFragmentWithTransition(androidx.fragment.app.Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) { }
        @Override public void clearScreen() { }
        @Override public void showBackButton(Runnable onBack) { }
        @Override public void setBackHandler(Runnable onBack) { }
        @Override public void setBackPressHandler(Runnable onBack) { }
        @Override public void setBackPressedListener(Runnable onBack) { }
        @Override public void proceed(String title, String message, Bundle args) { }
        @Override public void onErrorDismissed() { }
    }

    /** The main host's pre-order tab, pre-order on: the screen opens and, without location access, asks for it. */
    @Test
    public void thePreOrderTabOpensTheScreenWhichAsksForLocationAccess() {
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        // The flag is on only inside the try; finally clears it even when an assertion fails, so
        // later tests start with no flags set.
        System.setProperty("ld.flags", "{\"enable_preorder\":true}");
        try {
            MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_pre_order_or_station_finder);
            // Idling runs the tab switch's fragment transaction and the screen's start-up,
            // including its permission request.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(host.getCurrentFragment() instanceof PreorderFragment);
            assertEquals(View.VISIBLE, host.findViewById(R.id.webview_preorder).getVisibility());
            // No permission was granted in this test, so the screen asks for fine location as the
            // first permission it requests.
            ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
            assertEquals(11, request.requestCode);
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        } finally {
            System.clearProperty("ld.flags");
        }
    }

    @Test
    public void loadsTheShopForTheUsersLocationAndAnswersThePagesLocationRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With fine location granted and both providers on, the screen can fetch a location at
        // once instead of asking for access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestNetwork.goOnline(app);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        // The signed-in user, as the user repository gives it.
        BPmeUserInfo user = new BPmeUserInfo();
        user.setSalesforceId("SF-42");
        // ConfigurationReader.instance has to exist before this line; the proxy answers
        // getCachedUserInfo with the user and returns null for every other method.
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                UserRepository.class.getClassLoader(), new Class<?>[]{UserRepository.class},
                (proxy, method, args) -> method.getName().equals("getCachedUserInfo") ? user : null);

        // The /click-and-collect link, with pre-order on and no downtime flag value.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        System.setProperty("ld.flags", "{\"enable_preorder\":true}");
        try {
            // The destination's action is run with its own URL on the bare host, as a tapped link
            // would run it; the property is cleared right after the screen has been opened.
            DeepLinkDestination.UK_CLICK_AND_COLLECT.getAction().invoke(activity, DeepLinkDestination.UK_CLICK_AND_COLLECT.getUrl());
        } finally {
            System.clearProperty("ld.flags");
        }
        shadowOf(Looper.getMainLooper()).idle();

        PreorderFragment screen = (PreorderFragment) activity.getCurrentFragment();
        // Asked again for the same activity with false, getInstance hands back the screen already
        // showing rather than building a new one.
        assertSame(screen, PreorderFragment.getInstance(activity, false));
        WebView webView = activity.findViewById(R.id.webview_preorder);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The downtime view stays hidden because no downtime flag value was given.
        assertEquals(View.GONE, activity.findViewById(R.id.preorder_downtime).getVisibility());
        // The 10-pixel container from the host is now 0 pixels tall.
        assertEquals(0, activity.findViewById(R.id.status_bar_container).getLayoutParams().height);

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager delivers the fix to registered listeners, and the idle then
        // lets the screen load the shop URL on the main thread.
        shadowOf(locationManager).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf(webView).getLastLoadedUrl();
        // Coordinates are written with six decimals and, for the longitude, without a leading
        // zero: 51.5 becomes 51.500000 and -0.12 becomes -.120000. The deviceId value is not
        // checked, only the text around it.
        assertTrue(url, url.startsWith("https://preorder.example/?tenant=UK&lat=51.500000&long=-.120000&deviceOs=android&deviceId="));
        // customerId is the id set on the user that the repository proxy returns.
        assertTrue(url, url.endsWith("&customerId=SF-42"));

        // The page starts, then asks for the location through window.preorderMessageHandler.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Robolectric's WebView loads no real page, so the test calls the client's onPageStarted
        // itself before taking the bridge.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        PreorderFragment.PreorderJsBridge bridge =
                (PreorderFragment.PreorderJsBridge) shadowOf(webView).getJavascriptInterface("preorderMessageHandler");
        // The reply is expected to come from the last known GPS location just set, with latitude
        // and longitude written as the strings 51.5 and -0.12.
        bridge.postMessage("{\"action\":\"preorder.location.request\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript: preorder.publish.responseLocation({\"latitude\":\"51.5\",\"longitude\":\"-0.12\"});",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** Through the account service BPApplication registers: the page's PayPal request, then the account menu. */
    @Test
    public void thePagesPayPalRequestGetsACorrelationIdAndTheAccountMenuOpensTheAccountScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestNetwork.goOnline(app);
        // The user's profile, as sign-in stores it.
        BPmeUserInfo user = new BPmeUserInfo();
        user.setSalesforceId("SF-42");
        // Saved under the user_info key, which the screen is expected to read the customer from
        // here, since no user repository stub is set in this test.
        PreferenceStore.putObject(app, "user_info", user);
        // Every context gets the same section-downtime answer with its flag false, so the shop
        // screen is expected rather than its downtime view.
        ConfigurationReader.instance.downtimeService = context -> new SectionDowntime(null, false, null);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // With false and no transition, read is expected to put the pre-order screen in the host's
        // content frame, where the next line picks it up as the current fragment.
        new FeatureFlagProvider().read(activity, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        PreorderFragment screen = (PreorderFragment) activity.getCurrentFragment();
        WebView webView = activity.findViewById(R.id.webview_preorder);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://preorder.example/?tenant=UK", null);
        ((PreorderFragment.PreorderJsBridge) shadowOf(webView).getJavascriptInterface("preorderMessageHandler"))
                .postMessage("{\"action\":\"preorder.braintree.request\",\"payload\":{\"cardType\":\"paypal\"}}");
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply is a multi-line script, hence (?s); only the key CLIENT_METADATA_ID is fixed,
        // and its value may be any non-empty text without quotes.
        assertTrue(script, script.matches("(?s)javascript: preorder.publish.responseBraintree\\(\\{\n\"key\":\"CLIENT_METADATA_ID\",\n\"value\":\"[^\"]+\"}\\)"));

        // The account item is handed straight to the screen's menu handler, with no menu inflated.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.account));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof DefaultAccountFragment);
    }

    /** The page asks for a transaction's details: the wallet's receipts load and that receipt's details open. */
    @Test
    public void thePagesTransactionDetailsRequestOpensThatReceiptsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The receipts path is appended to the stub server's base URL, and the same base is set as
        // api.base.url so the wallet call reaches the stub.
        String receiptsUrl = SharedStubServer.baseUrl() + "gateway.example/cep-wallet/proxy/v1/v1/wallet/receipts";
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        SharedStubServer.signIn();
        // The page names the transaction by its till number, which the receipt carries as POS_TRANS_NUMBER.
        String receipt = String.format(PastTransactionsTest.RECEIPT, "Kings Cross", "42.5", "ref-1", "42.5", "42.5")
                .replace("\"cashierId\":\"7\"", "\"cashierId\":\"7\",\"otherTransactionTypeDescription\":\"{\\\"POS_TRANS_NUMBER\\\":\\\"0042\\\"}\"");
        // Registers the one-element receipts array with the stub server for that URL and the PUT
        // method.
        SharedStubServer.send(receiptsUrl, "PUT", "[" + receipt + "]");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestNetwork.goOnline(app);
        ConfigurationReader.instance.downtimeService = context -> new SectionDowntime(null, false, null);
        try {
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            new FeatureFlagProvider().read(activity, false, TransitionType.NONE);
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = activity.findViewById(R.id.webview_preorder);
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://preorder.example/?tenant=UK", null);
            ((PreorderFragment.PreorderJsBridge) shadowOf(webView).getJavascriptInterface("preorderMessageHandler"))
                    .postMessage("{\"action\":\"preorder.transaction.details\",\"payload\":\"42\"}");
            // The receipts call runs off the main thread, so the loop sleeps 50 ms and idles the
            // looper up to 100 times, about 5 seconds in all, until the details screen appears.
            for (int i = 0; i < 100 && !(activity.getCurrentFragment() instanceof TransactionDetailsFragment); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.getCurrentFragment() instanceof TransactionDetailsFragment);
        } finally {
            System.clearProperty("api.base.url");
            // These statics are cleared so a later test builds its own instances.
            FeedbackKeys.instance = null;
            DetailItemsFactory.instance = null;
        }
    }

    /**
     * The page's navigation message sets the toolbar up (ToolbarSetupTask): with its close button the
     * tap tells the page the order was left; with its back button the tap goes back in the page.
     */
    @Test
    public void thePagesNavigationMessageSetsTheToolbarsCloseOrBackButton() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestNetwork.goOnline(app);
        ConfigurationReader.instance.downtimeService = context -> new SectionDowntime(null, false, null);

        // This host implements LandingHost, so the screen's toolbar calls reach its recording
        // fields.
        ToolbarHostActivity activity = Robolectric.buildActivity(ToolbarHostActivity.class).setup().get();
        new FeatureFlagProvider().read(activity, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webview_preorder);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://preorder.example/?tenant=UK", null);
        PreorderFragment.PreorderJsBridge bridge =
                (PreorderFragment.PreorderJsBridge) shadowOf(webView).getJavascriptInterface("preorderMessageHandler");
        // A page title is received, yet the toolbar is expected to keep its own title and menu
        // icon rather than show the title the page sent.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Pre-order");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Click & collect", activity.toolbarTitle);
        assertEquals(R.drawable.ic_menu_grey, activity.navigationIcon);

        bridge.postMessage("{\"action\":\"preorder.navigation\",\"payload\":{\"backButton\":false,\"closeButton\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Close button on and back button off switch the icon to the close icon.
        assertEquals(R.drawable.ic_close, activity.navigationIcon);
        // The listener is called with no view, since the host never had a real toolbar button.
        activity.navigationListener.onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // With the close button set, a tap tells the page by script that the order was left.
        assertEquals("javascript: preorder.publish.orderExitTapped();", shadowOf(webView).getLastEvaluatedJavascript());

        bridge.postMessage("{\"action\":\"preorder.navigation\",\"payload\":{\"backButton\":true,\"closeButton\":false}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_back, activity.navigationIcon);
        // With canGoBack reporting true, the tap is expected to call goBack on the WebView once
        // instead of leaving the screen.
        shadowOf(webView).setCanGoBack(true);
        activity.navigationListener.onClick(null);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void askingTwiceBeforeTheScreenIsShownGivesTheSameScreen() {
        // The two getInstance calls run back to back with no looper idle between them, so the
        // first screen has no view yet when the second call is made.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PreorderFragment screen = PreorderFragment.getInstance(activity, false);
        // A second tap on the pre-order link before the first screen has its view.
        assertSame(screen, PreorderFragment.getInstance(activity, false));
    }
}
