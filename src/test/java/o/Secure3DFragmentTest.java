/*
 * Before each test, installs a fresh ConfigurationReader with a SecureScreenTracker that records
 * its calls, and clears the shared instance afterwards. The fragment is added to
 * WebViewFragmentTest's host activity on a back stack. The Robolectric shadow of its web view
 * reports the last URL loaded. The host exposes the toolbar title and the navigation listener the
 * test invokes to leave.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.bp.mobile.bpme.uk.R;
import com.bp.mobile.bpme.walletlibrary.model.Secure3DData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The 3-D Secure step opens the Cardinal setup page with the card's token, number and expiry
 * (no cardholder details unless asked), keeps the window secure while shown, and the toolbar's back
 * leaves the step again.
 */
@RunWith(RobolectricTestRunner.class)
public class Secure3DFragmentTest {

    /**
     * Records tracker callbacks in order, so one string comparison checks both that each callback
     * ran once and that shown came before hidden.
     */
    private final StringBuilder trackerCalls = new StringBuilder();

    @Before
    public void setUp() {
        // Installed as the shared instance so the fragment reports to this recording tracker.
        // tearDown nulls it, so later tests do not see it.
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.secureScreenTracker = new SecureScreenTracker() {
            @Override public void onSecureScreenShown() { trackerCalls.append("shown;"); }
            @Override public void onSecureScreenHidden() { trackerCalls.append("hidden;"); }
        };
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    @Test
    public void setupPageGetsTheCardAndTheWindowIsSecureUntilBackLeaves() {
        WebViewFragmentTest.HostActivity activity =
                Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
        Secure3DData data = new Secure3DData();
        data.cardinalToken = "jwt-1";
        data.correlationId = "corr-9";
        data.cardNumber = "4111 1111 1111 1111";
        data.expirationYear = "27";
        data.expirationMonth = "04";
        // A first name is set only to show that it stays out of the URL when additional data is
        // off.
        data.firstName = "Ada";
        Bundle args = new Bundle();
        args.putParcelable("secure3DData", data);
        Secure3DFragment screen = new Secure3DFragment();
        screen.setArguments(args);
        // Added with a back-stack entry so the back press can pop it. executePendingTransactions
        // runs the commit now, and idling the main looper lets posted work such as the page load
        // finish.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, screen)
                .addToBackStack("secure3d")
                .commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        WebView webView = screen.requireView().findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/setup_cardinal_prod.html?cardinalToken=jwt-1&mCorrelationId=corr-9"));
        // Spaces are stripped from the card number and the two-digit year 27 becomes 2027. The
        // currency is GBP and isWithAdditionalData is false.
        assertTrue(url, url.contains("&mCardNumber=4111111111111111&mExpirationYear=2027&mExpirationMonth=04&mCurrencyCode=GBP&isWithAdditionalData=false"));
        assertFalse(url, url.contains("FirstName"));
        assertEquals(activity.getString(R.string.credit_card), activity.toolbarTitle);
        // FLAG_SECURE is a bit mask, so it is tested with a bitwise AND rather than by comparing
        // the whole flags value.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // The host's toolbar navigation listener plays the back press. Once the pop has run, the
        // fragment is removed, FLAG_SECURE is cleared and the tracker has seen hidden.
        activity.navigationListener.onClick(null);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(screen.isAdded());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("shown;hidden;", trackerCalls.toString());
    }
}
