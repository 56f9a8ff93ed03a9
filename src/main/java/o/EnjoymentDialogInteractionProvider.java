package o;

/**
 * The InteractionProvider FeedbackLauncher.provider() returns, a new one on every call.
 */
public final class EnjoymentDialogInteractionProvider implements InteractionProvider {
}
