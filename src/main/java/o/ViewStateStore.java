package o;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * What the station finder shows for the selected station. The station list publishes a state
 * before it opens the details, so the latest state is kept for whoever observes it afterwards.
 */
public final class ViewStateStore {
    private static ViewStateStore instance;

    public ViewStates states = new ViewStates();

    public static synchronized ViewStateStore getInstance() {
        if (instance == null) {
            instance = new ViewStateStore();
        }
        return instance;
    }

    public static final class ViewStates {
        private final BehaviorSubject<ViewState> subject = BehaviorSubject.create();

        public void publish(ViewState state) {
            subject.onNext(state);
        }

        /** The latest published state first, then every later one. */
        public Observable<ViewState> observe() {
            return subject.hide();
        }
    }
}
