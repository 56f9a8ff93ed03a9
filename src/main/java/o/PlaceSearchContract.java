/*
 * Single callback that tells a listener a place search has finished.
 */
package o;

public interface PlaceSearchContract {
    void onSearchComplete();
}
