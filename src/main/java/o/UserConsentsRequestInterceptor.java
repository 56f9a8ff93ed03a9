/*
 * Rewrites each outgoing OkHttp request, adding every header held in the preferences object's
 * headers to the request's own headers. Because addAll appends rather than replaces, existing
 * headers with the same names are kept.
 */
package o;

public final class UserConsentsRequestInterceptor implements RequestTransformers.Transformer {
    private UserPreferencesObject preferences;

    public UserConsentsRequestInterceptor(UserPreferencesObject userPreferencesObject) {
        this.preferences = userPreferencesObject;
    }

    @Override
    public final okhttp3.Request transform(okhttp3.Request request) {
        UserPreferencesObject userPreferencesObject = this.preferences;
        return request.newBuilder().headers(request.headers().newBuilder().addAll(userPreferencesObject.headers.newBuilder().build()).build()).build();
    }
}
