package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationDelegate implements getClientApiUrl {
    /**
     * Mask input for decodeChars, which combines it with a fixed constant and XORs the result into
     * every decoded value. It is not final because initCipherKey assigns it after the tables in
     * the static block are set.
     */
    private static long charCipherKey;
    /**
     * Read only by decodeTertiaryName, which walks forward through it from a start index derived
     * from its keys.
     */
    public static final byte[] tertiaryNameBytes = {};
    public static final int tertiaryNameBytesSize;
    /**
     * Walked by decodeSecondaryName. The checked methods also read entry 31 as a key for the
     * checker class and method names, so changing that entry changes both the keys and the decoded
     * text.
     */
    public static final byte[] secondaryNameBytes;
    public static final int secondaryNameBytesSize;
    /**
     * The most-used table. decodePrimaryName walks it, and the checked methods read single entries
     * at indexes 8, 18, 26, 54 and 58 as keys, so one edit here can shift both a key and the name
     * it decodes.
     */
    public static final byte[] primaryNameBytes;
    public static final int primaryNameBytesSize;
    /**
     * Walked by decodeClassName and also sampled at indexes 9, 25, 31 and 32 to build keys for the
     * instance-code class, its method and a checker parameter type.
     */
    private static byte[] classNameBytes;
    public static final int classNameBytesSize;
    /**
     * Shared singleton. Because the constructor is private, outside callers reach the delegate
     * methods only through this field.
     */
    public static final ConfigurationDelegate INSTANCE;

    static {
        tertiaryNameBytesSize = 71;
        secondaryNameBytes = new byte[]{};
        secondaryNameBytesSize = 233;
        primaryNameBytes = new byte[]{};
        primaryNameBytesSize = 163;
        classNameBytes = new byte[]{};
        classNameBytesSize = 168;
        // This must run before anything decodes with decodeChars. Calling it inside class
        // initialization, ahead of creating INSTANCE, ensures that no caller of the singleton sees
        // the default key of zero.
        initCipherKey();
        INSTANCE = new ConfigurationDelegate();
    }

    private ConfigurationDelegate() {}

    /**
     * Like most overrides in this class, this one has no logic of its own. Both arguments go
     * unchanged to a static helper on read, so null handling and the result are whatever that
     * helper defines.
     */
    @Override // o.getClientApiUrl
    public final ConfigurationException IconCompatParcelizer(ConfigurationException loadConfigurationResponse,
            isPostalCodeChallengePresent postalCodeChallengePresent) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(loadConfigurationResponse, postalCodeChallengePresent);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException IconCompatParcelizer(isVenmoEnabled configurationKey) {
        return read.read(configurationKey);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException IconCompatParcelizer(isVisaCheckoutEnabled configurationResponse) {
        return read.write(configurationResponse);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException IconCompatParcelizer(saveConfiguration configuration) {
        return read.RemoteActionCompatParcelizer(configuration);
    }

    @Override // o.getClientApiUrl
    public final FuelAmountView IconCompatParcelizer(loadConfiguration mergeConfigurationResponse) {
        return read.read(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final access$saveConfigurationToCache IconCompatParcelizer(ConfigurationException loadConfigurationResponse) {
        return read.write(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final saveConfiguration IconCompatParcelizer(Configuration$Companion configurationCompanion) {
        return read.IconCompatParcelizer(configurationCompanion);
    }

    /**
     * Passes the singleton itself along with both responses, so the read helper receives the
     * delegate as well as the two values.
     */
    @Override // o.getClientApiUrl
    public final saveConfiguration IconCompatParcelizer(ConfigurationException loadConfigurationResponse, ConfigurationException loadConfigurationResponse2) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(this, loadConfigurationResponse, loadConfigurationResponse2);
    }

    @Override // o.getClientApiUrl
    public final int MediaBrowserCompat$CustomActionResultReceiver(saveConfiguration configuration) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configuration);
    }

    /**
     * Each Intrinsics.checkNotNullParameter call throws as soon as its argument is null, so null
     * input fails at the first pair of checks. For non-null input the method returns null rather
     * than a list, and callers must test for that.
     */
    @Override // o.getClientApiUrl
    public final List<ConfigurationException> MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException loadConfigurationResponse, loadConfiguration mergeConfigurationResponse) {
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        Intrinsics.checkNotNullParameter(mergeConfigurationResponse, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        Intrinsics.checkNotNullParameter(mergeConfigurationResponse, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) loaderContext;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        Intrinsics.checkNotNullParameter(mergeConfigurationResponse, "");
        return null;
    }

    @Override // o.getClientApiUrl
    public final List<saveConfiguration> MediaBrowserCompat$CustomActionResultReceiver(ConfigurationLoader configurationLoader) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configurationLoader);
    }

    @Override // o.getClientApiUrl
    public final List<ConfigurationLoader> MediaBrowserCompat$CustomActionResultReceiver(loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationCache$Companion MediaBrowserCompat$CustomActionResultReceiver(isVenmoEnabled configurationKey) {
        return read.RemoteActionCompatParcelizer(configurationKey);
    }

    /**
     * The int i is forwarded unchanged with the validated cache to the companion helper. Only
     * configurationCache is null-checked because i is a primitive.
     */
    @Override // o.getClientApiUrl
    public final getCachedConfiguration MediaBrowserCompat$CustomActionResultReceiver(access$saveConfigurationToCache configurationCache, int i) {
        Intrinsics.checkNotNullParameter(configurationCache, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationCache, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) loaderContext, configurationCache, i);
    }

    @Override // o.getClientApiUrl
    public final getCachedConfiguration MediaBrowserCompat$CustomActionResultReceiver(isUnionPayEnabled unionPayEnabled) {
        return read.write(unionPayEnabled);
    }

    @Override // o.getClientApiUrl
    public final handleExceptionWithDefaultBehavior MediaBrowserCompat$CustomActionResultReceiver(getCachedConfiguration saveConfigurationResponse) {
        return read.IconCompatParcelizer(saveConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final isVisaCheckoutEnabled MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException loadConfigurationResponse) {
        return read.RemoteActionCompatParcelizer(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Configuration$Companion configurationCompanion) {
        return read.write(configurationCompanion);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException loadConfigurationResponse, ConfigurationException loadConfigurationResponse2) {
        return read.RemoteActionCompatParcelizer(loadConfigurationResponse, loadConfigurationResponse2);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(loadConfiguration mergeConfigurationResponse, loadConfiguration mergeConfigurationResponse2) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(mergeConfigurationResponse, mergeConfigurationResponse2);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(saveConfiguration configuration, AnalyticsClient analyticsClient) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configuration, analyticsClient);
    }

    /**
     * The helper name on read differs from the override name: MediaBrowserCompat$ItemReceiver
     * calls MediaBrowserCompat$MediaItem. Pairings must therefore be checked against the code, not
     * inferred from names, and several overrides below cross names in the same way.
     */
    @Override // o.getClientApiUrl
    public final saveConfiguration MediaBrowserCompat$ItemReceiver(saveConfiguration configuration) {
        return read.MediaBrowserCompat$MediaItem(configuration);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$ItemReceiver(ConfigurationException loadConfigurationResponse) {
        return read.read(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$ItemReceiver(loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$MediaItem(mergeConfigurationResponse);
    }

    /**
     * The crossing runs both ways: this MediaBrowserCompat$MediaItem override calls
     * read.MediaBrowserCompat$ItemReceiver.
     */
    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem(ConfigurationException loadConfigurationResponse) {
        return read.MediaBrowserCompat$ItemReceiver(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem(loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$MediaItem$1(mergeConfigurationResponse);
    }

    /**
     * Validates the configuration, then answers through the companion helper IconCompatParcelizer,
     * with this instance cast to ConfigurationLoader$Companion. The same validate, cast and
     * delegate shape repeats in several overrides below, each choosing a different helper.
     */
    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.IconCompatParcelizer((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem$1(ConfigurationException loadConfigurationResponse) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem$1(loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$ItemReceiver(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$MediaItem$1(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.write((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    /**
     * Passes the singleton along with the response and returns the helper's collection as it
     * comes.
     */
    @Override // o.getClientApiUrl
    public final Collection<saveConfiguration> MediaBrowserCompat$SearchResultReceiver(ConfigurationException loadConfigurationResponse) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(this, loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$SearchResultReceiver(loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$SearchResultReceiver(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaBrowserCompat$SearchResultReceiver(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final saveConfiguration MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(saveConfiguration configuration) {
        return read.MediaBrowserCompat$ItemReceiver(configuration);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaDescriptionCompat(ConfigurationException loadConfigurationResponse) {
        return read.IconCompatParcelizer(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaDescriptionCompat(loadConfiguration mergeConfigurationResponse) {
        return read.MediaDescriptionCompat(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaDescriptionCompat(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.read((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaDescriptionCompat$1(loadConfiguration mergeConfigurationResponse) {
        return read.MediaMetadataCompat(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaDescriptionCompat$1(saveConfiguration configuration) {
        return read.MediaBrowserCompat$SearchResultReceiver(configuration);
    }

    @Override // o.getClientApiUrl
    public final int MediaMetadataCompat(loadConfiguration mergeConfigurationResponse) {
        return read.MediaDescriptionCompat$1(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaMetadataCompat(saveConfiguration configuration) {
        return read.MediaBrowserCompat$MediaItem$1(configuration);
    }

    @Override // o.getClientApiUrl
    public final CardNonce$1.write MediaMetadataCompat$1(ConfigurationException loadConfigurationResponse) {
        return read.IconCompatParcelizer(this, loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean MediaMetadataCompat$1(loadConfiguration mergeConfigurationResponse) {
        return read.RatingCompat(mergeConfigurationResponse);
    }

    /**
     * Decided by type alone: the result is true exactly when configuration is a CardClient$1$2. A
     * null argument is rejected first by the Kotlin check instead of yielding false.
     */
    @Override // o.getClientApiUrl
    public final boolean MediaMetadataCompat$1(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        return configuration instanceof CardClient$1$2;
    }

    @Override // o.getClientApiUrl
    public final Collection<saveConfiguration> MediaSessionCompat$QueueItem(loadConfiguration mergeConfigurationResponse) {
        return read.MediaSessionCompat$ResultReceiverWrapper$1(mergeConfigurationResponse);
    }

    /**
     * Here the receiver is viewed as ClientToken rather than the loader companion, and the
     * ClientToken helper's result is returned directly.
     */
    @Override // o.getClientApiUrl
    public final saveConfiguration MediaSessionCompat$QueueItem(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        return ClientToken.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ClientToken) this, configuration);
    }

    @Override // o.getClientApiUrl
    public final loadConfiguration MediaSessionCompat$QueueItem$1(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem$1((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException MediaSessionCompat$ResultReceiverWrapper(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException MediaSessionCompat$ResultReceiverWrapper$1(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    /**
     * Runs the stored-state check, reports any code mismatch, and, whenever nothing throws, ends
     * by returning read.write(this, configuration, true).
     */
    @Override // o.getClientApiUrl
    public final saveConfiguration ParcelableVolumeInfo$1(saveConfiguration configuration) {
        // One outer try covers the whole body, so every throwable, including causes unwrapped from
        // reflective calls, leaves through rethrow without being wrapped again.
        try {
            Object[] checkState;
            // Reuses a recent stored check result, otherwise runs the check again and stores it with its time.
            loaded: {
                // Declared outside the refresh block because the freshness read assigns it and the
                // recompute path reuses it to name the time field it writes. Every break out of
                // refresh comes after its assignment, so it is definitely assigned there.
                byte timeNameSeed;
                refresh: {
                    try {
                        // The loadClass arguments combine fixed offsets with the sign of run-time
                        // values. With positive CPU time and zero converted degrees, the index is
                        // 184 + 1 = 185 and the char 0 + 54293 = 54293, the same pair used later
                        // to store the time.
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateClass = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                + 184,
                                (char) ((decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1) + 54293),
                                TextUtils.lastIndexOf("", '0') + 23);
                        timeNameSeed = (byte) 46;
                        byte nameLength = (byte) primaryNameBytes[54];
                        byte nameOffset = (byte) -primaryNameBytes[18];
                        Object[] fieldName = new Object[1];
                        decodePrimaryName(timeNameSeed, nameLength, nameOffset, fieldName);
                        // getLong(null) reads a static long. A stored -1 sends control straight to
                        // the recompute path, so a holder left at -1 forces a fresh check on every
                        // call.
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        char[] encodedClassName = {};
                        // Shifting the edge slop right by 16 gives zero for any slop below 65536,
                        // which leaves key 6067.
                        int classKey = 6067 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classKey, className);
                        Class<?> timeSourceClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A positive action-key timeout adds 1, giving 8467. This is the same
                        // method key the recompute path uses when it reads the value it stores.
                        int methodKey = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 8466;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodKey, methodName);
                        // The stored state is reused while the stored value plus 1875 is not below
                        // the current value. For example, stored 10000 is still reused at 11875
                        // but recomputed at 11876.
                        if (lastCheck + 1875L < ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse path. It is reached only when the stored value is not -1 and is still
                    // within 1875 of the current value, and it loads the previously stored state
                    // array instead of rerunning the check.
                    Class stateClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 186,
                            (char) (54293 - ExpandableListView.getPackedPositionType(0L)),
                            TextUtils.indexOf("", '0') + 23);
                    // The field-name keys come from entry 8 plus one. The recompute path below
                    // builds identical keys, so it writes the very field read here.
                    byte nameLength = (byte) (primaryNameBytes[8] + 1);
                    Object[] fieldName = new Object[1];
                    decodePrimaryName((byte) 37, nameLength, (byte) (nameLength | 0x49), fieldName);
                    checkState = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    break loaded;
                }
                // Recompute path. It first obtains a Context from a static provider method whose
                // class and name are decoded at run time.
                char[] encodedClassName = {};
                int classKey = 9137 - TextUtils.getTrimmedLength("");
                Object[] className = new Object[1];
                decodeChars(encodedClassName, classKey, className);
                Class<?> contextProviderClass = Class.forName((String) className[0]);
                char[] encodedMethodName = {};
                int methodKey = 22441 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] methodName = new Object[1];
                decodeChars(encodedMethodName, methodKey, methodName);
                // invoke with a null receiver works only because the provider method is static. A
                // non-null result is narrowed to its application context.
                Context context = (Context) contextProviderClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context nothing is checked or stored, so the stored time stays as it
                // was and the next call repeats this attempt before delegating.
                if (context == null) {
                    return read.write(this, configuration, true);
                }
                int instanceCode;
                try {
                    // A reflective static call maps this singleton to an int. The Integer it
                    // returns is unboxed, so a null return would throw NullPointerException here.
                    Object[] codeArgs = {this};
                    byte classOffset = (byte) classNameBytes[25];
                    byte classLength = (byte) classNameBytes[9];
                    byte classSeed = (byte) classNameBytes[25];
                    Object[] codeClassName = new Object[1];
                    decodeClassName(classOffset, classLength, classSeed, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodOffset = (byte) -classNameBytes[31];
                    byte methodLength = (byte) classNameBytes[9];
                    Object[] codeMethodName = new Object[1];
                    decodeClassName(methodOffset, methodLength, (byte) methodLength, codeMethodName);
                    instanceCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in the order of the parameter types built below:
                    // the context, the instance code, then 0 for the second int.
                    Object[] checkArgs = new Object[3];
                    checkArgs[2] = 0;
                    checkArgs[1] = instanceCode;
                    checkArgs[0] = context;
                    byte checkerOffset = (byte) (secondaryNameBytes[31] - 1);
                    byte checkerLength = (byte) checkerOffset;
                    Object[] checkerClassName = new Object[1];
                    decodeSecondaryName(checkerOffset, checkerLength, (byte) checkerLength, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    byte checkOffset = (byte) secondaryNameBytes[31];
                    byte checkLength = (byte) checkOffset;
                    Object[] checkMethodName = new Object[1];
                    decodeSecondaryName(checkOffset, checkLength, (byte) checkLength, checkMethodName);
                    String checkMethod = (String) checkMethodName[0];
                    // The first parameter type is loaded by name at run time, so getMethod matches
                    // only if that class is exactly the type the checker method declares.
                    Class[] parameterTypes = new Class[3];
                    byte typeLength = (byte) classNameBytes[25];
                    byte typeSeed = (byte) -classNameBytes[32];
                    Object[] typeName = new Object[1];
                    decodeClassName(37, typeLength, typeSeed, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The checker returns an Object[] state. The code after the labeled block
                    // reads int arrays from indexes 0 and 1 of it.
                    checkState = (Object[]) checkerClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A scroll delay below 65536 shifted right by 16 is zero, so the index is 185, as
                // in the freshness read.
                Class stateClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 185,
                        (char) (54293 - TextUtils.getCapsMode("", 0, 0)), 70 - AndroidCharacter.getMirror('0'));
                byte nameLength = (byte) (primaryNameBytes[8] + 1);
                Object[] fieldName = new Object[1];
                decodePrimaryName((byte) 37, nameLength, (byte) (nameLength | 0x49), fieldName);
                // The state is stored before the time. If this set throws, no new time is written,
                // so the next call recomputes instead of reusing.
                stateClass.getField((String) fieldName[0]).set(null, checkState);
                long now;
                try {
                    char[] encodedTimeClass = {};
                    int timeClassKey = 6066 - MotionEvent.axisFromString("");
                    Object[] timeClassName = new Object[1];
                    decodeChars(encodedTimeClass, timeClassKey, timeClassName);
                    Class<?> timeSourceClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    int timeMethodKey = Color.blue(0) + 8467;
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeMethodKey, timeMethodName);
                    // The current value comes from the same reflected method as the freshness
                    // comparison, read again here once the check has finished.
                    now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object. Field.set unwraps it for a primitive
                // long field, so the holder may be long or Long.
                Long checkTime = now;
                // The two reads of the zoom timeout feed the sign expressions. When it is
                // positive, the index is 186 - 1 = 185 and the char is 1 + 54292 = 54293, the pair
                // used to read the time before.
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(186
                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        (char) ((zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) + 54292),
                        21 - TextUtils.indexOf("", '0'));
                // Uses the same entries 54 and 18 and the same seed 46 as the freshness read, so
                // it writes the time field that the read compares.
                byte[] nameBytes = primaryNameBytes;
                byte timeNameLength = (byte) nameBytes[54];
                byte timeNameOffset = (byte) -nameBytes[18];
                Object[] timeFieldName = new Object[1];
                decodePrimaryName(timeNameSeed, timeNameLength, timeNameOffset, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Index 1 holds the expected code and index 0 the actual one, each as the first
            // element of an int array. An empty array throws here and leaves through rethrow.
            int expectedCode = ((int[]) checkState[1])[0];
            int actualCode = ((int[]) checkState[0])[0];
            // Reports a mismatch between the two check values.
            if (actualCode != expectedCode) {
                // A raw list that collects two detail objects, each produced by a reflective
                // helper from the same state array.
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] detailArgs = {checkState};
                    // The Method is looked up once and then kept in ReflectionCache.methodCache
                    // under this fixed key. Later calls skip loadClass and getMethod and use
                    // whatever entry is stored under the key.
                    Object method = ReflectionCache.methodCache.get(1833973659);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long uptime = SystemClock.uptimeMillis();
                        long uptimeAgain = SystemClock.uptimeMillis();
                        // With positive CPU time and uptime, the loadClass arguments are 1610 - 1
                        // = 1609, char 58382 - 1 = 58381, and 1 + 15 = 16.
                        method = ((Class) ReflectionCache.loadClass(1610
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) (58382 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ReflectionCache.methodCache.put(1833973659, method);
                    }
                    firstDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] detailArgs = {checkState};
                    // A separate cache key lets the two detail helpers be resolved independently,
                    // even though both take the state array as their only argument.
                    Object method = ReflectionCache.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1608 - TextUtils.indexOf("", '0', 0),
                                (char) (android.os.Process.getGidForName("") + 58382),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionCache.methodCache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                // The third constructor argument is 8 here and 16 in the other checked method. The
                // event is reported to IntegrityReporter before its flags are read.
                IntegrityEvent event = new IntegrityEvent(actualCode, expectedCode, 8, details);
                IntegrityReporter.report(event);
                // Takes the high 32 bits of getFlags as an unsigned value and ORs in bit 34. For
                // example, 0x0000000500000000 shifts to 0x5 and becomes 0x400000005.
                long flags = event.getFlags() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    // This key is shared with the other checked method, so whichever method
                    // resolves the reporter first fills the cache for both.
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        long realtime = SystemClock.elapsedRealtime();
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                        // char is -16713010 + 16777216 = 64206. A positive elapsed realtime makes
                        // the index 1677.
                        method = ((Class) ReflectionCache.loadClass((realtime < 0L ? -1 : realtime == 0L ? 0 : 1)
                                + 1676, (char) (-16713010 - Color.rgb(0, 0, 0)),
                                22 - android.os.Process.getGidForName(""))).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // A static no-argument method returns the reporter instance that the next
                    // reflective call runs on.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> eventDetails = event.details;
                try {
                    // Filled to match the signature looked up below, (int, long, List, String): a
                    // fixed event code, the computed flags, the event's details and a null string.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = eventDetails;
                    reportArgs[1] = flags;
                    reportArgs[0] = -868095082;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(1650
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 26))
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
            // Reached on both the reuse and recompute paths, whether or not a mismatch was
            // reported. Reporting never changes the value returned.
            return read.write(this, configuration, true);
        } catch (Throwable thrown) {
            // rethrow ends the method by throwing the original throwable. The throw keyword here
            // only satisfies Java's reachability rules.
            throw rethrow(thrown);
        }
    }

    @Override // o.getClientApiUrl
    public final loadConfiguration RatingCompat(ConfigurationException loadConfigurationResponse) {
        return read.MediaBrowserCompat$SearchResultReceiver(loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean RatingCompat(loadConfiguration mergeConfigurationResponse) {
        return read.MediaMetadataCompat$1(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean RatingCompat(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaDescriptionCompat((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final boolean RatingCompat$1(loadConfiguration mergeConfigurationResponse) {
        return read.RatingCompat$1(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final boolean RatingCompat$1(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configuration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) loaderContext, configuration);
    }

    @Override // o.getClientApiUrl
    public final int RemoteActionCompatParcelizer(access$saveConfigurationToCache configurationCache) {
        Intrinsics.checkNotNullParameter(configurationCache, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationCache, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.write((ConfigurationLoader$Companion) loaderContext, configurationCache);
    }

    @Override // o.getClientApiUrl
    public final List<getCachedConfiguration> RemoteActionCompatParcelizer(saveConfiguration configuration) {
        return read.write(configuration);
    }

    @Override // o.getClientApiUrl
    public final Configuration$Companion RemoteActionCompatParcelizer(ConfigurationException loadConfigurationResponse) {
        return read.write(this, loadConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationException RemoteActionCompatParcelizer(isVenmoEnabled configurationKey) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configurationKey);
    }

    /**
     * The int argument is forwarded as it is, with no range check here.
     */
    @Override // o.getClientApiUrl
    public final ConfigurationLoader RemoteActionCompatParcelizer(loadConfiguration mergeConfigurationResponse, int i) {
        return read.write(mergeConfigurationResponse, i);
    }

    @Override // o.getClientApiUrl
    public final FuelAmountView RemoteActionCompatParcelizer(loadConfiguration mergeConfigurationResponse) {
        return read.IconCompatParcelizer(mergeConfigurationResponse);
    }

    /**
     * bitRate is passed straight to read.read, and nothing in this method checks its range.
     */
    @Override // o.getClientApiUrl
    public final getCachedConfiguration RemoteActionCompatParcelizer(saveConfiguration configuration, int bitRate) {
        return read.read(configuration, bitRate);
    }

    /**
     * Follows the same reuse-or-recompute scheme as ParcelableVolumeInfo$1, but with its own state
     * and time fields, a window of 1889, a checker that takes only the instance code, and detail
     * text taken from the state array. When nothing throws, it ends with
     * read.IconCompatParcelizer(configurationLoader).
     */
    @Override // o.getClientApiUrl
    public final handleExceptionWithDefaultBehavior RemoteActionCompatParcelizer(ConfigurationLoader configurationLoader) {
        try {
            Object[] checkState;
            // Reuses a recent stored check result, otherwise runs the check again and stores it with its time.
            loaded: {
                refresh: {
                    try {
                        // resolveSizeAndState(0, 0, 0) returns 0 for a zero size and an
                        // unspecified spec, so the index is 160.
                        Class stateClass = (Class) ReflectionCache.loadClass(160 - View.resolveSizeAndState(0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0) + 22);
                        // The seed and offset both come from entry 8 plus one, and the length from
                        // the negated entry 26. The time write after recomputation uses the same
                        // three keys, so both address one field.
                        byte nameSeed = (byte) (primaryNameBytes[8] + 1);
                        byte nameLength = (byte) -primaryNameBytes[26];
                        byte nameOffset = (byte) (primaryNameBytes[8] + 1);
                        Object[] fieldName = new Object[1];
                        decodePrimaryName(nameSeed, nameLength, nameOffset, fieldName);
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        // As in the other checked method, a stored -1 forces a recompute.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        char[] encodedClassName = {};
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // Positive elapsed nanos give key 6067, and the zero fraction below gives
                        // method key 8467. These match the other method's keys, so both windows
                        // are measured against the same reflected method.
                        int classKey = 6068 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classKey, className);
                        Class<?> timeSourceClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodKey = 8467 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodKey, methodName);
                        // The stored state is reused while the stored value plus 1889 is not below
                        // the current value. For example, stored 5000 is still reused at 6889 but
                        // recomputed at 6890.
                        if (lastCheck + 1889L < ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // A long-press timeout below 65536 shifts to zero, giving index 160, as in the
                    // freshness read.
                    Class stateClass = (Class) ReflectionCache.loadClass(160 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getSize(0) + 22);
                    byte[] nameBytes = primaryNameBytes;
                    // The state-field keys are a seed from the negated entry 58, a length from
                    // entry 8 plus one, and an offset equal to that length ORed with 0x2e. The
                    // recompute path writes with identical keys.
                    byte nameSeed = (byte) -nameBytes[58];
                    byte nameLength = (byte) (nameBytes[8] + 1);
                    Object[] fieldName = new Object[1];
                    decodePrimaryName(nameSeed, nameLength, (byte) (nameLength | 0x2e), fieldName);
                    checkState = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    break loaded;
                }
                // Recompute path. Unlike the one in ParcelableVolumeInfo$1, it needs no Context.
                int instanceCode;
                try {
                    // The same reflective mapping of this singleton to an int as in
                    // ParcelableVolumeInfo$1, with the same keys, so both methods obtain the same
                    // instance code.
                    Object[] codeArgs = {this};
                    byte classOffset = (byte) classNameBytes[25];
                    byte classLength = (byte) classNameBytes[9];
                    byte classSeed = (byte) classNameBytes[25];
                    Object[] codeClassName = new Object[1];
                    decodeClassName(classOffset, classLength, classSeed, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodOffset = (byte) -classNameBytes[31];
                    byte methodLength = (byte) classNameBytes[9];
                    Object[] codeMethodName = new Object[1];
                    decodeClassName(methodOffset, methodLength, (byte) methodLength, codeMethodName);
                    instanceCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker method's name is decoded with the same keys, seed 37 and a
                    // length from entry 8 plus one, that ParcelableVolumeInfo$1 uses for its state
                    // field name. The method is cached under its own key after the first lookup.
                    Object[] checkArgs = {instanceCode};
                    Object method = ReflectionCache.methodCache.get(1973113964);
                    if (method == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 160,
                                (char) TextUtils.indexOf("", "", 0),
                                22 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte nameLength = (byte) (primaryNameBytes[8] + 1);
                        Object[] checkMethodName = new Object[1];
                        decodePrimaryName((byte) 37, nameLength, (byte) (nameLength | 0x49), checkMethodName);
                        method = checkerClass.getMethod((String) checkMethodName[0], int.class);
                        ReflectionCache.methodCache.put(1973113964, method);
                    }
                    checkState = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long uptime = SystemClock.uptimeMillis();
                // With positive uptime the index is 161 - 1 = 160, and a zero-length point makes
                // the last argument 22. This matches the index and last argument used on the reuse
                // path.
                int classIndex = 161 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                char classChar = (char) ExpandableListView.getPackedPositionType(0L);
                float length = PointF.length(0.0F, 0.0F);
                Class stateClass = (Class) ReflectionCache.loadClass(classIndex, classChar, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22);
                byte[] nameBytes = primaryNameBytes;
                byte nameSeed = (byte) -nameBytes[58];
                byte nameLength = (byte) (nameBytes[8] + 1);
                Object[] fieldName = new Object[1];
                decodePrimaryName(nameSeed, nameLength, (byte) (nameLength | 0x2e), fieldName);
                // Stored before the time, so a failed state write leaves the old time in place and
                // the next call recomputes.
                stateClass.getField((String) fieldName[0]).set(null, checkState);
                long now;
                try {
                    char[] encodedTimeClass = {};
                    // Both keys resolve to 6067 and 8467 again, for a scroll-bar fade below 65536.
                    // The stored time therefore comes from the same source that the freshness
                    // check compares against.
                    int timeClassKey = View.resolveSizeAndState(0, 0, 0) + 6067;
                    Object[] timeClassName = new Object[1];
                    decodeChars(encodedTimeClass, timeClassKey, timeClassName);
                    Class<?> timeSourceClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    int timeMethodKey = 8467 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeMethodKey, timeMethodName);
                    now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                int timeClassIndex = 160 - (ViewConfiguration.getEdgeSlop() >> 16);
                long uptimeAgain = SystemClock.uptimeMillis();
                // With positive uptime the char is 1 - 1 = 0, and a small edge slop keeps the
                // index at 160.
                Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassIndex,
                        (char) (1 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)),
                        22 - TextUtils.getCapsMode("", 0, 0));
                byte[] timeNameBytes = primaryNameBytes;
                // Uses the same three keys as the freshness read, so this updates the field that
                // read compares.
                byte timeNameSeed = (byte) (timeNameBytes[8] + 1);
                byte timeNameLength = (byte) -timeNameBytes[26];
                byte timeNameOffset = (byte) (timeNameBytes[8] + 1);
                Object[] timeFieldName = new Object[1];
                decodePrimaryName(timeNameSeed, timeNameLength, timeNameOffset, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Same layout as in ParcelableVolumeInfo$1, and here index 2 also holds a String used
            // as the only detail.
            int expectedCode = ((int[]) checkState[1])[0];
            int actualCode = ((int[]) checkState[0])[0];
            // Reports a mismatch between the two check values.
            if (actualCode != expectedCode) {
                List<String> details = new ArrayList<>();
                // If index 2 holds another type, the cast throws ClassCastException, which then
                // leaves through rethrow.
                details.add((String) checkState[2]);
                // 16 is the third argument for this method's events, against 8 in
                // ParcelableVolumeInfo$1.
                IntegrityEvent event = new IntegrityEvent(actualCode, expectedCode, 16, details);
                IntegrityReporter.report(event);
                // Like the other method, but ORs in 0x600000000, which sets bits 33 and 34. For
                // example, a high word of 0x7 becomes 0x600000007.
                long flags = event.getFlags() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        // With positive uptime, a double-tap timeout below 65536 and thread time
                        // of zero or more, the lookup arguments are 1677, char 64206 and 23.
                        int classIndex = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1676;
                        char classChar = (char) (64206 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 22))
                                .getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> eventDetails = event.details;
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = eventDetails;
                    reportArgs[1] = flags;
                    // This fixed event code differs from the one ParcelableVolumeInfo$1 sends,
                    // while the method invoked is the one cached under the shared key.
                    reportArgs[0] = -977820868;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1651 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 25 - ImageFormat.getBitsPerPixel(0)))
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
            // Reached after reuse or recompute and after any report, so the delegate result is the
            // same either way.
            return read.IconCompatParcelizer(configurationLoader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // o.getClientApiUrl
    public final isPostalCodeChallengePresent RemoteActionCompatParcelizer(Configuration$Companion configurationCompanion) {
        return read.read(configurationCompanion);
    }

    @Override // o.getClientApiUrl
    public final boolean RemoteActionCompatParcelizer(getCachedConfiguration saveConfigurationResponse) {
        return read.write(saveConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationLoader read(ConfigurationLoaderCallback configuration) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configuration);
    }

    /**
     * i passes through unchanged. Only the response is null-checked.
     */
    @Override // o.getClientApiUrl
    public final getCachedConfiguration read(ConfigurationException loadConfigurationResponse, int i) {
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) loaderContext, loadConfigurationResponse, i);
    }

    @Override // o.getClientApiUrl
    public final isUnionPayEnabled read(Configuration$Companion configurationCompanion) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configurationCompanion);
    }

    @Override // o.getClientApiUrl
    public final isVenmoEnabled read(saveConfiguration configuration) {
        return read.IconCompatParcelizer(configuration);
    }

    /**
     * A null list is rejected by the Kotlin check. The helper's result is cast, so a value of
     * another type throws ClassCastException here.
     */
    @Override // o.getClientApiUrl
    public final saveConfiguration read(List<? extends saveConfiguration> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return (saveConfiguration) getGooglePayEnvironment.MediaBrowserCompat$CustomActionResultReceiver((List) list);
    }

    @Override // o.getClientApiUrl
    public final saveConfiguration read(ConfigurationLoader configurationLoader) {
        return read.RemoteActionCompatParcelizer(configurationLoader);
    }

    @Override // o.getClientApiUrl
    public final serializeEvents read(loadConfiguration mergeConfigurationResponse) {
        return read.write(mergeConfigurationResponse);
    }

    /**
     * Converts the response with companion.RatingCompat and tests the result with
     * MediaMetadataCompat$1. write(ConfigurationException) below uses the same conversion with a
     * different test.
     */
    @Override // o.getClientApiUrl
    public final boolean read(ConfigurationException loadConfigurationResponse) {
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) loaderContext;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        return companion.MediaMetadataCompat$1(companion.RatingCompat(loadConfigurationResponse));
    }

    /**
     * isDefaultUrl is forwarded to the read helper unchanged.
     */
    @Override // o.getClientApiUrl
    public final ConfigurationException write(ConfigurationException loadConfigurationResponse, boolean isDefaultUrl) {
        return read.RemoteActionCompatParcelizer(loadConfigurationResponse, isDefaultUrl);
    }

    @Override // o.getClientApiUrl
    public final ConfigurationLoader write(loadConfiguration mergeConfigurationResponse) {
        return read.RemoteActionCompatParcelizer(mergeConfigurationResponse);
    }

    @Override // o.getClientApiUrl
    public final getCachedConfiguration write(saveConfiguration configuration) {
        return read.read(configuration);
    }

    @Override // o.getClientApiUrl
    public final isThreeDSecureEnabled write(isVenmoEnabled configurationKey) {
        return read.IconCompatParcelizer(configurationKey);
    }

    @Override // o.getClientApiUrl
    public final saveConfiguration write(getCachedConfiguration saveConfigurationResponse) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(saveConfigurationResponse);
    }

    /**
     * A type test only, with null rejected first: the result is true exactly when the companion is
     * a buildJSON.
     */
    @Override // o.getClientApiUrl
    public final boolean write(Configuration$Companion configurationCompanion) {
        Intrinsics.checkNotNullParameter(configurationCompanion, "");
        return configurationCompanion instanceof buildJSON;
    }

    @Override // o.getClientApiUrl
    public final boolean write(ConfigurationException loadConfigurationResponse) {
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        ConfigurationLoader$loadConfiguration$2$1 loaderContext = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) loaderContext;
        Intrinsics.checkNotNullParameter(loadConfigurationResponse, "");
        return companion.MediaBrowserCompat$MediaItem$1(companion.RatingCompat(loadConfigurationResponse));
    }

    @Override // o.getClientApiUrl
    public final boolean write(ConfigurationLoader configurationLoader, loadConfiguration mergeConfigurationResponse) {
        return read.MediaBrowserCompat$CustomActionResultReceiver(configurationLoader, mergeConfigurationResponse);
    }

    /** Decodes an encoded char array into a string stored in out[0]. */
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            // The state object is shared with the reflected helpers and carries the key and the
            // loop index. Nothing in either loop increments index except the advance call, so that
            // call must move it forward or the loop never ends.
            CharCipherState state = new CharCipherState();
            state.key = key;
            int length = encoded.length;
            // Works in two passes: the first computes a long for each position, and the second
            // narrows them to chars. An empty input skips both passes and yields an empty string.
            long[] decodedValues = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The position is captured before the calls, so the value lands at the index it
                // was computed for even if a helper changes state.index.
                int position = state.index;
                char encodedChar = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is passed widened to an int, together with the state twice,
                    // matching the (int, Object, Object) signature looked up below.
                    args[0] = (int) encodedChar;
                    Object method = ReflectionCache.methodCache.get(-1744546973);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(1837 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0), TextUtils.getOffsetAfter("", 0) + 16))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1744546973, method);
                    }
                    // Unboxing the returned Long throws NullPointerException if the helper returns
                    // null.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each value is XORed with charCipherKey XOR a fixed constant. Because the key is
                // set during class initialization, the mask is the same for every character and
                // every call.
                decodedValues[position] = value ^ (charCipherKey ^ 0xa611b639e1ed5ae1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        // The third argument is -16777213 minus 0xFF000000 as an int, that is
                        // -16777213 + 16777216 = 3. This equals the second loop's 3, which comes
                        // from a touch slop below 256 shifted right by 8.
                        Class advanceClass = (Class) ReflectionCache.loadClass(129 - TextUtils.lastIndexOf("", '0'),
                                (char) (android.os.Process.getGidForName("") + 42757), -16777213 - Color.rgb(0, 0, 0));
                        byte offsetKey = (byte) 0;
                        byte lengthKey = (byte) offsetKey;
                        Object[] methodName = new Object[1];
                        decodeTertiaryName(offsetKey, lengthKey, (byte) lengthKey, methodName);
                        method = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        // Cached under the same key as the lookup in the second loop, so whichever
                        // loop runs first resolves the method for both.
                        ReflectionCache.methodCache.put(-523683473, method);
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
            // The second pass resets state.index to 0 and advances it with the same helper.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The (char)(int) casts keep only the low 16 bits of each long, so any higher bits
                // left by the XOR are dropped.
                decoded[state.index] = (char) (int) decodedValues[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class advanceClass = (Class) ReflectionCache.loadClass(129
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (View.resolveSize(0, 0) + 42756),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 3);
                        byte offsetKey = (byte) 0;
                        byte lengthKey = (byte) offsetKey;
                        Object[] methodName = new Object[1];
                        decodeTertiaryName(offsetKey, lengthKey, (byte) lengthKey, methodName);
                        method = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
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
            // Written only after both passes finish, so on any throwable out[0] is left untouched.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Decodes a name from primaryNameBytes into out[0]. */
    private static void decodePrimaryName(int seed, short lengthKey, byte offsetKey, Object[] out) {
        // The start index is 76 - offsetKey and the length is 28 - lengthKey, so lengthKey must
        // stay below 28 to produce at least one byte. At 27 the length is 1; at 28 the array is
        // empty and the first store throws ArrayIndexOutOfBoundsException.
        int index = 76 - offsetKey;
        int length = 28 - lengthKey;
        byte[] data = primaryNameBytes;
        // The first byte is 119 - seed. For example, seed 19 gives 100, and a following table byte
        // of 4 makes the next one 100 - 4 - 16 = 80.
        int value = 119 - seed;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + -value - 16;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Only the low 8 bits of value are kept, so running values beyond a byte wrap.
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255, with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            // The walk reads entries from 77 - offsetKey up to 75 - offsetKey + length. The table
            // must reach that far, or an ArrayIndexOutOfBoundsException ends the decode.
            index++;
            position++;
            value = value + -data[index] - 16;
        }
    }

    /** Decodes a name from secondaryNameBytes into out[0]. */
    private static void decodeSecondaryName(short offsetKey, int lengthKey, short seed, Object[] out) {
        // offsetKey moves the start in steps of 3, and lengthKey shrinks the length in steps of
        // 37. lengthKey 0 gives 41, 1 gives 4, and 2 gives -33, which throws
        // NegativeArraySizeException.
        int index = 6 - offsetKey * 3;
        byte[] data = secondaryNameBytes;
        // The first byte is seed * 3 + 111; for example, seed -20 gives 51.
        int value = seed * 3 + 111;
        int length = 41 - lengthKey * 37;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = index + -length - 10;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index advances before the store, so the first table entry read is 7 - offsetKey * 3.
            // Each later byte subtracts that entry plus 10 from the running value.
            index++;
            result[position] = (byte) value;
            // The pre-increment compares the count of bytes already written, so exactly length
            // bytes are produced before the method returns.
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 10;
        }
    }

    /** Decodes a name from tertiaryNameBytes into out[0]. */
    private static void decodeTertiaryName(byte offsetKey, short lengthKey, short seed, Object[] out) {
        // Starts at seed * 3 + 116 and reads from index offsetKey * 4 + 4. The length 1 -
        // lengthKey * 3 is 1 for lengthKey 0 and 4 for -1, and any positive key gives a negative
        // size and NegativeArraySizeException.
        int value = seed * 3 + 116;
        int index = offsetKey * 4 + 4;
        byte[] data = tertiaryNameBytes;
        int length = 1 - lengthKey * 3;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int previousIndex = index;
            index++;
            value += previousIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // With length 1 the loop stores one byte and returns before reading the table.
            // Otherwise each step adds the next table byte; for example, 50 followed by an entry
            // of 3 gives 53.
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /** Decodes a name from classNameBytes into out[0]. */
    private static void decodeClassName(int offsetKey, byte lengthKey, int seed, Object[] out) {
        // Starts at 106 - seed with a length of 23 - lengthKey * 7. lengthKey 0 gives 23 and 3
        // gives 2, while 4 gives -5 and throws NegativeArraySizeException.
        int value = 106 - seed;
        int length = 23 - lengthKey * 7;
        byte[] data = classNameBytes;
        int index = 40 - offsetKey;
        byte[] result = new byte[length];
        // position starts at -1 and is incremented before each store, so result[0] is written
        // first. The table is read from index 41 - offsetKey onward, and each step subtracts the
        // entry plus 4.
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index - value - 4;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value - data[index] - 4;
        }
    }

    /**
     * Assigns the same constant every time it runs, so calling it again leaves decodeChars output
     * unchanged.
     */
    static void initCipherKey() {
        charCipherKey = -8057099738262224627L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
