package o;

/**
 * Adds no members to CheckEmailView; it serves as the type argument of EventDataKeysEventHub.
 */
public interface EventHubConstants extends CheckEmailView {
}
