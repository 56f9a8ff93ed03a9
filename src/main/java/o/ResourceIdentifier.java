package o;

/**
 * Exposes an AccessToken and a CarWashDescription, plus a boolean from read().
 */
interface ResourceIdentifier {
    AccessToken accessToken();

    CarWashDescription carWashDescription();

    boolean read();
}
