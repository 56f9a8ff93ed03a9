/*
 * Relays a boolean result to the wrapped getToolingSoap, triggering a read when no identity is
 * held.
 */
package o;

public final class getUsers implements UserConsentsCache.Listener {
    private getToolingSoap toolingSoap;

    public final void onResult(boolean z) {
        getToolingSoap soap = this.toolingSoap;
        setIdentityExternalID identity = soap.identityRef.get();
        // With an identity present, it decides; it receives the inverted flag and the soap's
        // current write value.
        if (identity == null || identity.shouldUpdate(!z, soap.write.get())) {
            soap.read(true, setContactConsent.create());
        }
    }

    public getUsers(getToolingSoap soap) {
        this.toolingSoap = soap;
    }
}
