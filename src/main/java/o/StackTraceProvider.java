/*
 * Exposes a stack-trace frame plus a source of the same type, so providers can form a chain.
 */
package o;

public interface StackTraceProvider {
    StackTraceElement getStackTraceElement();

    StackTraceProvider getSource();
}
