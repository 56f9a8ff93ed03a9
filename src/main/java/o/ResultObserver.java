package o;

/**
 * Four callbacks: values of T through onNext, plus completion, error and message.
 */
public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onMessage(onMessageReceive message);

    void onNext(T t);
}
