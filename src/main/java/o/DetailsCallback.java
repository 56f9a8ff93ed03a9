package o;

/**
 * Single-method callback that hands over a DetailsData value.
 */
public interface DetailsCallback {
    void onDetails(DetailsData data);
}
