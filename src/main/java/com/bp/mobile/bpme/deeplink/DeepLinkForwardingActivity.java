/*
 * Android deep-link entry activity. It runs a long series of reflective consistency checks twice:
 * once when the base context is attached, and again before the framework's onCreate. After that it
 * hands the intent to a router and closes itself. State outside this class links the checks:
 * stored results and timestamps sit in static fields of holder classes, reached by decoded names.
 * Reflective members sit in ReflectionCache.methodCache under fixed int keys, so a member resolved
 * by one lifecycle method is reused by all later ones. Five private decoders rebuild every class
 * and member name from the static tables. onNewIntent reuses the forwarding path, and onPause and
 * onResume pass the application context to a helper.
 */
package com.bp.mobile.bpme.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.appsflyer.AppsFlyerLib;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import o.CharDecodeState;
import o.CipherState;
import o.IntegrityReport;
import o.ReflectionCache;
import o.UpdateVersionCode;
import shared.QueryParameterHelper;
import support.MessageManager;
import java.util.LinkedHashMap;
import java.util.Map;
import com.bp.mobile.bpme.SplashScreenActivity;
import core.ActivityLifecycleTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.BaseActivity;
import shared.DeepLinkRouter;
import shared.DismissibleActivity;
import shared.StartupActivity;

/**
 * Deep-link entry activity. onCreate runs a fixed sequence of cached consistency checks, then
 * stores the link's query value and forwards the intent through handleIntent, which always ends by
 * finishing this activity.
 * Runs a chain of reflective checks when the base context is attached. Each check compares an
 * expected and an actual value and, on a mismatch, builds an IntegrityReport and hands it to a reporter
 * obtained through ReflectionCache.
 */
public final class DeepLinkForwardingActivity extends BaseActivity {
    // Key tables handed to the string decoders of this class.
    public static final byte[] dataBlockB;
    /**
     * Used only as saltLength + 4, the third key byte for one decoded member name. Any change
     * to it changes that name in every check that uses it.
     */
    public static final int saltLength;
    /**
     * Step table for decodeIndexedString. onCreate's tag-8 check also reads its entry 36 directly
     * and derives both of that check's decoder calls from it, so editing entry 36 changes the
     * class and the method that check resolves.
     */
    public static final byte[] dataBlockA;
    public static final int seedOffset;
    /**
     * Step table for decodeByteKeyString. Both callers in decodeBlocks ask for a single character,
     * and with a non-null table the decoder returns before indexing it.
     */
    public static final byte[] keyBytes;
    public static final int keyShift;
    /**
     * Step table for decodeOffsetString. The lifecycle methods also index it directly at 1, 5, 8,
     * 25, 30, 31 and 49 to produce that decoder's key bytes, so it needs at least 50 entries.
     * Unlike most tables here it is not final.
     */
    private static byte[] pad;
    public static final int mask;
    /**
     * Source characters for decodeChars. A call with offset o and length n reads entries o through
     * o + n - 1, so every caller's offset plus length must stay within the array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the reflected "e" call for every character
     * decodeChars produces. Any change to it changes every string decoded by that method in every
     * lifecycle method.
     */
    private static long seedMix;
    /**
     * Round-key source for decodeBlocks. Each call copies it twice through the reflected "B"
     * transform and then reads entries 0 to 17 of the working copy, so it needs at least 18
     * entries.
     */
    private static int[] indexTable;
    private Map<Integer, View> viewsById = new LinkedHashMap<>();
    /**
     * Marker looked for in the deep-link query at the end of onCreate. The contains call there
     * passes false for ignoreCase, so the match is case-sensitive.
     */
    private final String promoCodePrefix = "promocode=";
    private final String logTag = getClass().getSimpleName();

    // Static tables shared with the class's other members
    static {
        // Runs once when the class initializes, before any lifecycle method, so every decoder sees
        // these values. No initializer reads another field, so the assignment order has no effect.
        dataBlockB = new byte[]{};
        pad = new byte[]{};
        mask = 240;
        seedOffset = 151;
        charTable = new char[]{};
        seedMix = -9078204066973235401L;
        saltLength = 31;
        indexTable = new int[]{};
        dataBlockA = new byte[]{};
        keyShift = 21;
        keyBytes = new byte[]{};
    }

