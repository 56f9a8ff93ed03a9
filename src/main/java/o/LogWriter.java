/*
 * Logging sink with a loggability check and four levels, each taking a tag, message and format
 * arguments; error also takes a Throwable.
 */
package o;

public interface LogWriter {
    boolean isLoggable();

    void debug(final String tag, final String message, final Object... args);

    void info(final String tag, final String message, final Object... args);

    void warn(final String tag, final String message, final Object... args);

    void error(final String tag, final Throwable throwable, final String message, final Object... args);
}
