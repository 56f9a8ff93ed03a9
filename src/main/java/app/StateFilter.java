package app;

/**
 * Base of the conversation state views; declares no members of its own.
 */
public interface StateFilter {
}
