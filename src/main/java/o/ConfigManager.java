/*
 * Holds the SDK's process-wide configuration and builds the authorization, session and cookie
 * objects from it. The static initializer creates a single instance, and getInstance returns it.
 * init copies the auth, server, account, network and app sections of an SdkConfiguration into
 * fields and registers any handlers it carries. createComponents builds an auth client and a
 * session store, and both paths run buildServerConfig. That method first runs a reflective check,
 * reusing a cached result for a while, and reports when its two codes differ; only then does it
 * assemble the server metadata. init must run before any builder, because the builders reject a
 * null context, clientId, scope or redirectUri.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Final, with a package-private constructor, so outside code reaches the shared object only
 * through getInstance.
 */
public final class ConfigManager {

    /**
     * Assigned once, in the static initializer, after all tables are set, so getInstance returns
     * non-null once the class has loaded.
     */
    private static ConfigManager instance;

    /**
     * Character table read by decodeName; when non-null, each of its chars is first mapped through
     * a reflected one-argument method before a slice is taken.
     */
    private static char[] keyChars;

    public static final byte[] EMPTY_BYTES = {};

    public static final int EMPTY_BYTES_SEED;

    /**
     * Step table walked by decodeMemberName; buildServerConfig also reads single entries (5, 14,
     * 16, 31, 51) to form the key bytes it passes in.
     */
    public static final byte[] DATA_BYTES;

    public static final int DATA_SEED;

    /**
     * Step table walked by decodeCheckName; buildServerConfig derives both key bytes for that
     * decoder from entry 5.
     */
    private static byte[] keyBytes;

    public static final int KEY_SEED;

    private String serverAddress;

    private String accountType;

    private String appName;

    private String clientId;

    /**
     * Milliseconds, computed in init from the configured seconds and handed to the cookie jar when
     * getCookieJar first builds it.
     */
    private Long cookieLifetimeMillis;
    /**
     * Copied into the metadata builder's list by buildServerConfig; addAll there throws if this is
     * still null, so init must have set it.
     */
    private List<String> hosts;
    private List<Customizer<OkHttpClient.Builder>> clientCustomizers;

    private String accountName;

    private String userAgent;

    private String platform;

    private String channel;

    private String appVersion;
    private int serverVersion;

    /**
     * A fresh random UUID on every init call, so re-initialising gives the metadata a new instance
     * id.
     */
    private String instanceId;
    private String serverPath;
    private SharedPreferences authPreferences;

    private String environment;
    private String scope;

    private String device;
    private String language;
    /**
     * Milliseconds derived in init from the auth section's timeoutSeconds(); passed unchanged to
     * the auth client.
     */
    private Long timeoutMillis;
    private Long refreshMargin;
    private Context context;
    public String redirectUri;
    /**
     * Created lazily by getCookieJar and cleared by init, so the first request after a re-init
     * builds a jar from the new settings.
     */
    private CookieJar cookieJar;

    private ClientOptions clientOptions;

    /**
     * Created on the first createSessionStore call and reused by every later one.
     */
    private ContextStore contextStore;

    private SharedPreferences sessionPreferences;

