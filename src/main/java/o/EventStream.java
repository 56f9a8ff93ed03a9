package o;

import io.reactivex.subjects.PublishSubject;

/**
 * A stream of one type's events (the wallet's engagement events); publishing EMPTY resets whoever
 * observes it (WalletRepository.resetEngagement).
 */
public final class EventStream<T> {
    public static final Object EMPTY = new Object();

    public final Events events = new Events();

    public static <T> EventStream<T> create(Class<T> type) {
        return new EventStream<>();
    }

    public static final class Events {
        private final PublishSubject<Object> subject = PublishSubject.create();

        public void publish(Object event) {
            subject.onNext(event);
        }
    }
}
