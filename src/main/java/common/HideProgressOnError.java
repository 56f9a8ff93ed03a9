package common;

public final class HideProgressOnError implements ValueConsumer {
    private RequestPresenter presenter;

    public HideProgressOnError(RequestPresenter requestPresenter) {
        this.presenter = requestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored; any value passed in hides the view's progress.
        this.presenter.view.hideProgress();
    }
}