    /**
     * Runs six check stages in a fixed order as soon as the framework supplies a context: a band
     * test on a decoded static value, three untimed checker calls, and two timed checks that reuse
     * a stored result while its timestamp is recent. Each stage that finds a difference reports
     * it, and no stage returns early from the method. A stage only skips its report when it cannot
     * obtain an application context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // super.attachBaseContext runs before any check. The activity therefore already has its
        // base context when the identity lookups below pass this to a reflected method.
        try {
            super.attachBaseContext(context);
            // Offset, length and key for decodeChars are each a fixed base adjusted by a
            // platform-derived term. Editing either part changes which charTable entries are read
            // and how they decode, and so changes the class name.
            int checkOffset = ViewConfiguration.getPressedStateDuration() >> 16;
            int checkLength = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Integer zero = 0;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The nested ternary is a sign function over a long and yields -1, 0 or 1, so the key
            // is the base moved by at most one. The same pattern appears throughout this class for
            // longs, floats and doubles.
            char checkKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 56052);
            Object[] checkClassName = new Object[1];
            decodeChars(checkOffset, checkLength, checkKey, checkClassName);
            // Class.forName throws ClassNotFoundException when the decoded name matches no
            // loadable class. The outer catch passes that exception on through sneakyThrow, which
            // aborts the attach.
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 18;
            int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
            char methodKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65078);
            Object[] checkMethodName = new Object[1];
            decodeChars(methodOffset, methodLength, methodKey, checkMethodName);
            // Invokes a declared no-argument static method and keeps its last five decimal digits.
            // A return of 12399500 leaves 99500, which is inside the accepted band, so nothing is
            // reported. A return of 12345 stays 12345 and takes the reporting branch. Java's %
            // keeps the dividend's sign, so any negative return is below 99000 and is reported. A
            // non-Integer return fails the cast and throws.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue()
                    % 100000;
            // Cache key of the reporter's instance accessor.
            Integer instanceKey = -1673901625;
            // Only a value outside 99000..99999 enters this branch. Inside the band, this first
            // stage makes no further calls and control goes straight to the next stage.
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null context leaves applicationContext null, and the stage is skipped instead
                // of throwing. The same null guard opens every later stage that needs a context.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object reporter;
                    try {
                        // Cache-aside lookup. Only a miss resolves the class through
                        // ReflectionCache.loadClass and its public no-argument "read" method, and
                        // then stores the Method under the key. Every later lookup under this key,
                        // in any lifecycle method, reuses that Method, so the loadClass arguments
                        // written here take effect only if this is the first miss.
                        Object cached = ReflectionCache.methodCache.get(instanceKey);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(1676 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) ((android.os.Process.myPid() >> 22) + 64206), 23 - Color.green(0)))
                                    .getMethod("read", null);
                            ReflectionCache.methodCache.put(instanceKey, cached);
                        }
                        // Invoked with a null receiver and no arguments, so the resolved "read"
                        // must be static. Its return value becomes the receiver of the
                        // eight-argument call below.
                        reporter = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        // Unwraps one level before rethrowing. An InvocationTargetException from
                        // Method.invoke carries the invoked method's own exception as its cause,
                        // and that cause is thrown in its place. A throwable without a cause, such
                        // as NoSuchMethodException, is rethrown unchanged. Every reflective call
                        // in this class follows this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Encoded input for decodeBlocks, which consumes the array two ints at a time,
                    // so its length must stay even. The same 24-int array reappears in onCreate's
                    // band test with a length computed differently.
                    int[] encoded1 = {1328413312, 1280732677, -351162761, 1180823404, -1708994358, -865306464, -1530711910,
                            -1558415909, -286560118, -1481038673, -471466390, 828980947, 395075184, 337922666,
                            -318257037, -393557742, 1924220313, 2104801573, -742280793, 1995909393, -706916173,
                            1090305207, 1719564290, -1628538902};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // decodeBlocks yields two characters per int, 48 here, and keeps only the
                    // first length1 of them. The sign term keeps length1 between 46 and 48, inside
                    // that limit. A length over 48 would make new String throw.
                    int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47;
                    Object[] decoded1 = new Object[1];
                    decodeBlocks(encoded1, length1, decoded1);
                    String part1 = (String) decoded1[0];
                    // This string and the next come from decodeChars with fixed bases. Their
                    // charTable ranges begin near 41 and 105, so charTable must be long enough for
                    // both ranges plus their lengths of about 65.
                    int offset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length2 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 65;
                    char key2 = (char) (KeyEvent.normalizeMetaState(0) + 64266);
                    Object[] decoded2 = new Object[1];
                    decodeChars(offset2, length2, key2, decoded2);
                    String part2 = (String) decoded2[0];
                    int offset3 = 105 - (android.os.Process.myPid() >> 22);
                    int length3 = Color.blue(0) + 64;
                    char key3 = (char) (23282 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] decoded3 = new Object[1];
                    decodeChars(offset3, length3, key3, decoded3);
                    String part3 = (String) decoded3[0];
                    // Thirty ints decode to 60 characters, of which the first length4 are kept.
                    // length4 is 58 minus a platform term, so it stays below the 60 available.
                    int[] encoded4 = {-742562859, -86700257, 1366218348, 416310122, -324538534, 355717328, 2016468427,
                            -95501731, -2047372437, -1087529097, -1688462618, 857284147, -2129898612, -2141712727,
                            -1930651681, 428725280, -700651602, 817916139, -1038673051, -1717592769, 1304112968,
                            105397868, 1069650064, 439720227, 1679616563, -1686320822, -2110096318, -1108136132,
                            1020983572, -460329621};
                    int length4 = 58 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded4 = new Object[1];
                    decodeBlocks(encoded4, length4, decoded4);
                    String part4 = (String) decoded4[0];
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset5 = 169 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    // A length of 5 plus a platform size term, with a key taken from
                    // View.resolveSizeAndState. The fifth string therefore reads only a short run
                    // of charTable starting near 169.
                    int length5 = View.MeasureSpec.getSize(0) + 5;
                    char key5 = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded5 = new Object[1];
                    decodeChars(offset5, length5, key5, decoded5);
                    String part5 = (String) decoded5[0];
                    try {
                        // Filled in reverse index order but passed in index order: the context,
                        // four decoded strings, true, the fifth string, then the int 709500720.
                        // This matches the eight-parameter signature looked up below position for
                        // position. Reordering any slot throws IllegalArgumentException at invoke.
                        Object[] args = new Object[8];
                        args[7] = 709500720;
                        args[6] = part5;
                        args[5] = true;
                        args[4] = part4;
                        args[3] = part3;
                        args[2] = part2;
                        args[1] = part1;
                        args[0] = applicationContext;
                        // Key -425748209 holds the eight-parameter "read" overload. The
                        // no-argument "read" lives under -1673901625, and the two must never share
                        // a key, because a cached Method is used without checking its parameters.
                        Object cached = ReflectionCache.methodCache.get(-425748209);
                        if (cached == null) {
                            int classOffset = 1651 - (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.loadClass(classOffset,
                                    (char) (-1
                                    - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1)),
                                    Color.rgb(0, 0, 0) + 16777242))
                                    .getMethod("read", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-425748209, cached);
                        }
                        ((Method) cached).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The second stage, reported with tag 8, starts here. It runs whether or not the band
            // test reported, so the stages are independent and each one fetches its own
            // application context.
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext != null) {
                int identity;
                try {
                    // The activity itself is the only argument to the decoded static method, and
                    // its Integer result becomes the identity passed to the checker. Every stage
                    // repeats this decode and call instead of keeping one identity.
                    Object[] target = {this};
                    // pad must be filled before this runs, with at least 32 entries; a null
                    // array or a short one throws, and the outer catch rethrows it.
                    byte offsetKey = (byte) -pad[31];
                    byte lengthKey = (byte) pad[25];
                    byte charKey = (byte) pad[1];
                    Object[] className = new Object[1];
                    // Both names come from decodeOffsetString with keys taken straight from pad.
                    // Editing pad entries 1, 25 or 31 changes the class and method used by every
                    // identity lookup in this class at once.
                    decodeOffsetString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) pad[25];
                    Object[] methodName = new Object[1];
                    // The fixed 30 starts decodeOffsetString's walk at pad index 26 (56 - 30).
                    // pad[25] supplies the length key, and that same byte with bit 3 set supplies
                    // the first character.
                    decodeOffsetString(30, nameKey, (byte) (nameKey | 8), methodName);
                    identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, target))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] state;
                try {
                    Object[] args = new Object[2];
                    args[1] = identity;
                    args[0] = applicationContext;
                    // Key -1537243738 holds a static checker taking (Context, int). Its name is
                    // decoded, and its holder class loaded, only on the first miss for this key.
                    Object cached = ReflectionCache.methodCache.get(-1537243738);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class checkerClass = (Class) ReflectionCache.loadClass(186
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 54293),
                                22 - ExpandableListView.getPackedPositionGroup(0L));
                        byte offsetKey = (byte) dataBlockB[101];
                        byte charKey = (byte) -dataBlockB[37];
                        Object[] methodName = new Object[1];
                        // In decodeShiftedString's terms, dataBlockB[101] sets the first
                        // character, dataBlockB[101] with bit 6 set sets where the table walk
                        // starts, and the negated dataBlockB[37] sets the length. Many checks
                        // decode the same triple, so changing one of these bytes renames every
                        // member decoded from it.
                        decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(-1537243738, cached);
                    }
                    // The checker must return an Object[] whose elements 0 and 1 are int arrays.
                    // Element 0 holds the actual value and element 1 the expected one, each read
                    // at index 0. A shorter array or other element types throw ClassCastException
                    // or ArrayIndexOutOfBoundsException, which aborts the attach.
                    state = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    // At this site the third IntegrityReport argument 8 goes with the flag bit
                    // 0x400000000. The later sites pair 2 with 0x200000000 and 1 with 0x100000000.
                    IntegrityReport report = new IntegrityReport(actual, expected, 8);
                    // Precedence groups this as ((getFlags() >> 32) & 0xffffffff) | 0x400000000.
                    // The report's upper 32 bits move down and the stage's tag occupies bits 32
                    // and up. For a long getFlags() of 0x1234567800000005, the result is
                    // 0x412345678.
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        // Same key as the band test. Whichever site missed first supplies this
                        // Method, and the loadClass arguments here are used only if the key is
                        // still empty.
                        Object cached = ReflectionCache.methodCache.get(instanceKey);
                        if (cached == null) {
                            int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1677;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.loadClass(classOffset,
                                    (char) (64207 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    Color.red(0) + 23)).getMethod("read", null);
                            ReflectionCache.methodCache.put(instanceKey, cached);
                        }
                        reporter = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The reporter call carries the report's details list and the packed flags,
                    // not the IntegrityReport itself. This site built the report with the
                    // three-argument constructor, so its details come from IntegrityReport.
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = flags;
                        // -261595076 is the first argument at every report site in
                        // attachBaseContext, and onCreate's sites pass 479226157 instead. The
                        // fourth argument is null at every site.
                        args[0] = -261595076;
                        // Key -735957005 holds the instance method
                        // RemoteActionCompatParcelizer(int, long, List, String), which is called
                        // on the reporter returned by the no-argument "read".
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1652,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    25 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The third stage mirrors the second but uses cache key -1157192021 and different
            // holder arguments, so it can resolve a different checker class. Its mismatches are
            // reported with tag 2.
            Context applicationContext1;
            if (context != null) {
                applicationContext1 = context.getApplicationContext();
            } else {
                applicationContext1 = context;
            }
            if (applicationContext1 != null) {
                int identity;
                try {
                    Object[] target = {this};
                    byte offsetKey = (byte) -pad[31];
                    byte lengthKey = (byte) pad[25];
                    byte charKey = (byte) pad[1];
                    Object[] className = new Object[1];
                    decodeOffsetString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) pad[25];
                    Object[] methodName = new Object[1];
                    decodeOffsetString(30, nameKey, (byte) (nameKey | 8), methodName);
                    identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, target))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] state;
                try {
                    Object[] args = new Object[2];
                    args[1] = identity;
                    args[0] = applicationContext1;
                    Object cached = ReflectionCache.methodCache.get(-1157192021);
                    if (cached == null) {
                        // The holder is loaded only on a miss for -1157192021. The method name
                        // decodes from the same dataBlockB triple as the second stage, so the two
                        // checkers share a name and differ only in their class.
                        Class checkerClass = (Class) ReflectionCache.loadClass(277 - View.combineMeasuredStates(0, 0),
                                (char) (View.getDefaultSize(0, 0) + 9655),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24);
                        byte offsetKey = (byte) dataBlockB[101];
                        byte charKey = (byte) -dataBlockB[37];
                        Object[] methodName = new Object[1];
                        decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(-1157192021, cached);
                    }
                    state = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 2);
                    // Tag 2 pairs with 0x200000000. With the example getFlags() above, this gives
                    // 0x212345678.
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x200000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.methodCache.get(instanceKey);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 1676, (char) (64206 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    23 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", null);
                            ReflectionCache.methodCache.put(instanceKey, cached);
                        }
                        reporter = ((Method) cached).invoke(null, null);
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
                        args[1] = flags;
                        args[0] = -261595076;
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 1651,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    26 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Timed stage. A stored timestamp decides whether the stored result is reused or the
            // check reruns. Leaving stateReady means a recent result was loaded and skips the
            // refresh and store steps. Leaving syncCheck means no application context was found on
            // the refresh path, which skips the comparison too.
            syncCheck: {
                Object[] state;
                stateReady: {
                    byte fieldKey;
                    freshCheck: {
                        long deadline;
                        long now;
                        try {
                            int classOffset = 277 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectionCache.loadClass(classOffset,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 9654), (ViewConfiguration.getJumpTapTimeout() >> 16) + 24);
                            byte offsetKey = (byte) -dataBlockB[105];
                            // fieldKey is assigned before either exit from freshCheck. Java can
                            // then treat it as definitely assigned where the refresh path reuses
                            // it to decode the timestamp field name.
                            fieldKey = (byte) 76;
                            byte charKey = (byte) -dataBlockB[105];
                            Object[] fieldName = new Object[1];
                            decodeShiftedString(offsetKey, fieldKey, charKey, fieldName);
                            // The timestamp is a public static long field of the holder class.
                            // getLong(null) reads it without an instance and throws if the field
                            // is not a static primitive long.
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // No stored time yet: run the check.
                            if (stamp == -1L) {
                                break freshCheck;
                            }
                            // The stored result stays valid while stamp + 1938 is not less than
                            // the reference value read below. For example, a stamp of 10000 gives
                            // a deadline of 11938: a reading of 11938 reuses the result, and 11939
                            // reruns the check.
                            deadline = stamp + 1938L;
                            int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                    -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                            int clockClassLength = TextUtils.getCapsMode("", 0, 0) + 22;
                            Object[] clockClassName = new Object[1];
                            // The 12-int array decodes to 24 characters, of which the first 22
                            // name the reference class. The 8-int array below gives 16 characters,
                            // of which 15 name its no-argument static method returning a Long.
                            decodeBlocks(clockClassData, clockClassLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                    2133344286, -1828821151};
                            int clockMethodLength = 15 - TextUtils.getOffsetBefore("", 0);
                            Object[] clockMethodName = new Object[1];
                            decodeBlocks(clockMethodData, clockMethodLength, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // deadline >= now means the stored result is recent enough. It is loaded
                        // from the holder's static field and the refresh is skipped.
                        if (deadline >= now) {
                            Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 278,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 9656),
                                    23 - TextUtils.indexOf("", '0', 0, 0));
                            byte[] table = dataBlockB;
                            byte offsetKey = (byte) table[101];
                            byte charKey = (byte) -table[37];
                            Object[] fieldName = new Object[1];
                            decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, fieldName);
                            // The stored Object[] is the one that an earlier refresh wrote under
                            // the same decoded name. Reader and writer must therefore keep
                            // decoding identical keys, or the reuse reads a different field.
                            state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break stateReady;
                        }
                    }
                    Context applicationContext2;
                    if (context != null) {
                        applicationContext2 = context.getApplicationContext();
                    } else {
                        applicationContext2 = context;
                    }
                    // Without an application context the whole stage ends here. Nothing is
                    // compared, and the stored result and timestamp keep their old values.
                    if (applicationContext2 == null) {
                        break syncCheck;
                    }
                    int identity;
                    try {
                        Object[] target = {this};
                        byte offsetKey = (byte) -pad[31];
                        byte lengthKey = (byte) pad[25];
                        byte charKey = (byte) pad[1];
                        Object[] className = new Object[1];
                        decodeOffsetString(offsetKey, lengthKey, charKey, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        byte nameKey = (byte) pad[25];
                        Object[] methodName = new Object[1];
                        decodeOffsetString(30, nameKey, (byte) (nameKey | 8), methodName);
                        identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, target)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object callback;
                    try {
                        // The constructor argument -261595076 matches this method's reporter code,
                        // while onCreate builds the same constructor with 479226157. The
                        // Constructor is cached under -1333029412, so only the argument differs
                        // between the two.
                        Object[] args = {-261595076};
                        Object cached = ReflectionCache.methodCache.get(-1333029412);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(234 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 43))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.methodCache.put(-1333029412, cached);
                        }
                        callback = ((Constructor) cached).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[4];
                        args[3] = callback;
                        // zero is boxed once at the top of the method and passed as the third
                        // checker argument. The callback object built just above is the fourth.
                        args[2] = zero;
                        args[1] = identity;
                        args[0] = applicationContext2;
                        Object cached = ReflectionCache.methodCache.get(1463304492);
                        if (cached == null) {
                            Class checkerClass = (Class) ReflectionCache.loadClass(Color.green(0) + 277,
                                    (char) (Color.alpha(0) + 9655), ExpandableListView.getPackedPositionType(0L) + 24);
                            byte offsetKey = (byte) dataBlockB[101];
                            byte charKey = (byte) -dataBlockB[37];
                            Object[] methodName = new Object[1];
                            decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                            // The fourth parameter type is itself resolved through loadClass, so
                            // the cached Method is tied to that class. The callback built above
                            // must be an instance of it, or invoke throws
                            // IllegalArgumentException.
                            cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.loadClass(Color.green(0) + 408,
                                    (char) (28065 - Color.argb(0, 0, 0, 0)), Color.rgb(0, 0, 0) + 16777269));
                            ReflectionCache.methodCache.put(1463304492, cached);
                        }
                        state = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 277;
                    char holderKey = (char) (9654 - (byte) KeyEvent.getModifierMetaStateMask());
                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stateHolder = (Class) ReflectionCache.loadClass(holderOffset, holderKey,
                            (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 25);
                    byte[] table = dataBlockB;
                    byte offsetKey = (byte) table[101];
                    byte charKey = (byte) -table[37];
                    Object[] stateFieldName = new Object[1];
                    decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                    // The fresh result is written before the new timestamp. If reading the
                    // reference value then throws, the new result stays paired with the old
                    // timestamp.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                        int clockClassLength = 22 - ExpandableListView.getPackedPositionType(0L);
                        Object[] clockClassName = new Object[1];
                        decodeBlocks(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                2133344286, -1828821151};
                        int clockMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                        Object[] clockMethodName = new Object[1];
                        decodeBlocks(clockMethodData, clockMethodLength, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed to Long because Field.set takes an Object. The field is read back with
                    // getLong on the next pass, and Field.set unboxes the Long into a long field.
                    Long timestamp = now;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timeHolder = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 277,
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9655),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte[] timeTable = dataBlockB;
                    byte timeOffsetKey = (byte) -timeTable[105];
                    byte timeCharKey = (byte) -timeTable[105];
                    Object[] timeFieldName = new Object[1];
                    // The timestamp name decodes with fieldKey 76 and the same negated
                    // dataBlockB[105] bytes used to read it at the top of the stage. This keeps
                    // the reader and the writer on one field.
                    decodeShiftedString(timeOffsetKey, fieldKey, timeCharKey, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                // Reached after both a reused and a refreshed result. A stored mismatch is
                // therefore reported again on each attach until a refresh stores matching values.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 2);
                    // MessageManager.post receives the report before any reflective call. An
                    // exception on the reporter path cannot stop that post.
                    MessageManager.post(report);
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x200000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.methodCache.get(instanceKey);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1677,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64206),
                                    23 - KeyEvent.normalizeMetaState(0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(instanceKey, cached);
                        }
                        reporter = ((Method) cached).invoke(null, null);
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
                        args[1] = flags;
                        args[0] = -261595076;
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 1603,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Second timed stage. A missing timestamp, or one more than 1957 below the reference,
            // triggers a refresh through a static (int, int) checker. Otherwise the stored
            // Object[] is reused. Here fieldKey is 120, and the timestamp's other key bytes come
            // from dataBlockB[31] and dataBlockB[19].
            Object[] state;
            stateLoaded: {
                byte fieldKey;
                cacheCheck: {
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 207, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                        byte offsetKey = (byte) -dataBlockB[31];
                        fieldKey = (byte) 120;
                        byte charKey = (byte) dataBlockB[19];
                        Object[] fieldName = new Object[1];
                        decodeShiftedString(offsetKey, fieldKey, charKey, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // No stored time yet: run the check.
                        if (stamp == -1L) {
                            break cacheCheck;
                        }
                        int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                        int clockClassLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] clockClassName = new Object[1];
                        decodeBlocks(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                2133344286, -1828821151};
                        int clockMethodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeBlocks(clockMethodData, clockMethodLength, clockMethodName);
                        // Refresh when stamp + 1957 is below the reference. A stamp of 5000 still
                        // reuses the result at a reading of 6957 and reruns at 6958. The
                        // comparison is written the other way round from the previous stage's
                        // deadline test but means the same thing.
                        if (stamp + 1957L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                .longValue()) {
                            break cacheCheck;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int holderOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 206;
                    char holderKey = (char) View.resolveSizeAndState(0, 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class stateHolder = (Class) ReflectionCache.loadClass(holderOffset, holderKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2);
                    byte[] table = dataBlockB;
                    byte offsetKey = (byte) table[101];
                    byte charKey = (byte) -table[37];
                    Object[] stateFieldName = new Object[1];
                    decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                    // Reuse path: the stored result is loaded, and leaving stateLoaded skips the
                    // identity lookup, the checker call and both store steps.
                    state = (Object[]) stateHolder.getField((String) stateFieldName[0]).get(null);
                    break stateLoaded;
                }
                int identity;
                try {
                    Object[] target = {this};
                    byte offsetKey = (byte) -pad[31];
                    byte lengthKey = (byte) pad[25];
                    byte charKey = (byte) pad[1];
                    Object[] className = new Object[1];
                    decodeOffsetString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) pad[25];
                    Object[] methodName = new Object[1];
                    decodeOffsetString(30, nameKey, (byte) (nameKey | 8), methodName);
                    identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, target))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = zero;
                    // Unlike the other checkers in this method, this one receives no context, only
                    // the identity and the boxed zero. It is also the only untimed-style call made
                    // in this stage.
                    args[0] = identity;
                    Object cached = ReflectionCache.methodCache.get(-516573392);
                    if (cached == null) {
                        int classOffset = 207 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class checkerClass = (Class) ReflectionCache.loadClass(classOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 4);
                        byte offsetKey = (byte) dataBlockB[101];
                        byte charKey = (byte) -dataBlockB[37];
                        Object[] methodName = new Object[1];
                        decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-516573392, cached);
                    }
                    state = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 159,
                        (char) (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3);
                byte[] table = dataBlockB;
                byte offsetKey = (byte) table[101];
                byte charKey = (byte) -table[37];
                Object[] stateFieldName = new Object[1];
                decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                // The result field decodes from dataBlockB[101] and [37], and the timestamp field
                // below from dataBlockB[31] and [19] with fieldKey 120. The read at the start of
                // the stage uses those same triples.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long now;
                try {
                    int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                            -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                    int clockClassLength = android.os.Process.getGidForName("") + 23;
                    Object[] clockClassName = new Object[1];
                    decodeBlocks(clockClassData, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                            2133344286, -1828821151};
                    int clockMethodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] clockMethodName = new Object[1];
                    decodeBlocks(clockMethodData, clockMethodLength, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                float minVolume = AudioTrack.getMinVolume();
                Class timeHolder = (Class) ReflectionCache.loadClass(207 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3);
                byte[] timeTable = dataBlockB;
                byte timeOffsetKey = (byte) -timeTable[31];
                byte timeCharKey = (byte) timeTable[19];
                Object[] timeFieldName = new Object[1];
                decodeShiftedString(timeOffsetKey, fieldKey, timeCharKey, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Elements 0 and 1 are compared as in the other stages. On a mismatch, elements 2 to 8
            // must exist and be Strings, because each one is cast while the details list is built.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add((String) state[2]);
                list.add((String) state[3]);
                list.add((String) state[4]);
                list.add((String) state[5]);
                list.add((String) state[6]);
                list.add((String) state[7]);
                list.add((String) state[8]);
                // The four-argument IntegrityReport constructor receives the seven strings as its
                // details, and the reporter call later forwards report.details.
                IntegrityReport report = new IntegrityReport(actual, expected, 1, list);
                MessageManager.post(report);
                // Tag 1 pairs with 0x100000000. The example getFlags() would give 0x112345678.
                long flags = report.getFlags() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object cached = ReflectionCache.methodCache.get(instanceKey);
                    if (cached == null) {
                        int classOffset = TextUtils.lastIndexOf("", '0') + 1678;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        cached = ((Class) ReflectionCache.loadClass(classOffset,
                                (char) (64207 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 23)).getMethod("read", null);
                        ReflectionCache.methodCache.put(instanceKey, cached);
                    }
                    reporter = ((Method) cached).invoke(null, null);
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
                    args[1] = flags;
                    args[0] = -261595076;
                    Object cached = ReflectionCache.methodCache.get(-735957005);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 1650,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(reporter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Final stage: an untimed (Context, int) checker cached under 1429363893. Its
            // mismatches are reported with tag 1 and no detail strings.
            Context applicationContext2;
            if (context != null) {
                applicationContext2 = context.getApplicationContext();
            } else {
                applicationContext2 = context;
            }
            if (applicationContext2 != null) {
                int identity;
                try {
                    Object[] target = {this};
                    byte offsetKey = (byte) -pad[31];
                    byte lengthKey = (byte) pad[25];
                    byte charKey = (byte) pad[1];
                    Object[] className = new Object[1];
                    decodeOffsetString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) pad[25];
                    Object[] methodName = new Object[1];
                    decodeOffsetString(30, nameKey, (byte) (nameKey | 8), methodName);
                    identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, target))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] lastState;
                try {
                    Object[] args = new Object[2];
                    args[1] = identity;
                    args[0] = applicationContext2;
                    Object cached = ReflectionCache.methodCache.get(1429363893);
                    if (cached == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(206 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) View.MeasureSpec.getSize(0), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte offsetKey = (byte) dataBlockB[101];
                        byte charKey = (byte) -dataBlockB[37];
                        Object[] methodName = new Object[1];
                        decodeShiftedString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1429363893, cached);
                    }
                    lastState = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int lastExpected = ((int[]) lastState[1])[0];
                int lastActual = ((int[]) lastState[0])[0];
                if (lastActual != lastExpected) {
                    IntegrityReport report = new IntegrityReport(lastActual, lastExpected, 1);
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.methodCache.get(instanceKey);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 1676, (char) (View.MeasureSpec.getMode(0) + 64206),
                                    TextUtils.indexOf("", '0') + 24)).getMethod("read", null);
                            ReflectionCache.methodCache.put(instanceKey, cached);
                        }
                        reporter = ((Method) cached).invoke(null, null);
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
                        args[1] = flags;
                        args[0] = -261595076;
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778867,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
                        }
                        ((Method) cached).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked causes unwrapped above, leaves through
            // sneakyThrow. That lets this override declare no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats the checks of attachBaseContext before the framework's onCreate runs: a band test,
     * then timed checks tagged 2, 8, 1, 4096, 512, 4, 16, 32 and 64, each with its own refresh
     * window. Only after all of them does it create the activity, start AppsFlyer, forward the
     * intent and store the query value. A check that throws stops the activity before
     * super.onCreate, and the intent is never forwarded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // The same encoded blocks as the timed stages of attachBaseContext, with the length
            // taken from a character of the package name. The decoded reference class therefore
            // depends on the running package name.
            int[] counterClassKey = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266, -1862386347,
                    16803089, -1059922952, -328301224, -549492886, -556286554};
            // Characters 0, 5, 11, 17 and 18 of the package name, and its length, feed decoder
            // arguments in this method. The name needs at least 19 characters, or codePointAt
            // throws StringIndexOutOfBoundsException.
            int counterClassSeed = getPackageName().codePointAt(11) - 86;
            Object[] counterClassOut = new Object[1];
            decodeBlocks(counterClassKey, counterClassSeed, counterClassOut);
            Integer zero = 0;
            String counterClassName = (String) counterClassOut[0];
            int[] counterMethodKey = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271, 2133344286,
                    -1828821151};
            int counterMethodSeed = getPackageName().codePointAt(5) - 97;
            Object[] counterMethodOut = new Object[1];
            decodeBlocks(counterMethodKey, counterMethodSeed, counterMethodOut);
            String counterMethodName = (String) counterMethodOut[0];
            // Fourteen ints decode to 28 characters, trimmed by a length derived from
            // targetSdkVersion. The result names the class whose static getter supplies a context
            // when getBaseContext returns null.
            int[] contextClassKey = {765801540, -1140180641, -604622553, -939073652, -1971305793, 1703877993, -737679980,
                    1876401632, -1517543313, -165505060, -1632941456, -1954984951, -1767864848, -1929375312};
            ApplicationInfo seedInfo;
            try {
                byte key1 = (byte) (pad[49] - 1);
                byte key2 = (byte) pad[30];
                byte key3 = (byte) pad[25];
                Object[] hostOut = new Object[1];
                decodeOffsetString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) pad[25];
                byte key5 = (byte) pad[8];
                byte key6 = (byte) pad[5];
                Object[] getterOut = new Object[1];
                decodeOffsetString(key4, key5, key6, getterOut);
                // The decoded host class and its no-argument getter are invoked on this activity,
                // and the result is cast to ApplicationInfo. The lookup repeats three times here
                // and twice more inside the band test, decoding both names afresh each time.
                seedInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // targetSdkVersion feeds this length, the check-class length and key below, and two
            // values in the reporting branch. Raising the app's target SDK changes all of those
            // decoded strings together.
            int contextClassSeed = seedInfo.targetSdkVersion - 7;
            Object[] contextClassOut = new Object[1];
            decodeBlocks(contextClassKey, contextClassSeed, contextClassOut);
            String contextClassName = (String) contextClassOut[0];
            int contextMethodStart = 23 - View.combineMeasuredStates(0, 0);
            int contextMethodLength = 17 - TextUtils.indexOf("", '0', 0);
            char contextMethodKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 28486);
            Object[] contextMethodOut = new Object[1];
            decodeChars(contextMethodStart, contextMethodLength, contextMethodKey, contextMethodOut);
            String contextMethodName = (String) contextMethodOut[0];
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            ApplicationInfo lengthInfo;
            try {
                byte key1 = (byte) (pad[49] - 1);
                byte key2 = (byte) pad[30];
                byte key3 = (byte) pad[25];
                Object[] hostOut = new Object[1];
                decodeOffsetString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) pad[25];
                byte key5 = (byte) pad[8];
                byte key6 = (byte) pad[5];
                Object[] getterOut = new Object[1];
                decodeOffsetString(key4, key5, key6, getterOut);
                lengthInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int checkClassLength = lengthInfo.targetSdkVersion - 15;
            ApplicationInfo keyInfo;
            try {
                byte key1 = (byte) (pad[49] - 1);
                byte key2 = (byte) pad[30];
                byte key3 = (byte) pad[25];
                Object[] hostOut = new Object[1];
                decodeOffsetString(key1, key2, key3, hostOut);
                Class<?> hostClass = Class.forName((String) hostOut[0]);
                byte key4 = (byte) pad[25];
                byte key5 = (byte) pad[8];
                byte key6 = (byte) pad[5];
                Object[] getterOut = new Object[1];
                decodeOffsetString(key4, key5, key6, getterOut);
                keyInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char checkClassKey = (char) (keyInfo.targetSdkVersion + 56018);
            Object[] checkClassOut = new Object[1];
            // The charTable offset is ExpandableListView.getPackedPositionGroup(0L), and length
            // and key come from two further ApplicationInfo reads. The class whose static value is
            // tested is therefore chosen at run time.
            decodeChars(packedPositionGroup, checkClassLength, checkClassKey, checkClassOut);
            Class<?> checkClass = Class.forName((String) checkClassOut[0]);
            int checkMethodStart = getPackageName().codePointAt(18) - 28;
            int checkMethodLength = getPackageName().codePointAt(17) - 96;
            char checkMethodKey = (char) (65078 - KeyEvent.keyCodeFromString(""));
            Object[] checkMethodOut = new Object[1];
            decodeChars(checkMethodStart, checkMethodLength, checkMethodKey, checkMethodOut);
            // The same last-five-digits band test as attachBaseContext. Here the class name
            // depends on targetSdkVersion, and the method's offset and length depend on
            // package-name characters 18 and 17.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue()
                    % 100000;
            Integer zeroArg;
            String counterMethodArg;
            String contextClassRef;
            String contextMethodArg;
            // initService exists for definite assignment. The four locals declared above are
            // assigned inside the reporting path's try blocks. Breaking out of initService after
            // the report skips the fallback assignments at its end, which cover the paths where
            // the band test passes or no context is found.
            initService: {
                if (checkValue < 99000 || checkValue > 99999) {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fallback when the activity has no base context yet: a static no-argument
                        // getter on the decoded class supplies one. A null result from that getter
                        // still leaves the block without a report.
                        baseContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext != null) {
                        Object service;
                        try {
                            // methodCache holds reflective members under fixed int keys. Whichever
                            // lookup for a key runs first stores the member for all the others.
                            // Every lookup under -1673901625 in this method must therefore resolve
                            // the same class and the same no-argument "read" method.
                            Object cached = ReflectionCache.methodCache.get(-1673901625);
                            if (cached == null) {
                                int classIndex = 1676 - TextUtils.indexOf("", '0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Here the holder resolves through ReflectionCache.resolveClass
                                // instead of loadClass. The Method used comes from whichever site
                                // filled -1673901625 first, and attachBaseContext always runs
                                // before onCreate.
                                cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 64205),
                                        23 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", null);
                                ReflectionCache.methodCache.put(-1673901625, cached);
                            }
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
                        decodeBlocks(firstTextKey, firstTextSeed, firstTextOut);
                        String firstText = (String) firstTextOut[0];
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Start offset 42 minus a sign term. The length below comes from
                        // targetSdkVersion + 31, so this string's length also tracks the target
                        // SDK.
                        int secondTextStart = 42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        ApplicationInfo secondTextInfo;
                        try {
                            byte key1 = (byte) (pad[49] - 1);
                            byte key2 = (byte) pad[30];
                            byte key3 = (byte) pad[25];
                            zeroArg = zero;
                            Object[] hostOut = new Object[1];
                            decodeOffsetString(key1, key2, key3, hostOut);
                            Class<?> hostClass = Class.forName((String) hostOut[0]);
                            byte key4 = (byte) pad[25];
                            byte key5 = (byte) pad[8];
                            byte key6 = (byte) pad[5];
                            contextMethodArg = contextMethodName;
                            Object[] getterOut = new Object[1];
                            decodeOffsetString(key4, key5, key6, getterOut);
                            secondTextInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null)
                                    .invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondTextLength = secondTextInfo.targetSdkVersion + 31;
                        // "%1$s".codePointAt(2) reads a fixed character of a literal, so this key
                        // is a constant computed at run time rather than written out.
                        char secondTextKey = (char) ("%1$s".codePointAt(2) + 64230);
                        Object[] secondTextOut = new Object[1];
                        decodeChars(secondTextStart, secondTextLength, secondTextKey, secondTextOut);
                        String secondText = (String) secondTextOut[0];
                        int thirdTextLength = "%1$s".codePointAt(2) + 28;
                        char thirdTextKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23283);
                        Object[] thirdTextOut = new Object[1];
                        decodeChars(105, thirdTextLength, thirdTextKey, thirdTextOut);
                        String thirdText = (String) thirdTextOut[0];
                        int[] fourthTextKey = {-742562859, -86700257, 1366218348, 416310122, -324538534, 355717328,
                                2016468427, -95501731, -2047372437, -1087529097, -1688462618, 857284147, -2129898612,
                                -2141712727, -1930651681, 428725280, -700651602, 817916139, -1038673051, -1717592769,
                                1304112968, 105397868, 1069650064, 439720227, 1679616563, -1686320822, -2110096318,
                                -1108136132, 1020983572, -460329621};
                        ApplicationInfo fourthTextInfo;
                        try {
                            byte key1 = (byte) (pad[49] - 1);
                            byte key2 = (byte) pad[30];
                            byte key3 = (byte) pad[25];
                            contextClassRef = contextClassName;
                            Object[] hostOut = new Object[1];
                            decodeOffsetString(key1, key2, key3, hostOut);
                            Class<?> hostClass = Class.forName((String) hostOut[0]);
                            byte key4 = (byte) pad[25];
                            byte key5 = (byte) pad[8];
                            byte key6 = (byte) pad[5];
                            counterMethodArg = counterMethodName;
                            Object[] getterOut = new Object[1];
                            decodeOffsetString(key4, key5, key6, getterOut);
                            fourthTextInfo = (ApplicationInfo) hostClass.getMethod((String) getterOut[0], null)
                                    .invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int fourthTextSeed = fourthTextInfo.targetSdkVersion + 25;
                        Object[] fourthTextOut = new Object[1];
                        decodeBlocks(fourthTextKey, fourthTextSeed, fourthTextOut);
                        String fourthText = (String) fourthTextOut[0];
                        int fifthTextStart = getPackageName().codePointAt(0) + 70;
                        int fifthTextLength = getPackageName().length() - 16;
                        Object[] fifthTextOut = new Object[1];
                        // The fifth string uses key 0, starts 70 past the package name's first
                        // code point, and is as long as the package name minus 16.
                        decodeChars(fifthTextStart, fifthTextLength, (char) 0, fifthTextOut);
                        String fifthText = (String) fifthTextOut[0];
                        try {
                            Object[] args = new Object[8];
                            args[7] = 709500720;
                            args[6] = fifthText;
                            args[5] = true;
                            args[4] = fourthText;
                            args[3] = thirdText;
                            args[2] = secondText;
                            args[1] = firstText;
                            args[0] = baseContext;
                            Object cached = ReflectionCache.methodCache.get(-425748209);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass(1651 - TextUtils.getOffsetAfter("", 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) + 26))
                                        .getMethod("read", Context.class, String.class, String.class, String.class,
                                        String.class, boolean.class, String.class, int.class);
                                ReflectionCache.methodCache.put(-425748209, cached);
                            }
                            ((Method) cached).invoke(service, args);
                            // Leaving initService here skips the fallback assignments. The
                            // compiler accepts this because all four locals were assigned earlier
                            // on this path.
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
            // Each timed check has three nested labels. Leaving the inner Refresh block reruns the
            // check. Leaving the Cached block means a stored result was loaded. Leaving the outer
            // Check block abandons the check, with no comparison, when no context can be found.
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
                            byte k1 = (byte) -dataBlockB[105];
                            fieldNameKey = (byte) 76;
                            byte k2 = (byte) -dataBlockB[105];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, fieldNameKey, k2, nameOut);
                            // -1 in the stamp field marks a result that has never been stored, and
                            // the check then always reruns. Any other value is compared against
                            // the reference.
                            long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastRun == -1L) {
                                counterMethodRef = counterMethodArg;
                                break flag2Refresh;
                            }
                            // counterClassName and counterMethodRef name the static Long-returning
                            // method used as the reference value by every timed check in this
                            // method. Each check re-resolves it with Class.forName and
                            // getDeclaredMethod on every use.
                            Class<?> counterClass = Class.forName(counterClassName);
                            counterMethodRef = counterMethodArg;
                            // Refresh when lastRun + 1906 is below the reference. A lastRun of
                            // 2000 keeps reusing the stored result up to a reading of 3906.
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
                        byte k1 = (byte) dataBlockB[101];
                        byte k2 = (byte) -dataBlockB[37];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        // Assigned on both exits of flag2Refresh, so contextMethodRef is
                        // definitely assigned when the later checks use it for their context
                        // fallback.
                        contextMethodRef = contextMethodArg;
                        break flag2Cached;
                    }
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
                    if (baseContext == null) {
                        break flag2Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                        // The constructor argument 479226157 equals the first argument of every
                        // report call in onCreate. The Constructor is shared with
                        // attachBaseContext under -1333029412.
                        Object[] constructorArgs = {479226157};
                        Object cached = ReflectionCache.methodCache.get(-1333029412);
                        if (cached == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 235, (char) View.MeasureSpec.getMode(0),
                                    43 - Color.argb(0, 0, 0, 0))).getDeclaredConstructor(int.class);
                            ReflectionCache.methodCache.put(-1333029412, cached);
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
                        Object[] args = new Object[4];
                        args[3] = checkArgument;
                        args[2] = zeroArg;
                        args[1] = instanceCode;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.methodCache.get(1463304492);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 277,
                                    (char) (9655 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 24);
                            byte k1 = (byte) dataBlockB[101];
                            byte k2 = (byte) -dataBlockB[37];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                            // The parameter type resolves through resolveClass here and through
                            // loadClass in attachBaseContext. Under key 1463304492 only the call
                            // that missed first is ever used, and that is the attach path.
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 360,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28065),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 53));
                            ReflectionCache.methodCache.put(1463304492, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 277,
                            (char) (9654 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 24);
                    byte k1 = (byte) dataBlockB[101];
                    byte k2 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                    byte k3 = (byte) -dataBlockB[105];
                    byte k4 = (byte) -dataBlockB[105];
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k3, fieldNameKey, k4, timestampOut);
                    // The new reference value is written after the result. The next run reuses
                    // this result until lastRun + 1906 falls below the reference.
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 2);
                    // onCreate hands reports to MessageManager.report, while attachBaseContext
                    // uses post. In both methods this happens before the reflective reporter call.
                    MessageManager.report(report);
                    // packedCode() takes the place of getFlags() in attachBaseContext. The packing
                    // is the same, with tag 2 placed as 0x2 in bits 32 and up.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x200000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 1676,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 64206),
                                    23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1651,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.green(0) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-8 check with a refresh window of 1999. Its timestamp name decodes from
            // dataBlockB[19] and [40] with saltLength + 4. On a refresh, its checker and method
            // names come from decodeIndexedString rather than a cached Method.
            flag8Check: {
                Object[] result;
                flag8Cached: {
                    flag8Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 186,
                                    (char) (54293 - Drawable.resolveOpacity(0, 0)),
                                    22 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte k1 = (byte) dataBlockB[19];
                            byte k2 = (byte) dataBlockB[40];
                            // The third key byte is saltLength + 4, shared with the tag-512,
                            // tag-32 and tag-64 checks.
                            byte k3 = (byte) (saltLength + 4);
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, k2, k3, nameOut);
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
                        byte k1 = (byte) dataBlockB[101];
                        byte k2 = (byte) -dataBlockB[37];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                    if (baseContext == null) {
                        break flag8Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                        // Class and method names both come from dataBlockA[36] and the same
                        // value minus 1, with the byte order swapped between the two calls.
                        byte k1 = (byte) (dataBlockA[36] - 1);
                        byte k2 = (byte) dataBlockA[36];
                        Object[] classOut = new Object[1];
                        decodeIndexedString(k1, (byte) k1, k2, classOut);
                        Class<?> checkerClass = Class.forName((String) classOut[0]);
                        byte k3 = (byte) dataBlockA[36];
                        // The method name reverses the byte order used for the class name:
                        // dataBlockA[36] twice, then the same value minus 1. This call gets no
                        // ReflectionCache entry, so both names are decoded on every refresh.
                        byte k4 = (byte) k3;
                        Object[] methodOut = new Object[1];
                        decodeIndexedString(k3, k4, (byte) (k4 - 1), methodOut);
                        String checkerMethod = (String) methodOut[0];
                        Class[] parameterTypes = new Class[3];
                        byte k5 = (byte) (pad[49] - 1);
                        byte k6 = (byte) pad[30];
                        byte k7 = (byte) pad[25];
                        Object[] hostOut = new Object[1];
                        decodeOffsetString(k5, k6, k7, hostOut);
                        parameterTypes[0] = Class.forName((String) hostOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The checker's parameters are (host class, int, int), where the host
                        // class is the same decoded name used to fetch ApplicationInfo. It is
                        // called with the context, the identity and the boxed zero, so the context
                        // must be an instance of that host class.
                        result = (Object[]) checkerClass.getMethod(checkerMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderIndex = 185 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char holderKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                            22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte k1 = (byte) dataBlockB[101];
                    byte k2 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    holder.getField((String) nameOut[0]).set(null, result);
                    long currentCount;
                    try {
                        currentCount = ((Long) Class.forName(counterClassName).getDeclaredMethod(counterMethodRef)
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = currentCount;
                    float minVolume = AudioTrack.getMinVolume();
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(
                            185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293),
                            View.MeasureSpec.getMode(0) + 22);
                    byte k3 = (byte) dataBlockB[19];
                    byte k4 = (byte) dataBlockB[40];
                    byte k5 = (byte) (saltLength + 4);
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k3, k4, k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // The detail entries come from two static helpers that each take the whole
                    // result array. Their returns are added without a cast, which is why entries
                    // is a raw List.
                    List entries = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] entryArgs = {result};
                        Object cached = ReflectionCache.methodCache.get(1833973659);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 1610,
                                    (char) (58381 - KeyEvent.keyCodeFromString("")), 16 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ReflectionCache.methodCache.put(1833973659, cached);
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
                        Object cached = ReflectionCache.methodCache.get(495331956);
                        if (cached == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 1609;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 58381),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.methodCache.put(495331956, cached);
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
                    IntegrityReport report = new IntegrityReport(actual, expected, 8, entries);
                    MessageManager.report(report);
                    // Tag 8 becomes 0x4 in bits 32 and up, the same pairing used by
                    // attachBaseContext's tag-8 stage.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x400000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1677,
                                    (char) (64206 - Color.red(0)),
                                    23 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = 1651 - View.resolveSize(0, 0);
                            char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // memberNameKey is set to 120 before any exit from flag1Refresh. That makes it
            // definitely assigned for the tag-1, tag-4096, tag-512 and tag-32 checks that reuse
            // it.
            byte memberNameKey;
            Object[] flag1Result;
            flag1Cached: {
                flag1Refresh: {
                    try {
                        Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 207,
                                (char) (android.os.Process.myPid() >> 22),
                                3 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte k1 = (byte) -dataBlockB[31];
                        memberNameKey = (byte) 120;
                        byte k2 = (byte) dataBlockB[19];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, memberNameKey, k2, nameOut);
                        long lastRun = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastRun == -1L) {
                            break flag1Refresh;
                        }
                        // Window 1920: refresh once lastRun + 1920 is below the reference value.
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
                    byte k1 = (byte) dataBlockB[101];
                    byte k2 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    flag1Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag1Cached;
                }
                int instanceCode;
                try {
                    Object[] selfArgs = {this};
                    byte k1 = (byte) -pad[31];
                    byte k2 = (byte) pad[25];
                    byte k3 = (byte) pad[1];
                    Object[] classOut = new Object[1];
                    decodeOffsetString(k1, k2, k3, classOut);
                    Class<?> codeClass = Class.forName((String) classOut[0]);
                    byte k4 = (byte) pad[25];
                    Object[] methodOut = new Object[1];
                    decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                    args[1] = zeroArg;
                    args[0] = instanceCode;
                    // Cache key -516573392 is shared with attachBaseContext's (int, int) checker,
                    // so the Method resolved during attach is reused here with the identity and
                    // the boxed zero.
                    Object cached = ReflectionCache.methodCache.get(-516573392);
                    if (cached == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 207;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.resolveClass(classIndex,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte k1 = (byte) dataBlockB[101];
                        byte k2 = (byte) -dataBlockB[37];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-516573392, cached);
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
                int holderIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 206;
                char holderKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte k1 = (byte) dataBlockB[101];
                byte k2 = (byte) -dataBlockB[37];
                Object[] nameOut = new Object[1];
                decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                byte k3 = (byte) -dataBlockB[31];
                byte k4 = (byte) dataBlockB[19];
                Object[] timestampOut = new Object[1];
                decodeShiftedString(k3, memberNameKey, k4, timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
            }
            int flag1Expected = ((int[]) flag1Result[1])[0];
            int flag1Actual = ((int[]) flag1Result[0])[0];
            // On a mismatch, elements 2 to 8 of the result must be Strings. They become the seven
            // details of a tag-1 report, matching attachBaseContext's timed tag-1 stage.
            if (flag1Actual != flag1Expected) {
                List<String> entries = new ArrayList<>();
                entries.add((String) flag1Result[2]);
                entries.add((String) flag1Result[3]);
                entries.add((String) flag1Result[4]);
                entries.add((String) flag1Result[5]);
                entries.add((String) flag1Result[6]);
                entries.add((String) flag1Result[7]);
                entries.add((String) flag1Result[8]);
                IntegrityReport report = new IntegrityReport(flag1Actual, flag1Expected, 1, entries);
                MessageManager.report(report);
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x100000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(1676 - android.os.Process.getGidForName(""),
                                (char) (64206 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 23)).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, cached);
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
                    Object cached = ReflectionCache.methodCache.get(-735957005);
                    if (cached == null) {
                        int classIndex = 1651 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-4096 check, window 1999. Its refresh calls no checker for an actual value. It
            // builds a two-element result whose actual value is always 0 and whose expected value
            // is a measured integer.
            Object[] flag4096Result;
            flag4096Cached: {
                flag4096Refresh: {
                    try {
                        Class holder = (Class) ReflectionCache.resolveClass(132 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (50533 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                (android.os.Process.myTid() >> 22) + 3);
                        byte k1 = (byte) -dataBlockB[31];
                        byte k2 = (byte) dataBlockB[19];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, memberNameKey, k2, nameOut);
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
                    byte k1 = (byte) dataBlockB[101];
                    byte k2 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                    flag4096Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag4096Cached;
                }
                Object valueSource;
                try {
                    Object cached = ReflectionCache.methodCache.get(-445052333);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(210 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (KeyEvent.getDeadChar(0, 0) + 54590), View.resolveSizeAndState(0, 0, 0) + 24))
                                .getDeclaredConstructor(null);
                        ReflectionCache.methodCache.put(-445052333, cached);
                    }
                    // A no-argument constructor, resolved via resolveClass and cached under
                    // -445052333, builds the object passed to the measuring method.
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
                    Object cached = ReflectionCache.methodCache.get(237810413);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 133,
                                (char) (View.getDefaultSize(0, 0) + 50533), 2 - TextUtils.lastIndexOf("", '0', 0));
                        byte k1 = (byte) -dataBlockB[31];
                        byte k2 = (byte) dataBlockB[19];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, memberNameKey, k2, nameOut);
                        cached = holder.getMethod((String) nameOut[0],
                                (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 136,
                                (char) (65432 - Color.green(0)), 24 - (ViewConfiguration.getTouchSlop() >> 8)));
                        ReflectionCache.methodCache.put(237810413, cached);
                    }
                    // The measuring method is static, takes that object, and must return an
                    // Integer. Its name decodes from the memberNameKey triple, and its parameter
                    // type is resolved through resolveClass.
                    measuredValue = (Integer) ((Method) cached).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For a measuredValue of 0 the result is {[0], [0]} and nothing is reported. For 3
                // it is {[0], [3]}, reported with actual 0 and expected 3.
                Object[] freshResult = {new int[1], new int[1]};
                ((int[]) freshResult[0])[0] = 0;
                ((int[]) freshResult[1])[0] = measuredValue;
                int holderIndex = 133 - TextUtils.getOffsetAfter("", 0);
                char holderKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50533);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2);
                byte k1 = (byte) dataBlockB[101];
                byte k2 = (byte) -dataBlockB[37];
                Object[] nameOut = new Object[1];
                decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                byte k3 = (byte) -dataBlockB[31];
                byte k4 = (byte) dataBlockB[19];
                Object[] timestampOut = new Object[1];
                decodeShiftedString(k3, memberNameKey, k4, timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
                flag4096Result = freshResult;
            }
            int flag4096Expected = ((int[]) flag4096Result[1])[0];
            int flag4096Actual = ((int[]) flag4096Result[0])[0];
            if (flag4096Actual != flag4096Expected) {
                IntegrityReport report = new IntegrityReport(flag4096Actual, flag4096Expected, 4096);
                MessageManager.report(report);
                // Tag 4096 becomes 0xb. Across onCreate, tags 1, 2, 32, 8, 4, 16, 512, 64 and 4096
                // map to 0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7, 0x8 and 0xb in bits 32 and up.
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0xb00000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(1676 - android.os.Process.getGidForName(""),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64206),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23)).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, cached);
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
                    Object cached = ReflectionCache.methodCache.get(-735957005);
                    if (cached == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1652;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                TextUtils.getOffsetBefore("", 0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-512 check with a refresh window of 1971, using a (Context, int) checker cached
            // under -1480188594 whose name decodes from the memberNameKey triple.
            flag512Check: {
                Object[] result;
                flag512Cached: {
                    flag512Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 112,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    22 - KeyEvent.normalizeMetaState(0));
                            byte k1 = (byte) -dataBlockB[31];
                            byte k2 = (byte) dataBlockB[19];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, memberNameKey, k2, nameOut);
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
                        int holderIndex = 160 - (android.os.Process.myPid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.resolveClass(holderIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte k1 = (byte) dataBlockB[19];
                        byte k2 = (byte) dataBlockB[40];
                        byte k3 = (byte) (saltLength + 4);
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, k2, k3, nameOut);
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
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                        Object cached = ReflectionCache.methodCache.get(-1480188594);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(Color.red(0) + 160,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 22 - View.getDefaultSize(0, 0));
                            byte k1 = (byte) -dataBlockB[31];
                            byte k2 = (byte) dataBlockB[19];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, memberNameKey, k2, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(-1480188594, cached);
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
                    byte k1 = (byte) dataBlockB[19];
                    byte k2 = (byte) dataBlockB[40];
                    byte k3 = (byte) (saltLength + 4);
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, k2, k3, nameOut);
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
                    byte k4 = (byte) -dataBlockB[31];
                    byte k5 = (byte) dataBlockB[19];
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k4, memberNameKey, k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 512);
                    MessageManager.report(report);
                    // Tag 512 becomes 0x7 in bits 32 and up. The report carries no detail strings,
                    // because the three-argument constructor is used.
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x700000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            int classIndex = 1676 - (byte) KeyEvent.getModifierMetaStateMask();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64205),
                                    23 - Color.blue(0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1651;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-4 check with a refresh window of 2020. Its timestamp name reuses fieldNameKey 76
            // from the tag-2 check, together with the negated dataBlockB[105].
            flag4Check: {
                Object[] result;
                flag4Cached: {
                    flag4Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 160, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    MotionEvent.axisFromString("") + 23);
                            byte k1 = (byte) -dataBlockB[105];
                            byte k2 = (byte) -dataBlockB[105];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, fieldNameKey, k2, nameOut);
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
                        byte k1 = (byte) dataBlockB[101];
                        byte k2 = (byte) -dataBlockB[37];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                        break flag4Check;
                    }
                    int instanceCode;
                    try {
                        Object[] selfArgs = {this};
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                        Object cached = ReflectionCache.methodCache.get(704987995);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 112,
                                    (char) View.MeasureSpec.getMode(0), 21 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte k1 = (byte) dataBlockB[19];
                            byte k2 = (byte) dataBlockB[40];
                            byte k3 = (byte) (saltLength + 4);
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, k2, k3, nameOut);
                            // Key 704987995 holds a (Context, int) checker whose name decodes from
                            // dataBlockB[19] and [40] with saltLength + 4.
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(704987995, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderIndex = 160 - Color.argb(0, 0, 0, 0);
                    char holderKey = (char) TextUtils.indexOf("", "");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.resolveClass(holderIndex, holderKey,
                            23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte k1 = (byte) dataBlockB[101];
                    byte k2 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                    byte k3 = (byte) -dataBlockB[105];
                    byte k4 = (byte) -dataBlockB[105];
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k3, fieldNameKey, k4, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 4);
                    MessageManager.report(report);
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x500000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(1677 - Color.red(0),
                                    (char) (64206 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    23 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = 1651 - TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-16 check with a refresh window of 1854. Its timestamp name decodes from
            // dataBlockB[22] and [19], with [19] OR 0x28 as the length key. Its checker takes only
            // the identity.
            Object[] flag16Result;
            flag16Cached: {
                flag16Refresh: {
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                + 159, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 22);
                        byte k1 = (byte) -dataBlockB[22];
                        byte k2 = (byte) dataBlockB[19];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, k2, (byte) (k2 | 0x28), nameOut);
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
                    Class holder = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 161,
                            (char) (-1 - android.os.Process.getGidForName("")), ImageFormat.getBitsPerPixel(0) + 23);
                    byte k1 = (byte) -dataBlockB[31];
                    byte k2 = (byte) -dataBlockB[22];
                    byte k3 = (byte) -dataBlockB[37];
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, k2, k3, nameOut);
                    flag16Result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break flag16Cached;
                }
                int instanceCode;
                try {
                    Object[] selfArgs = {this};
                    byte k1 = (byte) -pad[31];
                    byte k2 = (byte) pad[25];
                    byte k3 = (byte) pad[1];
                    Object[] classOut = new Object[1];
                    decodeOffsetString(k1, k2, k3, classOut);
                    Class<?> codeClass = Class.forName((String) classOut[0]);
                    byte k4 = (byte) pad[25];
                    Object[] methodOut = new Object[1];
                    decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                    Object[] args = {instanceCode};
                    Object cached = ReflectionCache.methodCache.get(1973113964);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.resolveClass(161
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                22 - TextUtils.indexOf("", ""));
                        byte k1 = (byte) dataBlockB[101];
                        byte k2 = (byte) -dataBlockB[37];
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(1973113964, cached);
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
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.resolveClass(holderIndex,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        21 - ImageFormat.getBitsPerPixel(0));
                byte k1 = (byte) -dataBlockB[31];
                byte k2 = (byte) -dataBlockB[22];
                byte k3 = (byte) -dataBlockB[37];
                Object[] nameOut = new Object[1];
                decodeShiftedString(k1, k2, k3, nameOut);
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
                byte k4 = (byte) -dataBlockB[22];
                byte k5 = (byte) dataBlockB[19];
                Object[] timestampOut = new Object[1];
                decodeShiftedString(k4, k5, (byte) (k5 | 0x28), timestampOut);
                timestampHolder.getField((String) timestampOut[0]).set(null, now);
            }
            int flag16Expected = ((int[]) flag16Result[1])[0];
            int flag16Actual = ((int[]) flag16Result[0])[0];
            // Only element 2 has to be a String here. Later elements are not read.
            if (flag16Actual != flag16Expected) {
                List<String> entries = new ArrayList<>();
                entries.add((String) flag16Result[2]);
                IntegrityReport report = new IntegrityReport(flag16Actual, flag16Expected, 16, entries);
                MessageManager.report(report);
                long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object service;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) ReflectionCache.resolveClass(1678
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (64206 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                23 - TextUtils.indexOf("", "", 0))).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, cached);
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
                    Object cached = ReflectionCache.methodCache.get(-735957005);
                    if (cached == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionCache.resolveClass(1651
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-32 check with a refresh window of 1916, using a (Context, int) checker cached
            // under 769358786. On a mismatch it forwards elements 2 and 3 as details.
            flag32Check: {
                Object[] result;
                flag32Cached: {
                    flag32Refresh: {
                        try {
                            Class holder = (Class) ReflectionCache.resolveClass(648 - TextUtils.indexOf("", '0', 0),
                                    (char) (View.resolveSize(0, 0) + 15401),
                                    22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte k1 = (byte) dataBlockB[101];
                            byte k2 = (byte) -dataBlockB[37];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                        byte k1 = (byte) dataBlockB[19];
                        byte k2 = (byte) dataBlockB[40];
                        byte k3 = (byte) (saltLength + 4);
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, k2, k3, nameOut);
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
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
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
                        Object cached = ReflectionCache.methodCache.get(769358786);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(649
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (15401 - View.resolveSize(0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                            byte k1 = (byte) -dataBlockB[31];
                            byte k2 = (byte) dataBlockB[19];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, memberNameKey, k2, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(769358786, cached);
                        }
                        result = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 649,
                            (char) (15401 - (ViewConfiguration.getTapTimeout() >> 16)), -16777194 - Color.rgb(0, 0, 0));
                    byte k1 = (byte) dataBlockB[19];
                    byte k2 = (byte) dataBlockB[40];
                    byte k3 = (byte) (saltLength + 4);
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, k2, k3, nameOut);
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
                    byte k4 = (byte) dataBlockB[101];
                    byte k5 = (byte) -dataBlockB[37];
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k4, (byte) (k4 | 0x40), k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    List<String> entries = new ArrayList<>();
                    entries.add((String) result[2]);
                    entries.add((String) result[3]);
                    IntegrityReport report = new IntegrityReport(actual, expected, 32, entries);
                    MessageManager.report(report);
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x300000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 1677;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 64207), 23 - Color.alpha(0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(Color.alpha(0) + 1651,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 27))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // Tag-64 check with a refresh window of 1953. Its checker takes the context, a decoded
            // string, the identity and the constant 1, and is cached under 173352265.
            flag64Check: {
                Object[] result;
                flag64Cached: {
                    flag64Refresh: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holder = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 126,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    3 - ExpandableListView.getPackedPositionType(0L));
                            byte k1 = (byte) dataBlockB[101];
                            byte k2 = (byte) -dataBlockB[37];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, (byte) (k1 | 0x40), k2, nameOut);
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
                        Class holder = (Class) ReflectionCache.resolveClass(127
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 3);
                        byte k1 = (byte) dataBlockB[19];
                        byte k2 = (byte) dataBlockB[40];
                        byte k3 = (byte) (saltLength + 4);
                        Object[] nameOut = new Object[1];
                        decodeShiftedString(k1, k2, k3, nameOut);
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
                        byte k1 = (byte) -pad[31];
                        byte k2 = (byte) pad[25];
                        byte k3 = (byte) pad[1];
                        Object[] classOut = new Object[1];
                        decodeOffsetString(k1, k2, k3, classOut);
                        Class<?> codeClass = Class.forName((String) classOut[0]);
                        byte k4 = (byte) pad[25];
                        Object[] methodOut = new Object[1];
                        decodeOffsetString(30, k4, (byte) (k4 | 8), methodOut);
                        instanceCode = ((Integer) codeClass.getMethod((String) methodOut[0], Object.class)
                                .invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int argLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 64;
                    Object[] argOut = new Object[1];
                    // charTable entries from 174 onward supply the checker's string argument,
                    // decoded with a fixed key and a length of 64 plus a platform term.
                    decodeChars(174, argLength, (char) 48301, argOut);
                    String argText = (String) argOut[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = instanceCode;
                        args[1] = argText;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.methodCache.get(173352265);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte k1 = (byte) -dataBlockB[22];
                            byte k2 = (byte) dataBlockB[19];
                            Object[] nameOut = new Object[1];
                            decodeShiftedString(k1, k2, (byte) (k2 | 0x28), nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, String.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(173352265, cached);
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
                    byte k1 = (byte) dataBlockB[19];
                    byte k2 = (byte) dataBlockB[40];
                    byte k3 = (byte) (saltLength + 4);
                    Object[] nameOut = new Object[1];
                    decodeShiftedString(k1, k2, k3, nameOut);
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
                    byte k4 = (byte) dataBlockB[101];
                    byte k5 = (byte) -dataBlockB[37];
                    Object[] timestampOut = new Object[1];
                    decodeShiftedString(k4, (byte) (k4 | 0x40), k5, timestampOut);
                    timestampHolder.getField((String) timestampOut[0]).set(null, now);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 64);
                    MessageManager.report(report);
                    long eventCode = report.packedCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object service;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(1677 - TextUtils.getTrimmedLength(""),
                                    (char) (64206 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    23 - KeyEvent.getDeadChar(0, 0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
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
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 1651, (char) View.resolveSize(0, 0), 26 - View.getDefaultSize(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, cached);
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
            // The framework's onCreate runs only after every check has completed or been skipped.
            super.onCreate(bundle);
            // AppsFlyer starts with this activity as its context. This happens before forwarding,
            // so it runs even though this activity's finish is already about to be posted.
            AppsFlyerLib.getInstance().start((Context) this);
            Intent intent = getIntent();
            // Throws NullPointerException if the activity has no intent. This stops the call
            // before handleIntent.
            Intrinsics.checkNotNullExpressionValue(intent, "");
            // handleIntent only posts finish to the main looper, so the query handling below still
            // runs within this call.
            handleIntent(intent);
            UpdateVersionCode parameterStore = UpdateVersionCode.INSTANCE;
            Uri data = getIntent().getData();
            String query;
            String parameter;
            // Keeps only the part of the query after its last '='.
            if (data != null && (query = data.getQuery()) != null) {
                Intrinsics.checkNotNullParameter(query, "");
                Intrinsics.checkNotNullParameter("=", "");
                Intrinsics.checkNotNullParameter(query, "");
                CharSequence sequence = (CharSequence) query;
                Intrinsics.checkNotNullParameter(sequence, "");
                // Searches backwards from the last character. For "ref=a&promocode=XY" the last
                // '=' is at index 15, so "XY" is stored. For "flag" nothing is found and the whole
                // query is stored.
                int separator = StringsKt.lastIndexOf(sequence, "=", sequence.length() - 1, false);
                if (separator != -1) {
                    query = query.substring(separator + 1, query.length());
                    Intrinsics.checkNotNullExpressionValue(query, "");
                }
                parameter = query;
            } else {
                // Without link data or a query, null is passed to store instead.
                parameter = null;
            }
            parameterStore.store(parameter);
            Uri linkData = getIntent().getData();
            if (linkData != null) {
                String linkQuery = linkData.getQuery();
                if (linkQuery != null && StringsKt.contains((CharSequence) linkQuery, (CharSequence) promoCodePrefix, false)) {
                    QueryParameterHelper queryHelper = QueryParameterHelper.INSTANCE;
                    String afterKey = StringsKt.substringAfter(linkQuery, promoCodePrefix, linkQuery);
                    StringsKt.substringBefore(afterKey, "&", afterKey);
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws on a null intent before the framework call.
        Intrinsics.checkNotNullParameter(intent, "");
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, it is forwarded the same way, and this
        // instance is again finished through a posted call.
        handleIntent(intent);
    }

    // Routes the intent and closes this activity; starts the splash screen when no other activity is open.
    private final void handleIntent(Intent intent) {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
        // The tracked activity other than this one. Null means none is tracked, which is the case
        // handled at the end of this method by launching the splash screen.
        Activity currentActivity = ActivityLifecycleTracker.currentActivityExcept(DeepLinkForwardingActivity.class);
        Unit unit;

        if (currentActivity != null) {
            // While the splash or startup screen is showing, the intent is routed immediately and
            // that screen is left open.
            boolean startingUp = (currentActivity instanceof SplashScreenActivity) || (currentActivity instanceof StartupActivity);

            if (startingUp) {
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                // finish is posted to the main looper rather than called directly. It therefore
                // runs only after this method and the current lifecycle callback have returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else if (currentActivity instanceof DismissibleActivity) {
                // A dismissible activity is finished before routing, so the routed screen takes
                // its place.
                currentActivity.finish();
                DeepLinkRouter.route(intent);
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            } else {
                // For any other tracked activity, this method does not route the intent. It only
                // closes this activity.
                final DeepLinkForwardingActivity forwarding = this;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public final void run() {
                        Intrinsics.checkNotNullParameter(forwarding, "");
                        forwarding.finish();
                    }
                });
            }
            // unit records that a tracked activity was found. Only null falls through to the path
            // below.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            final DeepLinkForwardingActivity forwarding = this;
            DeepLinkRouter.route(intent);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public final void run() {
                    Intrinsics.checkNotNullParameter(forwarding, "");
                    forwarding.finish();
                }
            });
            // startActivity runs before the posted finish, so the splash screen is launched while
            // this activity still exists.
            forwarding.startActivity(new Intent((Context) forwarding, SplashScreenActivity.class));
        }
    }

    /**
     * Builds a String from charTable entries offset through offset + len - 1. Each character
     * passes through the reflected "c", then "e" combines that result with the position, seedMix
     * and the key, and the low 16 bits become the output character. Neither loop increments
     * holder.index itself, so each ends only when the reflected "d" call on holder moves the index
     * forward.
     */
    private static void decodeChars(int offset, int len, char key, Object[] out) {
        try {
            CharDecodeState holder = new CharDecodeState();
            long[] longs = new long[len];
            holder.index = 0;
            while (holder.index < len) {
                int slot = holder.index;
                char encodedChar = charTable[offset + holder.index];
                long encoded;
                try {
                    Object[] args = {(int) encodedChar};
                    Object o = ReflectionCache.methodCache.get(-1893190453);
                    if (o == null) {
                        // Cached under -1893190453. The method is static, takes the character
                        // widened to int, and returns a Long that is unboxed into encoded.
                        o = ((Class) ReflectionCache.loadClass(2828 - Gravity.getAbsoluteGravity(0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 61907), 11 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("c", Integer.TYPE);
                        ReflectionCache.methodCache.put(-1893190453, o);
                    }
                    encoded = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The position is widened to long and the key char to int to match the (long,
                // long, long, int) parameter list of "e". The boxed arguments must keep those
                // exact types.
                long index = (long) holder.index;
                long keyVal = seedMix;
                int charKey = key;
                try {
                    Object[] args = new Object[4];
                    args[3] = charKey;
                    args[2] = keyVal;
                    args[1] = index;
                    args[0] = encoded;
                    Object o = ReflectionCache.methodCache.get(1296158294);
                    if (o == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        long millis = SystemClock.elapsedRealtime();
                        o = ((Class) ReflectionCache.loadClass(2741 + (nanos < 0 ? -1 : (nanos == 0 ? 0 : 1)), (char) (0 | View.resolveSizeAndState(0, 0, 0)), 24 - (millis < 0 ? -1 : (millis == 0 ? 0 : 1)))).getMethod("e", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1296158294, o);
                    }
                    // Each result depends on the char's encoded value, its index, seedMix and the
                    // key argument. The same charTable entry therefore decodes differently at
                    // different positions.
                    longs[slot] = ((Long) ((Method) o).invoke(null, args)).longValue();
                    Object[] args2 = {holder, holder};
                    Object o2 = ReflectionCache.methodCache.get(-2129018009);
                    if (o2 == null) {
                        o2 = ((Class) ReflectionCache.loadClass(2984 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 48 + (android.os.Process.myPid() >> 22))).getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2129018009, o2);
                    }
                    ((Method) o2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[len];
            holder.index = 0;
            while (holder.index < len) {
                // & 65535 keeps the low 16 bits, so any higher bits of each long from "e" are
                // dropped.
                chars[holder.index] = (char) (longs[holder.index] & 65535);
                try {
                    Object[] args3 = {holder, holder};
                    Object o3 = ReflectionCache.methodCache.get(-2129018009);
                    if (o3 == null) {
                        o3 = ((Class) ReflectionCache.loadClass(2984 + TextUtils.indexOf("", "", 0, 0), (char) (android.os.Process.myPid() >> 22), 48 + ((char) Color.blue(0)))).getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2129018009, o3);
                    }
                    ((Method) o3).invoke(null, args3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // The method is void, so the result goes into out[0]. Every caller passes a fresh
            // one-element array and casts element 0 to String.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes pairs of ints in a 16-round Feistel-style network and returns the first len
     * characters. The 18-entry key schedule comes from indexTable. Each round XORs the left half
     * with a round key, mixes it through CipherState.write and a reflected call, and swaps the
     * halves. After the last round the swap is undone and keys 16 and 17 are XORed into the
     * output.
     */
    private static void decodeBlocks(int[] data, int len, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] buf = new char[4];
            // Two characters per int, so len may be at most data.length * 2. A larger len makes
            // new String throw at the end.
            char[] outChars = new char[data.length * 2];
            int[] keys = indexTable;
            // Every entry of indexTable is passed through "B" into a new array, so indexTable itself
            // is not written.
            if (keys != null) {
                int[] tmp = new int[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    int transformed;
                    try {
                        Object[] args = {keys[i]};
                        Object o = ReflectionCache.methodCache.get(640190520);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2304, (char) Color.alpha(0), TextUtils.indexOf("", "", 0) + 34)).getMethod("B", Integer.TYPE);
                            ReflectionCache.methodCache.put(640190520, o);
                        }
                        transformed = (Integer) ((Method) o).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    tmp[i] = transformed;
                }
                keys = tmp;
            }
            // k is sized from the first transformed copy and filled from the second. Both come
            // from the same table through the same transform.
            int[] k = new int[keys.length];
            int[] keys2 = indexTable;
            if (keys2 != null) {
                int[] tmp2 = new int[keys2.length];
                for (int i2 = 0; i2 < keys2.length; i2++) {
                    int transformed;
                    try {
                        Object[] args = {keys2[i2]};
                        Object o2 = ReflectionCache.methodCache.get(640190520);
                        if (o2 == null) {
                            long uptime = SystemClock.uptimeMillis();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            o2 = ((Class) ReflectionCache.loadClass(2304 - KeyEvent.normalizeMetaState(0), (char) (1 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1))), 35 - (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1)))).getMethod("B", Integer.TYPE);
                            ReflectionCache.methodCache.put(640190520, o2);
                        }
                        transformed = (Integer) ((Method) o2).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    tmp2[i2] = transformed;
                }
                keys2 = tmp2;
            }
            // k is a separate working copy, because permuteKeys is applied to it before and after
            // every block.
            System.arraycopy(keys2, 0, k, 0, keys.length);
            state.position = 0;
            while (state.position < data.length) {
                // Each int is split into its high and low 16-bit chars and rebuilt. The rebuilt
                // value equals the input int, because the low half is taken as an unsigned char.
                buf[0] = (char) (data[state.position] >> 16);
                buf[1] = (char) (data[state.position] & 65535);
                buf[2] = (char) (data[state.position + 1] >> 16);
                buf[3] = (char) (data[state.position + 1] & 65535);
                state.left = (buf[0] << 16) + buf[1];
                state.right = (buf[2] << 16) + buf[3];
                // Because the permutation runs in place before and after each block, the key order
                // used for block n depends on every earlier block. Blocks cannot be decoded
                // independently or in a different order.
                CipherState.permuteKeys(k);
                for (int i3 = 0; i3 < 16; i3++) {
                    state.left ^= k[i3];
                    // CipherState.write derives a value from the new left half. The reflected call
                    // takes the state and that value and returns the round output, which becomes
                    // the new right half after the swap.
                    int r = CipherState.write(state.left);
                    try {
                        Object[] args = {state, Integer.valueOf(r), state, state};
                        Object o3 = ReflectionCache.methodCache.get(-1378748292);
                        if (o3 == null) {
                            Class target = (Class) ReflectionCache.loadClass(327 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (16792597 + (Color.rgb(0, 0, 0) & 16777215)), 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            // The method name comes from decodeByteKeyString, not from a literal, and is
                            // looked up only when the cache misses.
                            decodeByteKeyString(zero, one, (byte) (one - 1), nameOut);
                            o3 = target.getMethod((String) nameOut[0], Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1378748292, o3);
                        }
                        r = ((Integer) ((Method) o3).invoke(null, args)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    state.left = state.right;
                    state.right = r;
                }
                // undo the swap of the last round
                int temp = state.left;
                // After the swap is undone, k[16] is XORed into the right half and k[17] into the
                // left, completing the block before it is split back into chars.
                state.left = state.right;
                state.right = temp;
                state.right ^= k[16];
                state.left ^= k[17];
                int leftOut = state.left;
                int rightOut = state.right;
                // >>> yields the unsigned top 16 bits. The following (char) casts keep exactly
                // those bits for the output characters.
                buf[0] = (char) (state.left >>> 16);
                buf[1] = (char) (state.left & 65535);
                buf[2] = (char) (state.right >>> 16);
                buf[3] = (char) (state.right & 65535);
                CipherState.permuteKeys(k);
                // If position steps by two ints per block, the block at data index p fills
                // outChars 2p through 2p + 3, and the array is filled exactly once.
                outChars[state.position * 2] = buf[0];
                outChars[(state.position * 2) + 1] = buf[1];
                outChars[(state.position * 2) + 2] = buf[2];
                outChars[(state.position * 2) + 3] = buf[3];
                try {
                    Object[] args2 = {state, state};
                    Object o4 = ReflectionCache.methodCache.get(2092471890);
                    if (o4 == null) {
                        float pointLength = PointF.length(0.0f, 0.0f);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.loadClass(1207 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), (char) (40281 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 3 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeByteKeyString(zero, same, (byte) same, nameOut);
                        o4 = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(2092471890, o4);
                    }
                    ((Method) o4).invoke(null, args2);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // Keeps the first len characters. Any extra characters from the last block are
            // dropped.
            out[0] = new String(outChars, 0, len);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from a running sum over dataBlockB, walking the table forwards.
    private static void decodeShiftedString(short start, int offset, short lengthKey, Object[] out) {
        // Worked start: an offset of 76 gives index 47, so the first table entry read is
        // dataBlockB[48]. A lengthKey of 40 gives a length of 5, and a start of 2 makes the first
        // byte 75.
        int index = 123 - offset;
        byte[] table = dataBlockB;
        int length = 45 - lengthKey;
        int value = start + 73;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -index - 15;
            position = -1;
        }
        while (true) {
            position++;
            // Each byte keeps only the low 8 bits of value, so the running sum can wrap without
            // affecting later bytes beyond that truncation.
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) maps each byte b to char (b & 0xff), giving characters 0 to
                // 255 without using a charset.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each next value is the previous value, minus the next table entry, minus 15. The
            // table index advances by one per character.
            value = value + -table[index] - 15;
        }
    }

    // Builds a string from a running sum over dataBlockA.
    private static void decodeIndexedString(int indexKey, byte lengthKey, int valueKey, Object[] out) {
        // A lengthKey of 1 gives 41 - 37 = 4 characters, and 0 gives 41. An indexKey of 1 starts
        // the table at index 4, and a valueKey of 1 makes the first byte 111.
        int length = 41 - lengthKey * 37;
        byte[] table = dataBlockA;
        int value = 114 - valueKey * 3;
        int seed = 7 - indexKey * 3;
        byte[] result = new byte[length];
        decode: {
            int step;
            int position;
            int cursor;
            if (table == null) {
                step = length;
                position = 0;
                cursor = seed;
            } else {
                int first = 0;
                position = first + 1;
                result[first] = (byte) value;
                if (position == length) {
                    break decode;
                }
                // Each later byte is the previous byte plus the table entry at the running cursor,
                // minus 10. The cursor starts at seed and advances once per byte.
                step = table[seed];
                cursor = seed;
                seed = value;
            }
            while (true) {
                cursor++;
                int current = position;
                seed = seed + step - 10;
                position = current + 1;
                result[current] = (byte) seed;
                if (position == length) {
                    break;
                }
                step = table[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    // Builds a string from a running sum over keyBytes.
    private static void decodeByteKeyString(byte lengthKey, int valueKey, int indexKey, Object[] out) {
        // Both callers pass a lengthKey of 0, giving one character. With a non-null keyBytes, the
        // loop returns on its first pass before keyBytes is indexed, so that character depends on
        // valueKey alone.
        int length = lengthKey * 4 + 1;
        int index = 4 - indexKey * 3;
        int value = 71 - valueKey * 6;
        byte[] table = keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // For longer results, each next byte adds table[index]. The index starts at 4 -
            // indexKey * 3 and advances once per byte.
            byte step = table[index];
            index++;
            value += step;
            position = next;
        }
    }

    // Builds a string from a running difference over pad.
    private static void decodeOffsetString(int indexKey, int lengthKey, byte valueKey, Object[] out) {
        // Example: an indexKey of 30 starts the walk at pad[26], a lengthKey of 2 gives 18
        // characters, and the first byte is valueKey + 97.
        byte[] table = pad;
        int value = valueKey + 97;
        int index = 56 - indexKey;
        int length = lengthKey + 16;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = value - previous - 4;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            // Each next byte subtracts the table entry and 4 from the previous one, reading pad
            // one index further each time.
            value = value - step - 4;
        }
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates to the superclass. The lifecycle checks call this and treat a null result as "no
     * base context yet", switching to the decoded static getter.
     */
    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    // Resolves the application context through reflection and hands it to a runtime helper.
    @Override
    public final void onPause() {
        Context context = null;
        try {
            Context baseContext = getBaseContext();
            // A context is reached through a decoded class's static getter only when the activity
            // has no base context. Otherwise getBaseContext supplies it directly.
            if (baseContext == null) {
                int[] emptyKey = {};
                ApplicationInfo info;
                try {
                    byte firstKey = (byte) (pad[49] - 1);
                    byte secondKey = (byte) pad[30];
                    byte thirdKey = (byte) pad[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) pad[25];
                    byte fifthKey = (byte) pad[8];
                    byte sixthKey = (byte) pad[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    info = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The holder-class length is targetSdkVersion - 7, the same derivation as
                // onCreate's contextClassSeed.
                int sdkKey = info.targetSdkVersion - 7;
                Object[] holderNameOut = new Object[1];
                decodeBlocks(emptyKey, sdkKey, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                ApplicationInfo secondInfo;
                try {
                    byte firstKey = (byte) (pad[49] - 1);
                    byte secondKey = (byte) pad[30];
                    byte thirdKey = (byte) pad[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) pad[25];
                    byte fifthKey = (byte) pad[8];
                    byte sixthKey = (byte) pad[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    secondInfo = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondSdkKey = secondInfo.targetSdkVersion - 15;
                char packageKey = (char) (getPackageName().codePointAt(5) + 28374);
                Object[] getterNameOut = new Object[1];
                // The getter name starts at offset 23 like onCreate's contextMethodName. Its
                // length is targetSdkVersion - 15, and its key adds package-name character 5 to
                // 28374.
                decodeChars(23, secondSdkKey, packageKey, getterNameOut);
                baseContext = (Context) holderClass.getMethod((String) getterNameOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                context = baseContext.getApplicationContext();
            }
            if (context != null) {
                Object helper;
                try {
                    // The same -1673901625 key as every other lifecycle method, so the no-argument
                    // "read" that was resolved first is reused here.
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        int trimmedLength = TextUtils.getTrimmedLength("") + 1677;
                        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 64206);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.loadClass(trimmedLength, deadChar,
                                24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("read", new Class[0]);
                        ReflectionCache.methodCache.put(-1673901625, cached);
                    }
                    helper = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object cached = ReflectionCache.methodCache.get(-1949830105);
                    if (cached == null) {
                        // Cached under -1949830105. The pause path calls "write" on the helper,
                        // while the resume path calls a different method stored under 1421833877.
                        cached = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1651,
                                (char) (TextUtils.indexOf("", '0', 0) + 1), KeyEvent.getDeadChar(0, 0) + 26))
                                .getMethod("write", Context.class);
                        ReflectionCache.methodCache.put(-1949830105, cached);
                    }
                    ((Method) cached).invoke(helper, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // super.onPause runs last, after the helper has received the application context.
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the application context through reflection and hands it to a runtime helper.
    @Override
    public final void onResume() {
        Context context = null;
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int[] emptyKey = {};
                ApplicationInfo info;
                try {
                    byte firstKey = (byte) (pad[49] - 1);
                    byte secondKey = (byte) pad[30];
                    byte thirdKey = (byte) pad[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) pad[25];
                    byte fifthKey = (byte) pad[8];
                    byte sixthKey = (byte) pad[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    info = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int sdkKey = info.targetSdkVersion - 7;
                Object[] holderNameOut = new Object[1];
                decodeBlocks(emptyKey, sdkKey, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                int codePointAt = "".codePointAt(0) - 14;
                Object[] getterNameOut = new Object[1];
                decodeChars(codePointAt, 18, (char) 28486, getterNameOut);
                baseContext = (Context) holderClass.getMethod((String) getterNameOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                context = baseContext.getApplicationContext();
            }
            if (context != null) {
                Object helper;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int volumeKey = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1677;
                        char defaultSize = (char) (View.getDefaultSize(0, 0) + 64206);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.loadClass(volumeKey, defaultSize,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24))
                                .getMethod("read", new Class[0]);
                        ReflectionCache.methodCache.put(-1673901625, cached);
                    }
                    helper = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object cached = ReflectionCache.methodCache.get(1421833877);
                    if (cached == null) {
                        // Cached under 1421833877. It is invoked on the helper with the
                        // application context, mirroring the pause path's "write" call.
                        cached = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1651,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                26 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class);
                        ReflectionCache.methodCache.put(1421833877, cached);
                    }
                    ((Method) cached).invoke(helper, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // super.onResume runs last, after the helper call.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site. The cast is unchecked and erased,
        // so the throwable passed in propagates unchanged, whether checked or not. The declared
        // return type lets callers write throw sneakyThrow(x), though the method never returns
        // normally.
        throw (T) thrown;
    }
}
