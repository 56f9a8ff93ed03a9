package app;

/**
 * The reply of the feedback contacts API to a sent feedback; its callers only pass it on.
 */
public class FeedbackResponse {
}
