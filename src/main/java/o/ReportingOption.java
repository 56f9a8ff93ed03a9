package o;

/**
 * An option of the exception reporting (ExceptionReporter); declares no members of its own.
 */
public interface ReportingOption {
}
