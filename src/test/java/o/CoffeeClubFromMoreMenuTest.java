/*
 * Opens the More menu through MoreMenuTest's helpers, replaces the registered tokenProvider with
 * one that always yields the token tok-9, clicks the coffee subscription row and checks that the
 * coffee club WebView loaded a URL carrying that token. The registered provider is kept in a field
 * so tearDown can put it back, along with clearing the rewards feature and resetting Rx.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.CoffeeClubFragment;

/** The More menu's coffee subscription row (the registered subscriptionLauncher) opens the coffee club pages. */
@RunWith(RobolectricTestRunner.class)
public class CoffeeClubFromMoreMenuTest {
    /**
     * Null until the test reads it; if the test fails before then, tearDown writes null back into
     * tokenProvider.
     */
    private AccessTokenSource registered;

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
        ConfigurationReader.instance.tokenProvider = registered;
        RxJavaPlugins.reset();
    }

    @Test
    public void theCoffeeRowOpensTheCoffeeClubWithTheUsersSession() {
        // Makes the token Single resolve on the calling thread, so the URL is loaded by the time
        // the click's looper idle ends.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        // The signed-in user's token, as the sign-in leaves it.
        registered = ConfigurationReader.instance.tokenProvider;
        // Only the token string is set; the other fields are null or zero.
        ConfigurationReader.instance.tokenProvider = new AccessTokenSource() {
            @Override public Single<BPmeAccessToken> tokenSingle(Context context) {
                return Single.just(new BPmeAccessToken("tok-9", null, null, 0L, null, null, null, null, null));
            }
            // The cached path builds the same token, so either path the screen takes yields tok-9.
            @Override public Single<BPmeAccessToken> cachedTokenSingle(Context context) {
                return tokenSingle(context);
            }
        };
        assertEquals(View.VISIBLE, activity.getCurrentFragment().requireView()
                .findViewById(R.id.coffee_subscription).getVisibility());

        Fragment screen = MoreMenuTest.clickRow(activity, R.id.coffee_subscription);
        assertTrue(screen instanceof CoffeeClubFragment);
        String url = shadowOf((WebView) screen.requireView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // Checks the front-door page, the token as sid and the start of retURL; the return URL's
        // value is not checked.
        assertTrue(url, url.startsWith("https://id.company.example/secur/frontdoor.jsp?sid=tok-9&retURL="));
    }
}
