package o;

/**
 * Error consumer of the car wash presenter's save of the car washes it shows: a failed save only
 * reaches AsyncHttpStack$Response.logTag, so the shown list stays as it is.
 */
public final class BaseHttpStack implements io.reactivex.functions.Consumer<Throwable> {
    private final AsyncHttpStack$Response presenter;

    public BaseHttpStack(AsyncHttpStack$Response asyncHttpStack$Response) {
        this.presenter = asyncHttpStack$Response;
    }

    @Override
    public final void accept(Throwable error) {
        AsyncHttpStack$Response.logTag(this.presenter);
    }
}
