package o;

/**
 * Marker with no members of its own; it only extends BaseMarker.
 */
public interface OfferView extends BaseMarker {
}
