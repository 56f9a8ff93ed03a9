/*
 * Declares an empty final class with no fields or methods.
 */
package o;

public final class Payloads {
}
