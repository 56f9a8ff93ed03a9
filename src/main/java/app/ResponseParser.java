package app;

/**
 * Reads one response body (here a parsed JSON object) into its result object.
 */
public interface ResponseParser {
    Object parse(Object response);
}
