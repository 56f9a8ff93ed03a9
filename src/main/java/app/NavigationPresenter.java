/*
 * Runs a station-finder map screen. It forwards view events and device locations to the view,
 * turns the filter selections held in the shared ListenerHubSharedStateIdentity singleton into
 * badge counts and product or facility text, and picks one of four station search endpoints by
 * which filter lists are empty. A location reaches the view through onLocationChanged only once
 * after each requestLocation or start. initialize subscribes to the ViewStateStore stream,
 * producing on the io scheduler and consuming on the ui scheduler; destroy replaces that stream so
 * a later initialize begins fresh. showError and getFacilityFilters first run a reflective check
 * whose result and timestamp sit in static fields, and report any mismatch before their visible
 * work.
 */
package app;
import o.ClassLookup;
import o.ListenerHubSharedStateIdentity;
import o.OneTimeListener;
import o.IntegrityReport;
import o.NavigationOption;
import o.PreferenceStore;
import o.MobileCore;
import o.ConfigurationSerializer;
import o.Station;
import o.StationFinderContract;
import o.StationFinderView;
import o.ViewStateConsumer;
import o.ViewStateStore;
import o.StationFinderErrorConsumer;

import o.RxHooks;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Presenter for the station finder contract. Every view call in this class goes through the public
 * view field given to the constructor, not through the type parameter T.
 */
