/*
 * Fragment that shows a presenter-driven list of places and offers in a RecyclerView, plus a tiles
 * layout. After the view is created it subscribes the presenter and asks it to load. Place and
 * summary events come back through onPlaceEvent and onSummaryEvent and pass through the presenter
 * before the adapter is refreshed. The mutable places list is shared state: addPlace grows it,
 * showPlaces replaces it, onOfferActivated edits it, and onDestroyView empties it. Selecting a
 * place opens an OfferDetailsFragment, which the fragment keeps so a later activation can notify
 * it.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.cmslibrary.ui.tiles.TilesLayout;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlacesFragment<Adapter extends AssurancePluginLogForwarder, P extends PlacesPresenter>
        extends BaseFragment<P> implements PlacesView, ScreenshotCallback, PageLoadListener {
    /**
     * The list the adapter renders. It is replaced by showPlaces, so a reference held elsewhere
     * may go stale.
     */
    protected List<PlaceItem> places = new ArrayList<>();
    protected Adapter adapter;
    private RecyclerView recyclerView;
    private TilesLayout tilesLayout;
    /**
     * Set only by showOfferDetails. It stays null until an offer has been opened, which is why
     * onOfferActivated checks it.
     */
    private OfferDetailsFragment offerDetailsFragment;

    public static FullScreenTakeoverFragment createFullScreenTakeover() {
        return new FullScreenTakeoverFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called in onAttach, before any view exists, with false for the base fragment's
        // screen-analytics flag.
        setTriggerScreenAnalyticsEventOnOpen(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(2131558537, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.tilesLayout = (TilesLayout) view.findViewById(R.id.tiles_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter and recycler view are only assigned here, so showSummary, showPlaces and
        // onOfferActivated must not run before onCreateView.
        this.adapter = createAdapter();
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is made before loading is requested. The loaded content comes back as
        // events through onPlaceEvent and onSummaryEvent.
        this.basePresenter.subscribe();
        this.basePresenter.loadPlaces();
    }

    @Override
    public final void onPlaceEvent(PlaceEvent placeEvent) {
        this.basePresenter.handlePlaceEvent(placeEvent);
        // Passes the fragment's current list after the event is handled, so any place added
        // through addPlace during handling is included.
        this.basePresenter.updatePlaces(this.places);
    }

    abstract Adapter createAdapter();

    @Override
    public final void onSummaryEvent(SummaryEvent summaryEvent) {
        this.basePresenter.handleSummaryEvent(summaryEvent);
    }

    @Override
    public void addPlace(PlaceItem placeItem) {
        this.places.add(placeItem);
    }

    @Override
    public final void showSummary(PlacesSummary placesSummary) {
        AssurancePluginLogForwarder placesAdapter = this.adapter;
        // The summary text and image are copied onto the adapter. The adapter then draws them as a
        // header row.
        placesAdapter.summaryTitle = placesSummary.title;
        placesAdapter.summaryMessage = placesSummary.message;
        placesAdapter.summaryImageUrl = placesSummary.imageUrl;
        if (this.basePresenter.shouldShowSummary(placesSummary)) {
            // Adds one header row only when the presenter approves this summary. Each approved
            // call adds one more row.
            this.adapter.headerCount++;
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showPlaces(List<PlaceItem> list) {
        // Takes the caller's list itself as the new backing list, so later addPlace calls append
        // to that same list.
        this.places = list;
        this.recyclerView.setVisibility(View.VISIBLE);
        this.tilesLayout.setVisibility(View.VISIBLE);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onOfferActivated(String offerCode) {
        // Linear scan that stops at the first item whose offer code matches. Status 1 makes an
        // item with activation type 1 count as activated in PlaceItem.isActivated. If nothing
        // matches, the list is left unchanged.
        int i = 0;
        while (true) {
            if (i < this.places.size()) {
                if (this.places.get(i).offerCode.contentEquals(offerCode)) {
                    this.places.get(i).activationStatus = 1;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // An open details screen is told about the activation too. If no offer has been opened
        // yet, this step is skipped.
        OfferDetailsFragment offerDetailsFragment = this.offerDetailsFragment;
        if (offerDetailsFragment != null) {
            offerDetailsFragment.onOptOut();
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void activateOffer(
            String offerCode, WebCallback webCallback) {
        this.basePresenter.activateOffer(offerCode, webCallback);
    }

    @Override
    public final void onActivationError(
            String errorCode) {
        // The code must be numeric, or Integer.parseInt throws NumberFormatException. A dialog
        // appears only for codes that NegativeResponseCode accepts; any other code shows nothing.
        if (NegativeResponseCode.isNegativeResponse(Integer.parseInt(errorCode))) {
            showSimpleDialogWithDismissOnPositiveButton(getString(2131887361),
                                                        getString(2131888224),
                                                        getString(android.R.string.ok));
        }
    }

    @Override
    public final void onPlaceClicked(PlaceItem placeItem) {
        this.basePresenter.onPlaceClicked(placeItem);
    }

    @Override
    public final void showOfferDetails(OfferDetails offerDetails) {
        // guess: the details screen takes an Offer; its fields as BaseOfferDetailsPresenter and
        // OfferDetailsFragment read them (readText the image, writeText the type, id the code)
        Offer.Builder offer = new Offer.Builder();
        offer.setTitle(offerDetails.title);
        offer.setSubtitle(offerDetails.subtitle);
        offer.setDescription(offerDetails.description);
        offer.setReadText(offerDetails.imageUrl);
        offer.setWriteText(offerDetails.offerType);
        offer.setReadState(offerDetails.activationStatus);
        offer.setWriteState(offerDetails.activationType);
        // The code is turned into the integer id only when it is present. A non-numeric code
        // throws NumberFormatException.
        if (offerDetails.offerCode != null) {
            offer.setId(Integer.parseInt(offerDetails.offerCode));
        }
        this.offerDetailsFragment = OfferDetailsFragment.newInstance
                                                    (offer.build());
        // The fragment registers itself as the details page's load listener before the page is
        // shown.
        this.offerDetailsFragment.pageLoadListener = this;
        app.EventTracker.logEvent("viewed_offer");
        // The shared ConfigurationReader is created on first use, so its navigator can be reached
        // here.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator
                .showFragment(this.offerDetailsFragment, true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the shared list so that a recreated view starts with no places.
        this.places.clear();
    }

    @Override
    public final void read(String offerCode, WebCallback webCallback) {
        this.basePresenter.activateOffer(offerCode, webCallback);
    }
}
