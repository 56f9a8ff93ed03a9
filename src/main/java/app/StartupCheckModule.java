/*
 * Runs a fixed sequence of nine reflective checks at module creation and reports every one whose
 * actual and expected ints differ. Each report goes both to CheckReports and to a reporter object
 * fetched through a reflected static method. Class, method and field names are rebuilt at run time
 * by four running-delta decoders over static byte tables and by two alphabet ciphers, decodePairs
 * and decodeReversed, whose symbol mappings are themselves reflected calls. Reflected members are
 * fetched once and kept in DynamicClasses.memberCache under fixed integer keys. Each check keeps
 * its last result and a timestamp in static fields reached by reflection and reuses that result
 * while the timestamp is recent. onStart then subscribes a header stream from a background
 * scheduler onto the main scheduler.
 */
package app;
import o.ConfigurationReader;

import io.reactivex.Scheduler;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A lifecycle module with two entry points. onCreate does all its work at once, resolving names,
 * running the checks and reporting, then attaches itself to the shared HeaderWatcher. onStart
 * wires the reactive header subscription and raises the reader's ready flag. The private static
 * decoders are used only inside this class, and most of them feed names straight into
 * Class.forName, getMethod or getField.
 */
public class StartupCheckModule extends ModuleBase implements ModuleLifecycle {
    /**
     * Fully qualified class name handed out by getLibraryClassName. Nothing else in this class
     * reads it, so changing it affects only callers of that getter.
     */
    private static final String LIBRARY_CLASS_NAME = "com.bp.mobile.bpme.commonlibrary.CommonLibrary";
    // Encoded lookup tables used by the string decoders below.
    public static final byte[] tableM = {};
    /**
     * Only the low bit is read here: decodeReversed takes keyM & 1 as the seed for
     * decodeFromTableM, and for 55 that is 1. Changing the parity of this constant changes the
     * method name decodeReversed looks up.
     */
    public static final int keyM = 55;
    public static final byte[] tableG = {};
    public static final int keyG = 122;
    public static final byte[] tableA = {};
    public static final int keyA = 138;
    /**
     * Read by decodeFromItemTable as its delta table, and also indexed directly (entries 7, 9, 25
     * and 32) by onCreate to build that decoder's keys. Any edit to its contents shifts both the
     * keys and the decoded names.
     */
    private static byte[] itemTable = {};
    public static final int itemKey = 55;
    /**
     * Symbol table for decodePairs. Each call maps every entry through a reflected char-to-char
     * method into a fresh array, so this field itself is never rewritten. The table is laid out in
     * rows of the mapped pairWidth.
     */
    private static char[] pairAlphabet = {};
    /**
     * Raw row width for decodePairs. It is passed through the same reflected mapping as the
     * alphabet before use, so the effective width is the mapped char value, not this literal.
     */
    private static char pairWidth = '\u8316';
    /**
     * Symbol table for decodeReversed. Like pairAlphabet, it is mapped entry by entry into a new
     * array on every call, and the field stays untouched.
     */
    private static char[] reverseAlphabet = {};
    /**
     * Base value handed to a reflected int-to-int method in decodeReversed. The returned delta is
     * subtracted from every output character.
     */
    private static int reverseOffset = -1770523565;
    /**
     * Selects the byte-array branch of decodeReversed. While it is true, the char and int branches
     * are never reached, and the ints and chars arguments go unread.
     */
    private static boolean decodeBytes = true;
    /**
     * Selects the char-array branch of decodeReversed when decodeBytes is false. If both flags are
     * false, the int-array branch runs.
     */
    private static boolean decodeChars = true;

    /**
     * Supplies the fixed class name from LIBRARY_CLASS_NAME to whatever framework code asks the
     * module for it. It does no lookup and has no side effects.
     */
    @Override
    public final String getLibraryClassName() {
        return LIBRARY_CLASS_NAME;
    }

