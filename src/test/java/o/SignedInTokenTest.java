/*
 * Builds an OkHttpClient with ContextInterceptor followed by LoggingInterceptor, in front of a JDK
 * HttpServer on a free loopback port. The server records each request's Authorization header and
 * replies with the current status field and no body. Tests sign in through the landing screen,
 * then call() requests a wallet path. tearDown stops the server, empties LandingAction's static
 * handlers map by reflection, logs out, and clears AuthManager's stored data so no sign-in state
 * carries into the next test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.NoCurrentUser;
import core.AnalyticsTracker;

/**
 * The gateway's requests (ContextInterceptor, then LoggingInterceptor, as the API holders chain
 * them) after the landing screen's sign-in carry the signed-in user's token from the registered
 * tokenProvider; a failed one is logged with the stored session key. Signed out, no request goes.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInTokenTest {
    /**
     * One entry per request that reached the server, holding null when the header was absent.
     */
    private final List<String> authorizations = new ArrayList<>();
    private Context context;
    private HttpServer server;
    private OkHttpClient client;
    /**
     * Read by the handler as each response is sent, so a test can change it before call().
     */
    private int status = 200;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        client = new OkHttpClient.Builder()
                .addInterceptor(new ContextInterceptor(context))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop(0);
        // handlers is a private static map, so reflection reads it with get(null); clearing it
        // stops handlers registered during one test from remaining for the next.
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
        if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
        AuthManager.clearStoredData(context);
    }

    /** Get started on the landing screen, and the browser sign-in completes. */
    private void signInFromTheLandingScreen() {
        TestNetwork.goOnline(context);
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        Fragment landing = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Drops activities started while the host set up, so getNextStartedActivity returns the
        // browser intent from this click.
        shadowOf(activity).clearNextStartedActivities();
        landing.requireView().findViewById(R.id.button_get_started).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(browser, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
    }

    private int call() throws IOException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/wallet/payment-instruments";
        // try-with-resources closes the response, releasing the connection after the status is
        // read.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void afterSignInTheRequestCarriesTheUsersToken() throws IOException {
        signInFromTheLandingScreen();
        String idToken = FRUser.getCurrentUser().getAccessToken().getIdToken();
        assertNotNull(idToken);

        assertEquals(200, call());

        // Exactly one request reached the server, and it carried "Bearer " plus the ID token of
        // the signed-in user.
        assertEquals(List.of("Bearer " + idToken), authorizations);
    }

    @Test
    public void theStoredTokenIsTheOneTheSignInGave() {
        signInFromTheLandingScreen();
        AccessTokenSource tokens = ConfigurationReader.instance.tokenProvider;
        String idToken = tokens.tokenSingle(context).blockingGet().getIdToken();

        // Logging out after reading the token means the cached single must answer from what was
        // stored, not from the current user.
        FRUser.getCurrentUser().logout();

        assertEquals(idToken, tokens.cachedTokenSingle(context).blockingGet().getIdToken());
    }

    @Test
    public void aFailedRequestIsLoggedWithTheStoredSessionKey() throws IOException {
        // Initialised before sign-in so the tracker is recording when the failed request is
        // logged.
        AnalyticsTracker.init(RuntimeEnvironment.getApplication(), context);
        signInFromTheLandingScreen();
        // Stored after sign-in; the logged failure must carry this value as session_id.
        PreferenceStore.putString(context, PreferenceStore.SESSION_KEY, "session-1");
        // Changed before the call, because the handler reads the status only when it responds.
        status = 404;

        assertEquals(404, call());

        List<AnalyticsTracker.TrackedAction> actions = AnalyticsTracker.trackedActions();
        // The most recently tracked action is the one produced by the failed call.
        AnalyticsTracker.TrackedAction last = actions.get(actions.size() - 1);
        assertEquals("HttpFailed", last.name);
        assertEquals("session-1", last.data.get("session_id"));
        assertEquals("404", last.data.get("error_code"));
    }

    @Test
    public void signedOutNoRequestGoes() throws IOException {
        // With no sign-in the call throws a RuntimeException wrapping NoCurrentUser, and the empty
        // header list shows nothing reached the server.
        try {
            call();
            fail("a request went without a signed-in user");
        } catch (RuntimeException e) {
            assertEquals(NoCurrentUser.INSTANCE, e.getCause());
            assertTrue(authorizations.isEmpty());
        }
    }
}
