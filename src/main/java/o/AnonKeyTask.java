/*
 * Packages a store write as a Runnable: run() saves the given key under an entry named for the
 * context kind.
 */
package o;

public final class AnonKeyTask implements Runnable {
    private KeyValueStore consentsClient;

    private com.launchdarkly.sdk.ContextKind paymentMethod;

    private String userKey;

    @Override
    public final void run() {
        // Stores the key under the kind-specific entry of the LaunchDarkly namespace
        this.consentsClient.putString("LaunchDarkly", "anonKey_" + this.paymentMethod.toString(), this.userKey);
    }

    /**
     * Captures all three values for a later run(); none are checked here.
     */
    public AnonKeyTask(KeyValueStore store, com.launchdarkly.sdk.ContextKind kind, String key) {
        this.consentsClient = store;
        this.paymentMethod = kind;
        this.userKey = key;
    }
}
