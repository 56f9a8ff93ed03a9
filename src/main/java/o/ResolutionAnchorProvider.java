/*
 * Looks up a module's AnchorProvider capability by a fixed key and returns its anchor module, or
 * null when no provider is registered.
 */
package o;

public final class ResolutionAnchorProvider {
    private static final CapabilityKey<AnchorProvider> KEY = new CapabilityKey<>("ResolutionAnchorProvider");

    public static final Module resolve(Module module) {
        RuntimeChecks.checkNotNull(module, "");
        AnchorProvider provider = module.getCapability(KEY);
        if (provider != null) {
            return provider.getAnchor();
        }
        return null;
    }
}
