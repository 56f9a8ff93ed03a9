/*
 * Screen that shows stored stations in a RecyclerView and forwards row taps and favourite taps to
 * its presenter. onCreateView builds the adapter with an empty list and a distance unit setup.
 * onViewCreated then asks the presenter to load stations, and they come back through showStations
 * to fill and sort the list. A row tap publishes the station and pops the back stack through
 * openDetailsScreen.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.List;

public class StationListFragment extends BaseFragment implements StationListView, StationListCallback {

    private StationListAdapter adapter;

    public static StationListFragment newInstance() {
        Bundle bundle = new Bundle();
        StationListFragment fragment = new StationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131558604, container, false);
        new SystemInfoService.DeviceType();
        getResources();
        SystemInfoService$DisplayInformation unitConfiguration;
        // The unit value picks the configuration: "mi" takes the MI branch and SystemInfoService,
        // KM would pick StringVariantSerializer, and any other value falls back to
        // SystemInfoService.
        SystemInfoService.ConnectionStatus unitSystemEnumValue = SystemInfoService.ConnectionStatus.fromValue("mi");
        if (unitSystemEnumValue.equals(SystemInfoService.ConnectionStatus.MI)) {
            unitConfiguration = new SystemInfoService();
        } else if (unitSystemEnumValue.equals(SystemInfoService.ConnectionStatus.KM)) {
            unitConfiguration = new StringVariantSerializer();
        } else {
            unitConfiguration = new SystemInfoService();
        }
        // The adapter reads this factory's distanceConverter when it formats each row's distance.
        TLSSocketFactory factory = new TLSSocketFactory(unitConfiguration.createNotificationType());
        // Starts empty; rows appear once showStations replaces the list.
        adapter = new StationListAdapter(getActivity(), new ArrayList<>(0), this, factory);
        RecyclerView recSearchesList = view.findViewById(R.id.station_recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recSearchesList.setLayoutManager(layoutManager);
        recSearchesList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading runs after onCreateView, so the adapter already exists when the presenter calls
        // back into showStations.
        super.onViewCreated(view, savedInstanceState);
        ((StationListPresenter) basePresenter).loadStations();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String screenName = "station_list_screen";
        setScreenName(screenName);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((StationListPresenter) basePresenter).updateToolbar();
    }

    @Override
    public final void showStations(List<Station> records) {
        StationListAdapter adapter = this.adapter;
        // Sorts the given list in place; when called from the presenter this is the repository's
        // own stations list, so its order changes too.
        StationListAdapter.sortByDistance(records);
        adapter.records = records;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showToolbar() {
        // Creates the shared ConfigurationReader on first use, then sets its toolbar's title, back
        // icon and background.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar
                .setUp(getString(2131888114), R.drawable.ic_back, R.drawable.gradient_background);
    }

    @Override
    public final void onStationClick(Station records) {
        ((StationListPresenter) basePresenter).onStationClick(records);
    }

    @Override
    public final void onFavouriteChanged(Station records) {
        ((StationListPresenter) basePresenter).onFavouriteChanged(records);
    }

    @Override
    public final void openDetailsScreen() {

        FragmentManager manager  = getFragmentManager();

        // Pops the top back stack entry instead of adding a screen; the presenter calls this after
        // publishing the chosen station.
        manager.popBackStack();
    }
    @Override
    public BasePresenter getPresenter() {
        // Returns a new presenter bound to this fragment on each call.
        return new StationListPresenterImpl(this);
    }
}
