/*
 * Holds the settings for one HTTP client: a required host, a timeout and its unit, extra strings,
 * OkHttp builder customizers, and providers for interceptors and a cookie jar. The constructor
 * fills in defaults, and the accessors return the stored references unchanged, so callers share
 * the same lists.
 */
package o;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

class ClientSettings {
    String name;
    private String host;
    private Integer timeout;
    private TimeUnit timeUnit;
    private List<String> extras;
    private List<Customizer<OkHttpClient.Builder>> builderCustomizers;
    private ValueProvider<List<Interceptor>> interceptors;
    ValueProvider<CookieJar> cookieJar;

    public String host() {
        return this.host;
    }

    public Integer timeout() {
        return this.timeout;
    }

    public TimeUnit timeUnit() {
        return this.timeUnit;
    }

    public List<String> extras() {
        return this.extras;
    }

    public ValueProvider<List<Interceptor>> interceptors() {
        return this.interceptors;
    }

    public List<Customizer<OkHttpClient.Builder>> builderCustomizers() {
        return this.builderCustomizers;
    }

    ClientSettings(String accountId, String host, Integer timeout, TimeUnit timeoutUnit, ValueProvider<CookieJar> cookieJar, List<String> extras, ValueProvider<List<Interceptor>> addressSelector, List<Customizer<OkHttpClient.Builder>> builderCustomizers) {
        // A null host throws NullPointerException before any field is set. Every other argument
        // may be null.
        Objects.requireNonNull(host, "host is marked non-null but is null");
        this.name = accountId;
        this.host = host;
        // The timeout and its unit fall back separately: null for both gives 30 seconds, while 5
        // with a null unit gives 5 seconds.
        this.timeout = timeout == null ? 30 : timeout;
        this.timeUnit = timeoutUnit == null ? TimeUnit.SECONDS : timeoutUnit;
        this.extras = extras;
        this.cookieJar = cookieJar;
        this.interceptors = addressSelector;
        this.builderCustomizers = builderCustomizers;
    }
}
