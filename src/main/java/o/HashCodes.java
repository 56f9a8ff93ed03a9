package o;

/**
 * The hash HashArraySet sorts its keys by: the identity hash, so keys are told apart by identity.
 */
final class HashCodes {
    private HashCodes() {
    }

    static int read(Object value) {
        return System.identityHashCode(value);
    }
}
