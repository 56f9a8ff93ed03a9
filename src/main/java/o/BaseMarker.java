package o;

/**
 * Marker type with no members; OfferView, OfferDtoMarker and Marker2 extend it.
 */
public interface BaseMarker {
}