public class NavigationPresenter<T extends StationFinderView> extends BasePresenterImpl<T> implements StationFinderContract,
    ConfigurationSerializer {

    /**
     * Application or activity context used for filter preferences, the location client built in
     * start, and package lookups when no context argument is passed.
     */
    private Context context;
    /**
     * Target of every view call below; assigned once in the constructor and left public.
     */
    public StationFinderView view;
    /**
     * Guard for onLocationChanged: false means the next location is forwarded, true means later
     * ones are dropped. requestLocation and start reset it.
     */
    private boolean locationReported = false;
    private MobileCore core;
    private boolean initialized = false;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Checked state per filter key, filled by getSelectedFilters. The map lives as long as the
     * presenter, so keys added by an earlier call stay in it, and the same map object is handed to
     * OneTimeListener.read.
     */
    private Map<String, Boolean> checkedStates = new HashMap<>();

    /**
     * Only stores the collaborators; nothing is requested here, so start, initialize and
     * requestLocation must be called to get locations and view states.
     */
    public NavigationPresenter(Context context, StationFinderView view, MobileCore core, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.core = core;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
    }

    // onNoStationsFound/onStationsError and their two dialogs are paired by choice among the
    // argument-less methods: no caller fixes it. onOptionsRequested pairs with no fragment call.
    @Override
    public final void onNoStationsFound() {
        view.showResetFiltersDialog();
    }

    // Guess: StationSheetCallback reports the details sheet; nothing in the tree pins a reaction.
    public final void onDetailsShown() {
    }

    public final void onDetailsHidden() {
    }

    /** The station with this id among the found ones (StationRepository) is shown; guess: the key is not used. */
    public final void loadStation(String id, String key) {
        // The repository instance is null until something fills it; then nothing is shown. The
        // loop does not stop at a match, so every station whose id equals the argument is passed
        // to the view.
        if (o.StationRepository.instance != null) {
            for (Station station : o.StationRepository.instance.stations) {
                if (station.getId().equals(id)) {
                    view.showStation(station, false);
                }
            }
        }
    }

    @Override
    public final void onOptionsRequested() {
        view.showOptions();
    }

    @Override
    public final void requestLocation() {
        // The default option, as the pre-order screen names it (o.LocationRequestMode).
        core.startNavigation(this, o.LocationRequestMode.DEFAULT);
        // The guard is reset after startNavigation returns, so the first location delivered after
        // that point is forwarded to the view.
        locationReported = false;
    }

    // start() is paired with this method by elimination (the fragment calls it once its view is set up).
    @Override
    public final void start() {
        // The location library (stubs/app/SessionClient): a request through a new client whose provider stops the updates.
        SessionClient.Builder callback = new SessionClient.Builder(context);
        SessionClient mapCallback = new SessionClient(callback.appContext, callback.settings, 0);
        ConversationCallback loadCallback = new ConversationCallback();
        SessionClient.Request asyncTask = new SessionClient.Request(mapCallback, loadCallback);
        // Resetting the request's session is the only call made on the new objects; none is stored
        // in a field, so each start builds a fresh client, callback and request.
        asyncTask.session.reset();
        locationReported = false;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Drops every update after the first one per request, so the view sees a single device fix
        // until requestLocation or start clears the guard.
        if (locationReported) {
            return;
        } else {
            view.onDeviceLocation(location);
            locationReported = true;
        }
    }

    /** The end of the selected-station stream's errors (StationFinderErrorConsumer): nothing is shown. */
    public static void handleError() {
    }

    /**
     * Creates the shared singleton when missing, then swaps in a new empty selectedIds list. The
     * old list is replaced rather than cleared, so any holder of the old reference keeps its
     * contents.
     */
    private static void resetSharedState() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        ListenerHubSharedStateIdentity.instance.selectedIds = new ArrayList<>(0);
    }

    @Override
    public final void showError(int messageId) {
        // Runs the check (reusing a fresh cached result), reports a mismatch, then clears the
        // shared selection and shows a fixed message id. That message is shown on every path that
        // does not throw, including the one where no context can be found.
        try {
            Object[] checkResult;
            // Two labeled blocks steer the flow: break refresh leaves the inner block to recompute
            // the result, while break cached jumps past the recomputation with checkResult already
            // loaded from its static field, so both paths meet at the comparison.
            cached: {
                refresh: {
                    // A cached check result is reused unless its timestamp is missing or stale.
                    try {
                        // Each sign expression below yields -1, 0 or 1, so the three lookup
                        // arguments are fixed constants shifted by the sign of these platform
                        // values.
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ClassLookup.lookup(186
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                (char) (54293
                                - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                                (otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1) + 22);
                        // The same decodeFieldName arguments are used later to store the
                        // timestamp, so this read and that write address one and the same static
                        // field.
                        byte nameLength = fieldNameKey[19];
                        byte nameSeed = (byte) (fieldNameKey[26] - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameLength, (byte) (nameLength | 0x47), nameSeed, fieldName);
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no timestamp was ever written, so the result
                        // must be computed.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        char[] clockName = {};
                        byte clockOffset = (byte) (68 - (ViewConfiguration.getTouchSlop() >> 8));
                        int clockLength = TextUtils.getTrimmedLength("") + 22;
                        Object[] decodedClock = new Object[1];
                        decryptString(clockName, clockOffset, clockLength, decodedClock);
                        // decryptString leaves its output in slot 0 of the one-element array; that
                        // string is used as a class name here and as a method name below.
                        Class<?> clockClass = Class.forName((String) decodedClock[0]);
                        char[] nowName = {};
                        byte nowOffset = (byte) (56 - ExpandableListView.getPackedPositionType(0L));
                        int nowLength = MotionEvent.axisFromString("") + 16;
                        Object[] decodedNow = new Object[1];
                        decryptString(nowName, nowOffset, nowLength, decodedNow);
                        // The cached result counts as stale once the current clock value exceeds
                        // the stored one by more than this fixed offset; a fresh one falls through
                        // to the cached read.
                        if (lastCheck + 2021L < ((Long) clockClass.getDeclaredMethod((String) decodedNow[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure of the reflective read, including a missing field, becomes a
                        // plain RuntimeException with no cause attached.
                        throw new RuntimeException();
                    }
                    // Fresh path: load the stored result array from the static field addressed by
                    // the same decode arguments used when it is written, then skip straight to the
                    // comparison.
                    Class holder = (Class) ClassLookup.lookup(184 - TextUtils.indexOf("", '0', 0),
                            (char) (54293 - View.resolveSize(0, 0)), 22 - TextUtils.getOffsetAfter("", 0));
                    byte nameLength = (byte) (fieldNameSeed & 0xc);
                    byte nameSeed = fieldNameKey[19];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(nameLength, (byte) (nameLength | 0x24), nameSeed, fieldName);
                    checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                // Recompute path: a Context is fetched from a reflectively named static method
                // that takes no arguments.
                char[] contextClassName = {};
                byte contextClassOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 67);
                int contextClassLength = TextUtils.indexOf("", "", 0, 0) + 26;
                Object[] decodedContextClass = new Object[1];
                decryptString(contextClassName, contextClassOffset, contextClassLength, decodedContextClass);
                Class<?> contextHolder = Class.forName((String) decodedContextClass[0]);
                char[] contextMethodName = {};
                byte contextMethodOffset = (byte) (TextUtils.indexOf("", '0') + 34);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int contextMethodLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18;
                Object[] decodedContextMethod = new Object[1];
                decryptString(contextMethodName, contextMethodOffset, contextMethodLength, decodedContextMethod);
                // Method.invoke accepts a null argument array for a method with no parameters.
                Context appContext = (Context) contextHolder.getMethod((String) decodedContextMethod[0]).invoke(null, (Object[]) null);
                // getApplicationContext is called only on a non-null result; a null from either
                // step leads to the early exit below.
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context the check is skipped entirely: the shared selection is reset
                // and the same message is shown, but no result, timestamp or report is written.
                if (appContext == null) {
                    resetSharedState();
                    this.view.showMessage(2131888098);
                    return;
                }
                try {
                    // Argument order matches parameterTypes built below: a Context-typed first
                    // parameter, then two ints, here the message id and 0.
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = 2131888098;
                    args[0] = appContext;
                    byte checkerKey = classNameKey[20];
                    Object[] checkerName = new Object[1];
                    // decodeClassName gets the same byte for start, length and seed; both the
                    // class name and the method name come from it.
                    decodeClassName(checkerKey, checkerKey, checkerKey, checkerName);
                    Class<?> checker = Class.forName((String) checkerName[0]);
                    byte checkKey = (byte) (classNameSeed & 3);
                    Object[] checkName = new Object[1];
                    decodeClassName(checkKey, checkKey, checkKey, checkName);
                    String check = (String) checkName[0];
                    Class[] parameterTypes = new Class[3];
                    byte tableKey = keyTable[25];
                    Object[] contextTypeName = new Object[1];
                    decodeKeyTableName((short) 37, tableKey, tableKey, contextTypeName);
                    // The first parameter type is a class whose name is decoded from keyTable, so
                    // getMethod finds the checker only if that type matches its declaration
                    // exactly.
                    parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    checkResult = (Object[]) checker.getMethod(check, parameterTypes).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps an exception thrown inside the target in an
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // while a reflection error without a cause is rethrown as is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The new result goes into the same static field the fresh path reads, and the
                // timestamp is written after it, so a later call within the window reuses this
                // result.
                Class resultHolder = (Class) ClassLookup.lookup(185 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293), View.MeasureSpec.getMode(0) + 22);
                byte resultLength = (byte) (fieldNameSeed & 0xc);
                byte resultSeed = fieldNameKey[19];
                Object[] resultField = new Object[1];
                decodeFieldName(resultLength, (byte) (resultLength | 0x24), resultSeed, resultField);
                resultHolder.getField((String) resultField[0]).set(null, checkResult);
                long now;
                try {
                    char[] clockName = {};
                    byte clockOffset = (byte) (68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int clockLength = TextUtils.indexOf("", '0') + 23;
                    Object[] decodedClock = new Object[1];
                    decryptString(clockName, clockOffset, clockLength, decodedClock);
                    Class<?> clockClass = Class.forName((String) decodedClock[0]);
                    char[] nowName = {};
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte nowOffset = (byte) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 57);
                    int nowLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                    Object[] decodedNow = new Object[1];
                    decryptString(nowName, nowOffset, nowLength, decodedNow);
                    // The current clock value is read through a reflectively named static method
                    // with no parameters returning a Long, the same kind of call the staleness
                    // test compares against.
                    now = ((Long) clockClass.getDeclaredMethod((String) decodedNow[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Field.set takes an Object, so the value is boxed here; setting a primitive long
                // field unwraps it again.
                Long stamp = now;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class stampHolder = (Class) ClassLookup.lookup(186
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (54293 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 22);
                byte stampLength = fieldNameKey[19];
                byte stampSeed = (byte) (fieldNameKey[26] - 1);
                Object[] stampField = new Object[1];
                decodeFieldName(stampLength, (byte) (stampLength | 0x47), stampSeed, stampField);
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // The result array holds int arrays at indices 0 and 1, and their first elements are
            // compared; equal values skip the report and go straight to the cleanup.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // On a mismatch two detail objects are gathered, each from a cached static method
                // that receives the whole result array.
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] args = {checkResult};
                    // ClassLookup.cache maps an integer key to a resolved Method, so the lookup
                    // and getMethod run only on the first miss. The same keys appear in other
                    // methods of this class, which then share the cached Method.
                    Object method = ClassLookup.cache.get(1833973659);
                    if (method == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 1609;
                        char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58381);
                        long uptime = SystemClock.uptimeMillis();
                        method = ((Class) ClassLookup.lookup(classId, classKey,
                                17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ClassLookup.cache.put(1833973659, method);
                    }
                    firstDetail = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] args = {checkResult};
                    Object method = ClassLookup.cache.get(495331956);
                    if (method == null) {
                        method = ((Class) ClassLookup.lookup(Color.blue(0) + 1609,
                                (char) (58381 - View.MeasureSpec.getSize(0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ClassLookup.cache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                details.add(secondDetail);
                // The report carries the actual and expected values, a fixed category constant and
                // the two details, and is registered before anything is sent.
                IntegrityReport status = new IntegrityReport(actual, expected, 8, details);
                o.IntegrityReporter.register(status);
                // Java binds >> before & and & before |, so this is ((packed >> 32) & 0xffffffff)
                // | bit 34. For packedCode 0x0000000500000007 the shift gives 5, the mask keeps 5
                // and the OR yields 0x400000005.
                long code = status.packedCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = ClassLookup.cache.get(-1673901625);
                    if (method == null) {
                        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassLookup.lookup((complexFraction > 0.0F ? 1
                                : complexFraction == 0.0F ? 0 : -1) + 1677,
                                (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                + 64205), 22 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", null);
                        ClassLookup.cache.put(-1673901625, method);
                    }
                    // The reporter object comes from a static method named read with no
                    // parameters; the send below is an instance call on it.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                List<String> reportDetails = status.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = reportDetails;
                    args[1] = code;
                    // The send takes an int constant, the packed code, the report details and a
                    // null string, in that order, matching the parameter types passed to
                    // getMethod.
                    args[0] = -376406221;
                    Object method = ClassLookup.cache.get(-735957005);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ClassLookup.lookup((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                + 1650, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                26 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassLookup.cache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Reached after a matching check and after a sent report alike, so the selection reset
            // and message happen in both cases.
            resetSharedState();
            this.view.showMessage(2131888098);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw before it only satisfies Java's flow rules,
            // and checked exceptions from the reflective calls pass out unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void refresh() {
        // Clearing the selected ids before notifying the view means the view's reaction sees an
        // empty selection.
        resetSharedState();
        view.onFiltersChanged();
    }

    @Override
    public final List<String> getNavigationApps(Context context, boolean google, boolean waze) {
        // The labels are added in a fixed order and position tracks the list size, so
        // add(position, ...) appends; with only the second flag set, that label lands at index 0.
        List<String> options = new ArrayList<>();
        int position = 0;
        if (google) {
            options.add(position, "Navigate with Google");
            ++position;
        }
        if (waze) {
            options.add(position, "Navigate with Waze");
        }
        // With neither flag set the method returns null, not an empty list, so callers must check
        // for null.
        if (options.size() > 0) {
            return options;
        }
        return null;
    }

    @Override
    public final ArrayList<String> getSelectedFilters() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        Map<String, String> options = ListenerHubSharedStateIdentity.instance.labelsByKey;
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        Map<String, String> selected = ListenerHubSharedStateIdentity.instance.valuesByKey;
        // Filters saved in PreferenceStore under FILTERS_KEY; a null or empty set selects nothing.
        Set<String> filters = PreferenceStore.getStringSet(context, PreferenceStore.FILTERS_KEY);
        boolean checked = false;
        // Every facility label key and every product value key starts unchecked; checked is still
        // false in both loops, so keys present in both maps end up false too.
        if (options != null && options.keySet().size() > 0) {
            Set<String> keys = options.keySet();
            for (String key : keys) {
                checkedStates.put(key, checked);
            }
        }
        if (selected != null && selected.keySet().size() > 0) {
            Set<String> keys = selected.keySet();
            for (String key : keys) {
                checkedStates.put(key, checked);
            }
        }
        ArrayList<String> selection = new ArrayList<>();
        // A saved filter counts only if its key is already in checkedStates. Example: labels {a,
        // b}, values {c}, saved {b, x} gives a=false, b=true, c=false, selection [b] and a badge
        // of 1; x is ignored.
        if (filters != null && !filters.isEmpty()) {
            for (String filter : filters) {
                if (checkedStates.containsKey(filter)) {
                    checked = true;
                    checkedStates.put(filter, checked);
                    selection.add(filter);
                }

            }
        }
        // The filters' checked states, shared as the filter screen (NetworkStatePresenter) reads them.
        OneTimeListener.read = checkedStates;
        // The badge shows the number of saved filters that matched, and is hidden when none did.
        if (selection.size() > 0) {
            view.showFilterBadge(selection.size());
        } else {
            view.hideFilterBadge();
        }
        return selection;
    }

    @Override
    public final void updateFilterCount(int count) {
        // More than one option opens the chooser; zero or one starts navigation directly without
        // asking.
        if (count > 1) {
            view.showNavigationAppChooser();
        } else {
            view.startNavigation();
        }
    }

    @Override
    public final boolean isNavigationAppInstalled(Context context, boolean useWaze) {
        boolean pkgAppsEnabled = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which lands in the catch and returns false.
            context.getPackageManager().getPackageInfo(useWaze ? "" : "com.google.android.apps.maps", 0);

            if (!useWaze) {
                // For the maps package, installed is not enough: the application must also be
                // enabled.
                return context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0).enabled;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return pkgAppsEnabled;
        }
    }

    @Override
    public final void resume() {
        // Resuming reloads the facility labels into the shared state.
        core.loadLabels();
    }

    @Override
    public final void stop() {
        // Stopping reloads the product values into the shared state.
        core.loadValues();
    }

    // Products use valuesByKey and facilities labelsByKey (handleFacilities loads the labels first).
    @Override
    public final void handleProducts(List<String> names) {
        // Product values, default filters and filter options are loaded into the shared state
        // first, so the reads below see what the core just stored.
        core.loadValues();
        core.loadDefaultFilters();
        core.loadFilterOptions();
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        Map<String, String> detail = ListenerHubSharedStateIdentity.instance.valuesByKey;
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        List<String> excluded = ListenerHubSharedStateIdentity.instance.defaultFilters;
        // Products are hidden only when valuesByKey is null; otherwise showProducts is called even
        // if the text ends up empty.
        if (detail != null) {
            if (ListenerHubSharedStateIdentity.instance == null) {
                ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
            }
            StringBuilder extra;
            if (ListenerHubSharedStateIdentity.instance.filterOptions == null) {
                extra = new StringBuilder();
            } else {
                extra = new StringBuilder();
                if (ListenerHubSharedStateIdentity.instance == null) {
                    ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
                }
                for (String line : ListenerHubSharedStateIdentity.instance.filterOptions) {
                    extra.append(line);
                    extra.append("\n");
                }
            }
            StringBuilder builder = new StringBuilder();
            if (!detail.isEmpty() && names != null) {
                for (String name : names) {
                    boolean selected = detail.containsKey(name);
                    // A name listed in defaultFilters is left out, and a null defaults list
                    // excludes nothing. Example: names [p1, p2], values {p1: A, p2: B}, defaults
                    // [p2], options [C] gives the text "A\nC\n".
                    boolean valid = excluded == null || !excluded.contains(name);
                    if (selected && valid) {
                        builder.append(detail.get(name));
                        builder.append("\n");
                    }
                }
            }
            if (ListenerHubSharedStateIdentity.instance == null) {
                ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
            }
            boolean flagPresent = ListenerHubSharedStateIdentity.instance.filtersCustomized;
            // Selected product lines come first and the filter option lines follow, each ending in
            // a newline.
            view.showProducts(builder.append(extra).toString());
        } else {
            view.hideProducts();
        }
    }

    @Override
    public final void handleFacilities(List<String> selected) {
        // Labels are loaded before reading; unlike handleProducts, an empty result hides the
        // section instead of showing empty text.
        core.loadLabels();
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        Map<String, String> options = ListenerHubSharedStateIdentity.instance.labelsByKey;
        if (options == null) {
            view.hideFacilities();
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Ids are matched against the label keys in the order given; duplicates in the list
        // produce repeated lines, and unknown ids are skipped.
        if (!options.isEmpty() && selected != null) {
            for (String id : selected) {
                if (options.containsKey(id)) {
                    builder.append(options.get(id));
                    builder.append("\n");
                }
            }
        }
        if (builder.length() != 0) {
            view.showFacilities(builder.toString());
        } else {
            view.hideFacilities();
        }
    }

    @Override
    public final void onStationsError() {
        view.showNoticeDialog();
    }

    @Override
    public final List<String> getProductFilters(List<String> names) {
        // Keeps the names that are keys in valuesByKey, in input order and with duplicates; a null
        // map or a null or empty list yields an empty, never null, list.
        List<String> selection = new ArrayList<>();
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        Map<String, String> detail = ListenerHubSharedStateIdentity.instance.valuesByKey;
        if (detail == null) {
            return selection;
        }
        if (names == null) {
            return selection;
        }
        if (names.isEmpty()) {
            return selection;
        }
        for (String name : names) {
            if (detail.containsKey(name)) {
                selection.add(name);
            }
        }
        return selection;
    }

    @Override
    public final List<String> getFacilityFilters(List<String> names) {
        try {
            // The extra check label lets a missing context break out past both the comparison and
            // the report, straight to the filtering.
            check: {
                Object[] checkResult;
                cached: {
                    refresh: {
                        // A cached check result is reused unless its timestamp is missing or stale.
                        try {
                            Class holder = (Class) ClassLookup.lookup(649 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (15401 - TextUtils.indexOf("", "", 0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                            byte nameLength = (byte) (fieldNameSeed & 0xc);
                            byte nameSeed = fieldNameKey[19];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameLength, (byte) (nameLength | 0x24), nameSeed, fieldName);
                            long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                            // As in showError, -1 means no timestamp has been stored yet, so the
                            // result is recomputed.
                            if (lastCheck == -1L) {
                                break refresh;
                            }
                            char[] clockName = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte clockOffset = (byte) (69 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int clockLength = ExpandableListView.getPackedPositionType(0L) + 22;
                            Object[] decodedClock = new Object[1];
                            decryptString(clockName, clockOffset, clockLength, decodedClock);
                            Class<?> clockClass = Class.forName((String) decodedClock[0]);
                            char[] nowName = {};
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            byte nowOffset = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 55);
                            int nowLength = 14 - MotionEvent.axisFromString("");
                            Object[] decodedNow = new Object[1];
                            decryptString(nowName, nowOffset, nowLength, decodedNow);
                            // Stale once the clock value passes the stored one plus this fixed
                            // offset, which differs from the one in showError.
                            if (lastCheck + 2041L < ((Long) clockClass.getDeclaredMethod((String) decodedNow[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ClassLookup.lookup((realtimeNanos < 0L ? -1
                                : realtimeNanos == 0L ? 0 : 1) + 648,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15402),
                                22 - TextUtils.indexOf("", "", 0));
                        byte nameLength = fieldNameKey[19];
                        byte nameSeed = (byte) (fieldNameKey[26] - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameLength, (byte) (nameLength | 0x47), nameSeed, fieldName);
                        // The fresh path reads the result from the field addressed by these decode
                        // arguments, matching the write on the recompute path.
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                    char[] contextClassName = {};
                    byte contextClassOffset = (byte) (67 - TextUtils.getCapsMode("", 0, 0));
                    int contextClassLength = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
                    Object[] decodedContextClass = new Object[1];
                    decryptString(contextClassName, contextClassOffset, contextClassLength, decodedContextClass);
                    Class<?> contextHolder = Class.forName((String) decodedContextClass[0]);
                    char[] contextMethodName = {};
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    byte contextMethodOffset = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 33);
                    int contextMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    Object[] decodedContextMethod = new Object[1];
                    decryptString(contextMethodName, contextMethodOffset, contextMethodLength, decodedContextMethod);
                    Context appContext = (Context) contextHolder.getMethod((String) decodedContextMethod[0]).invoke(null, (Object[]) null);
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // No context means no check: the method still filters and returns
                        // normally, and no result or timestamp is stored.
                        break check;
                    }
                    int instanceCode;
                    try {
                        // A code derived from this presenter by a reflectively named static method
                        // is passed to the checker together with the context.
                        Object[] args = {this};
                        byte ownerLength = keyTable[25];
                        byte ownerShift = keyTable[7];
                        byte ownerSeed = keyTable[32];
                        Object[] codeOwnerName = new Object[1];
                        decodeKeyTableName(ownerLength, ownerShift, ownerSeed, codeOwnerName);
                        Class<?> codeOwner = Class.forName((String) codeOwnerName[0]);
                        byte methodLength = keyTable[31];
                        byte methodShift = keyTable[7];
                        byte methodSeed = (byte) (NavigationPresenter.readConstant & 0x28);
                        Object[] codeMethodName = new Object[1];
                        decodeKeyTableName(methodLength, methodShift, methodSeed, codeMethodName);
                        instanceCode = (Integer) codeOwner.getMethod((String) codeMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = instanceCode;
                        args[0] = appContext;
                        Object method = ClassLookup.cache.get(769358786);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexFloat = TypedValue.complexToFloat(0);
                            Class checker = (Class) ClassLookup.lookup((keyTimeout < 0L ? -1
                                    : keyTimeout == 0L ? 0 : 1) + 648,
                                    (char) (15401 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)),
                                    AndroidCharacter.getMirror('0') - 26);
                            // The checker Method is cached under its key, so this name decoding
                            // and getMethod run only on the first miss.
                            byte checkLength = (byte) (fieldNameKey[0] - 1);
                            byte checkStart = fieldNameKey[19];
                            Object[] checkName = new Object[1];
                            decodeFieldName(checkLength, checkStart, (byte) (checkStart + 5), checkName);
                            method = checker.getMethod((String) checkName[0], Context.class, int.class);
                            ClassLookup.cache.put(769358786, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    Class resultHolder = (Class) ClassLookup.lookup(KeyEvent.keyCodeFromString("") + 649,
                            (char) (15401 - TextUtils.indexOf("", "")), Color.alpha(0) + 22);
                    byte resultLength = fieldNameKey[19];
                    byte resultSeed = (byte) (fieldNameKey[26] - 1);
                    Object[] resultField = new Object[1];
                    decodeFieldName(resultLength, (byte) (resultLength | 0x47), resultSeed, resultField);
                    // The recomputed result is stored before the timestamp, into the field the
                    // fresh path reads.
                    resultHolder.getField((String) resultField[0]).set(null, checkResult);
                    long now;
                    try {
                        char[] clockName = {};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte clockOffset = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 67);
                        int clockLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                        Object[] decodedClock = new Object[1];
                        decryptString(clockName, clockOffset, clockLength, decodedClock);
                        Class<?> clockClass = Class.forName((String) decodedClock[0]);
                        char[] nowName = {};
                        byte nowOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 57);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int nowLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
                        Object[] decodedNow = new Object[1];
                        decryptString(nowName, nowOffset, nowLength, decodedNow);
                        now = ((Long) clockClass.getDeclaredMethod((String) decodedNow[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampHolder = (Class) ClassLookup.lookup(649
                            - (otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15401),
                            View.resolveSizeAndState(0, 0, 0) + 22);
                    byte stampLength = (byte) (fieldNameSeed & 0xc);
                    byte stampSeed = fieldNameKey[19];
                    Object[] stampField = new Object[1];
                    decodeFieldName(stampLength, (byte) (stampLength | 0x24), stampSeed, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    // Here the details are the strings at indices 2 and 3 of the result array, not
                    // values computed by extra calls as in showError.
                    details.add((String) checkResult[2]);
                    details.add((String) checkResult[3]);
                    IntegrityReport status = new IntegrityReport(actual, expected, 32, details);
                    o.IntegrityReporter.register(status);
                    // Same packing as in showError but the OR sets bits 32 and 33: packedCode
                    // 0x0000000200000000 gives 0x300000002.
                    long code = status.packedCode() >> 32 & 0xffffffffL | 0x300000000L;
                    Object reporter;
                    try {
                        Object method = ClassLookup.cache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassLookup.lookup(ExpandableListView.getPackedPositionType(0L) + 1677,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 64206),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23)).getMethod("read", null);
                            ClassLookup.cache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    List<String> reportDetails = status.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = reportDetails;
                        args[1] = code;
                        args[0] = 358220709;
                        Object method = ClassLookup.cache.get(-735957005);
                        if (method == null) {
                            int classId = 1651 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long elapsed = SystemClock.elapsedRealtime();
                            method = ((Class) ClassLookup.lookup(classId, classKey,
                                    27 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassLookup.cache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // The same filtering as getProductFilters, but against the facility labels; a null map
            // or a null or empty list returns an empty list.
            List<String> filtered = new ArrayList<>();
            if (ListenerHubSharedStateIdentity.instance == null) {
                ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
            }
            Map<String, String> detail = ListenerHubSharedStateIdentity.instance.labelsByKey;
            if (detail == null) {
                return filtered;
            }
            if (names == null) {
                return filtered;
            }
            if (names.isEmpty()) {
                return filtered;
            }
            for (String name : names) {
                if (detail.containsKey(name)) {
                    filtered.add(name);
                }
            }
            return filtered;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Observable<retrofit2.Response<List<Station>>> searchStations(Location location, String radius, List<String> facilities, List<String> products) {
        // The endpoint depends on which lists are empty: none given lists all stations, facilities
        // only, products only, or both. Example: facilities [f] and products [] uses the
        // facilities query. Both lists must be non-null, as isEmpty is called on them.
        if (facilities.isEmpty() && products.isEmpty()) {
            // Coordinates are sent as the decimal strings String.valueOf produces for the doubles,
            // and a new client is created on each call.
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());
            StationsApi client = ApiClientFactory.create(StationsApi.class, "https://stations-api.example/proxy/v1/v2/");
            return client.getAllStations(latitude, longitude, radius);
        }
        if (products.isEmpty()) {
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());
            StationsApi client = ApiClientFactory.create(StationsApi.class, "https://stations-api.example/proxy/v1/v2/");
            return client.getStationsByFacilities(latitude, longitude, radius, facilities);
        }
        if (facilities.isEmpty()) {
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());
            StationsApi client = ApiClientFactory.create(StationsApi.class, "https://stations-api.example/proxy/v1/v2/");
            return client.getStationsByProducts(latitude, longitude, radius, products);
        }
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        StationsApi client = ApiClientFactory.create(StationsApi.class, "https://stations-api.example/proxy/v1/v2/");
        return client.getStationsByProductsAndFacilities(latitude, longitude, radius, products, facilities);
    }

    @Override
    public final void onCameraIdle(GoogleMap map, Location location) {
        // A null location leaves the search button as it was.
        if (location == null) {
            return;
        }
        LatLng latLng = core.toLatLng(location);
        // The button appears when the device location is outside the visible map area and is
        // hidden when it is inside.
        if (!core.getVisibleBounds(map).contains(latLng)) {
            view.showSearchThisAreaButton();
            return;
        }
        view.hideSearchThisAreaButton();
    }

    @Override
    public final void searchArea(LatLng position) {
        // The button is hidden before the search so it does not remain visible while the view
        // searches the new spot.
        Location location = core.toLocation(position);
        view.hideSearchThisAreaButton();
        view.searchAt(location);
    }

    @Override
    public final void initialize() {
        // The subscription goes into the CompositeDisposable from getSubscription, alongside any
        // others held there.
        CompositeDisposable subs = getSubscription();
        // The selected-station states the station list publishes.
        Observable headers = ViewStateStore.getInstance().states.observe();
        io.reactivex.Scheduler ioScheduler = schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // Builds what subscribeOn(io) and then observeOn(ui, false, bufferSize) would, so states
        // are produced on the io scheduler and handled on the ui scheduler, with delayError off
        // and the default buffer size; the null and size checks are done by hand.
        Observable pubIo = RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(headers, ioScheduler));
        io.reactivex.Scheduler schedulerMain = schedulerProvider.ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(schedulerMain, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Each state goes to a ViewStateConsumer bound to this presenter, errors go to the shared
        // error consumer, and completion and the subscribe callback do nothing.
        subs.add(RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(pubIo, schedulerMain, false, bufferSize))
                .subscribe(new ViewStateConsumer(this), StationFinderErrorConsumer.INSTANCE, io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the store gets a new states object, so a later initialize
        // observes a stream with none of the old emissions.
        super.destroy();
        // The selected-station stream initialize() observes starts afresh.
        ViewStateStore headerUtils = ViewStateStore.getInstance();
        headerUtils.states = null;
        headerUtils.states = new ViewStateStore.ViewStates();
    }

    @Override
    public final void setMap(GoogleMap map) {
        // All work happens only without location permission: progress is hidden and, if both last
        // known coordinates are non-empty, the camera moves there at zoom 16. With permission the
        // method does nothing.
        if (!core.hasLocationPermission()) {
            view.hideProgress();
            if (!core.getLastKnownLatitude().isEmpty() && !core.getLastKnownLongitude().isEmpty()) {
                // A null map returns after hiding progress, leaving the camera untouched.
                if (map == null) {
                    return;
                }
                // Double.valueOf throws NumberFormatException if a stored coordinate is not a
                // number.
                double latitude = Double.valueOf(core.getLastKnownLatitude());
                double longitude = Double.valueOf(core.getLastKnownLongitude());
                CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), 16.0f);
                map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            }
        }

    }

    // The three view calls below are paired by the usual permission flow; no caller fixes them.
    @Override
    public final void setShowRationale(boolean enabled) {
        // No-op when permission is held. Otherwise false requests permissions, true with location
        // on shows the permission dialog, and true with location off shows the settings dialog.
        if (core.hasLocationPermission()) {
            return;
        }
        if (!enabled) {
            view.requestLocationPermissions();
            return;
        }
        if (core.isLocationEnabled()) {
            view.showPermissionDialog();
            return;
        }
        view.showSettingsDialog();

    }

    /**
     * Key tables and seeds read by the decoders below; the tables are indexed directly at fixed
     * positions, such as fieldNameKey[26] and keyTable[32], so their lengths must cover every
     * index used.
     */
    public static final byte[] charMethodNameKey = {};
    public static final int unusedKeyLength = 155;
    public static final byte[] classNameKey = {};
    public static final int classNameSeed = 245;
    public static final byte[] fieldNameKey = {};
    public static final int fieldNameSeed = 122;
    private static byte[] keyTable = {};
    public static final int readConstant = 158;
    private static char[] encodedChars = {};
    /**
     * Not used as an XOR mask: passed through the char conversion method, it becomes gridSize, the
     * row width of the substitution grid.
     */
    private static char xorKey = '\u8315';

    // Decodes a string: pairs of chars are substituted through a decoded char grid, then every char is XORed.
    private static void decryptString(char[] inputData, byte offset, int outputLen, Object[] outputContainer) {
        try {
            // CipherState carries the pair index and the two chars; the row and column fields read
            // below are not set in this method, so they come from the helper invoked with the
            // state.
            CipherState state = new CipherState();
            char[] gridChars = encodedChars;
            Integer cacheKey = -1501169638;
            // Every grid char is passed through one cached static method taking an int and
            // returning a Character; a null grid is used as it stands.
            if (gridChars != null) {
                int length = gridChars.length;
                char[] decodedGrid = new char[length];
                for (int i = 0; i < length; i++) {
                    char encoded = gridChars[i];
                    char plain;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassLookup.cache.get(cacheKey);
                        if (method == null) {
                            Class owner = (Class) ClassLookup.lookup(View.resolveSizeAndState(0, 0, 0) + 1286,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 54220),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 3);
                            byte nameStart = (byte) -charMethodNameKey[0];
                            byte nameSize = (byte) (nameStart + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(nameStart, nameSize, nameSize, methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ClassLookup.cache.put(cacheKey, method);
                        }
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedGrid[i] = plain;
                }
                gridChars = decodedGrid;
            }
            char gridSeed = xorKey;
            char gridSize;
            try {
                Object[] args = {(int) gridSeed};
                // The same cache key is used as for the grid chars, so this conversion reuses the
                // Method resolved in that loop.
                Object method = ClassLookup.cache.get(cacheKey);
                if (method == null) {
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class owner = (Class) ClassLookup.lookup(1287
                            - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                            (char) (54221 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            TextUtils.getOffsetAfter("", 0) + 3);
                    byte nameStart = (byte) -charMethodNameKey[0];
                    byte nameSize = (byte) (nameStart + 1);
                    Object[] methodName = new Object[1];
                    decodeMethodName(nameStart, nameSize, nameSize, methodName);
                    method = owner.getMethod((String) methodName[0], int.class);
                    ClassLookup.cache.put(cacheKey, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            char[] result = new char[outputLen];
            int pairLength;
            // An odd length leaves the last char unpaired; it is only shifted down by offset. With
            // outputLen 5, the pairs start at 0 and 2 and index 4 is shifted alone.
            if (outputLen % 2 != 0) {
                pairLength = outputLen - 1;
                result[pairLength] = (char) (inputData[pairLength] - offset);
            } else {
                pairLength = outputLen;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = inputData[state.index];
                    state.second = inputData[state.index + 1];
                    // Two identical chars cannot be substituted as a pair, so both are shifted
                    // down by offset instead.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int position;
                        try {
                            Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state, state,
                                    (int) gridSize, state, state, (int) gridSize, state};
                            Object method = ClassLookup.cache.get(1966249034);
                            if (method == null) {
                                method = ((Class) ClassLookup.lookup((ViewConfiguration.getLongPressTimeout() >> 16)
                                        + 2690, (char) (23643 - TextUtils.indexOf("", '0')),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 30))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ClassLookup.cache.put(1966249034, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // When the helper's position equals col2, the first char comes from a
                        // second helper and the second from its own row and column: row2 *
                        // gridSize + col2.
                        if (position == state.col2) {
                            int code1;
                            try {
                                Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                        (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                Object method = ClassLookup.cache.get(-1860674282);
                                if (method == null) {
                                    method = ((Class) ClassLookup.lookup(2859 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (TextUtils.getTrimmedLength("") + 21760),
                                            17 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ClassLookup.cache.put(-1860674282, method);
                                }
                                code1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            int code2 = state.row2 * gridSize + state.col2;
                            result[state.index] = gridChars[code1];
                            result[state.index + 1] = gridChars[code2];
                        } else if (state.row1 == state.row2) {
                            // Same row: both columns move one step left with wrap-around, since
                            // adding gridSize - 1 mod gridSize subtracts 1. With gridSize 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.col1 = (state.col1 + gridSize - 1) % gridSize;
                            state.col2 = (state.col2 + gridSize - 1) % gridSize;
                            int code1 = state.row1 * gridSize + state.col1;
                            int code2 = state.row2 * gridSize + state.col2;
                            result[state.index] = gridChars[code1];
                            result[state.index + 1] = gridChars[code2];
                        } else {
                            // Different rows: the columns are swapped. With gridSize 5, row1 1,
                            // col1 0, row2 3, col2 2, the codes are 1*5+2 = 7 and 3*5+0 = 15.
                            int code1 = state.row1 * gridSize + state.col2;
                            int code2 = state.row2 * gridSize + state.col1;
                            result[state.index] = gridChars[code1];
                            result[state.index + 1] = gridChars[code2];
                        }
                    }
                    state.index += 2;
                }
            }
            // The mask is applied to every output char, including those only shifted by offset, so
            // all paths pass through the same final step.
            for (int i = 0; i < outputLen; i++) {
                result[i] ^= 0x359a;
            }
            // As with every decoder here, the result is returned through slot 0 of the caller's
            // array.
            outputContainer[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a name from a running sum over fieldNameKey.
    private static void decodeFieldName(short length, byte start, short seed, Object[] out) {
        // The first char is 82 - seed and each next one adds key[position] - 15, starting at start
        // + 4; the name is length + 20 chars long. With a first value of 12 and key bytes 20 and
        // 17, the chars run 12, 17, 19.
        int value = 82 - seed;
        byte[] key = fieldNameKey;
        int position = start + 4;
        int size = length + 20;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            index = 0;
            value = position++ + last - 15;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor with hibyte 0 maps each byte to the char
                // with its low 8 bits, so values wrap modulo 256.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = key[position];
            index++;
            position++;
            value = value + delta - 15;
        }
    }

    // Builds a name from a running difference over classNameKey.
    private static void decodeClassName(byte start, int length, short seed, Object[] out) {
        // Size is 14 - 9 * length, so length 0 gives 14 chars, 1 gives 5, and anything larger
        // makes a negative size and throws NegativeArraySizeException.
        int size = 14 - length * 9;
        int position = start * 13 + 4;
        // The first char is seed * 8 + 111, and each next one subtracts key[position] + 15,
        // reading from start * 13 + 4 onward.
        int value = seed * 8 + 111;
        byte[] key = classNameKey;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            int next = position;
            next++;
            index = 0;
            value = value + -position - 15;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte delta = key[position];
            position++;
            value = value + -delta - 15;
        }
    }

    // Builds a name from a running sum over charMethodNameKey.
    private static void decodeMethodName(short start, int seed, byte length, Object[] out) {
        // The first char is seed * 3 + 111 and the name is length * 3 + 1 chars long; each next
        // one adds the key byte, with no constant.
        int value = seed * 3 + 111;
        int size = length * 3 + 1;
        int position = start + 4;
        byte[] key = charMethodNameKey;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            // position is incremented before the first read, so the first key byte used is
            // charMethodNameKey[start + 5].
            position++;
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = key[position];
            index = next;
            value += delta;
        }
    }

    // Builds a name from a running sum over keyTable.
    private static void decodeKeyTableName(short start, short length, int seed, Object[] out) {
        byte[] key = keyTable;
        // Reading starts at 40 - start and position is incremented before each read; start 37
        // makes the first byte used keyTable[4].
        int position = 40 - start;
        int value = seed + 97;
        // Size is 23 - 7 * length, so lengths 0 to 3 give 23, 16, 9 and 2 chars; larger lengths
        // throw NegativeArraySizeException.
        int size = 23 - length * 7;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            index = 0;
            value = position + last - 4;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // Each next char adds the key byte minus 4 to the previous one, starting from seed +
            // 97.
            value = value + key[position] - 4;
        }
    }

    static void staticHook() throws Exception {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