    // Runs each check, reusing stored results while their timestamp is recent, and reports mismatches.
    @Override
    public boolean onCreate() {
        // All of the work sits in one try so that any Throwable, checked or not, reaches
        // sneakyThrow at the bottom. As a result the method either returns true or throws; it has
        // no path that returns false.
        try {
            byte[] clockClassBytes = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The ternary is the sign of the CPU time. A positive value gives 128 - 1 = 127, and
            // zero gives 128. The result is the offset decodeReversed adds to each byte before
            // indexing its alphabet.
            int clockClassOffset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] clockClassOut = new Object[1];
            // Fills clockClassOut[0] with the name of the class whose static no-argument method
            // supplies the "now" value for every cache check below.
            decodeReversed(null, clockClassBytes, null, clockClassOffset, clockClassOut);
            // This boxed zero is later copied into zeroArgument and passed as an int argument to
            // several reflected check methods.
            Integer zero = 0;
            String clockClassName = (String) clockClassOut[0];
            char[] clockMethodChars = {};
            // The decoded method name is paired with clockClassName. Every freshness test and
            // every timestamp write calls it through getDeclaredMethod and invoke(null), and casts
            // the result to Long.
            byte clockMethodShift = (byte) (android.os.Process.getGidForName("") + 10);
            // For a long-press timeout below 65536 the shift yields 0, so the decoded name is 15
            // characters long.
            int clockMethodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
            Object[] clockMethodOut = new Object[1];
            decodePairs(clockMethodChars, clockMethodShift, clockMethodLength, clockMethodOut);
            String clockMethodName = (String) clockMethodOut[0];
            byte[] holderClassBytes = {};
            // TextUtils.indexOf finds nothing in an empty text and returns -1, so the offset is
            // 127. This decodes the name of the class that holds the static Context getter.
            int holderClassOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
            Object[] holderClassOut = new Object[1];
            decodeReversed(null, holderClassBytes, null, holderClassOffset, holderClassOut);
            String holderClassName = (String) holderClassOut[0];
            char[] getterChars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // When the scroll friction is positive, the sign term is 1 and the shift is 66; a
            // friction of zero leaves it at 67.
            byte getterShift = (byte) (67 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            // Drawable.resolveOpacity returns its first argument when both are equal, so with two
            // zeros this gives 0 and the decoded getter name has 18 characters.
            int getterLength = Drawable.resolveOpacity(0, 0) + 18;
            Object[] getterOut = new Object[1];
            decodePairs(getterChars, getterShift, getterLength, getterOut);
            String getterName = (String) getterOut[0];
            char[] gateClassChars = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This compares against -1 rather than 0. Any thread time of 0 or more counts as 1,
            // giving a shift of 120.
            byte gateClassShift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 119);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0.0, so the sign term is 0 and the length is 18.
            int gateClassLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] gateClassOut = new Object[1];
            decodePairs(gateClassChars, gateClassShift, gateClassLength, gateClassOut);
            Class<?> gateClass = Class.forName((String) gateClassOut[0]);
            byte[] gateMethodBytes = {};
            int gateMethodOffset = View.combineMeasuredStates(0, 0) + 127;
            Object[] gateMethodOut = new Object[1];
            decodeReversed(null, gateMethodBytes, null, gateMethodOffset, gateMethodOut);
            // The gate method's int result is reduced modulo 100000. Java keeps the sign of the
            // dividend, so a negative result stays negative and lands below 99000. For example,
            // 1299500 gives 99500 and skips the setup call, while -500 gives -500 and runs it.
            int gateValue = ((Integer) gateClass.getDeclaredMethod((String) gateMethodOut[0]).invoke(null)).intValue() % 100000;
            // Cache key for the static no-argument "read" member that returns the reporter object.
            // The same key is reused at every mismatch report, so that member is looked up only
            // once.
            Integer reporterLookupKey = -1673901625;
            // These three locals are assigned on both exits of the setup block (the break at the
            // end of the setup call, and the fall-through at the bottom). That keeps them
            // definitely assigned for the checks that read them. Any new exit from setup must
            // assign them as well.
            Integer zeroArgument;
            String currentGetterName;
            Integer reporterKey;
            // The labelled block lets a successful setup call jump past the fall-through
            // assignments, since they were already made along the way.
            setup: {
                // The setup call runs only when the gate value is outside 99000..99999. Inside
                // that range, control drops straight to the assignments at the bottom of the
                // block.
                if (gateValue < 99000 || gateValue > 99999) {
                    // Context is fetched by invoking the decoded static getter on the decoded
                    // holder class. It is then narrowed to the application context when one is
                    // available.
                    Context context = (Context) Class.forName(holderClassName).getMethod(getterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no Context the setup call is skipped entirely, but the block still
                    // falls through to the assignments that later checks depend on.
                    if (context != null) {
                        Object reporter;
                        try {
                            // Reflected members are fetched from memberCache by key first. Only on
                            // a miss does the code call DynamicClasses.load and getMethod, and it
                            // then stores the result, so later reads skip the lookup.
                            Object member = DynamicClasses.memberCache.get(reporterLookupKey);
                            if (member == null) {
                                // For a key-repeat timeout below 65536, the shift gives 0, so the
                                // load arguments become 1677 and (char) 64206. The mismatch
                                // reports further down rebuild the same two values from other
                                // platform calls.
                                member = ((Class) DynamicClasses.load((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                        + 1677, (char) (64206 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        KeyEvent.keyCodeFromString("") + 23)).getMethod("read", null);
                                DynamicClasses.memberCache.put(reporterLookupKey, member);
                            }
                            // The static no-argument "read" returns the reporter instance. That
                            // instance is the receiver of the eight-argument setup call below and
                            // of every later report call.
                            reporter = ((Method) member).invoke(null, null);
                        } catch (Throwable e) {
                            // Reflective invocation wraps anything the target throws in an
                            // exception whose cause is the real error. Rethrowing the cause
                            // surfaces that error, and a Throwable without a cause is rethrown as
                            // is. Either way it reaches the outer catch and sneakyThrow. The same
                            // pattern repeats after every reflected call in this class.
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        byte[] firstSettingBytes = {};
                        // The touch slop shifted right by 8 is 0 for any slop below 256, which
                        // gives offset 127 for the first setting string.
                        int firstSettingOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                        Object[] firstSettingOut = new Object[1];
                        decodeReversed(null, firstSettingBytes, null, firstSettingOffset, firstSettingOut);
                        String firstSetting = (String) firstSettingOut[0];
                        byte[] secondSettingBytes = {};
                        // View.resolveSizeAndState with all zeros returns 0, so this offset is
                        // also 127.
                        int secondSettingOffset = View.resolveSizeAndState(0, 0, 0) + 127;
                        // This assignment and the ones at the zeroArgument and currentGetterName
                        // lines are interleaved with the decoding. Together they give the three
                        // carried values on the path that ends in a successful setup call.
                        reporterKey = reporterLookupKey;
                        Object[] secondSettingOut = new Object[1];
                        decodeReversed(null, secondSettingBytes, null, secondSettingOffset, secondSettingOut);
                        String secondSetting = (String) secondSettingOut[0];
                        char[] thirdSettingChars = {};
                        byte thirdSettingShift = (byte) (37 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        // The maximum fling velocity shifted right by 16 is 0 below 65536, so the
                        // third setting string is 64 characters long, much longer than the others.
                        int thirdSettingLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                        zeroArgument = zero;
                        Object[] thirdSettingOut = new Object[1];
                        decodePairs(thirdSettingChars, thirdSettingShift, thirdSettingLength, thirdSettingOut);
                        String thirdSetting = (String) thirdSettingOut[0];
                        byte[] fourthSettingBytes = {};
                        int fourthSettingOffset = 127 - TextUtils.getOffsetBefore("", 0);
                        Object[] fourthSettingOut = new Object[1];
                        decodeReversed(null, fourthSettingBytes, null, fourthSettingOffset, fourthSettingOut);
                        String fourthSetting = (String) fourthSettingOut[0];
                        byte[] fifthSettingBytes = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A positive elapsed realtime gives 1 + 126 = 127, the same offset used
                        // for the other reversed decodes in this block.
                        int fifthSettingOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                        currentGetterName = getterName;
                        Object[] fifthSettingOut = new Object[1];
                        decodeReversed(null, fifthSettingBytes, null, fifthSettingOffset, fifthSettingOut);
                        String fifthSetting = (String) fifthSettingOut[0];
                        try {
                            // The argument slots follow the parameter list in the getMethod call
                            // below: a Context, four decoded strings, a boolean true, the fifth
                            // string, and an int. Reordering either side without the other makes
                            // invoke fail with an argument mismatch.
                            Object[] setupArgs = new Object[8];
                            setupArgs[7] = 709500720;
                            setupArgs[6] = fifthSetting;
                            setupArgs[5] = true;
                            setupArgs[4] = fourthSetting;
                            setupArgs[3] = thirdSetting;
                            setupArgs[2] = secondSetting;
                            setupArgs[1] = firstSetting;
                            setupArgs[0] = context;
                            Object[] invokeArgs = setupArgs;
                            Object member = DynamicClasses.memberCache.get(-425748209);
                            if (member == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // With positive CPU time, the class index is 1651.
                                // complexToFloat(0) is 0, so the char key is 0, and
                                // MeasureSpec.getMode(0) is 0, so the third value is 26. The
                                // mismatch reports use the same cache key and must resolve to the
                                // same class.
                                member = ((Class) DynamicClasses.load((cpuTime < 0L ? -1
                                        : cpuTime == 0L ? 0 : 1) + 1650,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        26 - View.MeasureSpec.getMode(0)))
                                        .getMethod("read", Context.class, String.class, String.class, String.class,
                                        String.class, boolean.class, String.class, int.class);
                                DynamicClasses.memberCache.put(-425748209, member);
                            }
                            ((Method) member).invoke(reporter, invokeArgs);
                            // Leaving through this break skips the bottom assignments, which is
                            // correct because all three carried values were set on the way here.
                            break setup;
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
                // Reached when the gate value is in range or when no Context was available. The
                // values match what the setup path assigns, so later checks behave the same either
                // way.
                zeroArgument = zero;
                currentGetterName = getterName;
                reporterKey = reporterLookupKey;
            }
            // Like the setup values, these two are assigned on every exit of firstCheck so that
            // the later checks can read them.
            String activeGetterName;
            Integer reporterCacheKey;
            // The nested labels give the check its shape. Breaking out of firstCache means the
            // stored result is missing or stale and must be recomputed. Breaking out of firstFetch
            // means a result is in hand to compare. Breaking out of firstCompare skips the
            // comparison for lack of a Context. Breaking out of firstCheck follows a sent report.
            // The second, fifth, sixth, eighth and ninth checks repeat this shape.
            firstCheck: {
                firstCompare: {
                    Object[] result;
                    firstFetch: {
                        firstCache: {
                            try {
                                // resolveSize(0, 0) is 0, the empty-text indexOf is -1 and
                                // Color.argb(0, 0, 0, 0) is 0. The triple is therefore (277, 9655,
                                // 24), the same class the recompute path loads to store its result
                                // and timestamp.
                                Class checkClass = (Class) DynamicClasses.load(277 - View.resolveSize(0, 0),
                                        (char) (9654 - TextUtils.indexOf("", '0', 0, 0)), Color.argb(0, 0, 0, 0) + 24);
                                // The stamp field name uses keys tableA[105] for length and seed,
                                // with the index key 3 higher. The sixth check uses the same
                                // triple, in its own class, for its timestamp.
                                byte stampLengthKey = (byte) tableA[105];
                                byte stampSeedKey = (byte) tableA[105];
                                Object[] stampNameOut = new Object[1];
                                decodeFromTableA(stampLengthKey, (byte) (stampLengthKey + 3), stampSeedKey, stampNameOut);
                                // getLong(null) reads a static long field. That field holds the
                                // clock value written the last time this check recomputed.
                                long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                                // A stored value of -1 marks a check that has never been
                                // recomputed, so it goes straight to recomputation.
                                if (cachedAt == -1L) {
                                    break firstCache;
                                }
                                // A stored time counts as fresh for 2019 clock units. For example,
                                // stored 10000 with now 12100 gives 12019 < 12100, which is stale,
                                // while now 12000 keeps the stored result.
                                if (cachedAt + 2019L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                    break firstCache;
                                }
                            } catch (Exception e) {
                                // Any reflective failure during the freshness probe becomes a new
                                // RuntimeException with no message and no cause, so the original
                                // exception is not carried along.
                                throw new RuntimeException();
                            }
                            // This is the fresh path: the same class is loaded again to read the
                            // stored result instead of recomputing it.
                            Class checkClass = (Class) DynamicClasses.load(TextUtils.getCapsMode("", 0, 0) + 277,
                                    (char) (9655 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24);
                            byte[] resultTable = tableA;
                            // The key triple tableA[37], tableA[22] + 1 and -tableA[101] names the
                            // result field here. The same triple also names several check methods
                            // and the eighth and ninth checks' timestamp fields, so editing those
                            // tableA entries renames all of them at once.
                            byte resultLengthKey = (byte) resultTable[37];
                            byte resultIndexKey = (byte) (resultTable[22] + 1);
                            byte resultSeedKey = (byte) -resultTable[101];
                            Object[] resultNameOut = new Object[1];
                            decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                            // The stored result is a static Object[] in the same layout the check
                            // method returns, so the comparison below treats cached and fresh
                            // results alike.
                            result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                            activeGetterName = currentGetterName;
                            // Jumps to the comparison while skipping the recompute, but only after
                            // activeGetterName has been assigned for the later checks.
                            break firstFetch;
                        }
                        // Recompute path. It resolves the Context in the same way as the setup
                        // block, through the decoded holder class and getter.
                        Class<?> holderClass = Class.forName(holderClassName);
                        Class[] noParameters = new Class[0];
                        activeGetterName = currentGetterName;
                        Context context = (Context) holderClass.getMethod(activeGetterName, noParameters).invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a Context, this check neither recomputes, stores nor compares.
                        // Its old stored result and stamp stay as they were.
                        if (context == null) {
                            break firstCompare;
                        }
                        int selfId;
                        try {
                            Object[] selfArgs = new Object[1];
                            selfArgs[0] = this;
                            // The identity class name comes from itemTable with length key
                            // itemTable[7], seed itemTable[25] and index seed | 0x24. Every check
                            // that needs selfId repeats this block with the same keys.
                            byte lengthKey = (byte) itemTable[7];
                            byte seedKey = (byte) itemTable[25];
                            Object[] classNameOut = new Object[1];
                            decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                            Class<?> idClass = Class.forName((String) classNameOut[0]);
                            byte methodLengthKey = (byte) itemTable[7];
                            byte methodSeedKey = (byte) methodLengthKey;
                            Object[] methodNameOut = new Object[1];
                            // The method name uses itemTable[7] as both length and seed key, with
                            // index key seed | 0x14. The method takes one Object, here this
                            // module, and returns an Integer.
                            decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                            selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs))
                                    .intValue();
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        Object checkOptions;
                        try {
                            // The single constructor argument, -16708879, is the same int passed
                            // as the first argument of every report call below.
                            Object[] constructorArgs = {-16708879};
                            Object member = DynamicClasses.memberCache.get(-1333029412);
                            if (member == null) {
                                // With a scroll delay below 65536 and positive CPU time, this
                                // loads class (234, 0, 43). Color.blue(0) is 0.
                                int classIndex = 234 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                member = ((Class) DynamicClasses.load(classIndex,
                                        (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        43 - Color.blue(0))).getDeclaredConstructor(int.class);
                                DynamicClasses.memberCache.put(-1333029412, member);
                            }
                            // The constructed object is passed as the fourth argument of the check
                            // method, whose fourth parameter type is itself loaded through
                            // DynamicClasses.
                            checkOptions = ((Constructor) member).newInstance(constructorArgs);
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        try {
                            // The argument order is Context, selfId, the boxed zero and the
                            // options object, matching the four parameter types given to getMethod
                            // below.
                            Object[] checkArgs = new Object[4];
                            checkArgs[3] = checkOptions;
                            checkArgs[2] = zeroArgument;
                            checkArgs[1] = selfId;
                            checkArgs[0] = context;
                            Object[] invokeArgs = checkArgs;
                            Object member = DynamicClasses.memberCache.get(1463304492);
                            if (member == null) {
                                int classIndex = 277 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char classKey = (char) (Color.alpha(0) + 9655);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // With an edge slop below 65536 and positive realtime nanos, this
                                // resolves to (277, 9655, 24) again, the same class as the cache
                                // probe.
                                Class checkClass = (Class) DynamicClasses.load(classIndex, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23);
                                byte lengthKey = (byte) tableA[37];
                                byte indexKey = (byte) (tableA[22] + 1);
                                byte seedKey = (byte) -tableA[101];
                                Object[] methodNameOut = new Object[1];
                                decodeFromTableA(lengthKey, indexKey, seedKey, methodNameOut);
                                member = checkClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                        (Class) DynamicClasses.load(TextUtils.getOffsetAfter("", 0) + 408,
                                        (char) ((android.os.Process.myTid() >> 22) + 28065),
                                        TextUtils.getOffsetBefore("", 0) + 53));
                                DynamicClasses.memberCache.put(1463304492, member);
                            }
                            // The check method is static, so it is invoked with a null receiver.
                            // It returns the two-slot result compared below.
                            result = (Object[]) ((Method) member).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float friction = ViewConfiguration.getScrollFriction();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // With positive CPU time, positive friction and a thread time of 0 or
                        // more, this evaluates to 277, 9655 and 24, the class whose result field
                        // the fresh path reads.
                        Class resultClass = (Class) DynamicClasses.load(278
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 9654),
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 23);
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) resultTable[37];
                        byte resultIndexKey = (byte) (resultTable[22] + 1);
                        byte resultSeedKey = (byte) -resultTable[101];
                        Object[] resultNameOut = new Object[1];
                        decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                        // The result is written before the timestamp. If anything throws between
                        // the two writes, the old stamp stays and the next run sees it as stale
                        // and recomputes, instead of trusting an old result under a new stamp.
                        resultClass.getField((String) resultNameOut[0]).set(null, result);
                        long now;
                        try {
                            // The same reflected clock used for the freshness test produces the
                            // stamp, so the comparison with the window always uses one time
                            // source.
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long refreshedAt = now;
                        int stampClassIndex = 276 - TextUtils.indexOf("", '0', 0, 0);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The empty-text indexOf returns -1, so the index is 277. Positive
                        // realtime nanos give 9655, and getMode(0) gives 24, so this is again the
                        // same class.
                        Class stampClass = (Class) DynamicClasses.load(stampClassIndex,
                                (char) (9656 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                24 - View.MeasureSpec.getMode(0));
                        byte[] stampTable = tableA;
                        byte stampLengthKey = (byte) stampTable[105];
                        byte stampSeedKey = (byte) stampTable[105];
                        Object[] stampNameOut = new Object[1];
                        decodeFromTableA(stampLengthKey, (byte) (stampLengthKey + 3), stampSeedKey, stampNameOut);
                        stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                    }
                    // Slots 0 and 1 of every check result each hold an int[] whose first element
                    // is compared. Slot 1 is treated as the expected value and slot 0 as the
                    // actual value.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual != expected) {
                        // The third constructor argument is a per-check code. The nine checks use
                        // 2, 8, 1, 4096, 512, 4, 16, 32 and 64, all distinct powers of two.
                        CheckReport report = new CheckReport(actual, expected, 2);
                        CheckReports.submit(report);
                        // Shift binds before the mask and the mask before the OR. The high 32 bits
                        // of the report id move into the low 32, and the per-check tag is set
                        // above them. For example, an id of 0x500000000 gives 5, then 0x200000005.
                        // The later checks use tags 4, 1, 0xb, 7, 5, 6, 3 and 8.
                        long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x200000000L;
                        Object reporter;
                        try {
                            Map<Integer, Object> cache = DynamicClasses.memberCache;
                            // The key is copied into reporterCacheKey here so it is set on the
                            // reporting path. The assignment at the end of firstCheck covers the
                            // other paths.
                            reporterCacheKey = reporterKey;
                            Object member = cache.get(reporterCacheKey);
                            if (member == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // getMinVolume is 0.0, so the index is 1677. The packed position
                                // type of 0L is 0, giving 64206. resolveSizeAndState gives 0,
                                // giving 23. This is the same reporter class as the setup block.
                                member = ((Class) DynamicClasses.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                        + 1677, (char) (64206 - ExpandableListView.getPackedPositionType(0L)),
                                        View.resolveSizeAndState(0, 0, 0) + 23)).getMethod("read", null);
                                DynamicClasses.memberCache.put(reporterCacheKey, member);
                            }
                            reporter = ((Method) member).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The report's details list is passed to the reporter unchanged. For this
                        // check the list comes only from the three-argument constructor.
                        List<String> details = report.details;
                        try {
                            // The slots match the int, long, List and String parameters of the
                            // report method looked up below. The String slot is null in every
                            // report call.
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = null;
                            reportArgs[2] = details;
                            reportArgs[1] = packedId;
                            reportArgs[0] = -16708879;
                            Object[] invokeArgs = reportArgs;
                            Object member = DynamicClasses.memberCache.get(-735957005);
                            if (member == null) {
                                int classIndex = 1651 - Color.blue(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                member = ((Class) DynamicClasses.load(classIndex,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        26 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                DynamicClasses.memberCache.put(-735957005, member);
                            }
                            ((Method) member).invoke(reporter, invokeArgs);
                            // A completed report leaves firstCheck directly. reporterCacheKey is
                            // already assigned, so the bottom assignment is not needed.
                            break firstCheck;
                        } catch (Throwable e) {
                            Throwable thrown = e;
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
                // Reached when there is no Context or the two values match. It assigns the
                // reporter cache key that every later report uses.
                reporterCacheKey = reporterKey;
            }
            // sharedIndexKey is set only inside the second check's freshness probe, before any
            // break, and is then reused by the fifth, sixth, eighth and ninth checks. If that
            // probe is moved or removed, those name decodes lose their index key.
            byte sharedIndexKey;
            String resolvedHolderName;
            String resolvedGetterName;
            secondCheck: {
                Object[] result;
                secondFetch: {
                    secondCache: {
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The recompute and store sites for this check load index 185 and char
                            // 54293. For example, normalizeMetaState(0) and makeMeasureSpec(0, 0)
                            // are both 0 in the fresh-path load.
                            Class checkClass = (Class) DynamicClasses.load(185
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 54293),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 23);
                            // The timestamp name for this check uses length key tableA[126] - 1,
                            // index 101 and seed tableA[19]. The fifth, eighth and ninth checks
                            // reuse the same triple to name their result fields, and the sixth
                            // uses it to name its check method.
                            byte stampLengthKey = (byte) (tableA[126] - 1);
                            sharedIndexKey = (byte) 101;
                            byte stampSeedKey = (byte) tableA[19];
                            Object[] stampNameOut = new Object[1];
                            decodeFromTableA(stampLengthKey, sharedIndexKey, stampSeedKey, stampNameOut);
                            long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break secondCache;
                            }
                            // This check allows a window of 2000 clock units. Stored 5000 with now
                            // 7001 gives 7000 < 7001, which is stale.
                            if (cachedAt + 2000L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break secondCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class checkClass = (Class) DynamicClasses.load(KeyEvent.normalizeMetaState(0) + 185,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 54293),
                                22 - View.combineMeasuredStates(0, 0));
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) resultTable[37];
                        byte resultIndexKey = (byte) (resultTable[22] + 1);
                        byte resultSeedKey = (byte) -resultTable[101];
                        Object[] resultNameOut = new Object[1];
                        decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                        result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                        // Both resolved names are set on the fresh path too, so the fifth through
                        // ninth checks can rely on them whichever way this check exits.
                        resolvedHolderName = holderClassName;
                        resolvedGetterName = activeGetterName;
                        break secondFetch;
                    }
                    // The second check fetches its Context with activeGetterName, which was passed
                    // on from the first check.
                    Context context = (Context) Class.forName(holderClassName).getMethod(activeGetterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // The resolved names must be assigned before this break, because the later
                    // checks read them even when this check is skipped.
                    if (context == null) {
                        resolvedHolderName = holderClassName;
                        resolvedGetterName = activeGetterName;
                        break secondCheck;
                    }
                    int selfId;
                    try {
                        Object[] selfArgs = {this};
                        byte lengthKey = (byte) itemTable[7];
                        byte seedKey = (byte) itemTable[25];
                        Object[] classNameOut = new Object[1];
                        decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                        Class<?> idClass = Class.forName((String) classNameOut[0]);
                        byte methodLengthKey = (byte) itemTable[7];
                        byte methodSeedKey = (byte) methodLengthKey;
                        // This assignment sits inside the try only so that the name is set before
                        // the check call. If the try throws, the method is leaving anyway.
                        resolvedGetterName = activeGetterName;
                        Object[] methodNameOut = new Object[1];
                        decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                        selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        // Three arguments: Context, selfId and the boxed zero. The second and
                        // third parameter types are declared as int below.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = zeroArgument;
                        checkArgs[1] = selfId;
                        checkArgs[0] = context;
                        Object[] invokeArgs = checkArgs;
                        // The class name comes from tableG, with length key tableG[30] - 1 and
                        // index and seed one lower than that.
                        byte classLengthKey = (byte) (tableG[30] - 1);
                        byte classIndexKey = (byte) (classLengthKey - 1);
                        Object[] classNameOut = new Object[1];
                        decodeFromTableG(classLengthKey, classIndexKey, (byte) classIndexKey, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        // With length key 0 and index and seed key 1, decodeFromTableG starts at
                        // table index 35, begins with the value 73 and produces 20 bytes.
                        byte methodLengthKey = (byte) 0;
                        byte methodIndexKey = (byte) (methodLengthKey + 1);
                        Object[] methodNameOut = new Object[1];
                        decodeFromTableG(methodLengthKey, methodIndexKey, (byte) methodIndexKey, methodNameOut);
                        String methodName = (String) methodNameOut[0];
                        Class[] parameterTypes = new Class[3];
                        // The first parameter type is resolved by name from itemTable, with length
                        // key itemTable[25], seed itemTable[32] and index itemTable[9].
                        byte typeLengthKey = (byte) itemTable[25];
                        byte typeSeedKey = (byte) itemTable[32];
                        byte typeIndexKey = (byte) itemTable[9];
                        resolvedHolderName = holderClassName;
                        Object[] typeNameOut = new Object[1];
                        decodeFromItemTable(typeLengthKey, typeSeedKey, typeIndexKey, typeNameOut);
                        parameterTypes[0] = Class.forName((String) typeNameOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // Unlike the other checks, this method is looked up on every recompute and
                        // is never stored in memberCache.
                        result = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // With getMinVolume at 0.0, this loads class index 185 and char 54293,
                    // matching the other sites for this check.
                    float minVolume = AudioTrack.getMinVolume();
                    Class resultClass = (Class) DynamicClasses.load(185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (TextUtils.indexOf("", "", 0, 0) + 54293), 21 - ImageFormat.getBitsPerPixel(0));
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) resultTable[37];
                    byte resultIndexKey = (byte) (resultTable[22] + 1);
                    byte resultSeedKey = (byte) -resultTable[101];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                    resultClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    int stampClassIndex = Drawable.resolveOpacity(0, 0) + 185;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampClass = (Class) DynamicClasses.load(stampClassIndex,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 54292),
                            View.getDefaultSize(0, 0) + 22);
                    byte[] stampTable = tableA;
                    byte stampLengthKey = (byte) (stampTable[126] - 1);
                    byte stampSeedKey = (byte) stampTable[19];
                    Object[] stampNameOut = new Object[1];
                    // This reads sharedIndexKey, which the freshness probe always set before it
                    // could break to the recompute path.
                    decodeFromTableA(stampLengthKey, sharedIndexKey, stampSeedKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // The two detail objects are produced by two static methods that take the
                    // whole result array. They are added in that order to the list given to the
                    // report.
                    List collected = new ArrayList<>();
                    Object firstDetail;
                    try {
                        // The result is wrapped in a one-element array because invoke spreads its
                        // array into parameters. Passing result directly would turn its slots into
                        // separate arguments and fail against the single Object[] parameter.
                        Object[] detailArgs = {result};
                        Object member = DynamicClasses.memberCache.get(1833973659);
                        if (member == null) {
                            // The packed position type of 0L is 0, so the index is 1609. Positive
                            // CPU time gives char 58381, and positive nanos give 16.
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 1609;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            member = ((Class) DynamicClasses.load(classIndex,
                                    (char) (58382 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            DynamicClasses.memberCache.put(1833973659, member);
                        }
                        firstDetail = ((Method) member).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    collected.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] detailArgs = {result};
                        Object member = DynamicClasses.memberCache.get(495331956);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(1609 - KeyEvent.keyCodeFromString(""),
                                    (char) (58380 - ExpandableListView.getPackedPositionChild(0L)),
                                    16 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", Object[].class);
                            DynamicClasses.memberCache.put(495331956, member);
                        }
                        secondDetail = ((Method) member).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    collected.add(secondDetail);
                    // This constructor form also takes the collected details. The report's details
                    // list is what gets passed to the reporter further down.
                    CheckReport report = new CheckReport(actual, expected, 8, collected);
                    CheckReports.submit(report);
                    long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        // This reuses reporterCacheKey, so the reporter member cached during the
                        // first check or the setup block serves this check without a second load.
                        Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(1677 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (64206 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23)).getMethod("read", null);
                            DynamicClasses.memberCache.put(reporterCacheKey, member);
                        }
                        reporter = ((Method) member).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = packedId;
                        reportArgs[0] = -16708879;
                        Object[] invokeArgs = reportArgs;
                        Object member = DynamicClasses.memberCache.get(-735957005);
                        if (member == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float friction = ViewConfiguration.getScrollFriction();
                            member = ((Class) DynamicClasses.load(1652
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    27 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.memberCache.put(-735957005, member);
                        }
                        ((Method) member).invoke(reporter, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // The third check needs no Context and has no label that skips the comparison. Once a
            // result is fetched or computed, the comparison always runs.
            Object[] thirdResult;
            thirdFetch: {
                thirdCache: {
                    try {
                        // With a fading edge length below 65536 this uses index 207, and
                        // getTrimmedLength of an empty text gives char 0. The recompute sites also
                        // use 207 and 0, since any thread id below 4194304 shifts to 0.
                        Class checkClass = (Class) DynamicClasses.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 207,
                                (char) TextUtils.getTrimmedLength(""),
                                2 - ExpandableListView.getPackedPositionChild(0L));
                        // The stamp name uses tableA[19] as both length and index key and
                        // tableA[31] as the seed. The same triple names the check methods of the
                        // fourth, fifth and eighth checks and the timestamps of the fourth and
                        // fifth checks.
                        byte stampLengthKey = (byte) tableA[19];
                        byte stampSeedKey = (byte) tableA[31];
                        Object[] stampNameOut = new Object[1];
                        decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                        long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break thirdCache;
                        }
                        // This check has a window of 1875 units, the shortest of the nine.
                        if (cachedAt + 1875L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break thirdCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class checkClass = (Class) DynamicClasses.load((ViewConfiguration.getPressedStateDuration() >> 16) + 207,
                            (char) (android.os.Process.myTid() >> 22), ExpandableListView.getPackedPositionType(0L) + 3);
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) resultTable[37];
                    byte resultIndexKey = (byte) (resultTable[22] + 1);
                    byte resultSeedKey = (byte) -resultTable[101];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                    thirdResult = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                    break thirdFetch;
                }
                int selfId;
                try {
                    Object[] selfArgs = {this};
                    byte lengthKey = (byte) itemTable[7];
                    byte seedKey = (byte) itemTable[25];
                    Object[] classNameOut = new Object[1];
                    decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                    Class<?> idClass = Class.forName((String) classNameOut[0]);
                    byte methodLengthKey = (byte) itemTable[7];
                    byte methodSeedKey = (byte) methodLengthKey;
                    Object[] methodNameOut = new Object[1];
                    decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                    selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs)).intValue();
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    // Only selfId and the boxed zero are passed, matching the two int parameters
                    // of the method looked up below.
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = zeroArgument;
                    checkArgs[0] = selfId;
                    Object[] invokeArgs = checkArgs;
                    Object member = DynamicClasses.memberCache.get(-516573392);
                    if (member == null) {
                        Class checkClass = (Class) DynamicClasses.load(206 - MotionEvent.axisFromString(""),
                                (char) (-1 - android.os.Process.getGidForName("")), Drawable.resolveOpacity(0, 0) + 3);
                        byte lengthKey = (byte) tableA[37];
                        byte indexKey = (byte) (tableA[22] + 1);
                        byte seedKey = (byte) -tableA[101];
                        Object[] methodNameOut = new Object[1];
                        decodeFromTableA(lengthKey, indexKey, seedKey, methodNameOut);
                        member = checkClass.getMethod((String) methodNameOut[0], int.class, int.class);
                        DynamicClasses.memberCache.put(-516573392, member);
                    }
                    thirdResult = (Object[]) ((Method) member).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                float friction = ViewConfiguration.getScrollFriction();
                // Positive friction gives index 207. TextUtils.lastIndexOf on an empty text gives
                // -1, and adding 1 gives char 0.
                int resultClassIndex = 208 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                char resultClassKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class resultClass = (Class) DynamicClasses.load(resultClassIndex, resultClassKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3);
                byte[] resultTable = tableA;
                byte resultLengthKey = (byte) resultTable[37];
                byte resultIndexKey = (byte) (resultTable[22] + 1);
                byte resultSeedKey = (byte) -resultTable[101];
                Object[] resultNameOut = new Object[1];
                decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                // As in the other checks, the result is stored before its timestamp so that an
                // interrupted store leaves the check stale.
                resultClass.getField((String) resultNameOut[0]).set(null, thirdResult);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                Class stampClass = (Class) DynamicClasses.load(206 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (TextUtils.indexOf("", '0') + 1), 3 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] stampTable = tableA;
                byte stampLengthKey = (byte) stampTable[19];
                byte stampSeedKey = (byte) stampTable[31];
                Object[] stampNameOut = new Object[1];
                decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
            }
            int thirdExpected = ((int[]) thirdResult[1])[0];
            int thirdActual = ((int[]) thirdResult[0])[0];
            if (thirdActual != thirdExpected) {
                List<String> collected = new ArrayList<>();
                // Slots 2 through 8 of this check's result are Strings. All seven go into the
                // details list in slot order.
                collected.add((String) thirdResult[2]);
                collected.add((String) thirdResult[3]);
                collected.add((String) thirdResult[4]);
                collected.add((String) thirdResult[5]);
                collected.add((String) thirdResult[6]);
                collected.add((String) thirdResult[7]);
                collected.add((String) thirdResult[8]);
                // Code 1 marks this check. Its reporting tag, 0x100000000, puts 1 above the low 32
                // bits of the packed id.
                CheckReport report = new CheckReport(thirdActual, thirdExpected, 1, collected);
                CheckReports.submit(report);
                long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                    if (member == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classIndex = 1677 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char classKey = (char) (TextUtils.getTrimmedLength("") + 64206);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        member = ((Class) DynamicClasses.load(classIndex, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 23)).getMethod("read", null);
                        DynamicClasses.memberCache.put(reporterCacheKey, member);
                    }
                    reporter = ((Method) member).invoke(null, null);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                List<String> details = report.details;
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = packedId;
                    reportArgs[0] = -16708879;
                    Object[] invokeArgs = reportArgs;
                    Object member = DynamicClasses.memberCache.get(-735957005);
                    if (member == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float friction = ViewConfiguration.getScrollFriction();
                        member = ((Class) DynamicClasses.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1650,
                                (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        DynamicClasses.memberCache.put(-735957005, member);
                    }
                    ((Method) member).invoke(reporter, invokeArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            Object[] fourthResult;
            fourthFetch: {
                fourthCache: {
                    try {
                        // The freshness probe and all store sites for this check load from around
                        // index 133 and char 50533. For example, the fresh-path load gives 134 - 1
                        // = 133 and 50532 + 1 = 50533 when friction and the action-key timeout are
                        // positive.
                        Class checkClass = (Class) DynamicClasses.load(TextUtils.indexOf("", "", 0, 0) + 133,
                                (char) (View.resolveSizeAndState(0, 0, 0) + 50533),
                                (android.os.Process.myTid() >> 22) + 3);
                        byte stampLengthKey = (byte) tableA[19];
                        byte stampSeedKey = (byte) tableA[31];
                        Object[] stampNameOut = new Object[1];
                        decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                        long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break fourthCache;
                        }
                        // This check has a window of 1950 units.
                        if (cachedAt + 1950L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break fourthCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float friction = ViewConfiguration.getScrollFriction();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class checkClass = (Class) DynamicClasses.load(134
                            - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 50532),
                            KeyEvent.keyCodeFromString("") + 3);
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) resultTable[37];
                    byte resultIndexKey = (byte) (resultTable[22] + 1);
                    byte resultSeedKey = (byte) -resultTable[101];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                    fourthResult = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                    break fourthFetch;
                }
                // On recompute, a new instance from a no-argument constructor is the only input to
                // the value computation below. No Context or selfId is involved.
                Object source;
                try {
                    Object member = DynamicClasses.memberCache.get(-445052333);
                    if (member == null) {
                        member = ((Class) DynamicClasses.load((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 210,
                                (char) (View.MeasureSpec.getSize(0) + 54590), (android.os.Process.myPid() >> 22) + 24))
                                .getDeclaredConstructor(null);
                        DynamicClasses.memberCache.put(-445052333, member);
                    }
                    source = ((Constructor) member).newInstance(null);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int computedValue;
                try {
                    Object[] computeArgs = {source};
                    Object member = DynamicClasses.memberCache.get(237810413);
                    if (member == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) DynamicClasses.load(134
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 50534),
                                View.MeasureSpec.getSize(0) + 3);
                        byte lengthKey = (byte) tableA[19];
                        byte seedKey = (byte) tableA[31];
                        Object[] methodNameOut = new Object[1];
                        decodeFromTableA(lengthKey, (byte) lengthKey, seedKey, methodNameOut);
                        // The computing method takes one parameter whose type is loaded through
                        // DynamicClasses. Its name comes from the same tableA[19] and tableA[31]
                        // keys as this check's stamp.
                        member = checkClass.getMethod((String) methodNameOut[0],
                                (Class) DynamicClasses.load(View.MeasureSpec.getMode(0) + 136,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 65432), 23 - TextUtils.indexOf("", '0', 0, 0)));
                        DynamicClasses.memberCache.put(237810413, member);
                    }
                    computedValue = (Integer) ((Method) member).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The fresh result is assembled locally, with actual fixed at 0 and expected set
                // to the computed value. This check therefore reports whenever the computed value
                // is nonzero. For example, 3 gives a report with actual 0 and expected 3.
                Object[] freshResult = {new int[1], new int[1]};
                ((int[]) freshResult[0])[0] = 0;
                ((int[]) freshResult[1])[0] = computedValue;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class resultClass = (Class) DynamicClasses.load((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 134, (char) (50533 - Color.green(0)),
                        2 - TextUtils.lastIndexOf("", '0', 0));
                byte[] resultTable = tableA;
                byte resultLengthKey = (byte) resultTable[37];
                byte resultIndexKey = (byte) (resultTable[22] + 1);
                byte resultSeedKey = (byte) -resultTable[101];
                Object[] resultNameOut = new Object[1];
                decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                resultClass.getField((String) resultNameOut[0]).set(null, freshResult);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class stampClass = (Class) DynamicClasses.load(132
                        - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                        (char) (50533 - View.resolveSize(0, 0)), 3 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte[] stampTable = tableA;
                byte stampLengthKey = (byte) stampTable[19];
                byte stampSeedKey = (byte) stampTable[31];
                Object[] stampNameOut = new Object[1];
                decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                // fourthResult is assigned only after the store and stamp succeed, so the
                // comparison that follows reads either the cached array or this fresh one.
                fourthResult = freshResult;
            }
            int fourthExpected = ((int[]) fourthResult[1])[0];
            int fourthActual = ((int[]) fourthResult[0])[0];
            if (fourthActual != fourthExpected) {
                CheckReport report = new CheckReport(fourthActual, fourthExpected, 4096);
                CheckReports.submit(report);
                // Tag 0xb in bits 32 to 35 marks this check in the packed id. It is the only tag
                // above 8.
                long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0xb00000000L;
                Object reporter;
                try {
                    Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                    if (member == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        member = ((Class) DynamicClasses.load((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 1677,
                                (char) (64206 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23)).getMethod("read", null);
                        DynamicClasses.memberCache.put(reporterCacheKey, member);
                    }
                    reporter = ((Method) member).invoke(null, null);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                List<String> details = report.details;
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = packedId;
                    reportArgs[0] = -16708879;
                    Object[] invokeArgs = reportArgs;
                    Object member = DynamicClasses.memberCache.get(-735957005);
                    if (member == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        member = ((Class) DynamicClasses.load(1652
                                - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                26 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        DynamicClasses.memberCache.put(-735957005, member);
                    }
                    ((Method) member).invoke(reporter, invokeArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // This carries the getter name into the sixth through ninth checks. It is assigned on
            // both the fresh and recompute paths before any break.
            String finalGetterName;
            fifthCheck: {
                Object[] result;
                fifthFetch: {
                    fifthCache: {
                        try {
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 160;
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkClass = (Class) DynamicClasses.load(classIndex, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22);
                            byte stampLengthKey = (byte) tableA[19];
                            byte stampSeedKey = (byte) tableA[31];
                            Object[] stampNameOut = new Object[1];
                            decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                            long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break fifthCache;
                            }
                            // This check has a window of 1986 units.
                            if (cachedAt + 1986L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break fifthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = 160 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) DynamicClasses.load(classIndex, classKey,
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) (resultTable[126] - 1);
                        byte resultSeedKey = (byte) resultTable[19];
                        Object[] resultNameOut = new Object[1];
                        // The result field name reuses sharedIndexKey with keys tableA[126] - 1
                        // and tableA[19], the same triple as the second check's timestamp name,
                        // applied here to a different class.
                        decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                        result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                        finalGetterName = resolvedGetterName;
                        break fifthFetch;
                    }
                    Class<?> holderClass = Class.forName(resolvedHolderName);
                    Class[] noParameters = new Class[0];
                    // Assigning before the getter call keeps finalGetterName set on the path where
                    // the Context turns out to be null.
                    finalGetterName = resolvedGetterName;
                    Context context = (Context) holderClass.getMethod(finalGetterName, noParameters).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // A missing Context skips this check completely, with no store, no compare
                        // and no report.
                        break fifthCheck;
                    }
                    int selfId;
                    try {
                        Object[] selfArgs = {this};
                        byte lengthKey = (byte) itemTable[7];
                        byte seedKey = (byte) itemTable[25];
                        Object[] classNameOut = new Object[1];
                        decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                        Class<?> idClass = Class.forName((String) classNameOut[0]);
                        byte methodLengthKey = (byte) itemTable[7];
                        byte methodSeedKey = (byte) methodLengthKey;
                        Object[] methodNameOut = new Object[1];
                        decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                        selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = selfId;
                        checkArgs[0] = context;
                        Object[] invokeArgs = checkArgs;
                        Object member = DynamicClasses.memberCache.get(-1480188594);
                        if (member == null) {
                            int classIndex = 160 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // getMaxVolume is 1.0, so the sign term 1 minus 1 gives char 0. With
                            // packedPositionForGroup(0) equal to 0, the third value is 22.
                            Class checkClass = (Class) DynamicClasses.load(classIndex,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte lengthKey = (byte) tableA[19];
                            byte seedKey = (byte) tableA[31];
                            Object[] methodNameOut = new Object[1];
                            decodeFromTableA(lengthKey, (byte) lengthKey, seedKey, methodNameOut);
                            // The method takes a Context and an int selfId. The two-element
                            // argument array matches that order.
                            member = checkClass.getMethod((String) methodNameOut[0], Context.class, int.class);
                            DynamicClasses.memberCache.put(-1480188594, member);
                        }
                        result = (Object[]) ((Method) member).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Class resultClass = (Class) DynamicClasses.load(160 - TextUtils.indexOf("", "", 0), (char) Color.blue(0),
                            22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) (resultTable[126] - 1);
                    byte resultSeedKey = (byte) resultTable[19];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                    resultClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    Class stampClass = (Class) DynamicClasses.load(ImageFormat.getBitsPerPixel(0) + 161,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 22);
                    byte[] stampTable = tableA;
                    byte stampLengthKey = (byte) stampTable[19];
                    byte stampSeedKey = (byte) stampTable[31];
                    Object[] stampNameOut = new Object[1];
                    decodeFromTableA(stampLengthKey, (byte) stampLengthKey, stampSeedKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Code 512 marks this check, and the tag 0x700000000 puts 7 above the low 32
                    // bits.
                    CheckReport report = new CheckReport(actual, expected, 512);
                    CheckReports.submit(report);
                    long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x700000000L;
                    Object reporter;
                    try {
                        Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                        if (member == null) {
                            int classIndex = 1677 - View.resolveSize(0, 0);
                            char classKey = (char) (64206 - Color.blue(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            member = ((Class) DynamicClasses.load(classIndex, classKey,
                                    23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("read", null);
                            DynamicClasses.memberCache.put(reporterCacheKey, member);
                        }
                        reporter = ((Method) member).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = packedId;
                        reportArgs[0] = -16708879;
                        Object[] invokeArgs = reportArgs;
                        Object member = DynamicClasses.memberCache.get(-735957005);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(Color.alpha(0) + 1651, (char) Color.red(0),
                                    25 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.memberCache.put(-735957005, member);
                        }
                        ((Method) member).invoke(reporter, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // The sixth check has the same Context-dependent shape as the fifth, but it names its
            // timestamp with the first check's key triple and its method with sharedIndexKey.
            sixthCheck: {
                Object[] result;
                sixthFetch: {
                    sixthCache: {
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkClass = (Class) DynamicClasses.load(161
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1), 22 - TextUtils.indexOf("", ""));
                            byte stampLengthKey = (byte) tableA[105];
                            byte stampSeedKey = (byte) tableA[105];
                            Object[] stampNameOut = new Object[1];
                            decodeFromTableA(stampLengthKey, (byte) (stampLengthKey + 3), stampSeedKey, stampNameOut);
                            long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break sixthCache;
                            }
                            // This check has a window of 1954 units.
                            if (cachedAt + 1954L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break sixthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class checkClass = (Class) DynamicClasses.load(161
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22);
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) resultTable[37];
                        byte resultIndexKey = (byte) (resultTable[22] + 1);
                        byte resultSeedKey = (byte) -resultTable[101];
                        Object[] resultNameOut = new Object[1];
                        decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                        result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                        break sixthFetch;
                    }
                    // The Context comes from the resolved holder name and finalGetterName carried
                    // out of the second and fifth checks.
                    Context context = (Context) Class.forName(resolvedHolderName).getMethod(finalGetterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break sixthCheck;
                    }
                    int selfId;
                    try {
                        Object[] selfArgs = {this};
                        byte lengthKey = (byte) itemTable[7];
                        byte seedKey = (byte) itemTable[25];
                        Object[] classNameOut = new Object[1];
                        decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                        Class<?> idClass = Class.forName((String) classNameOut[0]);
                        byte methodLengthKey = (byte) itemTable[7];
                        byte methodSeedKey = (byte) methodLengthKey;
                        Object[] methodNameOut = new Object[1];
                        decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                        selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = selfId;
                        checkArgs[0] = context;
                        Object[] invokeArgs = checkArgs;
                        Object member = DynamicClasses.memberCache.get(704987995);
                        if (member == null) {
                            Class checkClass = (Class) DynamicClasses.load(Drawable.resolveOpacity(0, 0) + 160,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), 22 - Color.red(0));
                            byte lengthKey = (byte) (tableA[126] - 1);
                            byte seedKey = (byte) tableA[19];
                            Object[] methodNameOut = new Object[1];
                            // The method name is decoded with sharedIndexKey. This makes the sixth
                            // check depend on the second check's freshness probe having run first.
                            decodeFromTableA(lengthKey, sharedIndexKey, seedKey, methodNameOut);
                            member = checkClass.getMethod((String) methodNameOut[0], Context.class, int.class);
                            DynamicClasses.memberCache.put(704987995, member);
                        }
                        result = (Object[]) ((Method) member).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Class resultClass = (Class) DynamicClasses.load(ImageFormat.getBitsPerPixel(0) + 161,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), 22 - KeyEvent.getDeadChar(0, 0));
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) resultTable[37];
                    byte resultIndexKey = (byte) (resultTable[22] + 1);
                    byte resultSeedKey = (byte) -resultTable[101];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, resultIndexKey, resultSeedKey, resultNameOut);
                    resultClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    int stampClassIndex = 159 - TextUtils.indexOf("", '0');
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class stampClass = (Class) DynamicClasses.load(stampClassIndex,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            22 - Gravity.getAbsoluteGravity(0, 0));
                    byte[] stampTable = tableA;
                    byte stampLengthKey = (byte) stampTable[105];
                    byte stampSeedKey = (byte) stampTable[105];
                    Object[] stampNameOut = new Object[1];
                    decodeFromTableA(stampLengthKey, (byte) (stampLengthKey + 3), stampSeedKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Code 4 and tag 0x500000000 mark this check.
                    CheckReport report = new CheckReport(actual, expected, 4);
                    CheckReports.submit(report);
                    long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x500000000L;
                    Object reporter;
                    try {
                        Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                        if (member == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            member = ((Class) DynamicClasses.load(1677
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (64206 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    Color.rgb(0, 0, 0) + 16777239)).getMethod("read", null);
                            DynamicClasses.memberCache.put(reporterCacheKey, member);
                        }
                        reporter = ((Method) member).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = packedId;
                        reportArgs[0] = -16708879;
                        Object[] invokeArgs = reportArgs;
                        Object member = DynamicClasses.memberCache.get(-735957005);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(1651 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0) + 27))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.memberCache.put(-735957005, member);
                        }
                        ((Method) member).invoke(reporter, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // The seventh check, like the third and fourth, needs no Context. On recompute it
            // passes only selfId.
            Object[] seventhResult;
            seventhFetch: {
                seventhCache: {
                    try {
                        Class checkClass = (Class) DynamicClasses.load(View.resolveSizeAndState(0, 0, 0) + 160,
                                (char) ExpandableListView.getPackedPositionType(0L), 22 - Color.red(0));
                        byte stampLengthKey = (byte) (tableA[105] - 1);
                        byte stampSeedKey = (byte) tableA[22];
                        Object[] stampNameOut = new Object[1];
                        // The stamp name uses length key tableA[105] - 1, that key OR 0x50 as the
                        // index, and tableA[22] as the seed. The ninth check's method name uses
                        // the same triple.
                        decodeFromTableA(stampLengthKey, (byte) (stampLengthKey | 0x50), stampSeedKey, stampNameOut);
                        long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break seventhCache;
                        }
                        // This check has a window of 1960 units.
                        if (cachedAt + 1960L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break seventhCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class checkClass = (Class) DynamicClasses.load((ViewConfiguration.getTouchSlop() >> 8) + 160,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), Color.blue(0) + 22);
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) resultTable[37];
                    byte resultSeedKey = (byte) resultTable[31];
                    Object[] resultNameOut = new Object[1];
                    // The result field name uses a fixed index key of 74, with tableA[37] for
                    // length and tableA[31] as the seed. The store site below repeats exactly
                    // these keys.
                    decodeFromTableA(resultLengthKey, (byte) 74, resultSeedKey, resultNameOut);
                    seventhResult = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                    break seventhFetch;
                }
                int selfId;
                try {
                    Object[] selfArgs = {this};
                    byte lengthKey = (byte) itemTable[7];
                    byte seedKey = (byte) itemTable[25];
                    Object[] classNameOut = new Object[1];
                    decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                    Class<?> idClass = Class.forName((String) classNameOut[0]);
                    byte methodLengthKey = (byte) itemTable[7];
                    byte methodSeedKey = (byte) methodLengthKey;
                    Object[] methodNameOut = new Object[1];
                    decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                    selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs)).intValue();
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    // A one-element array matches the single int parameter of the method looked up
                    // below.
                    Object[] checkArgs = {selfId};
                    Object member = DynamicClasses.memberCache.get(1973113964);
                    if (member == null) {
                        Class checkClass = (Class) DynamicClasses.load(159 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                TextUtils.indexOf("", "", 0) + 22);
                        byte lengthKey = (byte) tableA[37];
                        byte indexKey = (byte) (tableA[22] + 1);
                        byte seedKey = (byte) -tableA[101];
                        Object[] methodNameOut = new Object[1];
                        decodeFromTableA(lengthKey, indexKey, seedKey, methodNameOut);
                        member = checkClass.getMethod((String) methodNameOut[0], int.class);
                        DynamicClasses.memberCache.put(1973113964, member);
                    }
                    seventhResult = (Object[]) ((Method) member).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Class resultClass = (Class) DynamicClasses.load(Color.argb(0, 0, 0, 0) + 160, (char) Color.red(0),
                        22 - KeyEvent.getDeadChar(0, 0));
                byte[] resultTable = tableA;
                byte resultLengthKey = (byte) resultTable[37];
                byte resultSeedKey = (byte) resultTable[31];
                Object[] resultNameOut = new Object[1];
                decodeFromTableA(resultLengthKey, (byte) 74, resultSeedKey, resultNameOut);
                resultClass.getField((String) resultNameOut[0]).set(null, seventhResult);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                float maxVolume = AudioTrack.getMaxVolume();
                Class stampClass = (Class) DynamicClasses.load((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 159,
                        (char) Gravity.getAbsoluteGravity(0, 0), 22 - View.MeasureSpec.getMode(0));
                byte[] stampTable = tableA;
                byte stampLengthKey = (byte) (stampTable[105] - 1);
                byte stampSeedKey = (byte) stampTable[22];
                Object[] stampNameOut = new Object[1];
                decodeFromTableA(stampLengthKey, (byte) (stampLengthKey | 0x50), stampSeedKey, stampNameOut);
                stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
            }
            int seventhExpected = ((int[]) seventhResult[1])[0];
            int seventhActual = ((int[]) seventhResult[0])[0];
            if (seventhActual != seventhExpected) {
                List<String> collected = new ArrayList<>();
                // Only slot 2 of this result becomes a detail string, so the details list has a
                // single entry.
                collected.add((String) seventhResult[2]);
                // Code 16 and tag 0x600000000 mark this check.
                CheckReport report = new CheckReport(seventhActual, seventhExpected, 16, collected);
                CheckReports.submit(report);
                long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                    if (member == null) {
                        member = ((Class) DynamicClasses.load(TextUtils.lastIndexOf("", '0', 0) + 1678,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 64206), 23 - View.MeasureSpec.getSize(0)))
                                .getMethod("read", null);
                        DynamicClasses.memberCache.put(reporterCacheKey, member);
                    }
                    reporter = ((Method) member).invoke(null, null);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                List<String> details = report.details;
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = packedId;
                    reportArgs[0] = -16708879;
                    Object[] invokeArgs = reportArgs;
                    Object member = DynamicClasses.memberCache.get(-735957005);
                    if (member == null) {
                        member = ((Class) DynamicClasses.load(1651 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Color.green(0), Color.rgb(0, 0, 0) + 16777242))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        DynamicClasses.memberCache.put(-735957005, member);
                    }
                    ((Method) member).invoke(reporter, invokeArgs);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            eighthCheck: {
                Object[] result;
                eighthFetch: {
                    eighthCache: {
                        try {
                            Class checkClass = (Class) DynamicClasses.load(649 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (15400 - android.os.Process.getGidForName("")),
                                    70 - AndroidCharacter.getMirror('0'));
                            // This check's timestamp name uses the tableA[37], tableA[22] + 1 and
                            // -tableA[101] triple, which most other checks use for result names.
                            // Its result name uses the sharedIndexKey triple instead.
                            byte stampLengthKey = (byte) tableA[37];
                            byte stampIndexKey = (byte) (tableA[22] + 1);
                            byte stampSeedKey = (byte) -tableA[101];
                            Object[] stampNameOut = new Object[1];
                            decodeFromTableA(stampLengthKey, stampIndexKey, stampSeedKey, stampNameOut);
                            long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break eighthCache;
                            }
                            // This check has a window of 1905 units.
                            if (cachedAt + 1905L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break eighthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class checkClass = (Class) DynamicClasses.load(TextUtils.indexOf("", "") + 649,
                                (char) (View.resolveSize(0, 0) + 15401), TextUtils.getOffsetBefore("", 0) + 22);
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) (resultTable[126] - 1);
                        byte resultSeedKey = (byte) resultTable[19];
                        Object[] resultNameOut = new Object[1];
                        decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                        result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                        break eighthFetch;
                    }
                    Context context = (Context) Class.forName(resolvedHolderName).getMethod(finalGetterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break eighthCheck;
                    }
                    int selfId;
                    try {
                        Object[] selfArgs = {this};
                        byte lengthKey = (byte) itemTable[7];
                        byte seedKey = (byte) itemTable[25];
                        Object[] classNameOut = new Object[1];
                        decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                        Class<?> idClass = Class.forName((String) classNameOut[0]);
                        byte methodLengthKey = (byte) itemTable[7];
                        byte methodSeedKey = (byte) methodLengthKey;
                        Object[] methodNameOut = new Object[1];
                        decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                        selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = selfId;
                        checkArgs[0] = context;
                        Object[] invokeArgs = checkArgs;
                        Object member = DynamicClasses.memberCache.get(769358786);
                        if (member == null) {
                            int classIndex = ImageFormat.getBitsPerPixel(0) + 650;
                            char classKey = (char) (TextUtils.indexOf("", "") + 15401);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class checkClass = (Class) DynamicClasses.load(classIndex, classKey,
                                    23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte lengthKey = (byte) tableA[19];
                            byte seedKey = (byte) tableA[31];
                            Object[] methodNameOut = new Object[1];
                            decodeFromTableA(lengthKey, (byte) lengthKey, seedKey, methodNameOut);
                            member = checkClass.getMethod((String) methodNameOut[0], Context.class, int.class);
                            DynamicClasses.memberCache.put(769358786, member);
                        }
                        result = (Object[]) ((Method) member).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultClass = (Class) DynamicClasses.load(649
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15401),
                            TextUtils.indexOf("", '0', 0, 0) + 23);
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) (resultTable[126] - 1);
                    byte resultSeedKey = (byte) resultTable[19];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                    resultClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    Class stampClass = (Class) DynamicClasses.load(TextUtils.indexOf("", '0') + 650,
                            (char) (TextUtils.indexOf("", "", 0) + 15401), 21 - android.os.Process.getGidForName(""));
                    byte[] stampTable = tableA;
                    byte stampLengthKey = (byte) stampTable[37];
                    byte stampIndexKey = (byte) (stampTable[22] + 1);
                    byte stampSeedKey = (byte) -stampTable[101];
                    Object[] stampNameOut = new Object[1];
                    decodeFromTableA(stampLengthKey, stampIndexKey, stampSeedKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    List<String> collected = new ArrayList<>();
                    // Slots 2 and 3 are copied as the two detail strings.
                    collected.add((String) result[2]);
                    collected.add((String) result[3]);
                    // Code 32 and tag 0x300000000 mark this check.
                    CheckReport report = new CheckReport(actual, expected, 32, collected);
                    CheckReports.submit(report);
                    long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x300000000L;
                    Object reporter;
                    try {
                        Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(1676 - TextUtils.indexOf("", '0'),
                                    (char) (64206 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    23 - TextUtils.getOffsetAfter("", 0))).getMethod("read", null);
                            DynamicClasses.memberCache.put(reporterCacheKey, member);
                        }
                        reporter = ((Method) member).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = packedId;
                        reportArgs[0] = -16708879;
                        Object[] invokeArgs = reportArgs;
                        Object member = DynamicClasses.memberCache.get(-735957005);
                        if (member == null) {
                            member = ((Class) DynamicClasses.load(1651 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.memberCache.put(-735957005, member);
                        }
                        ((Method) member).invoke(reporter, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            ninthCheck: {
                Object[] result;
                ninthFetch: {
                    ninthCache: {
                        try {
                            // The ninth check's classes sit around index 127 with a third load
                            // value of 3. The recompute site, for example, gives 127 - getDeadChar
                            // and 3 - 0.
                            int classIndex = 126 - MotionEvent.axisFromString("");
                            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class checkClass = (Class) DynamicClasses.load(classIndex, classKey,
                                    4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte stampLengthKey = (byte) tableA[37];
                            byte stampIndexKey = (byte) (tableA[22] + 1);
                            byte stampSeedKey = (byte) -tableA[101];
                            Object[] stampNameOut = new Object[1];
                            decodeFromTableA(stampLengthKey, stampIndexKey, stampSeedKey, stampNameOut);
                            long cachedAt = checkClass.getField((String) stampNameOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break ninthCache;
                            }
                            // This check has a window of 2036 units, the longest of the nine.
                            if (cachedAt + 2036L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break ninthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class checkClass = (Class) DynamicClasses.load(TextUtils.indexOf("", '0', 0) + 128,
                                (char) Color.green(0), Color.argb(0, 0, 0, 0) + 3);
                        byte[] resultTable = tableA;
                        byte resultLengthKey = (byte) (resultTable[126] - 1);
                        byte resultSeedKey = (byte) resultTable[19];
                        Object[] resultNameOut = new Object[1];
                        decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                        result = (Object[]) checkClass.getField((String) resultNameOut[0]).get(null);
                        break ninthFetch;
                    }
                    Context context = (Context) Class.forName(resolvedHolderName).getMethod(finalGetterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break ninthCheck;
                    }
                    int selfId;
                    try {
                        Object[] selfArgs = {this};
                        byte lengthKey = (byte) itemTable[7];
                        byte seedKey = (byte) itemTable[25];
                        Object[] classNameOut = new Object[1];
                        decodeFromItemTable(lengthKey, seedKey, (byte) (seedKey | 0x24), classNameOut);
                        Class<?> idClass = Class.forName((String) classNameOut[0]);
                        byte methodLengthKey = (byte) itemTable[7];
                        byte methodSeedKey = (byte) methodLengthKey;
                        Object[] methodNameOut = new Object[1];
                        decodeFromItemTable(methodLengthKey, methodSeedKey, (byte) (methodSeedKey | 0x14), methodNameOut);
                        selfId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, selfArgs))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    byte[] textBytes = {};
                    // getOffsetBefore on an empty text at offset 0 returns 0, so the offset is
                    // 127. The decoded string becomes the check's second argument.
                    int textOffset = 127 - TextUtils.getOffsetBefore("", 0);
                    Object[] textOut = new Object[1];
                    decodeReversed(null, textBytes, null, textOffset, textOut);
                    String textArgument = (String) textOut[0];
                    try {
                        Object[] checkArgs = new Object[4];
                        // The argument slots are Context, the decoded string, selfId and a fixed
                        // int 1, matching the four parameter types passed to getMethod.
                        checkArgs[3] = 1;
                        checkArgs[2] = selfId;
                        checkArgs[1] = textArgument;
                        checkArgs[0] = context;
                        Object[] invokeArgs = checkArgs;
                        Object member = DynamicClasses.memberCache.get(173352265);
                        if (member == null) {
                            Class checkClass = (Class) DynamicClasses.load(127 - KeyEvent.getDeadChar(0, 0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte lengthKey = (byte) (tableA[105] - 1);
                            byte seedKey = (byte) tableA[22];
                            Object[] methodNameOut = new Object[1];
                            decodeFromTableA(lengthKey, (byte) (lengthKey | 0x50), seedKey, methodNameOut);
                            member = checkClass.getMethod((String) methodNameOut[0], Context.class, String.class, int.class, int.class);
                            DynamicClasses.memberCache.put(173352265, member);
                        }
                        result = (Object[]) ((Method) member).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int freshExpected = ((int[]) result[1])[0];
                    int freshActual = ((int[]) result[0])[0];
                    int resultClassIndex = 127 - ExpandableListView.getPackedPositionGroup(0L);
                    char resultClassKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class resultClass = (Class) DynamicClasses.load(resultClassIndex, resultClassKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3);
                    byte[] resultTable = tableA;
                    byte resultLengthKey = (byte) (resultTable[126] - 1);
                    byte resultSeedKey = (byte) resultTable[19];
                    Object[] resultNameOut = new Object[1];
                    decodeFromTableA(resultLengthKey, sharedIndexKey, resultSeedKey, resultNameOut);
                    resultClass.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long refreshedAt = now;
                    // Color.alpha(0), getMode(0) and the packed position type of 0L are all 0, so
                    // this loads (127, 0, 3).
                    Class stampClass = (Class) DynamicClasses.load(127 - Color.alpha(0), (char) View.MeasureSpec.getMode(0),
                            3 - ExpandableListView.getPackedPositionType(0L));
                    byte[] stampTable = tableA;
                    byte stampLengthKey = (byte) stampTable[37];
                    byte stampIndexKey = (byte) (stampTable[22] + 1);
                    byte stampSeedKey = (byte) -stampTable[101];
                    Object[] stampNameOut = new Object[1];
                    decodeFromTableA(stampLengthKey, stampIndexKey, stampSeedKey, stampNameOut);
                    stampClass.getField((String) stampNameOut[0]).set(null, refreshedAt);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Code 64 and tag 0x800000000 mark this check.
                    CheckReport report = new CheckReport(actual, expected, 64);
                    CheckReports.submit(report);
                    long packedId = report.getPackedId() >> 32 & 0xffffffffL | 0x800000000L;
                    Object reporter;
                    try {
                        Object member = DynamicClasses.memberCache.get(reporterCacheKey);
                        if (member == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 1676;
                            char classKey = (char) (View.getDefaultSize(0, 0) + 64206);
                            float maxVolume = AudioTrack.getMaxVolume();
                            member = ((Class) DynamicClasses.load(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22)).getMethod("read", null);
                            DynamicClasses.memberCache.put(reporterCacheKey, member);
                        }
                        reporter = ((Method) member).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = packedId;
                        reportArgs[0] = -16708879;
                        Object[] invokeArgs = reportArgs;
                        Object member = DynamicClasses.memberCache.get(-735957005);
                        if (member == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            member = ((Class) DynamicClasses.load(1652
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) View.getDefaultSize(0, 0), 74 - AndroidCharacter.getMirror('0')))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.memberCache.put(-735957005, member);
                        }
                        ((Method) member).invoke(reporter, invokeArgs);
                    } catch (Throwable e) {
                        Throwable thrown = e;
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // The HeaderWatcher singleton is created on first use and receives this module. That
            // happens only after all nine checks have finished without throwing.
            if (HeaderWatcher.instance == null) {
                HeaderWatcher.instance = new HeaderWatcher();
            }
            HeaderWatcher.instance.attach(this);
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; it throws the throwable itself. The throw keyword here
            // only tells the compiler that this path ends, so the method needs no return after the
            // catch.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets up the header subscription. It relies on static singletons that it creates on demand,
     * so it does not depend on onCreate having run first.
     */
    @Override
    public final boolean onStart() {
        // The reader singleton is created lazily. The same null check is repeated before its
        // header is read, so either access works on the first call.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader reader = ConfigurationReader.instance;
        // The reader is marked active before the subscription is built. Its ready flag is raised
        // only at the end, after the subscription is stored.
        reader.active = true;
        if (HeaderWatcher.instance == null) {
            HeaderWatcher.instance = new HeaderWatcher();
        }
        HeaderWatcher watcher = HeaderWatcher.instance;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        MessageHeader header = ConfigurationReader.instance.messageHeader;
        // Header emissions are produced on the background scheduler supplied by WorkerSchedulers.
        // A null scheduler is rejected with the message "scheduler is null" before any observable
        // is built.
        Scheduler backgroundScheduler = WorkerSchedulers.background();
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        // RxJavaPlugins.onAssembly returns the observable unchanged unless an assembly hook is
        // installed, in which case the hook may wrap it.
        io.reactivex.Observable observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new HeaderObservable(header, backgroundScheduler));
        Scheduler mainScheduler = UiSchedulers.main();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // Both the main scheduler and a positive buffer size are checked before the
        // ObserveOnObservable is built. Emissions are then delivered on the main scheduler without
        // delaying errors.
        Checks.requirePositive(bufferSize, "bufferSize");
        // The returned Disposable is stored on the watcher. Its onNext goes to a HeaderConsumer
        // bound to the same watcher, its errors to ErrorHandlers.fallback, and completion and
        // subscription go to empty handlers.
        watcher.subscription = io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnObservable(observable,
                mainScheduler, false, bufferSize))
                .subscribe(new HeaderConsumer(watcher), ErrorHandlers.fallback,
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        // Setting the ready flag last means any code waiting on it sees a watcher whose
        // subscription has already been stored.
        reader.readyFlag.set(Boolean.TRUE);
        return true;
    }

    // Decodes a pair-substitution cipher laid out as rows of width pairWidth over pairAlphabet.
    private static void decodePairs(char[] input, byte shift, int length, Object[] out) {
        // Any Throwable, including one unwrapped from a reflected call, leaves through
        // sneakyThrow. Callers get an unchecked exception and out[0] is left untouched.
        try {
            PairCipherState state = new PairCipherState();
            char[] alphabet = StartupCheckModule.pairAlphabet;
            // Both symbol mappings below, for the alphabet entries and the width, share this cache
            // key, so whichever runs first resolves the member for both.
            Integer charMapKey = -1501169638;
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                // Mapping into a new array leaves pairAlphabet unchanged. The mapping therefore
                // runs for every alphabet entry on every call.
                char[] mapped = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char symbol = alphabet[i];
                    char mappedSymbol;
                    try {
                        Object[] mapArgs = {(int) symbol};
                        Object member = DynamicClasses.memberCache.get(charMapKey);
                        if (member == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume is 0.0, so the index is 1286. The empty-text indexOf
                            // gives -1, making the third value 3, the same as the width lookup
                            // below.
                            Class mapClass = (Class) DynamicClasses.load(1286
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", "") + 54220), 2 - TextUtils.indexOf("", '0', 0, 0));
                            byte seedKey = (byte) 0;
                            byte lengthKey = (byte) seedKey;
                            Object[] methodNameOut = new Object[1];
                            decodeFromTableM(seedKey, lengthKey, (byte) lengthKey, methodNameOut);
                            member = mapClass.getMethod((String) methodNameOut[0], int.class);
                            DynamicClasses.memberCache.put(charMapKey, member);
                        }
                        mappedSymbol = (Character) ((Method) member).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedSymbol;
                }
                alphabet = mapped;
            }
            // The row width is the mapped value of pairWidth. The column arithmetic below uses it
            // both as the row length and as the modulus.
            char rawWidth = pairWidth;
            char width;
            try {
                Object[] mapArgs = {(int) rawWidth};
                Object member = DynamicClasses.memberCache.get(charMapKey);
                if (member == null) {
                    Class mapClass = (Class) DynamicClasses.load(View.getDefaultSize(0, 0) + 1286,
                            (char) (54220 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            TextUtils.indexOf("", "") + 3);
                    byte seedKey = (byte) 0;
                    byte lengthKey = (byte) seedKey;
                    Object[] methodNameOut = new Object[1];
                    decodeFromTableM(seedKey, lengthKey, (byte) lengthKey, methodNameOut);
                    member = mapClass.getMethod((String) methodNameOut[0], int.class);
                    DynamicClasses.memberCache.put(charMapKey, member);
                }
                width = (Character) ((Method) member).invoke(null, mapArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairedLength;
            // An odd length leaves the last character unpaired, and that character is only shifted
            // back. For example, length 5 gives pairedLength 4, so output[4] = input[4] - shift
            // and pairs are taken at 0-1 and 2-3.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // A pairedLength of 0 skips the loop, so an empty input still produces an empty string
            // after the XOR pass.
            if (pairedLength > 1) {
                state.index = 0;
                while (state.index < pairedLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two identical characters form a pair that cannot be looked up, so both are
                    // only shifted back by shift, in the same way as the odd trailing character.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int computedColumn;
                        try {
                            // The thirteen slots interleave the state object with the width. The
                            // code here never sets firstRow or secondRow, and reads both columns
                            // before setting them, so those four fields are expected to come from
                            // this call.
                            Object[] locateArgs = new Object[13];
                            locateArgs[12] = state;
                            locateArgs[11] = (int) width;
                            locateArgs[10] = state;
                            locateArgs[9] = state;
                            locateArgs[8] = (int) width;
                            locateArgs[7] = state;
                            locateArgs[6] = state;
                            locateArgs[5] = (int) width;
                            locateArgs[4] = state;
                            locateArgs[3] = state;
                            locateArgs[2] = (int) width;
                            locateArgs[1] = state;
                            locateArgs[0] = state;
                            Object member = DynamicClasses.memberCache.get(1966249034);
                            if (member == null) {
                                // The triple is (2690, 23644 plus the empty-text indexOf, 30 for
                                // positive CPU time).
                                int classIndex = 2690 - View.resolveSize(0, 0);
                                char classKey = (char) (TextUtils.indexOf("", "", 0) + 23644);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                member = ((Class) DynamicClasses.load(classIndex, classKey,
                                        31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                DynamicClasses.memberCache.put(1966249034, member);
                            }
                            computedColumn = (Integer) ((Method) member).invoke(null, locateArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the reflected result equals the second column, a second reflected
                        // call supplies the first symbol's alphabet index, and the second index is
                        // computed directly from its row and column.
                        if (computedColumn == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] columnArgs = new Object[11];
                                columnArgs[10] = state;
                                columnArgs[9] = (int) width;
                                columnArgs[8] = state;
                                columnArgs[7] = (int) width;
                                columnArgs[6] = (int) width;
                                columnArgs[5] = state;
                                columnArgs[4] = state;
                                columnArgs[3] = (int) width;
                                columnArgs[2] = (int) width;
                                columnArgs[1] = state;
                                columnArgs[0] = state;
                                Object member = DynamicClasses.memberCache.get(-1860674282);
                                if (member == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    member = ((Class) DynamicClasses.load((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 2858,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 21760),
                                            17 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    DynamicClasses.memberCache.put(-1860674282, member);
                                }
                                firstIndex = (Integer) ((Method) member).invoke(null, columnArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Alphabet indices are row times width plus column. For example, width
                            // 5, row 2 and column 3 give 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // The index advances by two each time, so the loop reads input[index + 1] only
                    // while index is below pairedLength, which is even.
                    state.index += 2;
                }
            }
            // The final XOR with 0x359a covers every position, including the odd trailing
            // character. Each output char is therefore the pair result or the shifted char with
            // those bits flipped.
            for (int position = 0; position < length; position++) {
                output[position] ^= 0x359a;
            }
            out[0] = new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes the input read back to front through reverseAlphabet.
    private static void decodeReversed(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
        // As in decodePairs, failures leave out[0] unset and surface unchecked through
        // sneakyThrow.
        try {
            ReverseCipherState state = new ReverseCipherState();
            char[] alphabet = reverseAlphabet;
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char symbol = alphabet[i];
                    char mappedSymbol;
                    try {
                        Object[] mapArgs = {(int) symbol};
                        Object member = DynamicClasses.memberCache.get(-645405004);
                        if (member == null) {
                            // With a scroll delay below 65536 and positive nanos, this loads (671,
                            // 63403 plus the empty-text indexOf, 23).
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 671;
                            char classKey = (char) (TextUtils.indexOf("", '0') + 63403);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class mapClass = (Class) DynamicClasses.load(classIndex, classKey,
                                    24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            // keyM & 1 is 1 for 55. The length and index keys are that value minus
                            // 1.
                            byte seedKey = (byte) (keyM & 1);
                            byte lengthKey = (byte) (seedKey - 1);
                            Object[] methodNameOut = new Object[1];
                            decodeFromTableM(seedKey, lengthKey, (byte) lengthKey, methodNameOut);
                            member = mapClass.getMethod((String) methodNameOut[0], int.class);
                            DynamicClasses.memberCache.put(-645405004, member);
                        }
                        mappedSymbol = (Character) ((Method) member).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedSymbol;
                }
                alphabet = mapped;
            }
            // The delta comes from a reflected method applied to reverseOffset. It is computed
            // once per call and subtracted from every output character.
            int baseValue = reverseOffset;
            int delta;
            try {
                Object[] deltaArgs = {baseValue};
                Object member = DynamicClasses.memberCache.get(-1741223160);
                if (member == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    member = ((Class) DynamicClasses.load(1431
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), ImageFormat.getBitsPerPixel(0) + 40))
                            .getMethod("", int.class);
                    DynamicClasses.memberCache.put(-1741223160, member);
                }
                delta = (Integer) ((Method) member).invoke(null, deltaArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Input is read back to front: position 0 takes the last byte. Each byte plus offset
            // indexes the mapped alphabet. For example, with offset 127 a byte of -5 selects entry
            // 122, and a 3-byte input at position 0 reads bytes[2].
            if (decodeBytes) {
                state.length = bytes.length;
                char[] output = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    output[state.position] = (char) (alphabet[bytes[state.length
                            - 1 - state.position] + offset] - delta);
                    // Nothing in this loop changes state.position except this reflected call on
                    // the state. The loop ends only because that call advances the position.
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object member = DynamicClasses.memberCache.get(-821048835);
                        if (member == null) {
                            // (android.os.Process.getThreadPriority(0) + 20) >> 6 is 0 for thread
                            // priorities in -20..19, so this loads (3032, 0, 49). The char branch
                            // below resolves the same triple through other calls.
                            member = ((Class) DynamicClasses.load(3032
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) View.resolveSizeAndState(0, 0, 0), 49 - Color.green(0)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicClasses.memberCache.put(-821048835, member);
                        }
                        ((Method) member).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(output);
                return;
            }
            // The char branch subtracts offset from each input char instead of adding it, so the
            // same offset maps the two input kinds in opposite directions.
            if (decodeChars) {
                state.length = chars.length;
                char[] output = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    output[state.position] = (char) (alphabet[chars[state.length
                            - 1 - state.position] - offset] - delta);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object member = DynamicClasses.memberCache.get(-821048835);
                        if (member == null) {
                            int classIndex = Color.red(0) + 3032;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            member = ((Class) DynamicClasses.load(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 48))
                                    .getMethod("", Object.class, Object.class);
                            DynamicClasses.memberCache.put(-821048835, member);
                        }
                        ((Method) member).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(output);
                return;
            }
            // The int branch moves its position locally, one step per iteration, with no reflected
            // advance call, and stops when it reaches the input length.
            int nextPosition = 0;
            state.length = ints.length;
            char[] output = new char[state.length];
            while (true) {
                state.position = nextPosition;
                if (state.position >= state.length) {
                    break;
                }
                output[state.position] = (char) (alphabet[ints[state.length
                        - 1 - state.position] - offset] - delta);
                nextPosition = state.position + 1;
            }
            out[0] = new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rebuilds a string from running deltas stored in tableA.
    private static void decodeFromTableA(short lengthKey, byte indexKey, int seedKey, Object[] out) {
        // The output length is 45 - lengthKey. For example, lengthKey 40 gives 5 bytes. The first
        // byte is seedKey + 73, and each later byte adds the next tableA entry, starting at
        // indexKey + 4, minus 15.
        int index = indexKey + 4;
        int value = seedKey + 73;
        int length = 45 - lengthKey;
        byte[] table = tableA;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        // When tableA is null, the start index and the first value are adjusted by the length
        // before the loop. In all other cases the keys are used as given.
        if (table == null) {
            position = 0;
            index++;
            value = last + value - 15;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // The loop writes before it tests, so a length of 1 returns the seed value alone, and
            // length n reads n - 1 table entries.
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char from 0 to 255. A negative byte such as -1 becomes char 255 rather than a
                // sign-extended value.
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            // The running value is an int and is narrowed only when stored. A step that pushes it
            // outside -128..127 wraps in the stored byte while the sum goes on from the full int.
            value = value + step - 15;
        }
    }

    // Rebuilds a string from running deltas stored in tableG.
    private static void decodeFromTableG(short lengthKey, short indexKey, int seedKey, Object[] out) {
        // The start index grows by 31 per index key and the length by 12 per length key. For
        // example, keys 0, 1 and 1 give 20 bytes starting at table index 35 with first value 111 -
        // 38 = 73.
        int start = indexKey * 31 + 4;
        int length = lengthKey * 12 + 20;
        int value = 111 - seedKey * 38;
        byte[] table = tableG;
        byte[] decoded = new byte[length];
        int index;
        int position;
        if (table == null) {
            index = start;
            index++;
            value = length + start - 9;
            position = 0;
        } else {
            position = 0;
            index = start;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            // The test uses next, so exactly length bytes are written and the loop returns before
            // reading past the last needed entry.
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[index];
            index++;
            // Each step adds the table entry minus 9. This bias differs from the 15 used by
            // decodeFromTableA, so the two tables cannot be swapped.
            value = value + step - 9;
            position = next;
        }
    }

    // Rebuilds a string from running deltas stored in tableM.
    private static void decodeFromTableM(int seedKey, short lengthKey, int indexKey, Object[] out) {
        // The first value is 111 plus 8 per seed key, and the length is 2 * lengthKey + 1, which
        // is odd for any key. For example, lengthKey 2 gives 5 bytes, reading tableM from index 4
        // - 4 * indexKey.
        int value = seedKey * 8 + 111;
        int length = lengthKey * 2 + 1;
        int index = 4 - indexKey * 4;
        byte[] table = tableM;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Unlike the other table decoders, this one subtracts each table entry and applies no
            // constant bias.
            value = -table[index] + value;
            index++;
            position = next;
        }
    }

    // Rebuilds a string from running deltas stored in itemTable.
    private static void decodeFromItemTable(byte lengthKey, byte seedKey, int indexKey, Object[] out) {
        // The length shrinks by 7 per length key. For example, lengthKey 2 gives 23 - 14 = 9
        // bytes. The first byte is 106 - seedKey.
        int length = 23 - lengthKey * 7;
        int index = indexKey + 4;
        byte[] table = itemTable;
        int value = 106 - seedKey;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            value = length + index - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented at the top of each pass, before the first read, so the
            // first table entry used is indexKey + 5, not indexKey + 4.
            index++;
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Each step adds the itemTable entry minus 4.
            value = value + table[index] - 4;
            position = next;
        }
    }

    /**
     * This module does nothing on attach. onCreate obtains its Context through the reflected
     * static getter instead of this callback.
     */
    @Override
    public final void onAttach(Context context) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this unchecked cast never fails and the original throwable
        // is thrown unchanged. Declaring RuntimeException as the return type lets callers write
        // throw sneakyThrow(t) without a throws clause, even for checked exceptions.
        throw (T) thrown;
    }
}
