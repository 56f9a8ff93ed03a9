/*
 * Named response sources, each paired with a lowercase string; fromValue maps a string back to its
 * constant.
 */
package o;

public enum InteractionResponseType {
    LOCAL_RESOURCE("local_resource"),
    GRADLE("gradle"),
    SERVER_JSON("server_json"),
    DEFAULT("default"),
    ;

    private final String value;

    InteractionResponseType(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, and an unknown or null string falls back to DEFAULT;
     * e.g. "Gradle" gives DEFAULT.
     */
    public static InteractionResponseType fromValue(String value) {
        for (InteractionResponseType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
