package app;

/**
 * One error the card processor reports: the field it concerns (may be empty), its key and the
 * readable message.
 */
public final class ApiError {
    public final String attribute;
    public final String key;
    public final String message;

    public ApiError(String attribute, String key, String message) {
        this.attribute = attribute;
        this.key = key;
        this.message = message;
    }
}
