/*
 * Presenter for a startup downtime screen. checkDowntime first moves plain shared preferences into
 * the encrypted store. With no minimum version configured, it then starts a main-thread timer
 * whose completion object is built from this presenter. Otherwise it loads app info, shows
 * progress, and fetches remote configuration on the io scheduler, handing the result or error to
 * two handlers on the ui scheduler. showUpdateIfAvailable shows either an update dialog or a
 * JSON-defined alert. handleDowntime routes by connectivity and a feature-flag JSON value. The
 * static helpers at the end build strings from key tables, the first one through reflectively
 * loaded methods.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse;
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ConditionalTest extends BasePresenterImpl<DowntimeView> implements DowntimeContract {
    Context context;
    DowntimeView view;
    private AppInfo appInfo;
    private BaseSchedulerProvider scheduler;
    /**
     * Set only when showUpdateIfAvailable displays a parsed alert; read back through isAlertShown.
     */
    private boolean alertShown;

    public ConditionalTest(Context context, DowntimeView view, AppInfo appInfo, BaseSchedulerProvider scheduler) {
        this.context = context;
        this.view = view;
        this.appInfo = appInfo;
        this.scheduler = scheduler;
    }

    @Override
    public final void refresh() {
        view.refresh();
    }

    @Override
    public final void checkDowntime() {
        // Copies the legacy preferences once; they are cleared and marked only after the copy is verified
        if (!context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).contains("")) {
            // All legacy entries are read in one getAll call, and each key is copied with the
            // typed putter that matches its runtime value type.
            SharedPreferences legacyPreferences = context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0);
            SharedPreferences.Editor editor = PreferenceStore.getEncryptedPrefs(context).edit();
            Map<String, ?> legacyValues = legacyPreferences.getAll();
            boolean copied = true;
            for (String key : legacyValues.keySet()) {
                // A null key gets a null value, which matches no branch below and so aborts the
                // copy.
                Object value = key == null ? null : legacyValues.get(key);
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Set) {
                    // Platform preferences can only store string sets, so any Set found here is
                    // treated as a Set of String.
                    editor.putStringSet(key, (Set<String>) value);
                } else {
                    // An unsupported type stops the loop before apply. Nothing is written and the
                    // marker key is not set, so the whole migration runs again on the next call.
                    copied = false;
                    break;
                }
            }
            if (copied) {
                // apply updates the in-memory store at once and writes to disk later, so the
                // getAll reads just below already see the copied values.
                editor.apply();
                SharedPreferences oldPreferences = context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0);
                SharedPreferences newPreferences = PreferenceStore.getEncryptedPrefs(context);
                Map<String, ?> oldValues = oldPreferences.getAll();
                Map<String, ?> newValues = newPreferences.getAll();
                // Verification first needs equal key counts; for example, 5 legacy keys against 6
                // encrypted keys fails at once, even if all 5 match.
                boolean verified = oldValues != null && newValues != null
                        && oldValues.keySet().size() == newValues.keySet().size();
                if (verified) {
                    for (String key : oldValues.keySet()) {
                        Object value = key == null ? null : oldValues.get(key);
                        // A null legacy value, or a key the encrypted store does not contain,
                        // fails verification.
                        if (value == null || !newPreferences.contains(key)) {
                            verified = false;
                            break;
                        }
                        if (value instanceof Set) {
                            Set<String> oldSet = oldPreferences.getStringSet(key, null);
                            Set<String> newSet = newPreferences.getStringSet(key, null);
                            if (oldSet == null || newSet == null || oldSet.size() != newSet.size()) {
                                verified = false;
                                break;
                            }
                            // With equal sizes, removing every old entry from the new set must
                            // leave it empty. For example, old {a, b} and new {a, c} leaves {c},
                            // so the sets differ.
                            for (String entry : oldSet) {
                                newSet.remove(entry);
                            }
                            if (!newSet.isEmpty()) {
                                verified = false;
                                break;
                            }
                        } else if (!(value instanceof Boolean
                                ? value.equals(newPreferences.getBoolean(key, false))
                                : value instanceof Integer
                                ? value.equals(newPreferences.getInt(key, 0))
                                : value instanceof Long
                                ? value.equals(newPreferences.getLong(key, 0L))
                                : value instanceof Float
                                ? value.equals(newPreferences.getFloat(key, 0.0F))
                                : value instanceof String && value.equals(newPreferences.getString(key, "")))) {
                            // Reached when the value re-read with the getter for the legacy type
                            // differs, or when the type is none of the scalar kinds checked.
                            verified = false;
                            break;
                        }
                    }
                }
                if (verified) {
                    // Only after a full match is the legacy file cleared, synchronously with
                    // commit. The marker key is then written, so the contains check at the top
                    // skips the migration on later calls.
                    context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).edit().clear().commit();
                    context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).edit().putString("", "").apply();
                }
            }
        }
        if (ConfigurationReader.instance == null) {
            // Lazily creates the shared reader instance before its config source is used.
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // An empty minimum version takes the timer path; any other value leads to a remote
        // configuration fetch.
        boolean dowtimeUrlCheck = TextUtils.isEmpty(ConfigurationReader.instance.configSource.getMinVersion(context));
        if (dowtimeUrlCheck) {
            CompositeDisposable subscription = getSubscription();
            // The delay in milliseconds is the product of two DefaultTargetingState fields, and
            // the timer fires on the main-thread scheduler.
            Completable completable = Completable.timer(DefaultTargetingState.fallbackDelay * DefaultTargetingState.delayMultiplier,
                    TimeUnit.MILLISECONDS, MainThreadScheduler.mainThread());
            DateTime onComplete = new DateTime(this);
            Objects.requireNonNull(onComplete, "onComplete is null");
            CallbackCompletableObserver observer = new CallbackCompletableObserver(onComplete);
            completable.subscribe(observer);
            // Adding the observer to the presenter's CompositeDisposable means disposing the
            // subscriptions cancels a pending timer.
            subscription.add(observer);
        } else {
            appInfo.load(context);
            // Progress is shown before the fetch starts and stays until one of the handlers below
            // reacts to the result.
            view.showProgressWithBackground();
            CompositeDisposable subscription = getSubscription();
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Single config = ConfigurationReader.instance.configSource.fetchConfig(context);
            Scheduler ioScheduler = scheduler.io();
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            // subscribeOn runs the fetch on the io scheduler and observeOn below delivers it on
            // the ui scheduler. Each operator is passed through RxJavaPlugins.onAssembly, so any
            // installed assembly hooks still apply.
            Single subscribed = RxJavaPlugins.onAssembly(new SubscribeOnSingle(config, ioScheduler));
            Scheduler uiScheduler = scheduler.ui();
            Objects.requireNonNull(uiScheduler, "scheduler is null");
            // Success goes to CriteriaInteractionDataProvider and errors to ErrorHandler, both
            // built with this presenter. The resulting disposable joins the subscription for
            // cleanup.
            subscription.add(RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, uiScheduler))
                    .subscribe(new CriteriaInteractionDataProvider(this), new ErrorHandler(this)));
        }
    }

    /**
     * Completes the given emitter with true and returns null, so it fits where a Void-returning
     * function is expected.
     */
    static Void access$3300(SingleEmitter emitter) {
        emitter.onSuccess(Boolean.TRUE);
        return null;
    }

    @Override
    public final void showUpdateIfAvailable() {
        // A required update takes precedence; the alert JSON is only read when no update is
        // needed.
        if (isUpdateRequired()) {
            view.showUpdateDialog("New Version Available", "There is a new version of FuelApp available to download! Please update the app by visiting the Google Play Store.");
        } else if (appInfo.getAlertJson() != null && !appInfo.getAlertJson().isEmpty()) {
            try {
                Gson gson = new Gson();
                String json = appInfo.getAlertJson();
                TypeToken token = TypeToken.get(AlertMessage.class);
                // A null JSON string skips Gson and gives null, which the cast below keeps as
                // null, so no alert is shown.
                Object parsed = json == null ? null : gson.fromJson(new StringReader(json), token);
                AlertMessage subject = GenericDialogueDetails.wrap(AlertMessage.class).cast(parsed);
                // The alert is shown, and alertShown set, only when both title and message are
                // present.
                if (subject != null && subject.getTitle() != null && subject.getMessage() != null) {
                    view.showAlert(subject.getTitle(), subject.getMessage());
                    alertShown = true;
                }
            } catch (JsonSyntaxException e) {
                // a malformed alert is not shown
            }
        }
    }

    @Override
    public final void handleDowntime() {
        // With no connection the error screen is shown; with a connection, the maintenance flag
        // decides between the maintenance screen and continuing startup.
        if (ConnectivityReceiver.Companion.isConnected()) {
            if (isMaintenanceMode()) {
                view.showMaintenanceScreen();
            } else {
                view.continueStartup();
            }
        } else {
            ErrorType errorType = ErrorType.GENERIC_ERROR;
            view.showError();
        }
    }

    /**
     * Evaluates the enhanced-downtime JSON flag, falling back to the default from
     * InteractionClauseCriteria. It returns the maintenanceMode field of the parsed response. A
     * LaunchDarklyException from LDClient.get falls through to false.
     */
    private static Boolean isMaintenanceMode() {
        try {
            LDClient client = LDClient.get();
            InteractionClauseCriteria criteria = InteractionClauseCriteria.INSTANCE;
            return parseDowntimeResponse(client.jsonValueVariation("enhanced-downtime",
                    LDValue.parse(InteractionClauseCriteria.getDefaultValue())).toJsonString()).maintenanceMode;
        } catch (LaunchDarklyException e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * A JsonParseException, which includes syntax errors, yields a response with maintenanceMode
     * false and the other three fields null, instead of propagating.
     */
    private static EnhancedDowntimeResponse parseDowntimeResponse(String json) {
        try {
            Gson gson = new Gson();
            TypeToken token = TypeToken.get(EnhancedDowntimeResponse.class);
            Object parsed = json == null ? null : gson.fromJson(new StringReader(json), token);
            return GenericDialogueDetails.wrap(EnhancedDowntimeResponse.class).cast(parsed);
        } catch (JsonParseException e) {
            e.getMessage();
            return new EnhancedDowntimeResponse(false, null, null, null);
        }
    }

    /** Whether its subscriptions are gone, so a late token is not saved (guess: nothing else pins it). */
    boolean isDone() {
        // The disposable comes from the base presenter, and it is the same one that checkDowntime
        // adds its timer and fetch to.
        return getSubscription().isDisposed();
    }

    @Override
    public final boolean isAlertShown() {
        return alertShown;
    }

    @Override
    public final void setAlertShown(boolean alertShown) {
        this.alertShown = false;
    }

    /**
     * Returns true only when the update check flag is enabled and TargetingState.isLowerVersion
     * reports the trimmed local version below the minimum supported one.
     */
    boolean isUpdateRequired() {
        String localVersionName = appInfo.getVersionName();
        String remoteVersionName = appInfo.getMinSupportedVersion();
        boolean isEnabled = appInfo.isUpdateCheckEnabled();

        // Strips the versionName suffix (everything after the first dash) before comparing
        // against minSupportedVersion
        if (localVersionName != null && localVersionName.contains("-")) {
            // For example, "2.3.1-rc1" becomes "2.3.1". A name with no dash, or a null name, is
            // passed to the comparison unchanged.
            localVersionName = localVersionName.substring(0, localVersionName.indexOf("-"));
        }

        return TargetingState.isLowerVersion(localVersionName, remoteVersionName) && isEnabled;
    }

    @Override
    public final Intent playStoreIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appInfo.getPackageName()));
        // Restricting the intent to the store app's package keeps the view action from resolving
        // to a browser.
        intent.setPackage("com.android.vending");

        return intent;
    }

    @Override
    public final boolean canOpenPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appInfo.getPackageName()));
        intent.setPackage("com.android.vending");
        // resolveActivity gives null when no installed activity handles the intent, for example
        // when the store app is missing or disabled, so this returns false.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    // Builds a string from keyChars through reflectively loaded helper methods
    static void unscramble(int offset, int length, char key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            // state.index is never incremented here; it only advances through the third reflected
            // call, which both loops depend on to terminate.
            while (state.index < length) {
                int position = state.index;
                char current = keyChars[offset + state.index];
                long expanded;
                try {
                    Object[] args = {(int) current};
                    // Each helper Method is resolved on first use and cached in
                    // ReflectionCache.methods under a fixed int key, so later iterations skip the
                    // lookup.
                    Object method = ReflectionCache.methods.get(-1893190453);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2829,
                                (char) (61907 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1893190453, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception; the cause is rethrown instead, so
                    // callers see the original exception rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long step = state.index;
                long seed = keySeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = expanded;
                    Object method = ReflectionCache.methods.get(1296158294);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0) + 2742;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                23 - Color.red(0))).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1296158294, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written at the position captured before the calls, since the index is only
                // changed by the advancing call after this store.
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2129018009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2985,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 48))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2129018009, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Each long is narrowed to its low 16 bits to form one character.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2129018009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2984 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 48))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2129018009, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // result works as an out-parameter, and only element 0 is written.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Identity function that returns its argument unchanged.
     */
    static Boolean passThrough(Boolean value) throws Exception {
        return value;
    }

    /**
     * Called from the static initializer, so both fields are set before unscramble first reads
     * them.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keySeed = -1992717341726146312L;
    }

    // Builds a string from keyBytes
    static void getBytes(int seed, int offset, short key, Object[] result) {
        // The output length is 16 - 4 * key, so key 0 gives 16 bytes and key 1 gives 12.
        int length = 16 - key * 4;
        byte[] source = keyBytes;
        // Reading starts at seed * 15 + 4 in the source table; for example, seed 2 starts at index
        // 34.
        int index = seed * 15 + 4;
        int value = 106 - offset;
        byte[] dest = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            int start = index;
            count = 0;
            index++;
            value = last - start + 2;
        } else {
            count = 0;
        }
        while (true) {
            // Each next byte is the previous value minus the next source byte plus 2. The loop
            // ends after writing position last, so exactly length bytes are produced.
            dest[count] = (byte) value;
            if (count == last) {
                // This constructor takes each byte as the low 8 bits of a char with high byte 0.
                result[0] = new String(dest, 0);
                return;
            }
            count++;
            byte next = source[index];
            index++;
            value = value - next + 2;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown as is without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final int SCRAMBLE_MASK = 248;
    private static long keySeed;
    private static char[] keyChars;
    /**
     * Byte table read by getBytes, starting at index seed * 15 + 4.
     */
    static byte[] keyBytes = {};

    static {
        // Runs once at class load, before any static helper can use the key fields.
        initKeys();
    }
}
