package o;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a one-shot feedback API call: each item is passed to {@link #onSuccess}, a failure to
 * {@link #onError}. The base logs both under the tag given at construction; subclasses override
 * them and call through.
 */
public class CallbackBase implements Observer<Object> {
    private final String tag;
    private Disposable disposable;

    public CallbackBase(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object value) {
        onSuccess(value);
    }

    public void onSuccess(Object value) {
        Log.d(this.tag, "Feedback call succeeded");
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(this.tag, "Feedback call failed", throwable);
    }

    @Override
    public void onComplete() {
        this.disposable = null;
    }
}
