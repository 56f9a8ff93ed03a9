package o;

/**
 * A JWE content encryption method, known by its registered name (for example "A128CBC-HS256");
 * the key derivation writes that name into its input.
 */
public final class EncryptionMode {
    private final String name;

    public EncryptionMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
