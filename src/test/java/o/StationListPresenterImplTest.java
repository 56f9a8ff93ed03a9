/*
 * Runs the station list presenter without Android, against a RecordingView that keeps the last
 * list shown and counts requests to open the details screen. The stations go into the static
 * StationRepository. After each presenter call, the selection is read back from the stream of the
 * ViewStateStore singleton.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Find a station, list view: the list screen shows the stations the finder found, and a tapped
 * station becomes the finder's selected station (shown, not expanded) before the details open.
 */
public class StationListPresenterImplTest {

    @Test
    public void listShowsFoundStationsAndATappedStationIsSelectedForTheDetails() {
        Station near = new Station();
        near.id = "near";
        Station far = new Station();
        far.id = "far";
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        StationRepository.instance.stations = new ArrayList<>(List.of(near, far));
        RecordingView view = new RecordingView();
        StationListPresenterImpl presenter = new StationListPresenterImpl(view);

        presenter.loadStations();
        // assertSame means the view receives the repository's own list object, not a copy.
        assertSame(StationRepository.instance.stations, view.shown);
        assertEquals(2, view.shown.size());

        presenter.onStationClick(far);
        // The tap must publish a state that shows the station collapsed and without animation, and
        // must open the details exactly once.
        ViewState selected = ViewStateStore.getInstance().states.observe().blockingFirst();
        assertSame(far, selected.station);
        assertTrue(selected.visible);
        assertFalse(selected.expanded);
        assertFalse(selected.animate);
        assertEquals(1, view.detailsOpened);

        // A favourite change publishes state for that station with animate set but opens no
        // details, so the count stays at 1.
        presenter.onFavouriteChanged(near);
        ViewState favourite = ViewStateStore.getInstance().states.observe().blockingFirst();
        assertSame(near, favourite.station);
        assertTrue(favourite.animate);
        assertEquals(1, view.detailsOpened);
    }

    /**
     * Only openDetailsScreen and showStations record anything; the toolbar, progress and keyboard
     * calls are accepted and ignored.
     */
    private static final class RecordingView implements StationListView {
        List<Station> shown;
        int detailsOpened;

        @Override
        public void showToolbar() {
        }

        @Override
        public void openDetailsScreen() {
            detailsOpened++;
        }

        @Override
        public void showStations(List<Station> records) {
            shown = records;
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void showProgressWithBackground() {
        }

        @Override
        public void showProgressOnTop() {
        }

        @Override
        public void showProgressOnTopWithBackground() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void hideKeyboard() {
        }
    }
}
