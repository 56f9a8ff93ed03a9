/*
 * Presents the all-offers places screen: it feeds place and summary events from the shared content
 * event bus into the view, decides whether a cached summary is still worth showing, sorts and
 * shows cached places, and starts offer activation requests. Both bus subscriptions and the
 * activation request are added to the CompositeDisposable from getSubscription(), so disposing
 * that container stops them all. Stream work is subscribed on the provider's io scheduler and
 * results are observed on its ui scheduler, so view callbacks arrive on the ui side. Before cached
 * places are shown, updatePlaces runs a reflective check whose result is kept in static fields and
 * reused while fresh. The private static decode helpers rebuild the class, method and field names
 * that this check looks up at run time.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Declared abstract, yet every instance method declared here is final, so subclasses cannot change
 * these flows. The view and helper sit in non-private fields so RequestObserver, in the same
 * package, can act on them after a response.
 */
public abstract class BaseAllOffersPresenterImpl extends
        PlacesPresenterImpl
        implements PlacesPresenter {

    /**
     * Tag handed to each RequestObserver created in activateOffer.
     */
    private static String TAG = "BaseAllOffersPresenterImpl";

    /**
     * The view, kept here as well as in the superclass so that RequestObserver can end progress
     * and report results on it.
     */
    PlacesView fHub;

    /**
     * Supplies the io and ui schedulers used by every stream built here, apart from the first hop
     * of activateOffer, which uses fixed background and main-thread schedulers.
     */
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Helper that converts events and places into view models, sorts places and records tracking
     * calls.
     */
    protected PlacesHelper fHub1;

    /**
     * This constructor checks none of its arguments, so a null scheduler provider only fails once
     * a stream is built and schedulerProvider.io() is called.
     */
    public BaseAllOffersPresenterImpl(PlacesView view,
                                      PlacesHelper helper,
                                      BaseSchedulerProvider schedulerProvider) {
        super(view);
        this.fHub = view;
        this.fHub1 = helper;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Subscribes to place events only: the bus stream is filtered to PlaceEvent instances, each
     * one reaches PlacesLoadConsumer on the ui scheduler, and errors go to ThrowableConsumer.
     */
    @Override
    public final void subscribe() {
        CompositeDisposable subscription = getSubscription();
        // Creates the shared bus the first time any caller needs it; later calls reuse the same
        // instance.
        if (ContentEventBus.instance == null) {
            ContentEventBus.instance = new ContentEventBus();
        }
        Observable events = ContentEventBus.instance.events;
        // Other ContentEvent types on the bus are dropped for this subscription.
        io.reactivex.functions.Predicate predicate = (io.reactivex.functions.Predicate<ContentEvent>) event -> event instanceof PlaceEvent;
        // These null and positive checks repeat the ones RxJava's filter, subscribeOn and
        // observeOn operators make, so a missing scheduler fails here with the same message.
        Objects.requireNonNull(predicate, "predicate is null");
        Observable filtered = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableFilter(events, predicate));
        // subscribeOn moves the subscription to the bus onto the io scheduler.
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.observable.ObservableSubscribeOn(filtered, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        // observeOn hands items to the ui scheduler through a queue sized by
        // Observable.bufferSize() (128 unless the rx2.buffer-size property changes it); the false
        // argument lets an error cut ahead of queued events, which are then dropped.
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        // The four handlers are onNext, onError, onComplete and onSubscribe; completion and the
        // subscribe callback do nothing, and the returned Disposable joins the shared container.
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, observeScheduler, false, bufferSize))
                .subscribe(new PlacesLoadConsumer(this)::accept,
                        ThrowableConsumer.INSTANCE::accept,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Same pipeline as subscribe but without the PlaceEvent filter, so every event on the bus
     * reaches CacheLoadConsumer and errors reach LoadErrorConsumer. Calling both methods gives two
     * independent subscriptions to the same bus.
     */
    @Override
    public final void loadPlaces() {
        CompositeDisposable subscription = getSubscription();
        if (ContentEventBus.instance == null) {
            ContentEventBus.instance = new ContentEventBus();
        }
        Observable events = ContentEventBus.instance.events;
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.observable.ObservableSubscribeOn(events, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, observeScheduler, false, bufferSize))
                .subscribe(new CacheLoadConsumer(this)::accept,
                        LoadErrorConsumer.INSTANCE::accept,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()));

    }

    /**
     * Converts one event into a list row, then overwrites its expiryDate with validity text
     * computed from that converted item, so toPlaceItem must run first; the row is then appended
     * to the view.
     */
    @Override
    public final void handlePlaceEvent(PlaceEvent result) {
        PlaceItem currentPlaceItem = this.fHub1.toPlaceItem(result);
        // guess: calculateDistance is the validity text; the list row shows expiryDate (AssurancePluginLogForwarder)
        currentPlaceItem.expiryDate = this.fHub1.getValidityText(currentPlaceItem);
        this.fHub.addPlace(currentPlaceItem);
    }

    /**
     * Shows the converted summary unconditionally; the freshness test in shouldShowSummary is not
     * applied here.
     */
    @Override
    public final void handleSummaryEvent(SummaryEvent result) {
        PlacesSummary cachedPlaceItem = this.fHub1.toSummary(result);
        this.fHub.showSummary(cachedPlaceItem);
    }

    /**
     * Returns true only when the summary has a timestamp on today's calendar date or later and
     * both coordinates are non-zero. Example: a summary stamped earlier today at latitude 51.5,
     * longitude -0.1 passes; stamped yesterday it fails, and at latitude 0.0 it fails whatever the
     * longitude.
     */
    @Override
    public final boolean shouldShowSummary(PlacesSummary cachedPlace) {
        // Null means nothing is cached, so there is nothing to show.
        if (cachedPlace == null) {
            return false;
        }
        boolean isDateValid = false;

        Date now = Calendar.getInstance().getTime();
        if (cachedPlace.timestamp != null) {
            // The timestamp string is turned back into a Date so it can be compared both by
            // calendar day and by instant.
            Date cachedPlaceTime = DateFormatter.parse(cachedPlace.timestamp, "");

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(cachedPlaceTime);

            // Compares year, month and day fields rather than instants, so a time earlier today
            // still counts as valid.
            boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) + 1 == cal2.get(Calendar.MONTH) + 1 &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);


            // A later day passes through after(now); a time earlier today passes only through
            // sameDay.
            if (sameDay || cachedPlaceTime.after(now)) {
                // date is today or future
                isDateValid = true;
            }
        }
        boolean isLocationValid = false;
        // Both must differ from 0.0, so a point on the equator or the prime meridian is treated as
        // having no location.
        if ((cachedPlace.latitude != 0d && cachedPlace.longitude != 0d)) {
            isLocationValid = true;
        }
        if (isDateValid && isLocationValid) {
            return true;
        }

        return false;
    }

    // Runs the app's integrity check before the places are handed to the view.
    @Override
    public final void updatePlaces(List<PlaceItem> cachedPlaces) {
        // The labelled blocks pick one of three routes: leaving resultReady means a cached or
        // freshly computed result, falling out of recheck means recompute, and the early return
        // skips the check when no Context is available. On every route that does not throw, places
        // are sorted by start date through the helper before the view gets them. Any Throwable,
        // checked or not, is rethrown unchanged through sneakyThrow.
        try {
            Object[] checkResult;
            // Leaving this block, by break or by falling off its end, means checkResult holds a
            // result, either read from the static cache or computed and stored.
            resultReady: {
                // Assigned inside the recheck try before either break, so it is still definitely
                // assigned when the recompute path reuses it to decode the time field name.
                byte fieldKey;
                recheck: {
                    try {
                        // The index, key and length arguments for DynamicLoader.resolve are built
                        // from platform calls combined with constants; the same pattern repeats
                        // for each resolve call below.
                        int checkerClassIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 649;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class checkerClass = (Class) DynamicLoader.resolve(checkerClassIndex,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 15402), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22);
                        fieldKey = (byte) 44;
                        byte timeFieldKey = (byte) (encodedAsciiLength & 0x2f);
                        Object[] timeFieldName = new Object[1];
                        decodeAscii(fieldKey, timeFieldKey, (byte) (timeFieldKey - 1), timeFieldName);
                        // Reads the stored time of the last check from a static long field; a
                        // stored value of -1 sends control straight to the recompute path.
                        long lastCheckTime = checkerClass.getField((String) timeFieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break recheck;
                        }
                        char[] encodedTimeClass = {};
                        byte timeClassKey = (byte) (KeyEvent.normalizeMetaState(0) + 12);
                        int timeClassLength = 70 - AndroidCharacter.getMirror('0');
                        Object[] timeClassName = new Object[1];
                        decodeChars(encodedTimeClass, timeClassKey, timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] encodedTimeMethod = {};
                        byte timeMethodKey = (byte) (6 - Color.green(0));
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeMethodLength = 16 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                        Object[] timeMethodName = new Object[1];
                        decodeChars(encodedTimeMethod, timeMethodKey, timeMethodLength, timeMethodName);
                        // The current time comes from a static no-argument method found by decoded
                        // names. If the stored time plus 1959 is below it the cache is stale:
                        // stored 10000 and current 12000 gives 11959 < 12000, so recompute;
                        // current 11500 keeps the cache.
                        if (lastCheckTime + 1959L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                .invoke(null)).longValue()) {
                            break recheck;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cache still fresh: the stored Object[] result is read from a static field of
                    // a resolved class and the recompute steps are skipped.
                    int resultClassIndex = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char resultClassKey = (char) (15401 - (ViewConfiguration.getScrollBarSize() >> 8));
                    float minVolume = AudioTrack.getMinVolume();
                    Class resultClass = (Class) DynamicLoader.resolve(resultClassIndex, resultClassKey,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                    byte resultKey = (byte) encodedAscii[19];
                    Object[] resultFieldName = new Object[1];
                    decodeAscii((byte) 71, resultKey, (byte) resultKey, resultFieldName);
                    checkResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                    break resultReady;
                }
                // Recompute path: a Context is fetched through a static no-argument method and
                // narrowed to its application context.
                char[] encodedContextClass = {};
                byte contextClassKey = (byte) (TextUtils.lastIndexOf("", '0') + 8);
                int contextClassLength = 26 - ExpandableListView.getPackedPositionType(0L);
                Object[] contextClassName = new Object[1];
                decodeChars(encodedContextClass, contextClassKey, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] encodedContextMethod = {};
                byte contextMethodKey = (byte) (98 - View.combineMeasuredStates(0, 0));
                int contextMethodLength = 66 - AndroidCharacter.getMirror('0');
                Object[] contextMethodName = new Object[1];
                decodeChars(encodedContextMethod, contextMethodKey, contextMethodLength, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                        .invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the check cannot run, so the places are sorted and shown
                // directly and nothing is stored.
                if (context == null) {
                    List<PlaceItem> modifiedList = this.fHub1.sortByStartDate(cachedPlaces);
                    fHub.showPlaces(modifiedList);
                    return;
                }
                int objectId;
                // An int identifier comes from a static method that takes this presenter as its
                // single Object argument.
                try {
                    Object[] idArgs = {this};
                    byte idClassKey = (byte) decodeKey[5];
                    byte idClassOffset = (byte) (idClassKey - 1);
                    Object[] idClassName = new Object[1];
                    decodeKeyed(idClassKey, idClassOffset, (byte) idClassOffset, idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    byte idMethodKey = (byte) (decodeKey[5] - 1);
                    byte idMethodOffset = (byte) decodeKey[5];
                    Object[] idMethodName = new Object[1];
                    decodeKeyed(idMethodKey, (byte) idMethodKey, idMethodOffset, idMethodName);
                    objectId = (Integer) idClass.getMethod((String) idMethodName[0], Object.class)
                            .invoke(null, idArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException; rethrowing the cause surfaces the original, while
                    // errors without a cause are rethrown as they are. The same pattern follows
                    // every reflective call in this file.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = objectId;
                    checkArgs[0] = context;
                    // The check method is looked up once and kept in DynamicLoader.methodCache
                    // under a fixed key, so later calls skip the resolve and name decoding; every
                    // cached lookup in this file follows the same get, resolve, put sequence.
                    Object checkMethod = DynamicLoader.methodCache.get(769358786);
                    if (checkMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int checkClassIndex = 649 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        char checkClassKey = (char) (15400 - ImageFormat.getBitsPerPixel(0));
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class checkClass = (Class) DynamicLoader.resolve(checkClassIndex, checkClassKey,
                                23 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                        byte nameKey = (byte) encodedAscii[19];
                        byte nameOffset = (byte) -encodedAscii[31];
                        byte nameLength = (byte) encodedAsciiLength;
                        Object[] checkMethodName = new Object[1];
                        decodeAscii(nameKey, nameOffset, nameLength, checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                        DynamicLoader.methodCache.put(769358786, checkMethod);
                    }
                    // The check receives the application Context and the identifier and returns an
                    // Object[] that is read below by index.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) DynamicLoader.resolve(
                        649 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (15401 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0') + 23);
                byte resultKey = (byte) encodedAscii[19];
                Object[] resultFieldName = new Object[1];
                decodeAscii((byte) 71, resultKey, (byte) resultKey, resultFieldName);
                // The fresh result goes into the same static field the fast path reads, so later
                // calls can reuse it.
                resultClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long checkTime;
                // The current time is read again the same way as on the fast path.
                try {
                    char[] encodedTimeClass = {};
                    byte timeClassKey = (byte) (KeyEvent.normalizeMetaState(0) + 12);
                    int timeClassLength = View.resolveSize(0, 0) + 22;
                    Object[] timeClassName = new Object[1];
                    decodeChars(encodedTimeClass, timeClassKey, timeClassLength, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    byte timeMethodKey = (byte) (54 - AndroidCharacter.getMirror('0'));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int timeMethodLength = 15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeMethodKey, timeMethodLength, timeMethodName);
                    checkTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCheckTime = checkTime;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class timeFieldClass = (Class) DynamicLoader.resolve(650
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (15401 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        TextUtils.getOffsetBefore("", 0) + 22);
                byte timeFieldKey = (byte) (encodedAsciiLength & 0x2f);
                Object[] timeFieldName = new Object[1];
                decodeAscii(fieldKey, timeFieldKey, (byte) (timeFieldKey - 1), timeFieldName);
                // Storing this time as the new last-check time restarts the freshness window
                // measured at the top of the method.
                timeFieldClass.getField((String) timeFieldName[0]).set(null, boxedCheckTime);
            }
            // As used here, indexes 0 and 1 hold int arrays whose first elements are compared, and
            // indexes 2 and 3 hold strings passed on as report details. Equal values skip
            // reporting entirely.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) checkResult[2]);
                details.add((String) checkResult[3]);
                // The report is built from the actual and expected values, the constant 32 and the
                // two detail strings, then submitted.
                IntegrityReport report = new IntegrityReport(actual, expected, 32, details);
                IntegrityReporter.submit(report);
                // The shift and mask move the upper half of the report flags into the low 32 bits
                // and the OR sets bits 32 and 33; for example flags 0x0000000500000000 become
                // 0x0000000300000005.
                long flags = report.getFlags() >> 32 & 0xffffffffL | 0x300000000L;
                Object reporter;
                try {
                    // A reporter object comes from a static no-argument method named read, cached
                    // under its own key.
                    Object instanceMethod = DynamicLoader.methodCache.get(-1673901625);
                    if (instanceMethod == null) {
                        instanceMethod = ((Class) DynamicLoader.resolve(1677 - Color.green(0),
                                (char) (64206 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23)).getMethod("read", null);
                        DynamicLoader.methodCache.put(-1673901625, instanceMethod);
                    }
                    reporter = ((Method) instanceMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportDetails = report.details;
                // The reporter is invoked with a fixed int, the computed flags, the report's
                // detail list and a null string, in that argument order; the method is found once
                // by name and signature and then cached.
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = reportDetails;
                    reportArgs[1] = flags;
                    reportArgs[0] = 2095763679;
                    Object reportMethod = DynamicLoader.methodCache.get(-735957005);
                    if (reportMethod == null) {
                        reportMethod = ((Class) DynamicLoader.resolve(TextUtils.lastIndexOf("", '0', 0) + 1652,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        DynamicLoader.methodCache.put(-735957005, reportMethod);
                    }
                    ((Method) reportMethod).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after a cached or computed result whether or not it matched, so reporting
            // never stops the places from being shown.
            List<PlaceItem> modifiedList = fHub1.sortByStartDate(cachedPlaces);
            fHub.showPlaces(modifiedList);
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw is never reached; it only tells Java that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts activation of the offer whose id is s. Progress goes on the view when no listener is
     * given, otherwise the listener's read() is called; RequestObserver and onActivationFailed end
     * it with the same null test, calling hideProgress or write(). The error consumer gets the
     * presenter, listener and id.
     */
    @Override
    public final void activateOffer(String s, WebCallback listener) {
        if (listener == null) {
            fHub.showProgress();
        } else {
            listener.read();
        }
        ActivateOfferRequest offerActionRequest = fHub1.createActivationRequest(s);
        CompositeDisposable subscription = getSubscription();
        // The API client and its Retrofit service are created on first use and reused for every
        // later activation.
        if (ApiClients.offersApiClient == null) {
            ApiClients.offersApiClient = new ApiClient("https://offers-api.example/proxy/v1/");
        }
        ApiClient apiClient = ApiClients.offersApiClient;
        if (apiClient.offerActionService == null) {
            apiClient.offerActionService = apiClient.retrofit.create(OfferActionService.class);
        }
        // The Single is only assembled here; nothing is sent until subscribe at the end.
        Single request = apiClient.offerActionService.sendOfferAction(offerActionRequest);
        Scheduler backgroundScheduler = util.BackgroundScheduler.get();
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        Single subscribedRequest = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.single.SingleSubscribeOn(request, backgroundScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        Single observedRequest = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.single.SingleObserveOn(subscribedRequest, mainScheduler));
        // RxJava subscribes the source on the subscribeOn nearest to it, so the request runs on
        // the background scheduler and this io subscribeOn only moves the subscribe step above it;
        // the final observeOn to the ui scheduler decides where the handlers run.
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single resubscribedRequest = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.single.SingleSubscribeOn(observedRequest, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        // The disposable joins the shared container, so disposing it while the request is pending
        // means neither handler runs.
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new io.reactivex.internal.operators.single.SingleObserveOn(resubscribedRequest, observeScheduler))
                .subscribe(new RequestObserver(this, BaseAllOffersPresenterImpl.TAG, listener, s),
                        new ActivationErrorConsumer(this, listener, s)::accept));
    }

    /**
     * Ends the progress started by activateOffer using the same null test, records a failure event
     * with the fixed NEGATIVE_RESPONSE_11 code and the offer id, and passes that same code to the
     * view rather than any detail from the failure.
     */
    public final void onActivationFailed(WebCallback listener, String s) {
        if (listener == null) {
            fHub.hideProgress();
        } else {
            listener.write();
        }

        fHub1.trackEvent(String.valueOf(NegativeResponseCode.NEGATIVE_RESPONSE_11.code),
                s); // guess: the helper's two-value event is the failure tracking
        fHub.onActivationError(String.valueOf(NegativeResponseCode.NEGATIVE_RESPONSE_11.code));
    }


    /**
     * The place goes to toOfferDetails and the view without a null check; only the tracking call
     * is guarded against a null place.
     */
    @Override
    public final void onPlaceClicked(PlaceItem place) {
        OfferDetails data = fHub1.toOfferDetails(place);
        fHub.showOfferDetails(data);
        if (place != null) {
            fHub1.trackScreen(place.id); // guess: selecting a place is tracked as a screen
        }
    }

    /**
     * Static tables and keys read by the decode helpers below; encodedAsciiLength also feeds some
     * of the key arguments in updatePlaces.
     */
    public static final int encodedLatinLength = 91;
    public static final byte[] encodedLatin = {};
    public static final int encodedAsciiLength = 25;
    public static final byte[] encodedAscii;
    private static byte[] decodeKey;
    public static final int keyIndex = 214;
    private static char[] charTable;
    /**
     * Mapped through the reflective char mapper in decodeChars to give the grid width used in
     * every row and column calculation there.
     */
    private static char xorKey;

    static {
        encodedAscii = new byte[]{};
        decodeKey = new byte[]{};
        charTable = new char[]{};
        xorKey = '\u8315';
    }

    static void initialize() throws Exception {}

    static void prepare() throws Exception {}

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(char[] chars, byte key1, int length, Object[] result) {
        // Works in four passes: map every charTable entry through a reflectively found
        // int-to-Character method, map xorKey the same way to get the grid width secret, undo the
        // pair substitution over the input, then XOR every char with 0x359a. The string is written
        // to result[0], the out-parameter convention all decode helpers share.
        try {
            CharPairState p = new CharPairState();
            char[] table = charTable;
            Integer charMapperId = -1501169638;
            // The mapped copy replaces table only for this call; the static charTable itself is
            // never changed.
            if (table != null) {
                int len = table.length;
                char[] temp = new char[len];
                for (int i = 0; i < len; i++) {
                    char c = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object mapper = DynamicLoader.methodCache.get(charMapperId);
                        if (mapper == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class mapperClass = (Class) DynamicLoader.resolve(1287
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54220),
                                    3 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameKey = (byte) 0;
                            byte nameOffset = (byte) nameKey;
                            Object[] mapperName = new Object[1];
                            decodeLatin(nameKey, nameOffset, (byte) nameOffset, mapperName);
                            mapper = mapperClass.getMethod((String) mapperName[0], int.class);
                            DynamicLoader.methodCache.put(charMapperId, mapper);
                        }
                        // Each char is passed as an int and the mapper's Character result is
                        // unboxed into the copy.
                        mapped = (Character) ((Method) mapper).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[i] = mapped;
                }
                table = temp;
            }
            char keyChar = xorKey;
            char secret;
            try {
                Object[] args = {(int) keyChar};
                Object mapper = DynamicLoader.methodCache.get(charMapperId);
                if (mapper == null) {
                    // Same lookup as inside the loop, needed when table is null or empty and the
                    // loop never cached the mapper.
                    Class mapperClass = (Class) DynamicLoader.resolve(1286 - TextUtils.indexOf("", "", 0, 0),
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54220),
                            3 - View.resolveSizeAndState(0, 0, 0));
                    byte nameKey = (byte) 0;
                    byte nameOffset = (byte) nameKey;
                    Object[] mapperName = new Object[1];
                    decodeLatin(nameKey, nameOffset, (byte) nameOffset, mapperName);
                    mapper = mapperClass.getMethod((String) mapperName[0], int.class);
                    DynamicLoader.methodCache.put(charMapperId, mapper);
                }
                secret = (Character) ((Method) mapper).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves one trailing char outside the pairs, decoded alone by
            // subtracting key1. Example: length 7 decodes positions 0 to 5 as three pairs and
            // position 6 by subtraction.
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (chars[pairedLength] - key1);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                p.position = 0;
                while (p.position < pairedLength) {
                    p.firstChar = chars[p.position];
                    p.secondChar = chars[p.position + 1];
                    // A pair of equal chars skips the grid; each just has key1 subtracted.
                    if (p.firstChar == p.secondChar) {
                        decoded[p.position] = (char) (p.firstChar - key1);
                        decoded[p.position + 1] = (char) (p.secondChar - key1);
                    } else {
                        int lookup;
                        try {
                            Object[] args = new Object[13];
                            args[12] = p;
                            args[11] = (int) secret;
                            args[10] = p;
                            args[9] = p;
                            args[8] = (int) secret;
                            args[7] = p;
                            args[6] = p;
                            args[5] = (int) secret;
                            args[4] = p;
                            args[3] = p;
                            args[2] = (int) secret;
                            args[1] = p;
                            args[0] = p;
                            // The lookup receives the shared CharPairState p several times with
                            // secret between them; its Integer result is compared with
                            // p.secondColumn to choose the case below, and p's row and column
                            // fields are read afterwards.
                            Object lookupMethod = DynamicLoader.methodCache.get(1966249034);
                            if (lookupMethod == null) {
                                int lookupClassIndex = 2689 - TextUtils.indexOf("", '0', 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                lookupMethod = ((Class) DynamicLoader.resolve(lookupClassIndex,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23643),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 30))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                DynamicLoader.methodCache.put(1966249034, lookupMethod);
                            }
                            lookup = (Integer) ((Method) lookupMethod).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (lookup == p.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = p;
                                args[9] = (int) secret;
                                args[8] = p;
                                args[7] = (int) secret;
                                args[6] = (int) secret;
                                args[5] = p;
                                args[4] = p;
                                args[3] = (int) secret;
                                args[2] = (int) secret;
                                args[1] = p;
                                args[0] = p;
                                Object indexMethod = DynamicLoader.methodCache.get(-1860674282);
                                if (indexMethod == null) {
                                    indexMethod = ((Class) DynamicLoader.resolve(KeyEvent.normalizeMetaState(0) + 2859,
                                            (char) (21760 - TextUtils.getCapsMode("", 0, 0)),
                                            KeyEvent.normalizeMetaState(0) + 17))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    DynamicLoader.methodCache.put(-1860674282, indexMethod);
                                }
                                firstIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The rows and columns in p treat table as a grid secret chars wide,
                            // so cell (row, column) sits at row * secret + column.
                            int secondIndex = p.secondRow * secret + p.secondColumn;
                            decoded[p.position] = table[firstIndex];
                            decoded[p.position + 1] = table[secondIndex];
                        } else if (p.firstRow == p.secondRow) {
                            p.firstColumn = (p.firstColumn + secret - 1) % secret;
                            p.secondColumn = (p.secondColumn + secret - 1) % secret;
                            int firstIndex = p.firstRow * secret + p.firstColumn;
                            int secondIndex = p.secondRow * secret + p.secondColumn;
                            decoded[p.position] = table[firstIndex];
                            decoded[p.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = p.firstRow * secret + p.secondColumn;
                            int secondIndex = p.secondRow * secret + p.firstColumn;
                            decoded[p.position] = table[firstIndex];
                            decoded[p.position + 1] = table[secondIndex];
                        }
                    }
                    // Advances by a whole pair; pairedLength is even, so p.position + 1 never
                    // passes the last paired char.
                    p.position += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // The XOR covers every position, including the lone trailing char and equal pairs.
                decoded[i] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string from encodedAscii into result[0].
    private static void decodeAscii(byte key1, short key2, short key3, Object[] result) {
        // Builds key3 + 20 bytes starting from key2 + 73; each later byte is the previous one
        // minus encodedAscii[index] minus 15, with index starting at key1 + 4 and moving on one
        // per byte. Example: key3 = 5 gives 25 bytes and reads 24 table entries.
        int index = key1 + 4;
        byte[] keyset = encodedAscii;
        int value = key2 + 73;
        int len = key3 + 20;
        byte[] temp = new byte[len];
        int pos;
        // With no table the start value comes from len and index instead, and index moves one
        // further on.
        if (keyset == null) {
            value = len + -index - 15;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            temp[pos] = (byte) value;
            if (++pos == len) {
                // new String(bytes, 0) uses high byte 0, so each byte b becomes the char b & 0xff
                // with no charset involved.
                result[0] = new String(temp, 0);
                return;
            }
            byte b = keyset[index];
            index++;
            value = value + -b - 15;
        }
    }

    // Decodes an obfuscated string from encodedLatin into result[0].
    private static void decodeLatin(short key1, byte key2, short key3, Object[] result) {
        // Builds key1 * 4 + 1 bytes starting from 111 - key3 * 3, adding keyset[offset] for each
        // later byte; offset is incremented before each read, so the first entry read is at 4 -
        // key2 * 2. Example: key1 = 2 gives 9 bytes.
        int value = 111 - key3 * 3;
        int len = key1 * 4 + 1;
        byte[] keyset = encodedLatin;
        int offset = 3 - key2 * 2;
        byte[] temp = new byte[len];
        int i = -1;
        int last = len - 1;
        // Without a table the start value is last + offset instead.
        if (keyset == null) {
            value = last + offset;
        }
        while (true) {
            i++;
            temp[i] = (byte) value;
            offset++;
            if (i == last) {
                result[0] = new String(temp, 0);
                return;
            }
            value += keyset[offset];
        }
    }

    // Decodes an obfuscated string from decodeKey into result[0].
    private static void decodeKeyed(short key1, short key2, int key3, Object[] result) {
        // Builds key2 * 3 + 16 bytes starting from key1 + 105; each later byte is the previous one
        // minus decodeKey[index] plus 2, with index starting at 19 - key3 * 15. Example: key2 = 1
        // gives 19 bytes.
        int value = key1 + 105;
        int index = 19 - key3 * 15;
        int len = key2 * 3 + 16;
        byte[] keyset = decodeKey;
        byte[] temp = new byte[len];
        int last = len - 1;
        int pos;
        if (keyset == null) {
            value = index - last + 2;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            temp[pos] = (byte) value;
            // pos is checked against last before it advances, so exactly len bytes are written.
            if (pos == last) {
                result[0] = new String(temp, 0);
                return;
            }
            pos++;
            value = value - keyset[index] + 2;
            index++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so t is thrown as it is, checked or
        // not, and this method never returns normally.
        throw (T) t;
    }
}
