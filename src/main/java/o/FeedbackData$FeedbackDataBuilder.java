/*
 * Callback type that turns an arbitrary value into a ValueNode.
 */
package o;

public interface FeedbackData$FeedbackDataBuilder {
    ValueNode build(Object value);
}
