package app;

import io.reactivex.functions.Action;

/**
 * A place search that has delivered all its places ends its progress indicator.
 */
final class SearchCompleteAction implements Action {
    private final PlaceSearchPresenterImpl presenter;

    SearchCompleteAction(PlaceSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.hideProgress();
    }
}
