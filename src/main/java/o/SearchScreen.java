package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.PlaceSearchPresenter;
import app.PlaceSearchPresenterImpl;
import app.PlaceSearchView;

/**
 * The place search of the station finder (the child fragment R.id.fragment_search of its layout).
 * While the field has focus a list shows the recent places (mode 0) or, once the typed text is
 * searched (200 ms after the last change, by SearchQueryListener), the places found (mode 1). A
 * picked place is kept as a recent place and handed to placesListener.
 */
public class SearchScreen extends BaseFragment<PlaceSearchPresenter> implements PlaceSearchView, DetailsCallback {
    static final int MODE_RECENT = 0;
    static final int MODE_RESULTS = 1;

    /** Set through setSearchIdle, so it is shared by every SearchScreen. */
    private static boolean searchIdle = true;

    public DetailsCallback placesListener;
    public RefreshCallback cancelListener;
    public SearchResultListener resultListener;
    public SearchView searchField;
    public String query = "";
    private final SearchState searchState = new SearchState();
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ArrayList<PlaceDetails> places = new ArrayList<>();
    private PlaceListAdapter resultsAdapter;
    private RecyclerView resultsList;
    private View noResultsView;
    private int mode = MODE_RECENT;

    /** The state SearchQueryTask clears before it runs a search. */
    public static final class SearchState {
        public boolean busy;
    }

    @Override
    protected PlaceSearchPresenter getPresenter() {
        return new PlaceSearchPresenterImpl(requireContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_place_search, container, false);
        searchField = view.findViewById(R.id.search_field);
        resultsList = view.findViewById(R.id.search_results);
        noResultsView = view.findViewById(R.id.search_no_results);
        resultsAdapter = new PlaceListAdapter(places, this);
        resultsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultsList.setAdapter(resultsAdapter);
        searchField.setOnQueryTextListener(new SearchQueryListener(this, searchField));
        searchField.setOnQueryTextFocusChangeListener(new app.SearchFocusListener(this));
        view.findViewById(R.id.search_bar).setOnClickListener(new FocusClickListener(this));
        view.findViewById(R.id.search_back_button).setOnClickListener(new SearchBackClickListener(this));
        view.findViewById(R.id.search_clear_button).setOnClickListener(new SearchClearClickListener(this, searchField));
        return view;
    }

    @Override
    public void onDestroyView() {
        searchHandler.removeCallbacksAndMessages(null);
        disposables.clear();
        super.onDestroyView();
    }

    public static void setSearchIdle(boolean idle) {
        searchIdle = idle;
    }

    /** A new search starts without the last one's no-results message. */
    public void onSearchFocused() {
        noResultsView.setVisibility(View.GONE);
    }

    /** The list shows while the search is active. */
    public void setSearchActive(boolean active) {
        resultsList.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** MODE_RECENT lists the recent places, MODE_RESULTS the places the last search found. */
    public void setMode(int mode) {
        this.mode = mode;
        places.clear();
        if (mode == MODE_RECENT) {
            places.addAll(basePresenter.getRecentPlaces());
        }
        resultsAdapter.showTime = mode == MODE_RECENT;
        resultsAdapter.notifyDataSetChanged();
    }

    public void scrollToPosition(int position) {
        resultsList.scrollToPosition(position);
    }

    /** Back to the recent places. */
    public void resetList() {
        setMode(MODE_RECENT);
    }

    /** Leaves the search: the field is emptied and loses focus, and the list closes. */
    public void goBack() {
        query = "";
        searchField.setQuery("", false);
        searchField.clearFocus();
        hideKeyboard();
        setSearchActive(false);
    }

    @Override
    public void clearResults() {
        places.clear();
        resultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void addResult(PlaceDetails place) {
        if (mode != MODE_RESULTS) {
            setMode(MODE_RESULTS);
        }
        places.add(place);
        noResultsView.setVisibility(View.GONE);
        resultsAdapter.notifyItemInserted(places.size() - 1);
    }

    /** A picked place (recent or found) is kept as recent and moves the finder there. */
    @Override
    public void onPlaceSelected(PlaceDetails place) {
        basePresenter.saveRecentPlace(place);
        query = place.name;
        searchField.setQuery(place.name, false);
        searchField.clearFocus();
        hideKeyboard();
        setSearchActive(false);
        placesListener.onPlaceSelected(place);
    }

    public static SearchState getSearchState(SearchScreen screen) {
        return screen.searchState;
    }

    public static PlaceSearchPresenter getPresenter(SearchScreen screen) {
        return screen.basePresenter;
    }

    public static CompositeDisposable getDisposables(SearchScreen screen) {
        return screen.disposables;
    }

    public static PlaceListAdapter getResultsAdapter(SearchScreen screen) {
        return screen.resultsAdapter;
    }

    public static Handler getSearchHandler(SearchScreen screen) {
        return screen.searchHandler;
    }

    public static void showNoResults(SearchScreen screen) {
        screen.noResultsView.setVisibility(View.VISIBLE);
    }

    /**
     * After a submit the field loses focus, which closes the list; the places found stay shown.
     * (A guess: the first commit calls this step only through a synthetic accessor.)
     */
    public static void showResults(SearchScreen screen) {
        screen.setSearchActive(true);
    }

    /**
     * Protection layer (shape only): the hidden-string helper StationFinderFragment's integrity
     * check calls. Its string table is empty, as the first commit left the layer's own tables, so it
     * decodes nothing and fails.
     */
    public static void decodeString(char[] encoded, int offset, int length, boolean reverse, int key, Object[] out) {
        throw new IllegalStateException("the string table is empty");
    }
}
