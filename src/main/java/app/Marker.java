/*
 * Declares a public interface with no members, adding no methods.
 */
package app;

public interface Marker {
}
