/*
 * Stateless ReportingOption; the private constructor leaves INSTANCE as the only object.
 */
package o;

public final class ExceptionReporter implements ReportingOption {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    private ExceptionReporter() {
    }
}
