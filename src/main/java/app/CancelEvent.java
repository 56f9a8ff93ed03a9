/*
 * Marker interface with no members; several event interfaces in this package extend it.
 */
package app;

public interface CancelEvent {
}
