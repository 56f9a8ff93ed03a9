package core;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Objects;

/**
 * Key use, the JWK parameter named {@code use}.
 *
 */
public final class KeyUse implements Serializable {

    /**
     * Signing key public use ("sig").
     */
    public static final KeyUse SIG = new KeyUse("sig");

    /**
     * Encryption key public use ("enc").
     */
    public static final KeyUse ENC = new KeyUse("enc");
	
    public final String value;
	
    /**
     * Private, so instances come only from SIG, ENC or fromValue.
     */
    private KeyUse(String identifier) {
        if (identifier == null)
            throw new IllegalArgumentException("The key use identifier must not be null");
        value = identifier;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyUse)) return false;
        KeyUse keyUse = (KeyUse) o;
        // Equality compares the identifier text only, so two separate instances with the same text
        // are equal.
        return Objects.equals(value, keyUse.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    /**
     * Factory method to return the constant key {@link #SIG} or {@link #ENC}
     * if it matches the key use, or a new instance.
     *
     * @param value The key use identifier. May be {@code null}.
     *
     * @return The appropriate key use, null if the input was null.
     *
     * @throws ParseException On a blank key use identifier.
     */
    public static KeyUse fromValue(final String value)
            throws ParseException {
        // The identifier is compared exactly, before the blank check and with no trimming: " sig"
        // is not mapped to SIG but becomes a new instance whose value keeps the leading space.
        if (value == null)
            return null;
        else if (value.equals(SIG.value))
            return SIG;
        else if (value.equals(ENC.value))
            return ENC;
        else if (value.trim().isEmpty())
            throw new ParseException("JWK use value must not be empty or blank", 0);
        else
            return new KeyUse(value);
    }

    @Override
    public final String toString() {
        return value;
    }
}
