package o;

import io.reactivex.functions.Action;

/**
 * The start-up check's wait (ConditionalTest) when no minimum version is set: then the downtime
 * check runs (guess: nothing else pins what follows the wait).
 */
final class DateTime implements Action {
    private final ConditionalTest presenter;

    DateTime(ConditionalTest presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handleDowntime();
    }
}
