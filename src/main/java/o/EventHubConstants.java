package o;

/**
 * Adds no members to ConsentView; it serves as the type argument of EventDataKeysEventHub.
 */
public interface EventHubConstants extends ConsentView {
}
