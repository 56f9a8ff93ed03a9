package app;

/**
 * Base of the app marker interfaces; declares no members.
 */
public interface BaseMarker {
}
