package o;

/**
 * The shared ApiClient for https://loyalty-api.example/uk/proxy/v1/, created on first use.
 */
public final class ApiClientHolder {
    public static ApiClient apiClient;

    private ApiClientHolder() {
    }
}
