/*
 * Casts each accepted value to Throwable and passes it to ServicePresenter.onError, so a value
 * that is not a Throwable fails with ClassCastException.
 */
package o;

/**
 * Error consumer that hands the throwable to the presenter.
 */
public final class AssuranceBlob implements getCachedJWT$lambda_14 {
    private ServicePresenter servicePresenter;

    public AssuranceBlob(ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    @Override
    public final void accept(Object value) {
        ServicePresenter presenter = this.servicePresenter;
        Throwable e = (Throwable) value;
        presenter.onError(e);
    }
}
