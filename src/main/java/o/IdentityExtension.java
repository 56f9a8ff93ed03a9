package o;

/**
 * The owner whose failure handler IdentityHitSchema runs on any emission it consumes.
 */
public interface IdentityExtension {
    void handleFailure();

    static void handleFailure(IdentityExtension extension) {
        extension.handleFailure();
    }
}
