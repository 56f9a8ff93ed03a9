/*
 * Seeds the static StationRepository with stations built by hand. It opens the list through the
 * configured navigator, as the finder does, and checks the rows the RecyclerView lays out, the
 * favourite set and the selected view state. The station helper gives each station a location, a
 * drive distance in metres and, optionally, the same opening period on all seven days. The second
 * test binds one row holder twice, to check that a reused row is cleared when the next station has
 * no location.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.commonlibrary.model.station.Now;
import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Find a station, list view: the finder's "station list" action opens the list of the stations
 * it found, nearest first, each with its address, whether it is open now and its drive distance;
 * the star keeps a favourite, and a tapped station is selected for the finder's details.
 */
@RunWith(RobolectricTestRunner.class)
public class StationListFragmentTest {

    @Test
    public void listShowsFoundStationsNearestFirstWithOpeningStatusAndKeepsAFavourite() {
        // The three stations cover three opening cases. An empty period reads Closed, 00:00:00 to
        // 23:59:00 reads Open 24 hours, and no hours at all reads Opening times unavailable. They
        // are stored far, near, mid, so the list has to reorder them.
        Station closed = station("far", "1 High Street", "Leeds", "LS1 1AA", 4828, "", "");
        Station allDay = station("near", "2 Mill Road", "York", "", 1609, "00:00:00", "23:59:00");
        Station unknown = station("mid", "3 Bridge Lane", null, "HG1 2BB", 3219, null, null);
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        // A new mutable list replaces whatever an earlier test left in the static repository.
        StationRepository.instance.stations = new ArrayList<>(Arrays.asList(closed, allDay, unknown));
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // As the finder's station-list action opens it.
        ConfigurationReader.instance.navigator.navigate(StationListFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof StationListFragment);
        RecyclerView list = activity.findViewById(R.id.station_recycler_view);
        // RecyclerView creates rows only during layout, so it is measured and laid out at a fixed
        // 1080 by 1920, which is tall enough for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // The distance is shown in miles with two decimals: 1609 m gives 1.00 mi, 3219 m gives
        // 2.00 mi and 4828 m gives 3.00 mi, which is also the expected row order. The address
        // joins street, city and postcode with commas and skips empty or null parts.
        assertRow(list.getChildAt(0), "2 Mill Road", "2 Mill Road, York", "Open 24 hours", "1.00 mi");
        assertRow(list.getChildAt(1), "3 Bridge Lane", "3 Bridge Lane, HG1 2BB", "Opening times unavailable", "2.00 mi");
        assertRow(list.getChildAt(2), "1 High Street", "1 High Street, Leeds, LS1 1AA", "Closed", "3.00 mi");

        // The star on the last row, the far station, adds its id to the favourite set.
        list.getChildAt(2).findViewById(R.id.fav_image_view).performClick();
        assertEquals(Collections.singleton("far"), PreferenceStore.getStringSet(activity, PreferenceStore.FAVORITE_STATIONS_KEY));

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first value of the store's stream is expected to be the state that the tap has just
        // set.
        ViewState selected = ViewStateStore.getInstance().states.observe().blockingFirst();
        assertSame(allDay, selected.station);
        assertTrue(selected.visible);
        // The list closes, back to the finder, which shows the selected station.
        assertFalse(activity.getCurrentFragment() instanceof StationListFragment);
    }

    @Test
    public void aRowReusedForAStationWithoutLocationShowsNoAddress() {
        // The located station has a full address; the second station has its loc removed after the
        // helper built it.
        Station located = station("near", "2 Mill Road", "York", "", 1609, null, null);
        Station unlocated = station("far", "1 High Street", "Leeds", "LS1 1AA", 4828, null, null);
        unlocated.loc = null;
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        StationRepository.instance.stations = new ArrayList<>(Arrays.asList(located, unlocated));
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(StationListFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.station_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One row holder bound to the located station, then recycled for the one without location.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // An empty address shows that binding the unlocated station replaced the text left by the
        // first bind.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.text_address)).getText().toString());
    }

    /**
     * Reads the name, address, opening status and distance texts of one laid-out row by view id.
     */
    private static void assertRow(View row, String name, String address, String status, String distance) {
        assertEquals(name, ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        assertEquals(address, ((TextView) row.findViewById(R.id.text_address)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.open_until)).getText().toString());
        assertEquals(distance, ((TextView) row.findViewById(R.id.distance)).getText().toString());
    }

    /** A station with the same opening period every day (no hours at all when from is null). */
    private static Station station(String id, String street, String city, String pc, int driveMetres, String from, String to) {
        Station station = new Station();
        station.id = id;
        station.loc = new Loc();
        station.loc.street = street;
        station.loc.city = city;
        station.loc.pc = pc;
        station.now = new Now();
        station.now.driveDist = driveMetres;
        // With from null, no OpeningHours is built and hours is not set on the station.
        if (from != null) {
            OpeningTime period = new OpeningTime();
            period.from = from;
            period.to = to;
            // One list is shared by all seven days, so each day has the same single period.
            List<OpeningTime> day = Collections.singletonList(period);
            OpeningHours week = new OpeningHours();
            week.mon = day;
            week.tue = day;
            week.wed = day;
            week.thu = day;
            week.fri = day;
            week.sat = day;
            week.sun = day;
            station.hours = Collections.singletonList(week);
        }
        return station;
    }
}
