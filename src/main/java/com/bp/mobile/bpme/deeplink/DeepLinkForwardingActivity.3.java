package com.bp.mobile.bpme.deeplink;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.BaseActivity;
import support.CheckReport;
import support.MessageManager;
import support.ReflectionCache;

/**
 * Runs a chain of reflective checks when the base context is attached. Each check compares an
 * expected and an actual value and, on a mismatch, builds a CheckReport and hands it to a reporter
 * obtained through ReflectionCache.
 */
public final class DeepLinkForwardingActivity extends BaseActivity {
    public static final byte[] nameTable;
    private static byte[] dataBlockA;
    private final String simpleName = getClass().getSimpleName();
    private final String label;

    /**
     * super.attachBaseContext comes first, so the activity has its base context before any check
     * passes this on. Every failure, checked or not, leaves through the single catch at the end.
     */
    @Override
    public final void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int checkOffset = ViewConfiguration.getPressedStateDuration() >> 16;
            int checkLength = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Integer zero = 0;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char checkKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 56052);
            Object[] checkClassName = new Object[1];
            // Class and method names are decoded at run time into one-element arrays, so a lookup
            // depends on the offset, length and key reaching the decoder with exactly these
            // values.
            decodeCharString(checkOffset, checkLength, checkKey, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 18;
            int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
            char methodKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65078);
            Object[] checkMethodName = new Object[1];
            decodeCharString(methodOffset, methodLength, methodKey, checkMethodName);
            // The method is invoked with a null receiver, so it must be static and take no
            // arguments. Java's % keeps the sign: 1234599500 % 100000 is 99500, while a negative
            // result stays negative and so falls below 99000.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue()
                    % 100000;
            // Cache key of the reporter's instance accessor.
            Integer instanceKey = -1673901625;
            // The reporting block below runs only when the reduced value lies outside
            // 99000..99999. For example, 99500 skips it and 98999 runs it.
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // With a null context the application context stays null, and the whole block is
                // skipped. The same guard repeats before every later check that needs a Context.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object reporter;
                    try {
                        // The first lookup under instanceKey fills the cache. Every later block
                        // that uses this key then reuses that Method and skips its own loadClass
                        // arguments, so all of them must resolve the same accessor.
                        Object cached = ReflectionCache.members.get(instanceKey);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(1676 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) ((android.os.Process.myPid() >> 22) + 64206), 23 - Color.green(0)))
                                    .getMethod("read", null);
                            ReflectionCache.members.put(instanceKey, cached);
                        }
                        // A null receiver and no arguments: the accessor is a static no-arg method
                        // that returns the reporter object.
                        reporter = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        // Reflective calls wrap exceptions thrown by the target. Rethrowing the
                        // cause surfaces the original exception, and a throwable without a cause
                        // is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int[] encoded1 = {1328413312, 1280732677, -351162761, 1180823404, -1708994358, -865306464, -1530711910,
                            -1558415909, -286560118, -1481038673, -471466390, 828980947, 395075184, 337922666,
                            -318257037, -393557742, 1924220313, 2104801573, -742280793, 1995909393, -706916173,
                            1090305207, 1719564290, -1628538902};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47;
                    Object[] decoded1 = new Object[1];
                    decodeIntString(encoded1, length1, decoded1);
                    String part1 = (String) decoded1[0];
                    int offset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length2 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 65;
                    char key2 = (char) (KeyEvent.normalizeMetaState(0) + 64266);
                    Object[] decoded2 = new Object[1];
                    decodeCharString(offset2, length2, key2, decoded2);
                    String part2 = (String) decoded2[0];
                    int offset3 = 105 - (android.os.Process.myPid() >> 22);
                    int length3 = Color.blue(0) + 64;
                    char key3 = (char) (23282 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] decoded3 = new Object[1];
                    decodeCharString(offset3, length3, key3, decoded3);
                    String part3 = (String) decoded3[0];
                    int[] encoded4 = {-742562859, -86700257, 1366218348, 416310122, -324538534, 355717328, 2016468427,
                            -95501731, -2047372437, -1087529097, -1688462618, 857284147, -2129898612, -2141712727,
                            -1930651681, 428725280, -700651602, 817916139, -1038673051, -1717592769, 1304112968,
                            105397868, 1069650064, 439720227, 1679616563, -1686320822, -2110096318, -1108136132,
                            1020983572, -460329621};
                    int length4 = 58 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded4 = new Object[1];
                    decodeIntString(encoded4, length4, decoded4);
                    String part4 = (String) decoded4[0];
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset5 = 169 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int length5 = View.MeasureSpec.getSize(0) + 5;
                    char key5 = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded5 = new Object[1];
                    decodeCharString(offset5, length5, key5, decoded5);
                    String part5 = (String) decoded5[0];
                    try {
                        // Slots are filled from last to first, but each index must match the
                        // parameter order given to getMethod below: Context, four Strings,
                        // boolean, String, int.
                        Object[] args = new Object[8];
                        args[7] = 709500720;
                        args[6] = part5;
                        args[5] = true;
                        args[4] = part4;
                        args[3] = part3;
                        args[2] = part2;
                        args[1] = part1;
                        args[0] = applicationContext;
                        // This key caches the eight-parameter read method. Once stored, the
                        // loadClass arguments below are not evaluated again.
                        Object cached = ReflectionCache.members.get(-425748209);
                        if (cached == null) {
                            int classOffset = 1651 - (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.loadClass(classOffset,
                                    (char) (-1
                                    - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1)),
                                    Color.rgb(0, 0, 0) + 16777242))
                                    .getMethod("read", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.members.put(-425748209, cached);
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
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext != null) {
                int identity;
                try {
                    Object[] target = {this};
                    // dataBlockA must be filled before this runs, with at least 32 entries; a null
                    // array or a short one throws, and the outer catch rethrows it.
                    byte offsetKey = (byte) -dataBlockA[31];
                    byte lengthKey = (byte) dataBlockA[25];
                    byte charKey = (byte) dataBlockA[1];
                    Object[] className = new Object[1];
                    decodeByteString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) dataBlockA[25];
                    Object[] methodName = new Object[1];
                    // The method name is decoded with a fixed offset of 30, and its key is the
                    // length key with bit 3 set.
                    decodeByteString(30, nameKey, (byte) (nameKey | 8), methodName);
                    // The identity method is static and takes one Object. Its Integer result is
                    // passed on to the checker as the int argument.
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
                    // Each checker call site has its own cache key, so the same decoded method
                    // name can be bound to different classes without one entry overwriting
                    // another.
                    Object cached = ReflectionCache.members.get(-1537243738);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class checkerClass = (Class) ReflectionCache.loadClass(186
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 54293),
                                22 - ExpandableListView.getPackedPositionGroup(0L));
                        byte offsetKey = (byte) nameTable[101];
                        byte charKey = (byte) -nameTable[37];
                        Object[] methodName = new Object[1];
                        decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.members.put(-1537243738, cached);
                    }
                    // The checker returns an Object[] whose first two slots are int arrays: slot 0
                    // holds the actual value and slot 1 the expected one.
                    state = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The array must have at least two elements, each an int[] of length one or more.
                // Anything else throws a ClassCastException or an index exception, and the outer
                // catch rethrows it.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    // At this site the third CheckReport argument 8 goes with the flag bit
                    // 0x400000000. The later sites pair 2 with 0x200000000 and 1 with 0x100000000.
                    CheckReport report = new CheckReport(actual, expected, 8);
                    // Takes the upper 32 bits of getFlags() as the low word and ORs in bit 34. For
                    // example, 0x0000000500000000 becomes 0x400000005. & binds tighter than |, so
                    // the marker bit always survives the mask.
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.members.get(instanceKey);
                        if (cached == null) {
                            int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1677;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.loadClass(classOffset,
                                    (char) (64207 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    Color.red(0) + 23)).getMethod("read", null);
                            ReflectionCache.members.put(instanceKey, cached);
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
                        // The argument order must match the lookup below (int, long, List,
                        // String). The trailing String is always passed as null here.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = flags;
                        // The same int literal is passed at every report site and to the callback
                        // constructor further down.
                        args[0] = -261595076;
                        // This key is shared by every report site. Whichever site runs first
                        // decides which method is cached under it.
                        Object cached = ReflectionCache.members.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1652,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    25 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.members.put(-735957005, cached);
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
                    byte offsetKey = (byte) -dataBlockA[31];
                    byte lengthKey = (byte) dataBlockA[25];
                    byte charKey = (byte) dataBlockA[1];
                    Object[] className = new Object[1];
                    decodeByteString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) dataBlockA[25];
                    Object[] methodName = new Object[1];
                    decodeByteString(30, nameKey, (byte) (nameKey | 8), methodName);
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
                    Object cached = ReflectionCache.members.get(-1157192021);
                    if (cached == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(277 - View.combineMeasuredStates(0, 0),
                                (char) (View.getDefaultSize(0, 0) + 9655),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24);
                        byte offsetKey = (byte) nameTable[101];
                        byte charKey = (byte) -nameTable[37];
                        Object[] methodName = new Object[1];
                        decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.members.put(-1157192021, cached);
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
                    // The same comparison as above, using a different checker class and cache key,
                    // and reported with weight 2 and bit 33.
                    CheckReport report = new CheckReport(actual, expected, 2);
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x200000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.members.get(instanceKey);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 1676, (char) (64206 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    23 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", null);
                            ReflectionCache.members.put(instanceKey, cached);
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
                        Object cached = ReflectionCache.members.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 1651,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    26 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.members.put(-735957005, cached);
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
            // Control flow: freshCheck is left early when no time is stored yet or the stored time
            // has expired, and then the check runs again. stateReady is left early when a fresh
            // stored result is reused. syncCheck is left when there is no application context,
            // which also skips the comparison at its end.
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
                            byte offsetKey = (byte) -nameTable[105];
                            // fieldKey must be assigned before the first break out of freshCheck,
                            // because the timestamp write further down decodes the field name with
                            // it.
                            fieldKey = (byte) 76;
                            byte charKey = (byte) -nameTable[105];
                            Object[] fieldName = new Object[1];
                            decodeTableString(offsetKey, fieldKey, charKey, fieldName);
                            // A static long field. -1 marks that no time has been stored yet.
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // No stored time yet: run the check.
                            if (stamp == -1L) {
                                break freshCheck;
                            }
                            // The stored result is reused for 1938 clock units. For example, stamp
                            // 10000 gives a deadline of 11938: a clock reading of 11938 still
                            // reuses it, while 11939 recomputes.
                            deadline = stamp + 1938L;
                            int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                    -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                            int clockClassLength = TextUtils.getCapsMode("", 0, 0) + 22;
                            Object[] clockClassName = new Object[1];
                            decodeIntString(clockClassData, clockClassLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                    2133344286, -1828821151};
                            int clockMethodLength = 15 - TextUtils.getOffsetBefore("", 0);
                            Object[] clockMethodName = new Object[1];
                            decodeIntString(clockMethodData, clockMethodLength, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // Any failure while reading the stored time or the clock ends
                            // attachBaseContext with a RuntimeException that carries no message
                            // and no cause.
                            throw new RuntimeException();
                        }
                        // Only reached when a stamp exists. Otherwise the break above has already
                        // skipped this test.
                        if (deadline >= now) {
                            Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 278,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 9656),
                                    23 - TextUtils.indexOf("", '0', 0, 0));
                            byte[] table = nameTable;
                            byte offsetKey = (byte) table[101];
                            byte charKey = (byte) -table[37];
                            Object[] fieldName = new Object[1];
                            // These are the same decode inputs used for the checker method names,
                            // so they give the same string. The state field shares that name.
                            decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, fieldName);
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
                    // Without an application context, both the recomputation and the mismatch
                    // comparison after stateReady are skipped.
                    if (applicationContext2 == null) {
                        break syncCheck;
                    }
                    int identity;
                    try {
                        Object[] target = {this};
                        byte offsetKey = (byte) -dataBlockA[31];
                        byte lengthKey = (byte) dataBlockA[25];
                        byte charKey = (byte) dataBlockA[1];
                        Object[] className = new Object[1];
                        decodeByteString(offsetKey, lengthKey, charKey, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        byte nameKey = (byte) dataBlockA[25];
                        Object[] methodName = new Object[1];
                        decodeByteString(30, nameKey, (byte) (nameKey | 8), methodName);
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
                        Object[] args = {-261595076};
                        Object cached = ReflectionCache.members.get(-1333029412);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(234 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 43))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.members.put(-1333029412, cached);
                        }
                        // The callback is built with the same int that every report call passes
                        // first, and it is handed to the checker as its fourth argument.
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
                        // The third checker argument is always 0 here.
                        args[2] = zero;
                        args[1] = identity;
                        args[0] = applicationContext2;
                        Object cached = ReflectionCache.members.get(1463304492);
                        if (cached == null) {
                            Class checkerClass = (Class) ReflectionCache.loadClass(Color.green(0) + 277,
                                    (char) (Color.alpha(0) + 9655), ExpandableListView.getPackedPositionType(0L) + 24);
                            byte offsetKey = (byte) nameTable[101];
                            byte charKey = (byte) -nameTable[37];
                            Object[] methodName = new Object[1];
                            decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                            cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.loadClass(Color.green(0) + 408,
                                    (char) (28065 - Color.argb(0, 0, 0, 0)), Color.rgb(0, 0, 0) + 16777269));
                            ReflectionCache.members.put(1463304492, cached);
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
                    byte[] table = nameTable;
                    byte offsetKey = (byte) table[101];
                    byte charKey = (byte) -table[37];
                    Object[] stateFieldName = new Object[1];
                    decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                    // The result is stored first and the timestamp afterwards. If storing the
                    // result throws, no fresh stamp is written, so the next run recomputes rather
                    // than reusing a stale array.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                        int clockClassLength = 22 - ExpandableListView.getPackedPositionType(0L);
                        Object[] clockClassName = new Object[1];
                        decodeIntString(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                2133344286, -1828821151};
                        int clockMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                        Object[] clockMethodName = new Object[1];
                        decodeIntString(clockMethodData, clockMethodLength, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class timeHolder = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 277,
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9655),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte[] timeTable = nameTable;
                    byte timeOffsetKey = (byte) -timeTable[105];
                    byte timeCharKey = (byte) -timeTable[105];
                    Object[] timeFieldName = new Object[1];
                    // This is the decode input used for the read at the top of freshCheck (same
                    // table entry, fieldKey 76), so this write updates the field that the
                    // freshness test reads.
                    decodeTableString(timeOffsetKey, fieldKey, timeCharKey, timeFieldName);
                    // Boxed into a Long because Field.set takes an Object. The field read earlier
                    // with getLong must therefore have type long.
                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    CheckReport report = new CheckReport(actual, expected, 2);
                    // The report is posted before the reporter is looked up, so a failure while
                    // reporting still leaves the post done.
                    MessageManager.post(report);
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x200000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.members.get(instanceKey);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1677,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64206),
                                    23 - KeyEvent.normalizeMetaState(0))).getMethod("read", null);
                            ReflectionCache.members.put(instanceKey, cached);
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
                        Object cached = ReflectionCache.members.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 1603,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.members.put(-735957005, cached);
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
            // Unlike the blocks above, this check needs no Context, so state is always assigned
            // and the comparison after the block always runs.
            Object[] state;
            stateLoaded: {
                byte fieldKey;
                cacheCheck: {
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 207, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                        byte offsetKey = (byte) -nameTable[31];
                        // It must be set before either break out of cacheCheck, because the
                        // timestamp write at the end of this block reuses it.
                        fieldKey = (byte) 120;
                        byte charKey = (byte) nameTable[19];
                        Object[] fieldName = new Object[1];
                        decodeTableString(offsetKey, fieldKey, charKey, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // No stored time yet: run the check.
                        if (stamp == -1L) {
                            break cacheCheck;
                        }
                        int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                                -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                        int clockClassLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] clockClassName = new Object[1];
                        decodeIntString(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                                2133344286, -1828821151};
                        int clockMethodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeIntString(clockMethodData, clockMethodLength, clockMethodName);
                        // The window here is 1957 clock units and is open at the boundary. For
                        // example, with stamp 10000 a reading of 11957 reuses the result, and
                        // 11958 recomputes.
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
                    byte[] table = nameTable;
                    byte offsetKey = (byte) table[101];
                    byte charKey = (byte) -table[37];
                    Object[] stateFieldName = new Object[1];
                    decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                    // Fresh path: the stored array is reused without calling the checker.
                    state = (Object[]) stateHolder.getField((String) stateFieldName[0]).get(null);
                    break stateLoaded;
                }
                int identity;
                try {
                    Object[] target = {this};
                    byte offsetKey = (byte) -dataBlockA[31];
                    byte lengthKey = (byte) dataBlockA[25];
                    byte charKey = (byte) dataBlockA[1];
                    Object[] className = new Object[1];
                    decodeByteString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) dataBlockA[25];
                    Object[] methodName = new Object[1];
                    decodeByteString(30, nameKey, (byte) (nameKey | 8), methodName);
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
                    // The argument order is (identity, 0), matching the (int, int) lookup below.
                    args[1] = zero;
                    args[0] = identity;
                    Object cached = ReflectionCache.members.get(-516573392);
                    if (cached == null) {
                        int classOffset = 207 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class checkerClass = (Class) ReflectionCache.loadClass(classOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 4);
                        byte offsetKey = (byte) nameTable[101];
                        byte charKey = (byte) -nameTable[37];
                        Object[] methodName = new Object[1];
                        decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.members.put(-516573392, cached);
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
                byte[] table = nameTable;
                byte offsetKey = (byte) table[101];
                byte charKey = (byte) -table[37];
                Object[] stateFieldName = new Object[1];
                decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, stateFieldName);
                // The array is stored before its timestamp, for the same reason as in the block
                // above.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long now;
                try {
                    int[] clockClassData = {765801540, -1140180641, -604622553, -939073652, 1090197442, 584521266,
                            -1862386347, 16803089, -1059922952, -328301224, -549492886, -556286554};
                    int clockClassLength = android.os.Process.getGidForName("") + 23;
                    Object[] clockClassName = new Object[1];
                    decodeIntString(clockClassData, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int[] clockMethodData = {309678744, -883308792, 890859542, -802208767, 1507810979, 443244271,
                            2133344286, -1828821151};
                    int clockMethodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] clockMethodName = new Object[1];
                    decodeIntString(clockMethodData, clockMethodLength, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                float minVolume = AudioTrack.getMinVolume();
                Class timeHolder = (Class) ReflectionCache.loadClass(207 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3);
                byte[] timeTable = nameTable;
                byte timeOffsetKey = (byte) -timeTable[31];
                byte timeCharKey = (byte) timeTable[19];
                Object[] timeFieldName = new Object[1];
                // It reuses fieldKey 120 and the table entries from the read at the top of
                // cacheCheck, so the stamp lands in the field that read checks.
                decodeTableString(timeOffsetKey, fieldKey, timeCharKey, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                // On a mismatch, this array must hold at least nine elements, with slots 2 through
                // 8 being Strings or null. A non-String throws a ClassCastException before
                // anything is reported.
                List<String> list = new ArrayList<>();
                list.add((String) state[2]);
                list.add((String) state[3]);
                list.add((String) state[4]);
                list.add((String) state[5]);
                list.add((String) state[6]);
                list.add((String) state[7]);
                list.add((String) state[8]);
                // This is the only report here that carries details taken from the state array.
                // They are added in slot order 2..8.
                CheckReport report = new CheckReport(actual, expected, 1, list);
                MessageManager.post(report);
                // With a weight of 1 the marker bit is bit 32. For example, 0x0000000300000000
                // becomes 0x100000003.
                long flags = report.getFlags() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object cached = ReflectionCache.members.get(instanceKey);
                    if (cached == null) {
                        int classOffset = TextUtils.lastIndexOf("", '0') + 1678;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        cached = ((Class) ReflectionCache.loadClass(classOffset,
                                (char) (64207 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 23)).getMethod("read", null);
                        ReflectionCache.members.put(instanceKey, cached);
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
                    Object cached = ReflectionCache.members.get(-735957005);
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
                        ReflectionCache.members.put(-735957005, cached);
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
            Context applicationContext2;
            if (context != null) {
                applicationContext2 = context.getApplicationContext();
            } else {
                applicationContext2 = context;
            }
            // The final check runs unconditionally, with no freshness cache, whenever an
            // application context exists.
            if (applicationContext2 != null) {
                int identity;
                try {
                    Object[] target = {this};
                    byte offsetKey = (byte) -dataBlockA[31];
                    byte lengthKey = (byte) dataBlockA[25];
                    byte charKey = (byte) dataBlockA[1];
                    Object[] className = new Object[1];
                    decodeByteString(offsetKey, lengthKey, charKey, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte nameKey = (byte) dataBlockA[25];
                    Object[] methodName = new Object[1];
                    decodeByteString(30, nameKey, (byte) (nameKey | 8), methodName);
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
                    Object cached = ReflectionCache.members.get(1429363893);
                    if (cached == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(206 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) View.MeasureSpec.getSize(0), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte offsetKey = (byte) nameTable[101];
                        byte charKey = (byte) -nameTable[37];
                        Object[] methodName = new Object[1];
                        decodeTableString(offsetKey, (byte) (offsetKey | 0x40), charKey, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.members.put(1429363893, cached);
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
                // The same comparison as above with weight 1. This report carries no details from
                // the state array.
                if (lastActual != lastExpected) {
                    CheckReport report = new CheckReport(lastActual, lastExpected, 1);
                    long flags = report.getFlags() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    try {
                        Object cached = ReflectionCache.members.get(instanceKey);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 1676, (char) (View.MeasureSpec.getMode(0) + 64206),
                                    TextUtils.indexOf("", '0') + 24)).getMethod("read", null);
                            ReflectionCache.members.put(instanceKey, cached);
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
                        Object cached = ReflectionCache.members.get(-735957005);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778867,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.members.put(-735957005, cached);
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
            // rethrowUnchecked. That lets this override declare no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }
}
