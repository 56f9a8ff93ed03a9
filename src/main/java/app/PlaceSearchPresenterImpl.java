/*
 * Drives a place search screen: it clears the view and, for queries of three or more characters,
 * starts a repository search and routes each streamed PlaceDetails to the view. The search stream
 * is delivered on the Android main thread, while the subscription is made on the io scheduler. The
 * subscription is kept in the caller's CompositeDisposable, so the next search's clear() cancels
 * it. Recent places are read and saved through the same repository, a PlacesRepositoryImpl built
 * in the constructor.
 */
package app;
import o.ArgumentChecks;

import o.RxHooks;
import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;

import o.PlaceDetails;

public final class PlaceSearchPresenterImpl extends BasePresenterImpl<PlaceSearchView> implements PlaceSearchPresenter {
    private Context context;
    /**
     * Package-private so that PlaceResultConsumer can push results straight to the view.
     */
    PlaceSearchView view;
    private PlacesRepository ruleDefinition;

    public PlaceSearchPresenterImpl(Context context, PlaceSearchView view) {
        this.context = context;
        this.view = view;
        this.ruleDefinition = new PlacesRepositoryImpl();
    }

    @Override
    public final void search(CompositeDisposable compositeDisposable, String str) {
        this.view.clearResults();
        // Queries shorter than three characters only clear pending searches.
        if (str.length() < 3) {
            this.view.hideProgress();
            if (compositeDisposable.size() < 0 || compositeDisposable.isDisposed()) {
                return;
            }
            // Cancels any search still in flight so that its late results do not refill the
            // cleared list; e.g. typing "abc" and then deleting back to "ab" drops the "abc"
            // search.
            compositeDisposable.clear();
            this.view.clearResults();
            return;
        }
        // Cancels the previous query's subscription before the new one is added.
        compositeDisposable.clear();
        this.view.showProgress();
        PublishSubject<PlaceDetails> subject = this.ruleDefinition.searchPlaces(this.context, str);
        Scheduler subscribeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        ArgumentChecks.checkPositive(bufferSize, "bufferSize");
        // Same as subject.observeOn(mainThread()): results and callbacks reach the view on the
        // main thread.
        io.reactivex.Observable observable = RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subject, subscribeScheduler, false, bufferSize));
        Scheduler observeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        // Same as subscribeOn(io()). The four handlers are next, error, complete and a no-op
        // subscribe callback. The returned Disposable is tracked so that a later clear() cancels
        // it.
        compositeDisposable.add(RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(observable, observeScheduler)).subscribe(new PlaceResultConsumer(this), new SearchErrorConsumer(this), new SearchCompleteAction(this), io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public final void saveRecentPlace(PlaceDetails placeItem) {
        this.ruleDefinition.saveRecentPlace(this.context, placeItem);
    }

    @Override
    public final ArrayList<PlaceDetails> getRecentPlaces() {
        return this.ruleDefinition.getRecentPlaces(this.context);
    }
}
