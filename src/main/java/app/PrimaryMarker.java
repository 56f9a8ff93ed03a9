/*
 * Marker interface that declares no members beyond BaseMarker and serves to tag implementing
 * types.
 */
package app;

public interface PrimaryMarker extends BaseMarker {
}
