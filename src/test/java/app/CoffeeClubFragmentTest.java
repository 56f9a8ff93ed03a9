/*
 * A Robolectric test gives ConfigurationReader a fresh instance whose token source always yields a
 * token carrying "tok-123". It then shows CoffeeClubFragment in a WebView test host and reads the
 * URL its WebView last loaded. The I/O scheduler is replaced with trampoline so the token arrives
 * on the calling thread before the check. tearDown drops the instance and resets the RxJava hooks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.AccessTokenSource;
import o.ConfigurationReader;
import o.WebViewFragmentTest;

/** The coffee club screen signs the user's session into the club's web pages and loads them. */
@RunWith(RobolectricTestRunner.class)
public class CoffeeClubFragmentTest {
    private WebViewFragmentTest.HostActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A new reader replaces whatever instance was there, so the test rests only on the fields
        // it sets.
        ConfigurationReader.instance = new ConfigurationReader();
        // The signed-in user's token, as the sign-in leaves it.
        ConfigurationReader.instance.tokenProvider = new AccessTokenSource() {
            @Override public Single<BPmeAccessToken> tokenSingle(Context context) {
                return Single.just(new BPmeAccessToken("tok-123", null, null, 0L, null, null, null, null, null));
            }
            @Override public Single<BPmeAccessToken> cachedTokenSingle(Context context) {
                // The cached token is the same one, whichever of the two the screen asks for.
                return tokenSingle(context);
            }
        };
        activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        RxJavaPlugins.reset();
    }

    @Test
    public void loadsTheClubPagesWithTheUsersSession() {
        CoffeeClubFragment fragment = CoffeeClubFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, fragment, "coffee")
                .addToBackStack("coffee")
                .commit();
        // The transaction is run at once and the main looper idled, so the fragment's view exists
        // and its page load has been issued before the URL is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        WebView webView = fragment.requireView().findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The token is passed as the sid query value, followed by a retURL parameter; only this
        // prefix is checked, not the return address.
        assertTrue(url, url.startsWith("https://id.company.example/secur/frontdoor.jsp?sid=tok-123&retURL="));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Coffee Club", fragment.getTitle());
    }
}
