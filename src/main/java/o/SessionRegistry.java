package o;

/**
 * The registry whose components SessionProvider is one of. No file calls a member of it or of its
 * Component, so both are plain types.
 */
public interface SessionRegistry {
    interface Component {
    }
}
