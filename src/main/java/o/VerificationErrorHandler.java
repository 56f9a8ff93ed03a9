/*
 * Reports each error it accepts to the QFF verification presenter's error handling; the presenter
 * learns only that an error came, not which one.
 */
package o;

import app.QffVerificationPresenter;

public final class VerificationErrorHandler implements getCachedJWT$lambda_14 {
    private QffVerificationPresenter presenter;

    public VerificationErrorHandler(QffVerificationPresenter oAuthPresenter) {
        this.presenter = oAuthPresenter;
    }

    @Override
    public final void accept(Object obj) {
        QffVerificationPresenter oAuthPresenter = this.presenter;
        // A value that is not a Throwable makes this cast throw ClassCastException, so the
        // presenter is never told.
        Throwable th = (Throwable) obj;
        QffVerificationPresenter.handleVerificationError(oAuthPresenter);
    }
}
