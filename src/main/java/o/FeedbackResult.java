package o;

/**
 * The outcome of a feedback send, published on FeedbackLauncher.responses().
 */
public enum FeedbackResult {
    RESPONSE_SUCCESS,
    RESPONSE_ERROR
}
