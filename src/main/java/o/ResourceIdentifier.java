package o;

// guess: the access token is the sign-in SDK's, the only AccessToken the tree holds
import org.forgerock.android.auth.AccessToken;

/**
 * Exposes an AccessToken and a CarWashDescription, plus a boolean from read().
 */
interface ResourceIdentifier {
    AccessToken accessToken();

    CarWashDescription carWashDescription();

    boolean read();
}
