/*
 * Unchecked Error that pairs a message with the Throwable that caused it.
 */
package app;

public final class ProcessingError extends Error
{
    public ProcessingError(final String s, final Throwable t) {
        super(s, t);
    }
}
