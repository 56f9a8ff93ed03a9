/*
 * Hides the presenter's progress indicator, then shows the request's current item on its view; the
 * accepted value itself is never read.
 */
package app;

/** Guess: once saved, the current item is shown. */
public final class SelectSuccessConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public SelectSuccessConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
        presenter.view.showItem(presenter.request.getCurrentItem());
    }
}
