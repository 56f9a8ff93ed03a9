package com.bp.mobile.bpme.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.AppsFlyerLib;
import com.bp.mobile.bpme.SplashScreenActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import core.ActivityLifecycleTracker;
import o.BaseActivity;
import shared.DeepLinkParameterStore;
import shared.DeepLinkRouter;
import shared.DismissibleActivity;
import shared.MismatchReport;
import shared.MismatchReporter;
import shared.NullChecks;
import shared.QueryParameterHelper;
import shared.ReflectionCache;
import shared.StartupActivity;
import shared.StringUtils;

/**
 * Deep-link entry activity. onCreate runs a fixed sequence of cached consistency checks, then
 * stores the link's query value and forwards the intent through handleIntent, which always ends by
 * finishing this activity.
 */
public final class DeepLinkForwardingActivity extends BaseActivity {

    // Key tables handed to the string decoders of this class.
    public static final byte[] classNameKeys;
    /**
     * Indexed up to 105 in onCreate, so the table must hold at least 106 entries. Each decoded
     * member name depends on the exact bytes at those indices.
     */
    public static final byte[] nameKeys;
    /**
     * Used only as nameKeyOffset + 4, the third key byte for one decoded member name. Any change
     * to it changes that name in every check that uses it.
     */
    public static final int nameKeyOffset;
    /**
     * Not final, unlike the other tables. Every ApplicationInfo lookup and instance-code lookup in
     * onCreate reads indices 1, 5, 8, 25, 30, 31 and 49, so the table needs at least 50 entries.
     */
    private static byte[] reflectionKeys;
    public static final int keySeed;

    private Map<Integer, View> viewCache;
    private final String TAG = getClass().getSimpleName();
    private final String deepLinkKey;

