package o;

/**
 * Keys kept in the Android key store for encrypting stored data.
 */
public final class KeyStoreManager {

    private KeyStoreManager() {
    }

    /**
     * The settings a key is generated and used with. The strategies in the tree take it but read
     * none of it.
     */
    public static final class KeyConfig {
    }
}
