package app;

/**
 * One request of logged events inside a LogRequestBatch.
 */
public abstract class LogRequest {
}
