package o;

/**
 * The shared ApiClient instances; each caller creates one on first use and later calls reuse it.
 */
public final class ApiClients {
    /** The client for https://api.example/proxy/v1/. */
    public static ApiClient proxyClient;
    /** The client for https://loyalty-api.example/proxy/v1/. */
    public static ApiClient loyaltyClient;
    /** The client for https://offers-api.example/proxy/v1/. */
    public static ApiClient offersApiClient;

    private ApiClients() {
    }
}
