/*
 * Consumer that discards whatever value it accepts and calls IdentityExtension.handleFailure with
 * the held extension.
 */
package o;

public final class IdentityHitSchema implements ValueConsumer {
    private IdentityExtension extension;

    public IdentityHitSchema(IdentityExtension identityExtension) {
        this.extension = identityExtension;
    }

    @Override
    public final void accept(Object obj) {
        IdentityExtension identityExtension = this.extension;
        IdentityExtension.handleFailure(identityExtension);
    }
}
