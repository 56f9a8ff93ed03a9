/*
 * Checks a key by passing it, with a fixed seed, into a ValidationResult builder and returning
 * that result's valid flag. No rule of its own is applied here.
 */
package o;

/**
 * Implementation of {@link UserProfileKeyConstants} for module details
 */
public final class UserprofileModuleDetails implements UserProfileKeyConstants {

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isValidKey(final String key) {
        final String seed = "44183992";
        final ValidationResult.Builder builder = new ValidationResult.Builder()
                .setKey(key)
                .setSeed(seed);

        return new ValidationResult(builder).valid;
    }
}
