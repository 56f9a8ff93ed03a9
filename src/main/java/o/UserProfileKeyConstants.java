package o;

/**
 * {@link UserProfileKeyConstants} is used to provide a single interface method {@link #isValidKey(String)}
 * for implementations to define their validation logic for keys.
 */
public interface UserProfileKeyConstants {

    /**
     * Verify the validity of the key.
     *
     * @param key the provided key
     *
     * @return true if the key is valid, otherwise false
     */
    boolean isValidKey(final String key);
}
