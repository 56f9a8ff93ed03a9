package o;

/**
 * Holds the item type whose list setViewSize.getLabel takes; nothing names a member of it (guess: a
 * marker interface).
 */
public final class SurveyActivity$$ExternalSyntheticLambda3 {
    private SurveyActivity$$ExternalSyntheticLambda3() {
    }

    public interface SearchResultReceiver {
    }
}
