package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;

import io.reactivex.Single;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * One stand-in server for the tests of the REST clients that read api.base.url once, when first
 * used, and keep it for the rest of the run (FloatMatrixApiProvider and the other holders).
 */
public final class SharedStubServer {
    private static StubServer server;

    private SharedStubServer() {
    }

    public static synchronized String baseUrl() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
        }
        return server.baseUrl();
    }

    /** Signs a user in: the token the gateway's requests carry. */
    public static void signIn() {
        ConfigurationReader.instance.tokenProvider = new AccessTokenSource() {
            @Override
            public Single<BPmeAccessToken> tokenSingle(Context context) {
                return Single.just(new BPmeAccessToken(null, null, null, 0L, null, "token", null, null, null));
            }

            @Override
            public Single<BPmeAccessToken> cachedTokenSingle(Context context) {
                return tokenSingle(context);
            }
        };
    }

    /** Sends a request straight to the server, as the data a test starts from; returns the status. */
    public static int send(String url, String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }
}
