package o;

/**
 * The user's preferences as request headers, which UserConsentsRequestInterceptor adds to each
 * request. Nothing creates one yet.
 */
public final class UserPreferencesObject {
    public okhttp3.Headers headers;
}
