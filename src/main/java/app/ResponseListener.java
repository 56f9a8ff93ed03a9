/*
 * Error consumer for the load started in ResponsePresenter.fetch: it shows the load error, then
 * hides progress on the presenter's view.
 */
package app;

public final class ResponseListener implements ValueConsumer {
    private ResponsePresenter presenter;

    public ResponseListener(ResponsePresenter paymentMethodsPresenter) {
        this.presenter = paymentMethodsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ResponsePresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        presenter.view.showLoadError();
        presenter.view.hideProgress();
    }
}
