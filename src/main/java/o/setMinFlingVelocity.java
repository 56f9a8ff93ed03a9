package o;

import io.reactivex.Completable;

public final class setMinFlingVelocity extends Completable {
    private Throwable error;

    public setMinFlingVelocity(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(isBasePage observer) {
        // Each subscription hands the same stored error to write.
        startSendingJWT$lambda_1.write(this.error, observer);
    }
}
