package o;

/**
 * Four callbacks: values of T through onNext, plus completion, error and subscription.
 */
public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(io.reactivex.disposables.Disposable disposable);

    void onNext(T t);
}
