package o;

/**
 * The auth server's Retrofit service (base URL https://auth.example/), as AuthRetrofitHolder
 * creates it; its callers use no endpoint of it.
 */
public interface AuthService {
}
