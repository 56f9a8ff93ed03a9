package o;

/**
 * Null checks of the protocol-buffer schema code.
 */
public final class ProtoChecks {
    private ProtoChecks() {
    }

    /**
     * Returns the value, or throws a {@link NullPointerException} naming it when it is null.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
