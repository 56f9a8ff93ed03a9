package o;

/**
 * Error consumer that drops the throwable and only tells the presenter that an error happened.
 */
public final class AssuranceBlob implements getCachedJWT$lambda_14 {
    private ServicePresenter servicePresenter;

    public AssuranceBlob(ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        ServicePresenter presenter = this.servicePresenter;
        Throwable e = (Throwable) value;
        presenter.onError();
    }
}
