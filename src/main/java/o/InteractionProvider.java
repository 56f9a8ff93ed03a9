package o;

/**
 * What FeedbackGateway.provider() hands out; its callers use no member of it.
 */
public interface InteractionProvider {
}
