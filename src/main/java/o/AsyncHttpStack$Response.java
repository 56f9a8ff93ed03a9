/*
 * Loads car wash entries from an AsyncHttpStack and shows them on a CarWashView. loadCarWashes
 * fetches the message list on the io scheduler and observes it on the ui scheduler. It drops
 * expired entries and saves the rest in the background, then flattens the list, keeps the entries
 * whose Salesforce user id matches the stack's user id, and collects them back into one list. Both
 * the display subscription and the save subscription go into the presenter's CompositeDisposable.
 * An empty result or an error in the display pipeline shows the no-car-washes state; otherwise the
 * list goes to showCarWashes.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AsyncHttpStack$Response extends BasePresenterImpl<CarWashView> implements Authenticator {
    private final AsyncHttpStack stack;
    private final BaseSchedulerProvider schedulerProvider;
    private final String TAG;

    public AsyncHttpStack$Response(AsyncHttpStack asyncHttpStack, BaseSchedulerProvider baseSchedulerProvider) {
        super();
        Checks.checkNotNullParameter(asyncHttpStack, "");
        Checks.checkNotNullParameter(baseSchedulerProvider, "");
        this.stack = asyncHttpStack;
        this.schedulerProvider = baseSchedulerProvider;
        this.TAG = "CarWashPresenterImpl";
    }

    @Override
    public final void loadCarWashes() {
        CompositeDisposable subscription = getSubscription();
        io.reactivex.Observable<List<MessageCenterService>> messages = this.stack.getMessages();
        io.reactivex.Scheduler ioScheduler = this.schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // Subscribing upstream on the io scheduler keeps the getMessages work off the ui thread.
        io.reactivex.Observable subscribedOn = RxHooks.onObservableAssembly(new SubscribeOnObservable(messages, ioScheduler));
        io.reactivex.Scheduler uiScheduler = this.schedulerProvider.ui();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        ObjectChecks.verifyPositive(bufferSize, "bufferSize");
        // Items are delivered on the ui scheduler with delayError false, so an error is passed on
        // without waiting for queued items. The view calls further down rely on running there.
        io.reactivex.Observable observedOn = RxHooks.onObservableAssembly(new ObserveOnObservable(subscribedOn, uiScheduler, false, bufferSize));
        final AsyncHttpStack$Response asyncHttpStack$Response = this;
        // Keeps the entries that have not expired yet and stores them
        io.reactivex.functions.Function<List<MessageCenterService>, List<MessageCenterService>> expiryFilter = list -> {
            Checks.checkNotNullParameter(asyncHttpStack$Response, "");
            Checks.checkNotNullParameter(list, "");
            List<MessageCenterService> arrayList = new ArrayList<>();
            for (MessageCenterService messageCenterService : list) {
                // The expiry text is reformatted to dd/MM/yyyy before parsing, so only the day
                // part of the expiry date is compared with todayInMillis.
                Number expirationMillis = DateHelper.parseToMillis(DateHelper.reformatDate(messageCenterService.getCarWashExpirationDate(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy"), "dd/MM/yyyy");
                long longValue = DateHelper.todayInMillis().longValue();
                boolean notExpired = false;
                // A null parse result counts as expired and the entry is dropped. Equal millis
                // count as not expired, so an entry survives when its expiry equals today's value.
                if (expirationMillis != null && expirationMillis.longValue() >= longValue) {
                    notExpired = true;
                }
                if (notExpired) {
                    arrayList.add(messageCenterService);
                }
            }
            CompositeDisposable saveSubscription = asyncHttpStack$Response.getSubscription();
            // The shared ConfigurationReader is created on first use so that its store is
            // available for the save below.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // Only the unexpired entries are saved, not the full list from getMessages.
            Completable saveCompletable = ConfigurationReader.instance.store.saveAll(arrayList);
            io.reactivex.Scheduler saveScheduler = asyncHttpStack$Response.schedulerProvider.io();
            Objects.requireNonNull(saveScheduler, "scheduler is null");
            // The save runs on io in the same CompositeDisposable, so disposing the presenter's
            // subscriptions also cancels a pending save. Its success callback only reads TAG, and
            // its errors go to BaseHttpStack.
            saveSubscription.add(RxHooks.onCompletableAssembly(new io.reactivex.internal.operators.completable.CompletableSubscribeOn(saveCompletable, saveScheduler)).subscribe(() -> {
                Checks.checkNotNullParameter(asyncHttpStack$Response, "");
                String unused = asyncHttpStack$Response.TAG;
            }, new BaseHttpStack(asyncHttpStack$Response)));
            // The list that was saved is also the one passed on to the flatten and user filter
            // steps.
            return arrayList;
        };
        Objects.requireNonNull(expiryFilter, "mapper is null");
        // Each list is expanded into single entries through fromIterable, with unbounded
        // concurrency and errors not delayed, so the user filter can test entries one at a time.
        io.reactivex.Observable flattened = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableMap(observedOn, expiryFilter)).flatMap(list -> {
            Checks.checkNotNullParameter(list, "");
            return (ObservableSource) io.reactivex.Observable.fromIterable((Iterable) list);
        }, false, Integer.MAX_VALUE, io.reactivex.Observable.bufferSize());
        io.reactivex.functions.Predicate<MessageCenterService> userFilter = messageCenterService -> {
            Checks.checkNotNullParameter(asyncHttpStack$Response, "");
            Checks.checkNotNullParameter(messageCenterService, "");
            // Entries whose Salesforce user id does not match the current user's id are removed
            // here.
            return Checks.areEqual((Object) messageCenterService.getSalesforceUserId(), (Object) asyncHttpStack$Response.stack.getUserId());
        };
        Objects.requireNonNull(userFilter, "predicate is null");
        io.reactivex.Observable filtered = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableFilter(flattened, userFilter));
        ObjectChecks.verifyPositive(16, "capacityHint");
        // toList emits only after the upstream completes, so nothing reaches the view until
        // getMessages completes. The value 16 is only the starting capacity of the collecting
        // list.
        subscription.add(RxHooks.onSingleAssembly(new io.reactivex.internal.operators.observable.ObservableToListSingle(filtered, 16)).subscribe(list -> {
            Checks.checkNotNullParameter(asyncHttpStack$Response, "");
            Checks.checkNotNullParameter(list, "");
            // An empty list, for example when every entry expired or belonged to another user,
            // shows the empty state instead of an empty list.
            if (((List) list).isEmpty()) {
                CarWashView view = asyncHttpStack$Response.getView();
                if (view != null) {
                    view.showNoCarWashes();
                }
            } else {
                CarWashView view = asyncHttpStack$Response.getView();
                if (view != null) {
                    view.showCarWashes((List) list);
                }
            }
        }, new AsyncHttpStack$OnRequestComplete(asyncHttpStack$Response)));
    }

    /**
     * Static, so error callbacks can reach it with only the presenter reference. The view may
     * already be detached, in which case nothing is shown.
     */
    public static void onError(AsyncHttpStack$Response asyncHttpStack$Response) {
        Checks.checkNotNullParameter(asyncHttpStack$Response, "");
        CarWashView view = asyncHttpStack$Response.getView();
        if (view != null) {
            view.showNoCarWashes();
        }
    }

    /**
     * Reads TAG and discards it, producing no output.
     */
    public static void logTag(AsyncHttpStack$Response asyncHttpStack$Response) {
        Checks.checkNotNullParameter(asyncHttpStack$Response, "");
        String unused = asyncHttpStack$Response.TAG;
    }
}
