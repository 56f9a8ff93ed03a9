package o;

/**
 * Single-method callback that hands over the place the user picked.
 */
public interface DetailsCallback {
    void onPlaceSelected(PlaceDetails place);
}
