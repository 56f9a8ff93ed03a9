package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * Change password: the web screen, opened through the app's navigator, shows its title in the
 * host's toolbar, loads the identity page and reports its screen view; the page it reaches after a
 * successful change closes it, any other page keeps it open.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionApiTest {

    @Test
    public void changePasswordPageLoadsAndClosesOnceThePasswordIsChanged() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        String page = "https://id.account.example/change-password?user=ada";
        ExtensionApi screen = ExtensionApi.newInstance("Change password", page);
        ConfigurationReader.instance.navigator.navigate(screen, true, false, TransitionType.NONE);
        FragmentManager manager = host.getSupportFragmentManager();
        manager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertEquals("Change password", host.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        WebView webView = screen.requireView().findViewById(R.id.web_view);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(Analytics.sentHits().contains("screen:change_password_screen"));

        // Another page of the flow keeps the screen.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://id.account.example/step-2", null);
        manager.executePendingTransactions();
        assertTrue(screen.isAdded());

        // The success page closes it.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "com.example.app://passwordchangesuccess", null);
        manager.executePendingTransactions();
        assertFalse(screen.isAdded());
        assertFalse(manager.findFragmentById(R.id.contentFrame) instanceof ExtensionApi);
    }
}
