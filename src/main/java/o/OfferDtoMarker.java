/*
 * Declares an empty marker interface that only extends BaseMarker.
 */
package o;

public interface OfferDtoMarker extends BaseMarker {
}
