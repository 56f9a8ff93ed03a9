package o;

/**
 * The kind of error a screen or a result reports.
 */
public enum ErrorType {
    GENERIC_ERROR,
    INTERSECTION_OF_ERROR_TYPES
}
