package common;

public final class HideProgressOnError implements ValueConsumer {
    // Guess: the presenter is app.ResponsePresenter, whose view hides progress as o.ErrorProgressHandler's does.
    private app.ResponsePresenter presenter;

    public HideProgressOnError(app.ResponsePresenter requestPresenter) {
        this.presenter = requestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is ignored; any value passed in hides the view's progress.
        this.presenter.view.hideProgress();
    }
}
