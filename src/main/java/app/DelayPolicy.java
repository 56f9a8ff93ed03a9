/*
 * Strategy that returns a long delay for a given operation in a given state.
 */
package app;

public interface DelayPolicy {
    long delayFor(Operation operation, OperationState state);
}
