/*
 * One shared marker object, the same one on every call, and a helper that always throws
 * UnsupportedOperationException.
 */
package app;

public final class Sentinels {
    private static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
