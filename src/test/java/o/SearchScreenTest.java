package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Place search, as the station finder holds it (its child fragment R.id.fragment_search; the finder
 * itself stops at its integrity check, so the screen is hosted alone): the focused field lists the
 * recent places, a search the Places service answers with nothing shows "No places found", one it
 * answers from its data file lists the places found, and a picked place goes to the finder and becomes
 * the newest recent place.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void focusListsRecentPlacesEmptySearchSaysNoneFoundAndAPickedPlaceGoesToTheFinder() {
        // The search subscribes to its results on the io scheduler; here it subscribes at once, before
        // the Places task's listeners post them, as the real service's network wait leaves it time to.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        app.PlacesRepositoryImpl repository = new app.PlacesRepositoryImpl();
        repository.saveRecentPlace(activity, place("Leeds Station", "New Station St, Leeds", 53.79));
        repository.saveRecentPlace(activity, place("York Minster", "Deangate, York", 53.96));

        SearchScreen screen = new SearchScreen();
        List<PlaceDetails> picked = new ArrayList<>();
        screen.placesListener = picked::add;
        BaseActivity.replaceFragment(activity, screen, false, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the search bar focuses the field: the recent places show, newest first.
        activity.findViewById(R.id.search_bar).performClick();
        RecyclerView list = activity.findViewById(R.id.search_results);
        layout(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getChildCount());
        assertEquals("York Minster", text(list.getChildAt(0), R.id.text_name));
        assertEquals("New Station St, Leeds", text(list.getChildAt(1), R.id.text_address));

        // A typed search runs 200 ms after the last change; the Places service finds nothing for it.
        SearchView field = activity.findViewById(R.id.search_field);
        field.setQuery("Harrogate", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        layout(list);
        assertEquals(0, list.getChildCount());
        field.setQuery("Harrogate", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_no_results).getVisibility());
        assertEquals("No places found", text(activity.getWindow().getDecorView(), R.id.search_no_results));

        // The Places service finds the places of its data file whose name or address holds the text.
        activity.findViewById(R.id.search_bar).performClick();
        field.setQuery("street, b", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Brentford", text(list.getChildAt(0), R.id.text_name));
        assertEquals("Station Street, Birmingham B2 4QA", text(list.getChildAt(1), R.id.text_address));

        // A found place is picked: the finder gets it and it becomes the newest recent place.
        list.getChildAt(0).performClick();
        assertEquals(1, picked.size());
        assertEquals("Brentford", picked.get(0).name);
        assertEquals(51.4862, picked.get(0).latLng.latitude, 1e-9);
        assertEquals("Brentford", field.getQuery().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Brentford", repository.getRecentPlaces(activity).get(0).name);
        assertEquals(3, repository.getRecentPlaces(activity).size());
        assertSame(screen, activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
    }

    private static PlaceDetails place(String name, String address, double latitude) {
        PlaceDetails place = new PlaceDetails();
        place.name = name;
        place.address = address;
        place.latLng = new LatLng(latitude, -1.5);
        return place;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
