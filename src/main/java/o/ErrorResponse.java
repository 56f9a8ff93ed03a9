/*
 * Three constants with no fields or methods: STRICT, SMART, LENIENT, ordinals 0 to 2.
 */
package o;

public enum ErrorResponse {
    STRICT,
    SMART,
    LENIENT;
}
