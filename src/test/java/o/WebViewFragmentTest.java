package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A help or legal page opens in the web screen, and the toolbar back tap leaves it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    public static class HostActivity extends FragmentActivity implements LandingHost {
        String toolbarTitle;
        View.OnClickListener navigationListener;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.custom);
            setContentView(content);
        }

        @Override
        public void setupToolbar(String title, int navigationIcon, int background, View.OnClickListener listener, int menu) {
            toolbarTitle = title;
            navigationListener = listener;
        }

        @Override public void addContentView() { }
        @Override public void showContent() { }
        @Override public void refresh() { }
        @Override public void onPanelPrepared() { }
        @Override public void onLandingAttached() { }
        @Override public void onLandingResumed() { }
        @Override public void prepareSplashScreen() { }
        @Override public void showProgressWithBackground() { }
        @Override public void hideProgress() { }
        @Override public void showToolbar(String title, int navigationIcon, int background, View.OnClickListener listener, int menu) { }
        @Override public void showFragment(Fragment fragment, boolean animate, boolean wrapContent) { }
        @Override public void navigateTo(Fragment fragment, boolean animate, boolean wrapContent) { }
        @Override public void showFragmentWithTransition(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition) { }
        @Override public void clearScreen() { }
        @Override public void showBackButton(Runnable onBack) { }
        @Override public void setBackHandler(Runnable onBack) { }
        @Override public void setBackPressHandler(Runnable onBack) { }
        @Override public void setBackPressedListener(Runnable onBack) { }
        @Override public void proceed(String title, String message, Bundle args) { }
        @Override public void onErrorDismissed() { }
    }

    private HostActivity activity;

    @Before
    public void setUp() {
        ConfigurationReader.instance = new ConfigurationReader();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    @Test
    public void opensThePageAndBackLeavesTheScreen() {
        String url = "https://legal.example/privacy";
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, WebViewFragment.newInstance("Privacy statement", url), "web")
                .addToBackStack("web")
                .commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web");
        assertNotNull(fragment);
        WebView webView = fragment.requireView().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals("Privacy statement", activity.toolbarTitle);

        activity.navigationListener.onClick(new View(activity));
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("web"));
    }
}
