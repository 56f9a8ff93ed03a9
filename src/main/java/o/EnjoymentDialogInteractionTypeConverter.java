package o;

/**
 * Shared instance the feedback flows (FeedbackLauncher, FeedbackSubscriber) make sure of before each
 * request; they keep no reference to it and it holds no state.
 */
public final class EnjoymentDialogInteractionTypeConverter {
    private static EnjoymentDialogInteractionTypeConverter instance;

    private EnjoymentDialogInteractionTypeConverter() {
    }

    public static synchronized EnjoymentDialogInteractionTypeConverter getInstance() {
        if (instance == null) {
            instance = new EnjoymentDialogInteractionTypeConverter();
        }
        return instance;
    }
}
