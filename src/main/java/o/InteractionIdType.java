package o;

/**
 * Interaction ID type.
 */
public enum InteractionIdType {
    /**
     * Codes are distinct single letters, so each names exactly one constant.
     */
    BLOCKED("B"),
    ACTIVE("A"),
    CLOSED("C"),
    CLOSED_BY_FRAUD("F"),
    WAITING_FOR_PRODUCTION("P"),
    GENERATED("G"),
    EXPIRED("E");

    /**
     * The type's single-letter code.
     */
    public final String code;

    InteractionIdType(String code) {
        this.code = code;
    }
}
