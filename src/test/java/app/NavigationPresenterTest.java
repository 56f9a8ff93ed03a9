/*
 * Robolectric tests of NavigationPresenter against a StationFinderView built with
 * java.lang.reflect.Proxy, using schedulers that run every task on the calling thread. Both tests
 * fill the static StationRepository list and then open StationListFragment through
 * openStationList. The first seeds two hand-made stations, taps one, and checks which view method
 * the presenter called and with what arguments. The second starts a local StubServer, fetches
 * stations with presenter.searchStations and checks the rows the list shows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.ConfigurationReader;
import o.LocationPermissionFragmentTest;
import o.MatcherExists;
import o.Station;
import o.StationFinderView;
import o.StationListFragment;
import o.StationRepository;
import o.TransitionType;
import o.ViewStateStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Find a station: a station tapped in the finder's station list comes back to the finder's
 * presenter, which has its map screen preview that station (the screen itself stops at its
 * integrity check, so a recording view stands in for it).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationPresenterTest {

    @Test
    public void stationTappedInTheListIsPreviewedOnTheFinder() {
        // Each station has only an id and a street. The list shows them in stored order, so the
        // row tapped at index 1 is far.
        Station near = station("near", "2 Mill Road");
        Station far = station("far", "1 High Street");
        // The repository is a static singleton, created here if no earlier test made one. Its list
        // is then replaced outright.
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        StationRepository.instance.stations = new ArrayList<>(Arrays.asList(near, far));
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // Puts empty view states in the shared store before the presenter initializes.
        ViewStateStore.getInstance().states = new ViewStateStore.ViewStates();
        List<String> calls = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        // The handler records every called method's name and adds its arguments to one flat list,
        // so the arguments of successive calls end up side by side.
        StationFinderView view = (StationFinderView) Proxy.newProxyInstance(StationFinderView.class.getClassLoader(),
                new Class<?>[]{StationFinderView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (args != null) shown.addAll(Arrays.asList(args));
                    return null;
                });
        // Immediate runs the presenter's work on the calling thread, so its effects are visible by
        // the time the assertions run.
        NavigationPresenter<StationFinderView> presenter =
                new NavigationPresenter<>(activity, view, new MatcherExists(activity), new Immediate());
        presenter.initialize();

        // The finder's station-list action opens the list; the user taps the second station.
        RecyclerView list = openStationList(activity);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap produced exactly one view call, addStation, with the tapped station and false as
        // its two arguments.
        assertEquals(Arrays.asList("addStation"), calls);
        assertSame(far, shown.get(0));
        assertEquals(false, shown.get(1));
        // After the tap, the list screen is no longer the current fragment.
        assertFalse(activity.getCurrentFragment() instanceof StationListFragment);
    }

    /**
     * The finder's search (as its loadStations sends it with the user's car wash filter) reaches the stand-in
     * server, which answers from its stations file: the list shows the stations within the radius that have a car
     * wash, nearest first, and neither the one nearby without a car wash nor those far away.
     */
    @Test
    public void searchListsTheStationsInRangeWithTheFilteredFacility() throws IOException {
        // Port 0 leaves the choice of free port to the server. Its base URL goes in the
        // api.base.url property, and the finally block clears that property and stops the server
        // even if an assertion fails.
        StubServer server = new StubServer(0).start();
        System.setProperty("api.base.url", server.baseUrl());
        try {
            LocationPermissionFragmentTest.HostActivity activity =
                    Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
            StationFinderView view = (StationFinderView) Proxy.newProxyInstance(StationFinderView.class.getClassLoader(),
                    new Class<?>[]{StationFinderView.class}, (proxy, method, args) -> null);
            NavigationPresenter<StationFinderView> presenter =
                    new NavigationPresenter<>(activity, view, new MatcherExists(activity), new Immediate());
            // Search centre at latitude 51.513, longitude -0.304.
            Location ealing = new Location("");
            ealing.setLatitude(51.513);
            ealing.setLongitude(-0.304);
            if (StationRepository.instance == null) {
                StationRepository.instance = new StationRepository();
            }
            // The radius is passed as the string "5", with Car wash as the only facility filter
            // and an empty second list. blockingFirst waits for the first response, and its body
            // becomes the repository list the list screen reads.
            StationRepository.instance.stations = presenter.searchStations(ealing, "5",
                    Collections.singletonList("Car wash"), Collections.emptyList()).blockingFirst().body();

            RecyclerView list = openStationList(activity);
            // Two rows, in the order the server returned them. The test expects that order to be
            // nearest first.
            assertEquals(2, list.getChildCount());
            assertEquals("Uxbridge Road", ((TextView) list.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
            assertEquals("Great West Road", ((TextView) list.getChildAt(1).findViewById(R.id.text_name)).getText().toString());
        } finally {
            System.clearProperty("api.base.url");
            server.stop();
        }
    }

    /**
     * Opens a new list screen through the shared navigator and runs the main looper so the
     * transaction completes. It then measures and lays out the RecyclerView at a fixed 1080 by
     * 1920, so rows are bound and children can be read or clicked.
     */
    private static RecyclerView openStationList(LocationPermissionFragmentTest.HostActivity activity) {
        ConfigurationReader.instance.navigator.navigate(StationListFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.station_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Builds a Station with only its id and street set. The list rows read the street through loc,
     * so loc is created here.
     */
    private static Station station(String id, String street) {
        Station station = new Station();
        station.id = id;
        station.loc = new Loc();
        station.loc.street = street;
        return station;
    }

    /**
     * Trampoline for all three schedulers queues work on the calling thread and runs it there.
     */
    private static final class Immediate implements BaseSchedulerProvider {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    }
}
