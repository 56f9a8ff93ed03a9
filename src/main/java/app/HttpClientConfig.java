/*
 * Holds OkHttp client settings and applies them to a builder through configure; the settings are
 * timeouts, default headers, a proxy with an optional authenticator, and socket and TLS factories.
 * headers turns the stored header map into an OkHttp Headers.Builder. Timeouts of zero or less
 * become 10000 ms at construction, so configure always sets the connect, read and write timeouts.
 * The constructor copies the caller's header map, so the caller's later changes do not reach this
 * object. closeClient is a static teardown helper: it cancels calls, shuts the executor down,
 * evicts pooled connections and closes any cache.
 */
package app;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class HttpClientConfig {
    private final long connectTimeout;
    /**
     * Public and mutable: edits made after construction are picked up by the next headers() call.
     */
    public final Map<String, String> headers;
    private final HeaderSource headerSource;
    private final Proxy proxy;
    private final okhttp3.Authenticator proxyAuthenticator;
    public final OkHttpClient client;
    private final SocketFactory socketFactory;
    private final long readTimeout;
    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager trustManager;

    public static void closeClient(OkHttpClient okHttpClient) {
        // Calls are cancelled before the executor is shut down; shutdown lets already queued tasks
        // finish but accepts no new ones.
        if (okHttpClient.dispatcher() != null) {
            okHttpClient.dispatcher().cancelAll();
            if (okHttpClient.dispatcher().executorService() != null) {
                okHttpClient.dispatcher().executorService().shutdown();
            }
        }
        if (okHttpClient.connectionPool() != null) {
            okHttpClient.connectionPool().evictAll();
        }
        if (okHttpClient.cache() != null) {
            // A failure while closing the cache is swallowed, so closeClient does not throw from
            // this step.
            try {
                okHttpClient.cache().close();
            } catch (Exception ignored) {
            }
        }
    }

    public HttpClientConfig(long connectTimeout, Map<String, String> headers, HeaderSource headerSource, Proxy proxy, okhttp3.Authenticator proxyAuthenticator, SocketFactory socketFactory, long readTimeout, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // For example, 0 or -5 becomes 10000 ms, while 3000 stays 3000.
        this.connectTimeout = connectTimeout <= 0L ? 10000 : connectTimeout;
        this.headers = new HashMap<>(headers);
        this.headerSource = headerSource;
        this.proxy = proxy;
        this.proxyAuthenticator = proxyAuthenticator;
        this.client = null;
        this.socketFactory = socketFactory;
        this.readTimeout = readTimeout <= 0 ? 10000 : readTimeout;
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }

    private Iterable<Map.Entry<String, String>> entries() {
        if (this.headerSource == null) {
            return this.headers.entrySet();
        }
        // A snapshot is iterated, so later changes to headers cannot disturb an iteration in
        // progress.
        final Map<String, String> headers = new HashMap<String, String>(this.headers);
        return (Iterable<Map.Entry<String, String>>) headers.entrySet();
    }

    public final void configure(final OkHttpClient.Builder okHttpClient$Builder) {
        // Each configured client gets its own pool, which holds at most 5 idle connections and
        // evicts each one after 5 seconds idle.
        okHttpClient$Builder.connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS));
        if (this.connectTimeout > 0L) {
            okHttpClient$Builder.connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (this.readTimeout > 0L) {
            // The read timeout also serves as the write timeout.
            okHttpClient$Builder.readTimeout(this.readTimeout, TimeUnit.MILLISECONDS).writeTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
        }
        // OkHttp does not silently retry failed connections, so the caller sees the error.
        okHttpClient$Builder.retryOnConnectionFailure(false);
        if (this.socketFactory != null) {
            okHttpClient$Builder.socketFactory(this.socketFactory);
        }
        if (this.sslSocketFactory != null) {
            // OkHttp takes the trust manager together with the factory; the stored trustManager is
            // passed as it is.
            okHttpClient$Builder.sslSocketFactory(this.sslSocketFactory, this.trustManager);
        }
        if (this.proxy != null) {
            okHttpClient$Builder.proxy(this.proxy);
            // The authenticator is set only together with a proxy; without a proxy it is not
            // applied.
            if (this.proxyAuthenticator != null) {
                okHttpClient$Builder.proxyAuthenticator(this.proxyAuthenticator);
            }
        }
    }

    public final Headers.Builder headers() {
        final Headers.Builder headers$Builder = new Headers.Builder();
        final Iterator<Map.Entry<String, String>> iterator = entries().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, String> map$Entry = iterator.next();
            // add has OkHttp validate each name and value as it is added.
            headers$Builder.add(map$Entry.getKey(), map$Entry.getValue());
        }
        return headers$Builder;
    }
}
