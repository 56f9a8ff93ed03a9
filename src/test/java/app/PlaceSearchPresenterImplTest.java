/*
 * Saves six picked places through one presenter and reads them back through a second presenter
 * built on the same Robolectric application context, so the check goes through what the presenter
 * stores rather than its in-memory list.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImplTest.Screen;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import o.PlaceDetails;

/**
 * Places picked in the place search are kept as recent places, newest first, and at most five
 * are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchPresenterImplTest {

    @Test
    public void pickedPlacesComeBackAsRecentPlacesNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        PlaceSearchPresenterImpl presenter = new PlaceSearchPresenterImpl(context, new NoView());
        List<PlaceDetails> picked = new ArrayList<>();
        // Six places, one more than the limit, so Place 1 must be dropped; each latitude is 51.5
        // plus i/100, for example 51.56 for Place 6.
        for (int i = 1; i <= 6; i++) {
            PlaceDetails place = new PlaceDetails();
            place.name = "Place " + i;
            place.address = i + " High Street";
            place.latLng = new LatLng(51.5 + i / 100.0, -0.12);
            picked.add(place);
            presenter.saveRecentPlace(place);
        }

        // A new screen reads what was stored.
        List<PlaceDetails> recent = new PlaceSearchPresenterImpl(context, new NoView()).getRecentPlaces();
        // Five kept, newest first: Place 6 at index 0 down to Place 2 at index 4.
        assertEquals(5, recent.size());
        assertEquals("Place 6", recent.get(0).name);
        assertEquals("6 High Street", recent.get(0).address);
        // The 1e-9 tolerance allows for the double written and read back.
        assertEquals(51.56, recent.get(0).latLng.latitude, 1e-9);
        assertEquals("Place 2", recent.get(4).name);
    }

    /**
     * Empty view: the presenter needs a PlaceSearchView, but this test never checks results.
     */
    private static final class NoView extends Screen implements PlaceSearchView {
        @Override public void clearResults() { }
        @Override public void addResult(PlaceDetails placeItem) { }
    }
}
