/*
 * Drives the partner sign-in screen under Robolectric with a fake user session and a fake
 * token-exchange call, and checks what page it loads, which redirects it intercepts and what it
 * stores. setUp installs a trampoline I/O scheduler and a fresh ConfigurationReader whose exchange
 * stub records every request, then answers according to exchangeFails and tokenUserId. Each test
 * opens the fragment and feeds a redirect straight to the web view's client. It then idles the
 * main looper so the exchange result is delivered, and checks the recorded request, the stored
 * token and that the screen has popped itself.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The partner sign-in (and the OAuth web screen of the log-in): the partner sign-in page opens with the PKCE challenge of
 * the verifier the screen keeps; the redirect that carries a code hands it to the token exchange,
 * the partner's token is kept for the signed-in user only, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthWebFragmentTest {
    /**
     * Every request map handed to the exchange stub, in call order; each test expects exactly one
     * entry.
     */
    private final List<Map<String, String>> exchanges = new ArrayList<>();
    /**
     * User id written into the stubbed response; the session reports user-1, so changing this
     * makes the returned token belong to someone else.
     */
    private String tokenUserId = "user-1";
    /**
     * When true, the exchange stub emits an IOException instead of a response.
     */
    private boolean exchangeFails;
    private WebViewFragmentTest.HostActivity activity;

    @Before
    public void setUp() {
        // Runs I/O-scheduled work on the calling thread, so the exchange finishes inside
        // idleMainLooper instead of racing the assertions on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A new static instance per test keeps stubs from leaking between tests; tearDown sets it
        // back to null.
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.userSession = new UserSessionService() {
            @Override public String getIdentifier() { return "user-1"; }
            @Override public String profileId() { return "profile-1"; }
            // The value the sign-in URL must carry as login_hint.
            @Override public String loginHint() { return "member-42"; }
            @Override public void saveRewardCurrency(android.content.Context context, app.RewardCurrency currency) { }
        };
        // The request is recorded before the outcome is chosen, so the failing case still counts
        // as one exchange.
        ConfigurationReader.instance.qffApi = request -> {
            exchanges.add(request);
            if (exchangeFails) {
                return Single.error(new java.io.IOException("token exchange refused"));
            }
            // The third value, rt-9, is what the success test expects under the stored token key;
            // the last value is the user the token belongs to.
            return Single.just(new QffVerificationResponse("at", "3600", "rt-9", "86400000", tokenUserId));
        };
        activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        // Restores the default schedulers so the trampoline does not carry into other test
        // classes.
        RxJavaPlugins.reset();
    }

    /**
     * Adds the fragment under a tag with a back-stack entry, runs the transaction at once and
     * idles the looper, so its view and first page load exist before returning; tests later look
     * the tag up to see whether the screen popped itself.
     */
    private OAuthWebFragment open() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, new OAuthWebFragment(), "oauth")
                .addToBackStack("oauth")
                .commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (OAuthWebFragment) activity.getSupportFragmentManager().findFragmentByTag("oauth");
    }

    /**
     * Builds a main-frame GET redirect and hands it directly to the WebViewClient the fragment
     * installed; the result is true when the client takes over the URL instead of letting the web
     * view load it.
     */
    private static boolean redirect(WebView webView, String url) {
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request);
    }

    @Test
    public void signInPageCarriesThePkceChallengeAndTheCodeIsExchangedForThePartnerToken() throws Exception {
        OAuthWebFragment fragment = open();
        WebView webView = fragment.requireView().findViewById(R.id.web_view);
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());

        // Recomputes the challenge from the verifier the fragment exposes statically: SHA-256 over
        // its ASCII bytes, then URL-safe Base64 without padding.
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(OAuthWebFragment.codeVerifier.getBytes(StandardCharsets.US_ASCII));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest), page.getQueryParameter("code_challenge"));
        assertEquals("S256", page.getQueryParameter("code_challenge_method"));
        assertEquals("code", page.getQueryParameter("response_type"));
        assertEquals("member-42", page.getQueryParameter("login_hint"));
        assertEquals("Qantas Frequent Flyer", fragment.getTitle());

        // Other pages load in the web view; the redirect is caught and its code exchanged.
        assertFalse(redirect(webView, "https://partner-auth.example/next"));
        // The redirect target is read from the loaded page itself, so the test follows whatever
        // redirect_uri the fragment sent.
        assertTrue(redirect(webView, page.getQueryParameter("redirect_uri") + "?code=abc"));
        ShadowLooper.idleMainLooper();

        // A single exchange shows that the intercepted redirect started it once and the ordinary
        // page before it did not.
        assertEquals(1, exchanges.size());
        assertEquals("authorization_code", exchanges.get(0).get("grant_type"));
        assertEquals("abc", exchanges.get(0).get("code"));
        assertEquals(page.getQueryParameter("redirect_uri"), exchanges.get(0).get("redirect_uri"));
        // The third response value, not the first, is what gets stored.
        assertEquals("rt-9", PreferenceStore.read(activity, "qantas_burn_token"));
        // A null lookup by tag means the fragment popped its back-stack entry after storing the
        // token.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("oauth"));
    }

    @Test
    public void aTokenOfAnotherUserIsNotKeptButTheScreenStillCloses() {
        // Makes the returned token belong to a user other than the session's user-1.
        tokenUserId = "someone-else";
        OAuthWebFragment fragment = open();
        WebView webView = fragment.requireView().findViewById(R.id.web_view);

        // The redirect is written out by hand here, so the client must recognise this exact URL as
        // its redirect.
        assertTrue(redirect(webView, "exampleapp://burntoken.example?code=xyz"));
        ShadowLooper.idleMainLooper();

        assertEquals(1, exchanges.size());
        // Nothing was written under the key for the mismatched user, yet the exchange still ran
        // once.
        assertEquals("", PreferenceStore.read(activity, "qantas_burn_token"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("oauth"));
    }

    @Test
    public void aFailedExchangeKeepsNoTokenAndClosesTheScreen() {
        exchangeFails = true;
        OAuthWebFragment fragment = open();
        WebView webView = fragment.requireView().findViewById(R.id.web_view);

        assertTrue(redirect(webView, "exampleapp://burntoken.example?code=abc"));
        ShadowLooper.idleMainLooper();

        // The failed call still counts once because the stub records before erroring; no token is
        // written, and the error path still pops the screen.
        assertEquals(1, exchanges.size());
        assertEquals("", PreferenceStore.read(activity, "qantas_burn_token"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("oauth"));
    }
}
