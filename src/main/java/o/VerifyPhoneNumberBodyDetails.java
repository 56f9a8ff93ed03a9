/*
 * A ScriptScope built from a ScriptNode and an AnalyticsClient, whose kind is always reported as
 * the script entry of ScopeKind's registry.
 */
package o;

public final class VerifyPhoneNumberBodyDetails extends ScriptScope {
    public VerifyPhoneNumberBodyDetails(ScriptNode scriptNode, AnalyticsClient analyticsClient) {
        super(scriptNode, analyticsClient);
    }

    @Override
    public final ScopeKind getKind() {
        return (ScopeKind) ScopeKind.REGISTRY.script;
    }
}
