package o;

/**
 * An item of loaded content; the consumers pass on the kinds they handle (places, summaries)
 * and drop the rest.
 */
public abstract class ContentEvent {
}