    /**
     * Returns the instance created at class load; it is not initialised until init is called on
     * it.
     */
    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Runs the cached integrity check, then snapshots the current fields into an
     * Indexable$Metadata; createAuthClient, createSessionStore and through them getCookieJar all
     * call it, so the check runs on each of those paths.
     */
    public final Indexable$Metadata buildServerConfig() {
        try {
            // Leaving integrityCheck early skips both the check and any report and goes straight
            // to building the metadata; resultReady is left once a result array is available,
            // whether reused or fresh.
            integrityCheck: {
                Object[] result;
                resultReady: {
                    // Reuse the stored check result unless it is missing or stale
                    refresh: {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // loadClass receives three keys built from framework calls; the class
                            // it returns keeps the last check time and the last result in static
                            // fields, read here and written on the refresh path.
                            Class holderClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 126,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    3 - ExpandableListView.getPackedPositionType(0L));
                            byte lengthKey = (byte) (DATA_BYTES[14] + 1);
                            byte indexKey = (byte) DATA_BYTES[14];
                            byte valueKey = (byte) -DATA_BYTES[51];
                            Object[] timeFieldName = new Object[1];
                            decodeMemberName(lengthKey, indexKey, valueKey, timeFieldName);
                            long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            // A stored time of -1 means no check has been recorded, which forces
                            // the refresh path.
                            if (lastCheck == -1L) {
                                break refresh;
                            }
                            int[] clockClassKey = {};
                            byte[] clockClassMask = {};
                            Object[] clockClassName = new Object[1];
                            decodeName(clockClassKey, false, clockClassMask, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodKey = {};
                            byte[] clockMethodMask = {};
                            Object[] clockMethodName = new Object[1];
                            decodeName(clockMethodKey, false, clockMethodMask, clockMethodName);
                            // The stored result is reused only while the clock value is at most
                            // 1958 past lastCheck. For example, with lastCheck 10000, a clock of
                            // 11958 reuses it, but 11959 gives 11958 < 11959 and refreshes.
                            if (lastCheck + 1958L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the time or the clock becomes a
                            // RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Reuse path: read the result array from the same holder's static field
                        // that the refresh path writes.
                        Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 127,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                2 - ExpandableListView.getPackedPositionChild(0L));
                        byte[] data = DATA_BYTES;
                        byte lengthKey = (byte) data[5];
                        byte indexKey = (byte) data[31];
                        byte valueKey = (byte) (data[14] + 1);
                        Object[] resultFieldName = new Object[1];
                        decodeMemberName(lengthKey, indexKey, valueKey, resultFieldName);
                        result = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break resultReady;
                    }
                    // Refresh path: a reflected static no-argument method supplies a Context, and
                    // its application context is preferred when present.
                    int[] contextClassKey = {};
                    byte[] contextClassMask = {};
                    Object[] contextClassName = new Object[1];
                    decodeName(contextClassKey, true, contextClassMask, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int[] contextMethodKey = {};
                    byte[] contextMethodMask = {};
                    Object[] contextMethodName = new Object[1];
                    decodeName(contextMethodKey, false, contextMethodMask, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without any context the check cannot run, so it is skipped rather than
                    // failing the build.
                    if (context == null) {
                        break integrityCheck;
                    }
                    int checkValue;
                    try {
                        // The first check value comes from a reflected static method that takes
                        // this manager as its single Object argument.
                        Object[] checkArgs = {this};
                        byte classLengthKey = (byte) (keyBytes[5] - 1);
                        byte classIndexKey = (byte) classLengthKey;
                        Object[] checkClassName = new Object[1];
                        decodeCheckName(classLengthKey, classIndexKey, (byte) classIndexKey, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodLengthKey = (byte) (keyBytes[5] - 1);
                        byte methodIndexKey = (byte) keyBytes[5];
                        Object[] checkMethodName = new Object[1];
                        decodeCheckName(methodLengthKey, methodIndexKey, (byte) methodIndexKey, checkMethodName);
                        checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        // Reflective calls wrap the callee's exception; rethrowing the cause lets
                        // callers see the original, and the outer catch passes it on unchanged
                        // through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int[] argumentKey = {};
                    byte[] argumentMask = {};
                    Object[] argumentValue = new Object[1];
                    decodeName(argumentKey, true, argumentMask, argumentValue);
                    String argument = (String) argumentValue[0];
                    try {
                        // The array order matches the parameter list looked up below: Context,
                        // String, int, int, with the final int fixed at 1.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = checkValue;
                        checkArgs[1] = argument;
                        checkArgs[0] = context;
                        // methodCache is keyed by a fixed int, so the class and method lookup
                        // happens once and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(173352265);
                        if (method == null) {
                            Class checkClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 127,
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 3 - KeyEvent.keyCodeFromString(""));
                            byte indexKey = (byte) (DATA_BYTES[16] + 1);
                            Object[] methodName = new Object[1];
                            decodeMemberName((byte) 23, indexKey, (byte) (indexKey + 1), methodName);
                            method = checkClass.getMethod((String) methodName[0], Context.class, String.class, int.class, int.class);
                            ReflectionCache.methodCache.put(173352265, method);
                        }
                        // The result is an Object[] whose entries 0 and 1 are int arrays; only
                        // element 0 of each is compared afterwards.
                        result = (Object[]) ((Method) method).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondCode = ((int[]) result[1])[0];
                    int firstCode = ((int[]) result[0])[0];
                    Class holderClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 128,
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            KeyEvent.normalizeMetaState(0) + 3);
                    byte[] data = DATA_BYTES;
                    byte lengthKey = (byte) data[5];
                    byte indexKey = (byte) data[31];
                    byte valueKey = (byte) (data[14] + 1);
                    Object[] resultFieldName = new Object[1];
                    decodeMemberName(lengthKey, indexKey, valueKey, resultFieldName);
                    // Stores the fresh result so calls within the reuse window skip the whole
                    // refresh path.
                    holderClass.getField((String) resultFieldName[0]).set(null, result);
                    long now;
                    try {
                        int[] clockClassKey = {};
                        byte[] clockClassMask = {};
                        Object[] clockClassName = new Object[1];
                        decodeName(clockClassKey, false, clockClassMask, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodKey = {};
                        byte[] clockMethodMask = {};
                        Object[] clockMethodName = new Object[1];
                        decodeName(clockMethodKey, false, clockMethodMask, clockMethodName);
                        // The current time comes from the same reflected clock as the staleness
                        // test, so stored and compared values share units.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeHolderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 128,
                            (char) (AndroidCharacter.getMirror('0') - 48), 3 - Color.argb(0, 0, 0, 0));
                    byte[] timeData = DATA_BYTES;
                    byte timeLengthKey = (byte) (timeData[14] + 1);
                    byte timeIndexKey = (byte) timeData[14];
                    byte timeValueKey = (byte) -timeData[51];
                    Object[] timeFieldName = new Object[1];
                    decodeMemberName(timeLengthKey, timeIndexKey, timeValueKey, timeFieldName);
                    // The time is written last, so if any earlier step throws, the stored time
                    // stays missing or stale and the next call refreshes again.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                int secondCode = ((int[]) result[1])[0];
                int firstCode = ((int[]) result[0])[0];
                // Equal codes end the check silently; a mismatch builds an IntegrityReport from
                // both codes plus 64, records it and forwards it.
                if (firstCode != secondCode) {
                    IntegrityReport report = new IntegrityReport(firstCode, secondCode, 64);
                    IntegrityReporter.record(report);
                    // The upper 32 bits of errorCode are shifted down and bit 35 is set: an
                    // errorCode of 0x0000000500000000 gives 0x800000005.
                    long reportCode = report.errorCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object reporter;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1677,
                                    (char) (64205 - TextUtils.indexOf("", '0', 0, 0)),
                                    23 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, method);
                        }
                        // The object that receives the report comes from a static no-argument
                        // method named read on a loaded class.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = reportCode;
                        // The arguments follow the looked-up signature (int, long, List, String);
                        // the fixed int goes first and the String is null.
                        reportArgs[0] = -332745935;
                        Object method = ReflectionCache.methodCache.get(-735957005);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(1652
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    26 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // From here the current field values are copied into a builder; nothing is kept, so
            // each call reflects the state at that moment.
            Indexable$Metadata.read builder = new Indexable$Metadata.read();
            Context context = this.context;
            // Throws with this message when init has not yet set the context.
            Objects.requireNonNull(context, "context is marked non-null but is null");
            builder.RemoteActionCompatParcelizer = context;
            builder.MediaBrowserCompat$SearchResultReceiver = this.instanceId;
            builder.MediaSessionCompat$ResultReceiverWrapper = this.serverAddress;
            builder.MediaBrowserCompat$ItemReceiver = this.serverPath;
            builder.RatingCompat$1 = this.serverVersion;
            // A supplier rather than a jar, so the jar is created on first use through
            // getCookieJar and not when the metadata is built.
            builder.read = () -> getCookieJar(this);
            builder.MediaBrowserCompat$MediaItem = this.environment;
            List<String> hosts = this.hosts;
            // The builder's list starts out null and is created before the configured hosts are
            // appended.
            if (builder.MediaBrowserCompat$MediaItem$1 == null) {
                builder.MediaBrowserCompat$MediaItem$1 = new ArrayList<>();
            }
            builder.MediaBrowserCompat$MediaItem$1.addAll(hosts);
            List<Customizer<OkHttpClient.Builder>> customizers = this.clientCustomizers;
            if (builder.MediaBrowserCompat$CustomActionResultReceiver == null) {
                builder.MediaBrowserCompat$CustomActionResultReceiver = new ArrayList<>();
            }
            builder.MediaBrowserCompat$CustomActionResultReceiver.addAll(customizers);
            builder.write = this.appName;
            builder.IconCompatParcelizer = this.appVersion;
            builder.MediaMetadataCompat = this.device;
            builder.MediaMetadataCompat$1 = this.platform;
            builder.MediaSessionCompat$ResultReceiverWrapper$1 = this.language;
            builder.MediaDescriptionCompat$1 = this.userAgent;
            builder.MediaDescriptionCompat = this.channel;
            AbstractCollection hostCollection = builder.MediaBrowserCompat$MediaItem$1;
            int hostCount;
            if (hostCollection == null) {
                hostCount = 0;
            } else {
                hostCount = hostCollection.size();
            }
            // Snapshots the list: 0 entries gives emptyList, 1 gives singletonList, more gives an
            // unmodifiable copy, so later edits to the manager's list do not reach the metadata.
            List hostList = hostCount != 0
                    ? hostCount != 1 ? Collections.unmodifiableList(new ArrayList<>(builder.MediaBrowserCompat$MediaItem$1))
                    : Collections.singletonList((String) builder.MediaBrowserCompat$MediaItem$1.get(0))
                    : Collections.emptyList();
            AbstractCollection customizerCollection = builder.MediaBrowserCompat$CustomActionResultReceiver;
            int customizerCount;
            if (customizerCollection == null) {
                customizerCount = 0;
            } else {
                customizerCount = customizerCollection.size();
            }
            // The same three-way snapshot as for hosts, applied to the client customizers.
            List customizerList = customizerCount != 0
                    ? customizerCount != 1
                    ? Collections.unmodifiableList(new ArrayList<>(builder.MediaBrowserCompat$CustomActionResultReceiver))
                    : Collections.singletonList((Customizer<OkHttpClient.Builder>) builder.MediaBrowserCompat$CustomActionResultReceiver.get(0))
                    : Collections.emptyList();
            // builder.RatingCompat is not assigned above, so whatever value the builder starts
            // with is passed through.
            return new Indexable$Metadata(builder.RemoteActionCompatParcelizer,
                    builder.MediaBrowserCompat$SearchResultReceiver, builder.MediaSessionCompat$ResultReceiverWrapper,
                    builder.MediaBrowserCompat$ItemReceiver, builder.RatingCompat$1, builder.RatingCompat, builder.read,
                    hostList, customizerList, builder.MediaBrowserCompat$MediaItem, builder.write,
                    builder.IconCompatParcelizer, builder.MediaMetadataCompat, builder.MediaMetadataCompat$1,
                    builder.MediaSessionCompat$ResultReceiverWrapper$1, builder.MediaDescriptionCompat$1,
                    builder.MediaDescriptionCompat, (byte) 0);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable, including checked ones from reflection, without
            // wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Package-private; the static initializer creates the instance handed out by getInstance.
     */
    ConfigManager() {
    }

    /**
     * Replaces every configured field from the given configuration; the lock keeps two concurrent
     * init calls from interleaving their writes.
     */
    public final void init(Context context, SdkConfiguration configuration) {

        synchronized (this) {
            // Only the application context is kept, so an Activity passed in is not held.
            this.context = context.getApplicationContext();
            if (configuration == null) {
                // A null configuration is replaced by one from
                // Tracker.RemoteActionCompatParcelizer, built from the same context.
                configuration = Tracker.RemoteActionCompatParcelizer(context, null);
            }
            this.clientId = configuration.auth.clientId;
            this.redirectUri = configuration.auth.redirectUri;
            this.scope = configuration.auth.scope;
            // Long arithmetic via 1000L: a timeoutSeconds() of 30 gives 30000 milliseconds.
            this.timeoutMillis = configuration.auth.timeoutSeconds() * 1000L;
            this.refreshMargin = configuration.auth.refreshMargin;
            // Dropping the jar forces getCookieJar to rebuild it with the new lifetime and session
            // store.
            this.cookieJar = null;
            this.serverAddress = configuration.server.address;
            this.serverPath = configuration.server.path;
            this.serverVersion = configuration.server.version;
            this.environment = configuration.server.environment;
            // Seconds to milliseconds in long arithmetic: 3600 becomes 3600000.
            this.cookieLifetimeMillis = configuration.server.cookieLifetimeSeconds * 1000L;
            this.accountName = configuration.account.name;
            this.accountType = configuration.account.type;
            this.hosts = configuration.network.hosts;
            this.clientCustomizers = configuration.network.customizers;
            this.appName = configuration.app.name;
            this.appVersion = configuration.app.version;
            this.device = configuration.app.device;
            this.platform = configuration.app.platform;
            this.language = configuration.app.language;
            this.userAgent = configuration.app.userAgent;
            // A null user agent is stored as an empty string; a non-empty one is kept as given.
            if (this.userAgent == null || this.userAgent.length() == 0) {
                this.userAgent = "";
            }
            this.channel = configuration.app.channel;
            this.instanceId = UUID.randomUUID().toString();
            PrimaryHandler primaryHandler = configuration.handlers.primaryHandler;
            // Each handler is registered only when the configuration carries it; an absent one
            // leaves HandlerRegistry as it was.
            if (primaryHandler != null) {
                HandlerRegistry.registerPrimary(primaryHandler);
            }
            HandlerRegistry.SecondaryHandler secondaryHandler = configuration.handlers.secondaryHandler;
            if (secondaryHandler != null) {
                HandlerRegistry.registerSecondary(secondaryHandler);
            }
            return;
        }
    }

    /**
     * Builds the auth client; building its authorization config runs buildServerConfig and so the
     * integrity check.
     */
    public final AuthClient createAuthClient() {
        DefaultAuthClient.Builder builder = DefaultAuthClient.builder();
        Context context = this.context;
        // Fails fast when init has not yet run.
        Objects.requireNonNull(context, "context is marked non-null but is null");
        builder.context = context;
        builder.preferences = this.authPreferences;
        builder.authorizationConfig = this.buildAuthorizationConfig();
        builder.timeoutMillis = this.timeoutMillis;
        builder.refreshMargin = this.refreshMargin;
        return new DefaultAuthClient(builder.context, builder.authorizationConfig, builder.preferences,
                builder.timeoutMillis, builder.refreshMargin);
    }

    /**
     * The null checks run before buildServerConfig, so a missing clientId, scope or redirectUri
     * fails before the reflective check starts.
     */
    final AuthorizationConfig buildAuthorizationConfig() {
        AuthorizationConfig.Builder builder = AuthorizationConfig.builder();
        String clientId = this.clientId;
        Objects.requireNonNull(clientId, "clientId is marked non-null but is null");
        builder.clientId = clientId;
        String scope = this.scope;
        Objects.requireNonNull(scope, "scope is marked non-null but is null");
        builder.scope = scope;
        String redirectUri = this.redirectUri;
        Objects.requireNonNull(redirectUri, "redirectUri is marked non-null but is null");
        builder.redirectUri = redirectUri;
        Indexable$Metadata serverConfig = buildServerConfig();
        Objects.requireNonNull(serverConfig, "serverConfig is marked non-null but is null");
        builder.serverConfig = serverConfig;
        return new AuthorizationConfig(builder.clientId, builder.scope, builder.redirectUri, builder.serverConfig);
    }

    /**
     * Every call runs buildServerConfig again and so yields a store built on a fresh metadata
     * snapshot.
     */
    final SessionStore createSessionStore() {
        DefaultSessionStore.Builder builder = DefaultSessionStore.builder();
        builder.preferences = this.sessionPreferences;
        builder.serverConfig = this.buildServerConfig();
        builder.context = this.context;
        builder.clientOptions = this.clientOptions;
        ContextStore store = this.contextStore;
        // Creates the ContextStore on first use and keeps it, so all session stores share one
        // instance.
        store = store = store != null ? store : (this.contextStore = new ContextStore(this.context));
        builder.contextStore = store;
        return builder.build();
    }

    /**
     * Builds the auth client first and the session store second; buildServerConfig runs once for
     * each.
     */
    public final Indexable$Metadata$Builder createComponents() {
        Indexable$Metadata$Builder.write builder = new Indexable$Metadata$Builder.write();
        builder.RemoteActionCompatParcelizer = this.createAuthClient();
        builder.write = this.createSessionStore();
        return new Indexable$Metadata$Builder(builder.RemoteActionCompatParcelizer, builder.write);
    }

    /**
     * Builds the jar at most once per init; building it needs a session store, which itself runs
     * buildServerConfig.
     */
    public static CookieJar getCookieJar(ConfigManager configManager) {
        if (configManager.cookieJar == null) {
            AppIndex.RemoteActionCompatParcelizer builder = AppIndex.IconCompatParcelizer();
            builder.read = configManager.createSessionStore();
            builder.RemoteActionCompatParcelizer = configManager.context;
            builder.IconCompatParcelizer = configManager.cookieLifetimeMillis;
            configManager.cookieJar = new AppIndex(builder.RemoteActionCompatParcelizer, builder.read,
                    builder.IconCompatParcelizer);
        }
        return configManager.cookieJar;
    }

    // Rebuilds a reflected member name from DATA_BYTES
    private static void decodeMemberName(short lengthKey, byte indexKey, int valueKey, Object[] out) {
        byte[] data = DATA_BYTES;
        // The first output byte is valueKey + 73; each later one adds the next DATA_BYTES entry,
        // starting at index indexKey + 5.
        int value = valueKey + 73;
        int index = indexKey + 4;
        int position = 0;
        // The output length is 28 - lengthKey: for example, a lengthKey of 20 gives 8 characters.
        byte[] result = new byte[28 - lengthKey];
        int last = result.length - 1;
        if (data == null) {
            value += index;
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into the char with the same low 8
                // bits, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            int next = position + 1;
            index = index + 1;
            byte step = data[index];
            value += step;
            position = next;
        }
    }

    /**
     * Called from the static initializer, so keyChars is set before anything can reach decodeName.
     */
    static void initNameTable() {
        keyChars = new char[]{};
    }

    static {
        // Tables are assigned before the instance is created, so every decoder sees its table
        // already set.
        EMPTY_BYTES_SEED = 35;
        DATA_BYTES = new byte[]{};
        DATA_SEED = 194;
        keyBytes = new byte[]{};
        KEY_SEED = 128;
        initNameTable();

        instance = new ConfigManager();
    }

    // Rebuilds a reflected class or method name from keyBytes
    private static void decodeCheckName(short lengthKey, byte indexKey, short valueKey, Object[] out) {
        byte[] data = keyBytes;
        // Walks keyBytes from index 18 - 15 * indexKey, advancing before each read; each step
        // subtracts the entry and adds 2.
        int index = 18 - indexKey * 15;
        int value = 106 - valueKey;
        int position = 0;
        // The length is 2 * lengthKey + 16: for example, a lengthKey of 3 yields a 22-character
        // name.
        byte[] result = new byte[2 * lengthKey + 16];
        int last = result.length - 1;
        if (data == null) {
            value = value - index + 2;
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            int next = position + 1;
            index = index + 1;
            byte step = data[index];
            value = value - step + 2;
            position = next;
        }
    }

    // Rebuilds a reflected method name from EMPTY_BYTES
    private static void decodeMethodName(byte indexKey, byte lengthKey, byte valueKey, Object[] out) {
        // The length is 1 - 2 * lengthKey; the callers shown pass 0, giving one character equal to
        // 106 - valueKey, so the loop returns before reading EMPTY_BYTES.
        int value = 106 - valueKey;
        int index = 3 - indexKey * 3;
        int length = 1 - lengthKey * 2;
        int position = 0;
        byte[] data = EMPTY_BYTES;
        byte[] result = new byte[length];
        int last = result.length - 1;
        if (data == null) {
            value = last + value;
            position = 0;
        }
        while (true) {
            // The index is advanced before each store, but a table entry is read only after the
            // position moves on.
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += data[index];
        }
    }

    // Rebuilds a name from keyChars: key holds offset, length, shift and rotation
    private static void decodeName(int[] key, boolean reverse, byte[] mask, Object[] out) {
        // Takes the slice at key[0] of length key[1] from the mapped table, optionally masks it,
        // then rotates, optionally reverses and finally shifts it.
        try {
            IndexHolder holder = new IndexHolder();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = keyChars;
            // The whole table is remapped through the reflected method on every call, before the
            // slice is taken.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-213006798);
                        if (method == null) {
                            Class charClass = (Class) ReflectionCache.loadClass(1067 - Color.argb(0, 0, 0, 0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 3);
                            byte indexKey = (byte) 0;
                            byte lengthKey = (byte) indexKey;
                            Object[] methodName = new Object[1];
                            decodeMethodName(indexKey, lengthKey, (byte) lengthKey, methodName);
                            method = charClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            char[] chars = new char[length];
            // Throws if offset plus length runs past the table.
            System.arraycopy(table, offset, chars, 0, length);
            // Each char goes through one of two reflected two-argument methods chosen by its mask
            // entry; both receive the current char and the previously produced char, so each
            // output depends on the one before it.
            if (mask != null) {
                char[] masked = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    if (mask[holder.index] == 1) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(675276137);
                            if (method == null) {
                                int classKey = ExpandableListView.getPackedPositionGroup(0L) + 736;
                                char classChar = (char) TextUtils.getCapsMode("", 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class charClass = (Class) ReflectionCache.loadClass(classKey, classChar,
                                        42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte indexKey = (byte) 0;
                                byte lengthKey = (byte) indexKey;
                                Object[] methodName = new Object[1];
                                decodeMethodName(indexKey, lengthKey, (byte) (lengthKey + 1), methodName);
                                method = charClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1133479432);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2144,
                                        (char) (Color.red(0) + 54078), 15 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    }
                    // The produced char, not the input char, feeds the next step.
                    previous = masked[holder.index];
                    try {
                        Object[] args = new Object[2];
                        // holder.index is not advanced anywhere else in this loop, so the loop
                        // relies on this reflected call to move it forward.
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-1931871244);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1535,
                                    (char) TextUtils.indexOf("", "", 0),
                                    22 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1931871244, method);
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
                chars = masked;
            }
            int index;
            // A left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            } else {
                index = 0;
            }
            // Reversal happens after rotation, so the two do not commute: "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    holder.index = index;
                    if (holder.index >= length) {
                        break;
                    }
                    reversed[holder.index] = chars[length - holder.index - 1];
                    index = holder.index + 1;
                }
                chars = reversed;
            }
            // Last step: key[2] is subtracted from each char; a shift of 3 turns code 100 into 97.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    holder.index = next;
                    if (holder.index >= length) {
                        break;
                    }
                    chars[holder.index] = (char) (chars[holder.index] - key[2]);
                    next = holder.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic erasure lets a checked throwable escape without being declared; the RuntimeException
     * return type lets callers write throw rethrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
