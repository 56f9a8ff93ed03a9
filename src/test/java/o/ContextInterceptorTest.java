/*
 * Sends real HTTP calls through an OkHttpClient that carries ContextInterceptor to a local
 * HttpServer. The server records every Authorization header and answers 200 only for "Bearer "
 * plus the accepted token. The token source placed in ConfigurationReader.instance always hands
 * out "fresh". The tests can therefore tell a stored token from a fetched one by the headers the
 * server saw and by what ends up under jwt_access_token.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Single;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gateway interceptor: bearer token from the preferences, one retry with a fresh token on 401. */
@RunWith(RobolectricTestRunner.class)
public class ContextInterceptorTest {
    /**
     * Every Authorization header in arrival order, one entry per request the server received,
     * retries included.
     */
    private final List<String> authorizations = new ArrayList<>();
    private Context context;
    private HttpServer server;
    private OkHttpClient client;
    /** The token the server accepts; any other answers 401. */
    private String accepted = "fresh";

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port; call() reads the chosen port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            authorizations.add(authorization);
            // A length of -1 sends no body, so the status code is all the interceptor sees.
            exchange.sendResponseHeaders(("Bearer " + accepted).equals(authorization) ? 200 : 401, -1);
            exchange.close();
        });
        server.start();
        ConfigurationReader.instance = new ConfigurationReader();
        // Both methods give the same "fresh" token, so the result does not depend on which one the
        // interceptor asks for.
        ConfigurationReader.instance.tokenProvider = new AccessTokenSource() {
            @Override
            public Single<BPmeAccessToken> tokenSingle(Context context) {
                return Single.just(new BPmeAccessToken(null, null, null, 0L, null, "fresh", null, null, null));
            }

            @Override
            public Single<BPmeAccessToken> cachedTokenSingle(Context context) {
                return tokenSingle(context);
            }
        };
        client = new OkHttpClient.Builder().addInterceptor(new ContextInterceptor(context)).build();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for exchanges that are still open.
        server.stop(0);
        ConfigurationReader.instance = null;
    }

    private int call() throws IOException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/wallet/payment-instruments";
        // try-with-resources closes the response and frees its connection once the code is read.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void fetchesATokenBeforeTheFirstCallWhenNoneIsStored() throws IOException {
        assertEquals(200, call());
        // A single header shows that the interceptor fetched a token before sending, rather than
        // sending without one and retrying.
        assertEquals(List.of("Bearer fresh"), authorizations);
        assertEquals("fresh", PreferenceStore.read(context, "jwt_access_token"));
    }

    @Test
    public void retriesOnceWithARefreshedTokenAfter401() throws IOException {
        PreferenceStore.write(context, "jwt_access_token", "old");
        assertEquals(200, call());
        // Trace: "old" gets 401, the interceptor fetches "fresh" and resends, and the second
        // request gets 200; the new token then replaces the stored one.
        assertEquals(List.of("Bearer old", "Bearer fresh"), authorizations);
        assertEquals("fresh", PreferenceStore.read(context, "jwt_access_token"));
    }

    @Test
    public void aSecond401GoesBackToTheCaller() throws IOException {
        // No token matches "Bearer never", so every request is answered with 401.
        accepted = "never";
        PreferenceStore.write(context, "jwt_access_token", "old");
        assertEquals(401, call());
        // Exactly two requests: the retry's 401 is returned to the caller instead of starting
        // another refresh.
        assertEquals(List.of("Bearer old", "Bearer fresh"), authorizations);
    }
}
