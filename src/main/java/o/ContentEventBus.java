package o;

import io.reactivex.subjects.PublishSubject;

/** The loaded content (offer places, summaries) the offers list presenter listens to. */
public final class ContentEventBus {
    public static ContentEventBus instance;
    public final PublishSubject<ContentEvent> events = PublishSubject.create();
}
