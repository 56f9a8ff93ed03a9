/*
 * Builds the station filter screen the way the finder does: a NavigationPresenter reads the stored
 * filters on resume, and its selection goes to StationFilterFragment.newInstance. The fragment is
 * then pushed through the app's navigator on a Robolectric host. Tests click checkboxes, reset and
 * apply, then read the stored filter set from PreferenceStore and the calls recorded by the
 * fragment's listener. ListenerHubSharedStateIdentity.instance is set to null before each host is
 * built.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import o.ConfigurationReader;
import o.ListenerHubSharedStateIdentity;
import o.LocationPermissionFragmentTest;
import o.MatcherExists;
import o.PreferenceStore;
import o.StationFilterFragment;
import o.StationFinderView;
import o.TransitionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Find a station, filters: the finder's filter action opens the filter screen with the filters
 * its presenter read; the user switches filters on or off, and applying stores them and tells the
 * finder (the finder itself stops at its integrity check, so a listener stands in for it).
 */
@RunWith(RobolectricTestRunner.class)
public class StationFilterFragmentTest {
    private LocationPermissionFragmentTest.HostActivity activity;
    /**
     * Filled by the fragment's listener, recording what the finder would be told.
     */
    private final List<String> finderCalls = new ArrayList<>();

    @Before
    public void setUp() {
        ListenerHubSharedStateIdentity.instance = null;
        activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
    }

    @Test
    public void filterSwitchedOnAndAppliedIsStoredAndTheFinderIsTold() {
        RecyclerView list = openFilters();
        // One section header and two filter rows; the recycler has children only after the layout
        // done in openFilters.
        assertEquals(3, list.getChildCount());
        assertEquals("Facilities", ((TextView) list.getChildAt(0).findViewById(R.id.section_title)).getText().toString());
        assertEquals("Car wash", ((TextView) list.getChildAt(1).findViewById(R.id.filter_title)).getText().toString());
        assertEquals("Shop", ((TextView) list.getChildAt(2).findViewById(R.id.filter_title)).getText().toString());
        // Nothing is stored, so nothing is selected and reset starts disabled.
        assertFalse(activity.findViewById(R.id.reset_button).isEnabled());

        // Checking one filter enables apply and, since a filter is now on, reset too.
        list.getChildAt(1).findViewById(R.id.filter_check_box).performClick();
        assertTrue(activity.findViewById(R.id.apply_button).isEnabled());
        assertTrue(activity.findViewById(R.id.reset_button).isEnabled());
        activity.findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Applying stores the selection under FILTERS_KEY, calls the listener once and closes the
        // filter screen.
        assertEquals(Collections.singleton("Car wash"), PreferenceStore.getStringSet(activity, PreferenceStore.FILTERS_KEY));
        assertEquals(Collections.singletonList("onFiltersChanged"), finderCalls);
        assertFalse(activity.getCurrentFragment() instanceof StationFilterFragment);
    }

    @Test
    public void resetClearsTheStoredFiltersOnceApplied() {
        // Stored before openFilters so the presenter's resume reads Shop as selected and the
        // screen opens with it checked.
        PreferenceStore.putStringSet(activity, PreferenceStore.FILTERS_KEY, new HashSet<>(Collections.singleton("Shop")));
        RecyclerView list = openFilters();
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.filter_check_box)).isChecked());
        assertTrue(activity.findViewById(R.id.reset_button).isEnabled());

        activity.findViewById(R.id.reset_button).performClick();
        // Laid out again so the rebound checkbox state is visible to the assertions.
        layout(list);
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.filter_check_box)).isChecked());
        assertFalse(activity.findViewById(R.id.reset_button).isEnabled());
        // Apply stays enabled so the cleared selection can be stored by the click below.
        assertTrue(activity.findViewById(R.id.apply_button).isEnabled());
        activity.findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceStore.getStringSet(activity, PreferenceStore.FILTERS_KEY).isEmpty());
    }

    /** As the finder opens the filters: its presenter reads the selection, then the screen opens. */
    private RecyclerView openFilters() {
        // The dynamic proxy answers every StationFinderView call with null, so the presenter runs
        // without a finder screen.
        StationFinderView view = (StationFinderView) Proxy.newProxyInstance(StationFinderView.class.getClassLoader(),
                new Class<?>[]{StationFinderView.class}, (proxy, method, args) -> null);
        NavigationPresenter<StationFinderView> presenter =
                new NavigationPresenter<>(activity, view, new MatcherExists(activity), new Immediate());
        // resume loads the stored filters that getSelectedFilters returns next.
        presenter.resume();
        StationFilterFragment fragment = StationFilterFragment.newInstance(presenter.getSelectedFilters());
        // Set after newInstance and before navigate, so the listener is in place before apply can
        // run.
        fragment.listener = () -> finderCalls.add("onFiltersChanged");
        // Pushed through the shared navigator as the finder does; the idle that follows runs the
        // transaction.
        ConfigurationReader.instance.navigator.navigate(fragment, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand.
        layout(list);
        return list;
    }

    private static void layout(View list) {
        // Exact 1080 by 1920 specs give the list room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Trampoline schedulers run the presenter's Rx work on the calling thread, so the filters are
     * read before resume returns.
     */
    private static final class Immediate implements BaseSchedulerProvider {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    }
}
