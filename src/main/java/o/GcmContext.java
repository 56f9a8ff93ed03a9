/*
 * Empty class with no fields or methods.
 */
package o;

public class GcmContext {
}
