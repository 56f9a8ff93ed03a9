/*
 * Contract for a place search presenter: run a search whose subscription goes into the given
 * CompositeDisposable, and read or save recent places.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import o.PlaceDetails;

public interface PlaceSearchPresenter extends BasePresenter {
    void saveRecentPlace(PlaceDetails placeItem);

    void search(CompositeDisposable compositeDisposable, String str);

    ArrayList<PlaceDetails> getRecentPlaces();
}
