package app;

import io.reactivex.functions.Consumer;

/**
 * A failed place search ends the search's progress indicator; the results shown so far stay.
 */
final class SearchErrorConsumer implements Consumer<Throwable> {
    private final PlaceSearchPresenterImpl presenter;

    SearchErrorConsumer(PlaceSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.view.hideProgress();
    }
}