    /**
     * Work happens in a fixed order: decode names, optional service setup, nine cached checks,
     * super.onCreate, AppsFlyer start, intent handling, then query storage. getPackageName and
     * getBaseContext already work before super.onCreate because the activity is attached to its
     * context before onCreate is called.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Every Throwable from any step, including checked reflection exceptions, ends in the
        // single catch at the bottom. So onCreate either completes every step or throws.
        try {
            // This key array and the seed on the next line decode the counter class name together.
            // Changing either one alone yields a different name, and Class.forName later fails.
            int[] counterClassKey = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266, -1862386347,
                    16803089, -1059922952, -328301224, -549492886, -556286554};
            // The seed comes from the twelfth character of the package name, so renaming the
            // application package changes this decoded name. Later reads use index 18, so the
            // package name must have at least 19 characters or codePointAt throws.
            int counterClassSeed = getPackageName().codePointAt(11) - 86;
            Object[] counterClassOut = new Object[1];
            decodeIntString(counterClassKey, counterClassSeed, counterClassOut);
            // Boxed once and later handed, through zeroArg, as the plain int argument of several
            // check methods.
            Integer zero = 0;
            String counterClassName = (String) counterClassOut[0];
            int[] counterMethodKey = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271, 2133344286,
                    -1828821151};
            // Also tied to the package name, here its sixth character.
            int counterMethodSeed = getPackageName().codePointAt(5) - 97;
            Object[] counterMethodOut = new Object[1];
            decodeIntString(counterMethodKey, counterMethodSeed, counterMethodOut);
            String counterMethodName = (String) counterMethodOut[0];
            int[] contextClassKey = {765801540, -1140180641, -604622553, -939073652, -1971305793, 1703877993, -737679980,
                    1876401632, -1517543313, -165505060, -1632941456, -1954984951, -1767864848, -1929375312};
            // The lookup below decodes a class name with three key bytes and loads it. It then
            // decodes a method name, invokes that method with no arguments on this activity, and
            // casts the result to ApplicationInfo. Every copy of this lookup in onCreate uses the
            // same six key bytes, so all of them return the same ApplicationInfo and must be
            // edited together.
            ApplicationInfo seedInfo;
            try {
                // Only index 49 is adjusted (minus 1). The other key bytes are taken as they are.
                byte key1 = (byte) (reflectionKeys[49] - 1);
                byte key2 = (byte) reflectionKeys[30];
                byte key3 = (byte) reflectionKeys[25];
                Object[] hostOut = new Object[1];
                decodeByteString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) reflectionKeys[25];
                byte key5 = (byte) reflectionKeys[8];
                byte key6 = (byte) reflectionKeys[5];
                Object[] getterOut = new Object[1];
                decodeByteString(key4, key5, key6, getterOut);
                seedInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The seed is targetSdkVersion minus 7. Changing the build's targetSdkVersion
            // therefore changes this decoded name and also the lengths, keys and seeds derived
            // from it at 136, 158, 240 and 279.
            int contextClassSeed = seedInfo.targetSdkVersion - 7;
            Object[] contextClassOut = new Object[1];
            decodeIntString(contextClassKey, contextClassSeed, contextClassOut);
            String contextClassName = (String) contextClassOut[0];
            // combineMeasuredStates(0, 0) ORs two zero states and returns 0, so decoding starts at
            // index 23.
            int contextMethodStart = 23 - View.combineMeasuredStates(0, 0);
            int contextMethodLength = 17 - TextUtils.indexOf("", '0', 0);
            // For any touch slop below 256 the shift gives 0, and the key is 28486.
            char contextMethodKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 28486);
            Object[] contextMethodOut = new Object[1];
            decodeCharString(contextMethodStart, contextMethodLength, contextMethodKey, contextMethodOut);
            String contextMethodName = (String) contextMethodOut[0];
            // A packed position of 0 is a group position with group 0, so decoding of the check
            // class name starts at index 0.
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            ApplicationInfo lengthInfo;
            try {
                byte key1 = (byte) (reflectionKeys[49] - 1);
                byte key2 = (byte) reflectionKeys[30];
                byte key3 = (byte) reflectionKeys[25];
                Object[] hostOut = new Object[1];
                decodeByteString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) reflectionKeys[25];
                byte key5 = (byte) reflectionKeys[8];
                byte key6 = (byte) reflectionKeys[5];
                Object[] getterOut = new Object[1];
                decodeByteString(key4, key5, key6, getterOut);
                lengthInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Length is targetSdkVersion minus 15 and must stay positive. For example, a target of
            // 33 gives a length of 18.
            int checkClassLength = lengthInfo.targetSdkVersion - 15;
            ApplicationInfo keyInfo;
            try {
                byte key1 = (byte) (reflectionKeys[49] - 1);
                byte key2 = (byte) reflectionKeys[30];
                byte key3 = (byte) reflectionKeys[25];
                Object[] hostOut = new Object[1];
                decodeByteString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) reflectionKeys[25];
                byte key5 = (byte) reflectionKeys[8];
                byte key6 = (byte) reflectionKeys[5];
                Object[] getterOut = new Object[1];
                decodeByteString(key4, key5, key6, getterOut);
                keyInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The key moves one-for-one with targetSdkVersion: a target of 33 gives 56051.
            char checkClassKey = (char) (keyInfo.targetSdkVersion + 56018);
            Object[] checkClassOut = new Object[1];
            decodeCharString(packedPositionGroup, checkClassLength, checkClassKey, checkClassOut);
            // A wrong decoded name throws ClassNotFoundException here, and onCreate aborts through
            // the outer catch before super.onCreate.
            Class<?> checkClass = Class.forName((String) checkClassOut[0]);
            // Start and length come from the 19th and 18th characters of the package name. This is
            // the highest index read from it, so the package name needs at least 19 characters.
            int checkMethodStart = getPackageName().codePointAt(18) - 28;
            int checkMethodLength = getPackageName().codePointAt(17) - 96;
            char checkMethodKey = (char) (65078 - KeyEvent.keyCodeFromString(""));
            Object[] checkMethodOut = new Object[1];
            decodeCharString(checkMethodStart, checkMethodLength, checkMethodKey, checkMethodOut);
            // The check method is static (null receiver) and must return an Integer, or the cast
            // throws. The remainder by 100000 keeps the last five decimal digits and the sign:
            // 12399123 gives 99123, and -5 stays -5.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue()
                    % 100000;
            Integer zeroArg;
            String counterMethodArg;
            String contextClassRef;
            String contextMethodArg;
            // The four values zeroArg, counterMethodArg, contextClassRef and contextMethodArg must
            // be definitely assigned on every path out of this block. The setup path assigns them
            // inside its try blocks and leaves with break. Every other path falls through to the
            // assignments at 317.
            initService: {
                // Setup runs only when the value lies outside 99000..99999. For example, 99123
                // skips it and 98999 runs it.
                if (checkValue < 99000 || checkValue > 99999) {
                    Context baseContext = getBaseContext();
                    // Fallback when the activity has no base context: a static, no-argument method
                    // on the decoded context class is called, so it must be static and public.
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName)
                                .invoke(null, (Object[]) null);
                    }
                    // Whichever source gave the context, only its application context is passed
                    // on.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context from either source, setup is skipped and the default
                    // assignments at 317 run.
                    if (baseContext != null) {
                        Object service;
                        try {
                            // memberCache holds reflective members under fixed int keys. Whichever
                            // lookup for a key runs first stores the member for all the others.
                            // Every lookup under -1673901625 in this method must therefore resolve
                            // the same class and the same no-argument "read" method.
                            Object cached = ReflectionCache.memberCache.get(-1673901625);
                            if (cached == null) {
                                int classIndex = 1676 - TextUtils.indexOf("", '0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression is
                                // 0 and the last argument is 23.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The nested conditional is a signum. A positive zoom-controls
                                // timeout gives +1 and a key of 64206. This matches the other
                                // lookups for this key, such as 1376, which work out to 1677,
                                // 64206 and 23.
                                cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 64205),
                                        23 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", null);
                                ReflectionCache.memberCache.put(-1673901625, cached);
                            }
                            // The null receiver means "read" is static. The object it returns is
                            // the receiver for the eight-argument call at 306.
                            service = ((Method) cached).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int[] firstTextKey = {1328413312, 1280732677, -351162761, 1180823404, -1708994358, -865306464,
                                -1530711910, -1558415909, -286560118, -1481038673, -471466390, 828980947, 395075184,
                                337922666, -318257037, -393557742, 1924220313, 2104801573, -742280793, 1995909393,
                                -706916173, 1090305207, 1719564290, -1628538902};
                        int firstTextSeed = TextUtils.getOffsetAfter("", 0) + 48;
                        Object[] firstTextOut = new Object[1];
                        decodeIntString(firstTextKey, firstTextSeed, firstTextOut);
                        String firstText = (String) firstTextOut[0];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive on a running device, so its signum is 1 and
                        // the start index is 41.
                        int secondTextStart = 42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        ApplicationInfo secondTextInfo;
                        try {
                            byte key1 = (byte) (reflectionKeys[49] - 1);
                            byte key2 = (byte) reflectionKeys[30];
                            byte key3 = (byte) reflectionKeys[25];
                            // Assigned here, inside the setup path, because this path leaves the
                            // labeled block at 307 and never reaches the assignments at 317.
                            zeroArg = zero;
                            Object[] hostOut = new Object[1];
                            decodeByteString(key1, key2, key3, hostOut);
                            Class<?> hostClass = Class.forName((String) hostOut[0]);
                            byte key4 = (byte) reflectionKeys[25];
                            byte key5 = (byte) reflectionKeys[8];
                            byte key6 = (byte) reflectionKeys[5];
                            contextMethodArg = contextMethodName;
                            Object[] getterOut = new Object[1];
                            decodeByteString(key4, key5, key6, getterOut);
                            secondTextInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null)
                                    .invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Length is targetSdkVersion plus 31. For example, a target of 33 gives
                        // 64.
                        int secondTextLength = secondTextInfo.targetSdkVersion + 31;
                        // Index 2 of "%1$s" is '$' (36), so the key is 64266.
                        char secondTextKey = (char) ("%1$s".codePointAt(2) + 64230);
                        Object[] secondTextOut = new Object[1];
                        decodeCharString(secondTextStart, secondTextLength, secondTextKey, secondTextOut);
                        String secondText = (String) secondTextOut[0];
                        // '$' (36) plus 28 gives a length of 64.
                        int thirdTextLength = "%1$s".codePointAt(2) + 28;
                        // A key-repeat timeout below 65536 shifts to 0, so the key is 23283.
                        char thirdTextKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23283);
                        Object[] thirdTextOut = new Object[1];
                        decodeCharString(105, thirdTextLength, thirdTextKey, thirdTextOut);
                        String thirdText = (String) thirdTextOut[0];
                        int[] fourthTextKey = {-742562859, -86700257, 1366218348, 416310122, -324538534, 355717328,
                                2016468427, -95501731, -2047372437, -1087529097, -1688462618, 857284147, -2129898612,
                                -2141712727, -1930651681, 428725280, -700651602, 817916139, -1038673051, -1717592769,
                                1304112968, 105397868, 1069650064, 439720227, 1679616563, -1686320822, -2110096318,
                                -1108136132, 1020983572, -460329621};
                        ApplicationInfo fourthTextInfo;
                        try {
                            byte key1 = (byte) (reflectionKeys[49] - 1);
                            byte key2 = (byte) reflectionKeys[30];
                            byte key3 = (byte) reflectionKeys[25];
                            contextClassRef = contextClassName;
                            Object[] hostOut = new Object[1];
                            decodeByteString(key1, key2, key3, hostOut);
                            Class<?> hostClass = Class.forName((String) hostOut[0]);
                            byte key4 = (byte) reflectionKeys[25];
                            byte key5 = (byte) reflectionKeys[8];
                            byte key6 = (byte) reflectionKeys[5];
                            counterMethodArg = counterMethodName;
                            Object[] getterOut = new Object[1];
                            decodeByteString(key4, key5, key6, getterOut);
                            fourthTextInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null)
                                    .invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Seed is targetSdkVersion plus 25, which ties this text to the build
                        // target as well.
                        int fourthTextSeed = fourthTextInfo.targetSdkVersion + 25;
                        Object[] fourthTextOut = new Object[1];
                        decodeIntString(fourthTextKey, fourthTextSeed, fourthTextOut);
                        String fourthText = (String) fourthTextOut[0];
                        // Start is the package name's first character plus 70. Length is the
                        // package name length minus 16, which stays positive because the package
                        // name has at least 19 characters.
                        int fifthTextStart = getPackageName().codePointAt(0) + 70;
                        int fifthTextLength = getPackageName().length() - 16;
                        Object[] fifthTextOut = new Object[1];
                        decodeCharString(fifthTextStart, fifthTextLength, (char) 0, fifthTextOut);
                        String fifthText = (String) fifthTextOut[0];
                        try {
                            // Array positions must match the parameter order given to getMethod at
                            // 302: Context, four Strings, boolean, String, int.
                            Object[] args = new Object[8];
                            args[7] = 709500720;
                            args[6] = fifthText;
                            args[5] = true;
                            args[4] = fourthText;
                            args[3] = thirdText;
                            args[2] = secondText;
                            args[1] = firstText;
                            args[0] = baseContext;
                            // This eight-argument "read" has the same name as the static
                            // no-argument one at 196 but a different signature. It is kept under
                            // its own cache key and invoked on the service object, not statically.
                            Object cached = ReflectionCache.memberCache.get(-425748209);
                            if (cached == null) {
                                // Color.alpha(0) is 0, so the last class argument is 26.
                                cached = ((Class) ReflectionCache.resolveClass(1651 - TextUtils.getOffsetAfter("", 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) + 26))
                                        .getMethod("read", Context.class, String.class, String.class, String.class,
                                        String.class, boolean.class, String.class, int.class);
                                ReflectionCache.memberCache.put(-425748209, cached);
                            }
                            ((Method) cached).invoke(service, args);
                            // Skips the default assignments at 317–320, which this path has
                            // already made.
                            break initService;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Reached when setup was skipped: the check value was in range, or no context was
                // found. The decoded names are passed through unchanged.
                zeroArg = zero;
                counterMethodArg = counterMethodName;
                contextClassRef = contextClassName;
                contextMethodArg = contextMethodName;
            }
            // Each check below reuses its stored result while the stored timestamp is recent enough,
            // otherwise recomputes and stores it; a mismatch between the two values is reported.
            byte fieldNameKey;
            String counterMethodRef;
            String contextMethodRef;
            // Check tagged 2. It reuses its stored result for up to 1906 counter units. A mismatch
            // is reported with event high word 2. This block must stay first: it assigns
            // fieldNameKey, counterMethodRef and contextMethodRef, which every later check reads.
            flag2Check: {
                Object[] result;
                flag2Cached: {
                    flag2Refresh: {
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.resolveClass(
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 277,
                                    (char) (9655 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    24 - ExpandableListView.getPackedPositionType(0L));
                            // fieldNameKey is fixed at 76 here and reused at 476 and in the tag-4
                            // check. The same three key bytes therefore decode the same timestamp
                            // field name when it is read and when it is written.
                            byte k1 = (byte) -nameKeys[105];
                            fieldNameKey = (byte) 76;
                            byte k2 = (byte) -nameKeys[105];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, fieldNameKey, k2, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            // -1 marks a check that has never stored a result, so it goes straight
                            // to a refresh.
                            if (lastRun == -1L) {
                                counterMethodRef = counterMethodArg;
                                break flag2Refresh;
                            }
                            Class<?> counterClass = Class.forName(counterClassName);
                            counterMethodRef = counterMethodArg;
                            // Strict comparison. With lastRun 10000 the stored result is reused
                            // while the counter is at most 11906, and refreshed from 11907 on. The
                            // counter method is static and must return a Long.
                            if (lastRun + 1906L < ((Long) counterClass.getDeclaredMethod(counterMethodRef).invoke(null))
                                    .longValue()) {
                                break flag2Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.resolveClass(277
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (9655 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                24 - View.MeasureSpec.getSize(0));
                        // These result-field key bytes (index 101, index 101 | 0x40, minus index
                        // 37) also decode the name written at 461. Both places must keep using the
                        // same triple.
                        byte k1 = (byte) nameKeys[101];
                        byte k2 = (byte) -nameKeys[37];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        contextMethodRef = contextMethodArg;
                        break flag2Cached;
                    }
                    // Refresh path. The context is resolved the same way as during setup.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextProvider = Class.forName(contextClassRef);
                        contextMethodRef = contextMethodArg;
                        baseContext = (Context) contextProvider.getMethod(contextMethodRef).invoke(null, (Object[]) null);
                    } else {
                        contextMethodRef = contextMethodArg;
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without a context the whole check is skipped, with no result, timestamp or
                    // report. The stored timestamp is unchanged, so the next onCreate tries again.
                    if (baseContext == null) {
                        break flag2Check;
                    }
                    int instanceCode;
                    try {
                        // A static method that takes one Object is applied to this activity, and
                        // its int result is passed to the check method. Every check in onCreate
                        // repeats this same lookup with the same key bytes.
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        // The first key byte here is the literal 30, not a table entry. The third
                        // is index 25 with bit 3 set.
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object checkArgument;
                    try {
                        // The int constructor argument is the same constant passed as the first
                        // argument of every report call below.
                        Object[] constructorArgs = {479226157};
                        Object cached = ReflectionCache.memberCache.get(-1333029412);
                        if (cached == null) {
                            // getPackedPositionForChild sets the top (type) bit, so the value is
                            // negative and its signum is -1. The class index is 234, the key is
                            // getMode(0) = 0, and the last argument is 43 - argb(0,0,0,0) = 43.
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 235, (char) View.MeasureSpec.getMode(0),
                                    43 - Color.argb(0, 0, 0, 0))).getDeclaredConstructor(int.class);
                            ReflectionCache.memberCache.put(-1333029412, cached);
                        }
                        checkArgument = ((Constructor) cached).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Positions follow the getMethod signature at 440: Context, int, int, then
                        // the type resolved at 441.
                        Object[] args = new Object[4];
                        args[3] = checkArgument;
                        args[2] = zeroArg;
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.memberCache.get(1463304492);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 277,
                                    (char) (9655 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 24);
                            byte k1 = (byte) nameKeys[101];
                            byte k2 = (byte) -nameKeys[37];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                            // AndroidCharacter.getMirror('0') returns '0' (48) because digits have
                            // no mirror form, so the parameter type is resolved at index 408.
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 360,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28065),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 53));
                            ReflectionCache.memberCache.put(1463304492, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Fading edge length and scroll bar size are far below the shift widths and
                    // contribute 0. The class index is 277, matching the read path.
                    Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 277,
                            (char) (9654 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 24);
                    byte k1 = (byte) nameKeys[101];
                    byte k2 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    // The result is stored before the timestamp. If reading the counter fails
                    // after this, the old timestamp stays, and the next run refreshes instead of
                    // trusting a half-written pair.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(277 - KeyEvent.normalizeMetaState(0),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 9655),
                            23 - TextUtils.lastIndexOf("", '0'));
                    byte k3 = (byte) -nameKeys[105];
                    byte k4 = (byte) -nameKeys[105];
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k3, fieldNameKey, k4, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                // Result layout shared by the checks: element 0 is an int[] holding the actual
                // value, element 1 an int[] holding the expected one. Only index 0 of each is
                // compared. Any other shape throws ClassCastException or
                // ArrayIndexOutOfBoundsException.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    MismatchReport report = new MismatchReport(actual, expected, 2);
                    MismatchReporter.report(report);
                    // Shift binds tighter than &, and & tighter than |. The upper 32 bits of
                    // packedCode move into the low word and the tag goes above them. For example,
                    // packedCode 0x0000001200000000 gives 0x200000012.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x200000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 1676,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 64206),
                                    23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The report's own detail list goes to the service together with the event
                    // code. The final String argument is always null.
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            // Both report members are resolved once and cached. "read" gives the
                            // receiver, and "RemoteActionCompatParcelizer" is invoked on it with
                            // (int, long, List, String) in that order.
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1651,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.green(0) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check tagged 8. The window is 1999 counter units. A mismatch report carries two
            // entries computed from the whole result array, and the event high word is 4.
            flag8Check: {
                Object[] result;
                flag8Cached: {
                    flag8Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 186,
                                    (char) (54293 - Drawable.resolveOpacity(0, 0)),
                                    22 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte k1 = (byte) nameKeys[19];
                            byte k2 = (byte) nameKeys[40];
                            // The third key byte is nameKeyOffset + 4, shared with the tag-512,
                            // tag-32 and tag-64 checks.
                            byte k3 = (byte) (nameKeyOffset + 4);
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, k2, k3, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break flag8Refresh;
                            }
                            if (lastRun + 1999L < ((Long) Class.forName(counterClassName)
                                    .getDeclaredMethod(counterMethodRef).invoke(null)).longValue()) {
                                break flag8Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 185,
                                (char) (View.combineMeasuredStates(0, 0) + 54293), 22 - TextUtils.getCapsMode("", 0, 0));
                        byte k1 = (byte) nameKeys[101];
                        byte k2 = (byte) -nameKeys[37];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break flag8Cached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassRef).getMethod(contextMethodRef)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // As in the tag-2 check, a missing context skips this check without touching
                    // its stored state.
                    if (baseContext == null) {
                        break flag8Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = zeroArg;
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        // Class and method names both come from classNameKeys[36] and the same
                        // value minus 1, with the byte order swapped between the two calls.
                        byte k1 = (byte) (classNameKeys[36] - 1);
                        byte k2 = (byte) classNameKeys[36];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, (byte) k1, k2, classOut);
                        Class<?> checkerClass = Class.forName((String) classOut[0]);
                        byte k3 = (byte) classNameKeys[36];
                        byte k4 = (byte) k3;
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(k3, k4, (byte) (k4 - 1), methodOut);
                        String checkerMethod = (String) methodOut[0];
                        Class[] parameterTypes = new Class[3];
                        // These are the same key bytes as in the ApplicationInfo lookup at 85–87.
                        // The first parameter type is that host class, so the context argument
                        // must be an instance of it.
                        byte k5 = (byte) (reflectionKeys[49] - 1);
                        byte k6 = (byte) reflectionKeys[30];
                        byte k7 = (byte) reflectionKeys[25];
                        Object[] hostOut = new Object[1];
                        decodeByteString(k5, k6, k7, hostOut);
                        parameterTypes[0] = Class.forName((String) hostOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The three arguments match the parameter types (host class, int, int).
                        // The null receiver means the method is static.
                        result = (Object[]) checkerClass.getMethod(checkerMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The scroll bar size and maximum drawing cache size shifts both give 0, so
                    // the index is 185 and the key is 54293, matching the read path.
                    int holderIndex = 185 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char holderKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                            22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte k1 = (byte) nameKeys[101];
                    byte k2 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    // AudioTrack.getMinVolume() is 0.0, so the index stays 185.
                    float minVolume = AudioTrack.getMinVolume();
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(
                            185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293),
                            View.MeasureSpec.getMode(0) + 22);
                    byte k3 = (byte) nameKeys[19];
                    byte k4 = (byte) nameKeys[40];
                    byte k5 = (byte) (nameKeyOffset + 4);
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k3, k4, k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // The two entries are added in this order, first then second, before the
                    // report is built.
                    List entries = new ArrayList<>();
                    Object firstEntry;
                    try {
                        // The result array is wrapped as the single Object[] argument. Passing it
                        // directly to invoke would spread its elements as separate arguments.
                        Object[] entryArgs = {result};
                        Object cached = ReflectionCache.memberCache.get(1833973659);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 1610,
                                    (char) (58381 - KeyEvent.keyCodeFromString("")), 16 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ReflectionCache.memberCache.put(1833973659, cached);
                        }
                        firstEntry = ((Method) cached).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    entries.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] entryArgs = {result};
                        Object cached = ReflectionCache.memberCache.get(495331956);
                        if (cached == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 1609;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 58381),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.memberCache.put(495331956, cached);
                        }
                        secondEntry = ((Method) cached).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    entries.add(secondEntry);
                    MismatchReport report = new MismatchReport(actual, expected, 8, entries);
                    MismatchReporter.report(report);
                    // Event high word 4 for this check.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x400000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1677,
                                    (char) (64206 - Color.red(0)),
                                    23 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = 1651 - View.resolveSize(0, 0);
                            char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check tagged 1. The window is 1920 counter units. It needs no context, and a
            // mismatch report carries seven String entries.
            byte memberNameKey;
            Object[] flag1Result;
            flag1Cached: {
                flag1Refresh: {
                    try {
                        // Process IDs stay below 2^22, so myPid() >> 22 is 0 and the key is 0.
                        Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 207,
                                (char) (android.os.Process.myPid() >> 22),
                                3 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte k1 = (byte) -nameKeys[31];
                        // memberNameKey is fixed at 120. It is assigned before either break, so
                        // both paths set it. The tag-4096, tag-512, tag-32 and tag-64 checks reuse
                        // it, which is one more reason this block must run before them.
                        memberNameKey = (byte) 120;
                        byte k2 = (byte) nameKeys[19];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, memberNameKey, k2, nameOut);
                        long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastRun == -1L) {
                            break flag1Refresh;
                        }
                        if (lastRun + 1920L < ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue()) {
                            break flag1Refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.resolveClass(207 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), KeyEvent.normalizeMetaState(0) + 3);
                    byte k1 = (byte) nameKeys[101];
                    byte k2 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    flag1Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag1Cached;
                }
                int instanceCode;
                try {
                    Object[] selfArgs = {this};
                    byte k1 = (byte) -reflectionKeys[31];
                    byte k2 = (byte) reflectionKeys[25];
                    byte k3 = (byte) reflectionKeys[1];
                    Object[] classOut = new Object[1];
                    decodeByteString(k1, k2, k3, classOut);
                    Class<?> codeClass = Class.forName((String) classOut[0]);
                    byte k4 = (byte) reflectionKeys[25];
                    Object[] methodOut = new Object[1];
                    decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                    instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                            .invoke(null, selfArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Only (instanceCode, zeroArg), matching getMethod(name, int, int) at 821.
                    Object[] args = new Object[2];
                    args[1] = zeroArg;
                    args[0] = instanceCode;
                    Object cached = ReflectionCache.memberCache.get(-516573392);
                    if (cached == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 207;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.resolveClass(classIndex,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte k1 = (byte) nameKeys[101];
                        byte k2 = (byte) -nameKeys[37];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.memberCache.put(-516573392, cached);
                    }
                    flag1Result = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never below 0, so the comparison with -1 gives 1 and
                // the index is 207, the same class as the read path.
                int holderIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 206;
                char holderKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte k1 = (byte) nameKeys[101];
                byte k2 = (byte) -nameKeys[37];
                Object[] nameOut = new Object[1];
                decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                // As in the tag-2 check, the result goes in before the timestamp.
                holder.getField((String) nameOut[0]).set(null, flag1Result);
                long currentCount;
                try {
                    currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = currentCount;
                int timestampIndex = TextUtils.lastIndexOf("", '0') + 208;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class timestampHolder = (Class) ReflectionCache.resolveClass(timestampIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                byte k3 = (byte) -nameKeys[31];
                byte k4 = (byte) nameKeys[19];
                Object[] timestampOut = new Object[1];
                decodeKeyedString(k3, memberNameKey, k4, timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
            }
            // This result carries Strings at positions 2 through 8 after the two int[] slots, so
            // it needs at least nine elements. Null entries pass the cast, but other types do not.
            int flag1Expected = ((int[]) flag1Result[1])[0];
            int flag1Actual = ((int[]) flag1Result[0])[0];
            if (flag1Actual != flag1Expected) {
                List<String> entries = new ArrayList<>();
                entries.add((String) flag1Result[2]);
                entries.add((String) flag1Result[3]);
                entries.add((String) flag1Result[4]);
                entries.add((String) flag1Result[5]);
                entries.add((String) flag1Result[6]);
                entries.add((String) flag1Result[7]);
                entries.add((String) flag1Result[8]);
                MismatchReport report = new MismatchReport(flag1Actual, flag1Expected, 1, entries);
                MismatchReporter.report(report);
                // Event high word 1.
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x100000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.memberCache.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(1676 - android.os.Process.getGidForName(""),
                                (char) (64206 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 23)).getMethod("read", null);
                        ReflectionCache.memberCache.put(-1673901625, cached);
                    }
                    service = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = report.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = eventCode;
                    args[0] = 479226157;
                    Object cached = ReflectionCache.memberCache.get(-735957005);
                    if (cached == null) {
                        int classIndex = 1651 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.memberCache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Check tagged 4096. The window is 1999 counter units. Its fresh result is built
            // locally rather than returned by a check method.
            Object[] flag4096Result;
            flag4096Cached: {
                flag4096Refresh: {
                    try {
                        Class holder = (Class) ReflectionCache.resolveClass(132 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (50533 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                (android.os.Process.myTid() >> 22) + 3);
                        byte k1 = (byte) -nameKeys[31];
                        byte k2 = (byte) nameKeys[19];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, memberNameKey, k2, nameOut);
                        long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastRun == -1L) {
                            break flag4096Refresh;
                        }
                        if (lastRun + 1999L < ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue()) {
                            break flag4096Refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    int holderIndex = 133 - KeyEvent.getDeadChar(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.resolveClass(holderIndex,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 50533),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3);
                    byte k1 = (byte) nameKeys[101];
                    byte k2 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    flag4096Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag4096Cached;
                }
                Object valueSource;
                try {
                    Object cached = ReflectionCache.memberCache.get(-445052333);
                    if (cached == null) {
                        // A no-argument constructor on the resolved class. The new instance is the
                        // only argument to the measuring method.
                        cached = ((Class) ReflectionCache.resolveClass(210 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (KeyEvent.getDeadChar(0, 0) + 54590), View.resolveSizeAndState(0, 0, 0) + 24))
                                .getDeclaredConstructor(null);
                        ReflectionCache.memberCache.put(-445052333, cached);
                    }
                    valueSource = ((Constructor) cached).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int measuredValue;
                try {
                    Object[] valueArgs = {valueSource};
                    Object cached = ReflectionCache.memberCache.get(237810413);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 133,
                                (char) (View.getDefaultSize(0, 0) + 50533), 2 - TextUtils.lastIndexOf("", '0', 0));
                        byte k1 = (byte) -nameKeys[31];
                        byte k2 = (byte) nameKeys[19];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, memberNameKey, k2, nameOut);
                        // The parameter type is resolved separately. The cast at 987 unboxes an
                        // Integer, so a null return throws NullPointerException.
                        cached = holder.getMethod((String) nameOut[0],
                                (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 136,
                                (char) (65432 - Color.green(0)), 24 - (ViewConfiguration.getTouchSlop() >> 8)));
                        ReflectionCache.memberCache.put(237810413, cached);
                    }
                    measuredValue = (Integer) ((Method) cached).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The actual value is fixed at 0 and the expected value is the measured one. A
                // mismatch happens exactly when the measurement is non-zero; for example, 3 is
                // reported as actual 0, expected 3.
                Object[] freshResult = {new int[1], new int[1]};
                ((int[]) freshResult[0])[0] = 0;
                ((int[]) freshResult[1])[0] = measuredValue;
                int holderIndex = 133 - TextUtils.getOffsetAfter("", 0);
                char holderKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50533);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2);
                byte k1 = (byte) nameKeys[101];
                byte k2 = (byte) -nameKeys[37];
                Object[] nameOut = new Object[1];
                decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                holder.getField((String) nameOut[0]).set(null, freshResult);
                long currentCount;
                try {
                    currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = currentCount;
                float length = PointF.length(0.0F, 0.0F);
                Class timestampHolder = (Class) ReflectionCache.resolveClass(133 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (TextUtils.indexOf("", "") + 50533),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                byte k3 = (byte) -nameKeys[31];
                byte k4 = (byte) nameKeys[19];
                Object[] timestampOut = new Object[1];
                decodeKeyedString(k3, memberNameKey, k4, timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
                // The refresh path produces the same two-slot shape that the cached path reads
                // back.
                flag4096Result = freshResult;
            }
            int flag4096Expected = ((int[]) flag4096Result[1])[0];
            int flag4096Actual = ((int[]) flag4096Result[0])[0];
            if (flag4096Actual != flag4096Expected) {
                MismatchReport report = new MismatchReport(flag4096Actual, flag4096Expected, 4096);
                MismatchReporter.report(report);
                // Event high word 0xb.
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0xb00000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.memberCache.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(1676 - android.os.Process.getGidForName(""),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64206),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23)).getMethod("read", null);
                        ReflectionCache.memberCache.put(-1673901625, cached);
                    }
                    service = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = report.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = eventCode;
                    args[0] = 479226157;
                    Object cached = ReflectionCache.memberCache.get(-735957005);
                    if (cached == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1652;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                TextUtils.getOffsetBefore("", 0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.memberCache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Check tagged 512. The window is 1971 counter units and the report carries no
            // entries.
            flag512Check: {
                Object[] result;
                flag512Cached: {
                    flag512Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 112,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    22 - KeyEvent.normalizeMetaState(0));
                            byte k1 = (byte) -nameKeys[31];
                            byte k2 = (byte) nameKeys[19];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, memberNameKey, k2, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break flag512Refresh;
                            }
                            if (lastRun + 1971L < ((Long) Class.forName(counterClassName)
                                    .getDeclaredMethod(counterMethodRef).invoke(null)).longValue()) {
                                break flag512Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // myPid() >> 22 is 0 and complexToFraction(0, 0, 0) is 0, so the index is
                        // 160 and the key is 0. Positive uptime makes the last argument 22.
                        int holderIndex = 160 - (android.os.Process.myPid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.resolveClass(holderIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte k1 = (byte) nameKeys[19];
                        byte k2 = (byte) nameKeys[40];
                        byte k3 = (byte) (nameKeyOffset + 4);
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, k2, k3, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break flag512Cached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassRef).getMethod(contextMethodRef)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break flag512Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // (Context, int) in the order declared at 1158.
                        Object[] args = new Object[2];
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.memberCache.get(-1480188594);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(Color.red(0) + 160,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 22 - View.getDefaultSize(0, 0));
                            byte k1 = (byte) -nameKeys[31];
                            byte k2 = (byte) nameKeys[19];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, memberNameKey, k2, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.memberCache.put(-1480188594, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 161,
                            (char) TextUtils.getTrimmedLength(""), 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte k1 = (byte) nameKeys[19];
                    byte k2 = (byte) nameKeys[40];
                    byte k3 = (byte) (nameKeyOffset + 4);
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, k2, k3, nameOut);
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 160,
                            (char) View.combineMeasuredStates(0, 0),
                            22 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte k4 = (byte) -nameKeys[31];
                    byte k5 = (byte) nameKeys[19];
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k4, memberNameKey, k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    MismatchReport report = new MismatchReport(actual, expected, 512);
                    MismatchReporter.report(report);
                    // Event high word 7.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x700000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            int classIndex = 1676 - (byte) KeyEvent.getModifierMetaStateMask();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64205),
                                    23 - Color.blue(0))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            // Thread priorities run from -20 to 19. Adding 20 gives 0..39, which
                            // shifts right by 6 to 0, so the index is 1651.
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1651;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check tagged 4. The window is 2020 counter units. Its timestamp name uses the same
            // key triple as the tag-2 check, including fieldNameKey. The event high word is 5.
            flag4Check: {
                Object[] result;
                flag4Cached: {
                    flag4Refresh: {
                        try {
                            // A maximum drawing cache size below 2^24 shifts to 0, giving index
                            // 160. A key-repeat timeout below 2^16 gives key 0.
                            Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 160, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    MotionEvent.axisFromString("") + 23);
                            byte k1 = (byte) -nameKeys[105];
                            byte k2 = (byte) -nameKeys[105];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, fieldNameKey, k2, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break flag4Refresh;
                            }
                            if (lastRun + 2020L < ((Long) Class.forName(counterClassName)
                                    .getDeclaredMethod(counterMethodRef).invoke(null)).longValue()) {
                                break flag4Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectionCache.resolveClass(160
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                        byte k1 = (byte) nameKeys[101];
                        byte k2 = (byte) -nameKeys[37];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break flag4Cached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassRef).getMethod(contextMethodRef)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // A missing context skips the check, as in the earlier blocks.
                        break flag4Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.memberCache.get(704987995);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 112,
                                    (char) View.MeasureSpec.getMode(0), 21 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte k1 = (byte) nameKeys[19];
                            byte k2 = (byte) nameKeys[40];
                            byte k3 = (byte) (nameKeyOffset + 4);
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, k2, k3, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.memberCache.put(704987995, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // argb(0,0,0,0) is 0, so the index is 160.
                    int holderIndex = 160 - Color.argb(0, 0, 0, 0);
                    char holderKey = (char) TextUtils.indexOf("", "");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                            23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte k1 = (byte) nameKeys[101];
                    byte k2 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    int timestampIndex = Drawable.resolveOpacity(0, 0) + 160;
                    char timestampKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(timestampIndex, timestampKey,
                            22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte k3 = (byte) -nameKeys[105];
                    byte k4 = (byte) -nameKeys[105];
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k3, fieldNameKey, k4, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    MismatchReport report = new MismatchReport(actual, expected, 4);
                    MismatchReporter.report(report);
                    // Event high word 5.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x500000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(1677 - Color.red(0),
                                    (char) (64206 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    23 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = 1651 - TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check tagged 16. The window is 1854 counter units. It needs no context and takes
            // only the instance code. A mismatch report carries one String entry from position 2.
            Object[] flag16Result;
            flag16Cached: {
                flag16Refresh: {
                    try {
                        // AudioTrack.getMaxVolume() is 1.0, so the index is 160.
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                + 159, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 22);
                        byte k1 = (byte) -nameKeys[22];
                        byte k2 = (byte) nameKeys[19];
                        Object[] nameOut = new Object[1];
                        // The third key byte is index 19 with bits 0x28 set. The same triple
                        // decodes the timestamp name written at 1525.
                        decodeKeyedString(k1, k2, (byte) (k2 | 0x28), nameOut);
                        long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastRun == -1L) {
                            break flag16Refresh;
                        }
                        if (lastRun + 1854L < ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue()) {
                            break flag16Refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // ImageFormat.getBitsPerPixel(0) is -1 for an unknown format, so the last
                    // argument is 22. The write path at 1499 gives the same value as 21 - (-1).
                    Class holder = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 161,
                            (char) (-1 - android.os.Process.getGidForName("")), ImageFormat.getBitsPerPixel(0) + 23);
                    byte k1 = (byte) -nameKeys[31];
                    byte k2 = (byte) -nameKeys[22];
                    byte k3 = (byte) -nameKeys[37];
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, k2, k3, nameOut);
                    flag16Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag16Cached;
                }
                int instanceCode;
                try {
                    Object[] selfArgs = {this};
                    byte k1 = (byte) -reflectionKeys[31];
                    byte k2 = (byte) reflectionKeys[25];
                    byte k3 = (byte) reflectionKeys[1];
                    Object[] classOut = new Object[1];
                    decodeByteString(k1, k2, k3, classOut);
                    Class<?> codeClass = Class.forName((String) classOut[0]);
                    byte k4 = (byte) reflectionKeys[25];
                    Object[] methodOut = new Object[1];
                    decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                    instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                            .invoke(null, selfArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // A single int argument, matching getMethod(name, int) at 1486.
                    Object[] args = {instanceCode};
                    Object cached = ReflectionCache.memberCache.get(1973113964);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.resolveClass(161
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                22 - TextUtils.indexOf("", ""));
                        byte k1 = (byte) nameKeys[101];
                        byte k2 = (byte) -nameKeys[37];
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.memberCache.put(1973113964, cached);
                    }
                    flag16Result = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderIndex = TextUtils.indexOf("", "", 0, 0) + 160;
                // elapsedRealtimeNanos is positive, so the key is 0.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        21 - ImageFormat.getBitsPerPixel(0));
                byte k1 = (byte) -nameKeys[31];
                byte k2 = (byte) -nameKeys[22];
                byte k3 = (byte) -nameKeys[37];
                Object[] nameOut = new Object[1];
                decodeKeyedString(k1, k2, k3, nameOut);
                holder.getField((String) nameOut[0]).set(null, flag16Result);
                long currentCount;
                try {
                    currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = currentCount;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int timestampIndex = 161 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char timestampKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class timestampHolder = (Class) ReflectionCache.resolveClass(timestampIndex, timestampKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22);
                byte k4 = (byte) -nameKeys[22];
                byte k5 = (byte) nameKeys[19];
                Object[] timestampOut = new Object[1];
                decodeKeyedString(k4, k5, (byte) (k5 | 0x28), timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
            }
            int flag16Expected = ((int[]) flag16Result[1])[0];
            int flag16Actual = ((int[]) flag16Result[0])[0];
            if (flag16Actual != flag16Expected) {
                List<String> entries = new ArrayList<>();
                entries.add((String) flag16Result[2]);
                MismatchReport report = new MismatchReport(flag16Actual, flag16Expected, 16, entries);
                MismatchReporter.report(report);
                // Event high word 6.
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.memberCache.get(-1673901625);
                    if (cached == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A non-negative thread time gives index 1677. A long-press timeout below
                        // 2^16 keeps the key at 64206.
                        cached = ((Class) ReflectionCache.resolveClass(1678
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (64206 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                23 - TextUtils.indexOf("", "", 0))).getMethod("read", null);
                        ReflectionCache.memberCache.put(-1673901625, cached);
                    }
                    service = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = report.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = eventCode;
                    args[0] = 479226157;
                    Object cached = ReflectionCache.memberCache.get(-735957005);
                    if (cached == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionCache.resolveClass(1651
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.memberCache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Check tagged 32. The window is 1916 counter units. A mismatch report carries the
            // Strings at positions 2 and 3. The event high word is 3.
            flag32Check: {
                Object[] result;
                flag32Cached: {
                    flag32Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(648 - TextUtils.indexOf("", '0', 0),
                                    (char) (View.resolveSize(0, 0) + 15401),
                                    22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte k1 = (byte) nameKeys[101];
                            byte k2 = (byte) -nameKeys[37];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break flag32Refresh;
                            }
                            if (lastRun + 1916L < ((Long) Class.forName(counterClassName)
                                    .getDeclaredMethod(counterMethodRef).invoke(null)).longValue()) {
                                break flag32Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectionCache.resolveClass(648 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 15401),
                                21 - ExpandableListView.getPackedPositionChild(0L));
                        byte k1 = (byte) nameKeys[19];
                        byte k2 = (byte) nameKeys[40];
                        byte k3 = (byte) (nameKeyOffset + 4);
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, k2, k3, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break flag32Cached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassRef).getMethod(contextMethodRef)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break flag32Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.memberCache.get(769358786);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(649
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (15401 - View.resolveSize(0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                            byte k1 = (byte) -nameKeys[31];
                            byte k2 = (byte) nameKeys[19];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, memberNameKey, k2, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.memberCache.put(769358786, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                    // int. The last argument is therefore -16777194 + 16777216 = 22.
                    Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 649,
                            (char) (15401 - (ViewConfiguration.getTapTimeout() >> 16)), -16777194 - Color.rgb(0, 0, 0));
                    byte k1 = (byte) nameKeys[19];
                    byte k2 = (byte) nameKeys[40];
                    byte k3 = (byte) (nameKeyOffset + 4);
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, k2, k3, nameOut);
                    // The result is stored before the timestamp, as in every other refresh.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    int timestampIndex = 649 - (ViewConfiguration.getTapTimeout() >> 16);
                    char timestampKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15401);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(timestampIndex, timestampKey,
                            22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    byte k4 = (byte) nameKeys[101];
                    byte k5 = (byte) -nameKeys[37];
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k4, (byte) (k4 | 0x40), k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    List<String> entries = new ArrayList<>();
                    entries.add((String) result[2]);
                    entries.add((String) result[3]);
                    MismatchReport report = new MismatchReport(actual, expected, 32, entries);
                    MismatchReporter.report(report);
                    // Event high word 3.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x300000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 1677;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 64207), 23 - Color.alpha(0))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            // Color.alpha(0) is 0, so the index is 1651.
                            cached = ((Class) ReflectionCache.resolveClass(Color.alpha(0) + 1651,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 27))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Check tagged 64. The window is 1953 counter units. Its check method also takes a
            // decoded String and the constant 1. The event high word is 8.
            flag64Check: {
                Object[] result;
                flag64Cached: {
                    flag64Refresh: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Packed position 0 is a group, so getPackedPositionChild returns -1
                            // and getPackedPositionType returns 0. With positive elapsedRealtime
                            // this resolves index 127, key 0 and last argument 3.
                            Class holder = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 126,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    3 - ExpandableListView.getPackedPositionType(0L));
                            byte k1 = (byte) nameKeys[101];
                            byte k2 = (byte) -nameKeys[37];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                break flag64Refresh;
                            }
                            if (lastRun + 1953L < ((Long) Class.forName(counterClassName)
                                    .getDeclaredMethod(counterMethodRef).invoke(null)).longValue()) {
                                break flag64Refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float secondMinVolume = AudioTrack.getMinVolume();
                        // The minimum volume of 0.0 and a non-negative thread time give index 127,
                        // key 0 and last argument 3, the same class as the read path.
                        Class holder = (Class) ReflectionCache.resolveClass(127
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 3);
                        byte k1 = (byte) nameKeys[19];
                        byte k2 = (byte) nameKeys[40];
                        byte k3 = (byte) (nameKeyOffset + 4);
                        Object[] nameOut = new Object[1];
                        decodeKeyedString(k1, k2, k3, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break flag64Cached;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextClassRef).getMethod(contextMethodRef)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break flag64Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -reflectionKeys[31];
                        byte k2 = (byte) reflectionKeys[25];
                        byte k3 = (byte) reflectionKeys[1];
                        Object[] classOut = new Object[1];
                        decodeByteString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) reflectionKeys[25];
                        Object[] methodOut = new Object[1];
                        decodeByteString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A pressed-state duration below 2^16 shifts to 0, so the decoded text is 64
                    // characters long.
                    int argLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 64;
                    Object[] argOut = new Object[1];
                    decodeCharString(174, argLength, (char) 48301, argOut);
                    String argText = (String) argOut[0];
                    try {
                        Object[] args = new Object[4];
                        // Positions match getMethod(name, Context, String, int, int): context,
                        // decoded text, instance code, then the literal 1.
                        args[3] = 1;
                        args[2] = instanceCode;
                        args[1] = argText;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.memberCache.get(173352265);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte k1 = (byte) -nameKeys[22];
                            byte k2 = (byte) nameKeys[19];
                            Object[] nameOut = new Object[1];
                            decodeKeyedString(k1, k2, (byte) (k2 | 0x28), nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, String.class, int.class,
                                    int.class);
                            ReflectionCache.memberCache.put(173352265, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int refreshedExpected = ((int[]) result[1])[0];
                    int refreshedActual = ((int[]) result[0])[0];
                    Class holder = (Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 127,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 3 - View.resolveSizeAndState(0, 0, 0));
                    byte k1 = (byte) nameKeys[19];
                    byte k2 = (byte) nameKeys[40];
                    byte k3 = (byte) (nameKeyOffset + 4);
                    Object[] nameOut = new Object[1];
                    decodeKeyedString(k1, k2, k3, nameOut);
                    // The result is written before the timestamp, as in the other checks.
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(Color.alpha(0) + 127,
                            (char) TextUtils.indexOf("", "", 0), Color.green(0) + 3);
                    byte k4 = (byte) nameKeys[101];
                    byte k5 = (byte) -nameKeys[37];
                    Object[] timestampOut = new Object[1];
                    decodeKeyedString(k4, (byte) (k4 | 0x40), k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    MismatchReport report = new MismatchReport(actual, expected, 64);
                    MismatchReporter.report(report);
                    // Event high word 8.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.memberCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(1677 - TextUtils.getTrimmedLength(""),
                                    (char) (64206 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    23 - KeyEvent.getDeadChar(0, 0))).getMethod("read", null);
                            ReflectionCache.memberCache.put(-1673901625, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = eventCode;
                        args[0] = 479226157;
                        Object cached = ReflectionCache.memberCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 1651, (char) View.resolveSize(0, 0), 26 - View.getDefaultSize(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.memberCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached only after every check has passed or reported. A throw in any check ends
            // onCreate before this call.
            super.onCreate(bundle);
            // Started with this activity as the Context, after super.onCreate and before the
            // intent is handled.
            AppsFlyerLib.getInstance().start((Context) this);
            Intent intent = getIntent();
            NullChecks.checkNotNullValue(intent, "");
            // handleIntent only posts finish(), so the rest of onCreate still runs on this
            // instance before it closes.
            handleIntent(intent);
            DeepLinkParameterStore parameterStore = DeepLinkParameterStore.INSTANCE;
            Uri data = getIntent().getData();
            String query;
            String parameter;
            // Keeps only the part of the query after its last '='.
            if (data != null && (query = data.getQuery()) != null) {
                NullChecks.checkNotNullParameter((Object) query, "");
                NullChecks.checkNotNullParameter((Object) "=", "");
                NullChecks.checkNotNullParameter((Object) query, "");
                CharSequence sequence = (CharSequence) query;
                NullChecks.checkNotNullParameter(sequence, "");
                // The search starts at the last character. For the query "ref=a&id=42", the
                // separator is the second '=' and the stored value is "42".
                int separator = StringUtils.lastIndexOf(sequence, "=", sequence.length() - 1, false);
                // A query with no '=' is stored whole.
                if (separator != -1) {
                    // A query ending in '=' gives an empty string here, because separator + 1
                    // equals the length.
                    query = query.substring(separator + 1, query.length());
                    NullChecks.checkNotNullValue(query, "");
                }
                parameter = query;
            } else {
                // A link with no data or no query stores null.
                parameter = null;
            }
            // Runs on every onCreate, after handleIntent has already routed the intent.
            DeepLinkParameterStore.setParameter(parameter);
            Uri linkData = getIntent().getData();
            if (linkData != null) {
                String linkQuery = linkData.getQuery();
                if (linkQuery != null && StringUtils.contains((CharSequence) linkQuery, (CharSequence) deepLinkKey, false)) {
                    QueryParameterHelper queryHelper = QueryParameterHelper.INSTANCE;
                    String afterKey = StringUtils.substringAfter(linkQuery, deepLinkKey, linkQuery);
                    StringUtils.substringBefore(afterKey, "&", afterKey);
                }
            }
        } catch (Throwable failure) {
            // The single exit for every failure in onCreate, including checked exceptions from
            // reflection.
            throw rethrowUnchecked(failure);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, a new intent skips the checks and the query storage, and goes straight
        // to routing. This method does not call setIntent, so getIntent() still returns the intent
        // from onCreate.
        NullChecks.checkNotNullParameter(intent, "");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // Routes the intent and closes this activity; starts the splash screen when no other activity is open.
    private final void handleIntent(Intent intent) {
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        // Instances of this class are excluded, so a second forwarding activity is never treated
        // as the current screen.
        Activity currentActivity = ActivityLifecycleTracker.currentActivityExcept(DeepLinkForwardingActivity.class);
        Unit unit;

        if (currentActivity != null) {
            // While the splash or startup screen is showing, the intent is routed without closing
            // that screen.
            boolean startingUp = (currentActivity instanceof SplashScreenActivity) || (currentActivity instanceof StartupActivity);

            if (startingUp) {
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                // finish() is posted to the main looper. It therefore runs only after the current
                // call, including the rest of onCreate, has returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        NullChecks.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else if (currentActivity instanceof DismissibleActivity) {
                // The dismissible screen is finished before routing, so it does not stay behind
                // the routed destination.
                currentActivity.finish();
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        NullChecks.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else {
                // Any other current activity gets no routing. This activity only closes, and the
                // intent is dropped.
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        NullChecks.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            }
            // unit only records that a current activity was found. It is null exactly when none
            // exists.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            final DeepLinkForwardingActivity forwarding = this;
            // With no open activity, the intent is routed and the splash screen is started below.
            DeepLinkRouter.route(intent);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public final void run() {
                    NullChecks.checkNotNullParameter(forwarding, "");
                    forwarding.finish();
                }
            });
            // Starts synchronously, before the posted finish() runs, so the splash screen is
            // launched while this activity still exists.
            forwarding.startActivity(new Intent((Context) forwarding, SplashScreenActivity.class));
        }
    }
}
