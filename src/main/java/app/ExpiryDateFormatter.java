/*
 * Formats and validates a card expiry date typed as MM/YY, through the InputFieldWatcher
 * callbacks. For each edit, filter runs first: it pads a lone month digit, inserts the slash and
 * rejects text that cannot become a valid MM/YY. Next, beforeTextChanged zeroes month, year and
 * the filled flag. Then afterTextChanged sets filled from the text length and parses month and a
 * four-digit year. isValid first runs a runtime counter check through reflectively resolved
 * classes, reporting any mismatch, and then compares the stored month and year with today's date.
 * The private static decoders turn the static tables into the class, method and field names used
 * in those lookups, and ReflectionCache.methodCache keeps each resolved member under a fixed
 * integer key.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.CardUtilsKt;
import o.InputFieldWatcher;
import o.IntegrityReport;
import o.IntegrityReporter;
import o.ReflectionCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Formats and validates an expiry date typed as MM/YY.
 */
public final class ExpiryDateFormatter implements InputFieldWatcher {
    /**
     * Step table read by decodeStringG; isValid derives all three decodeStringG arguments from its
     * element 5.
     */
    private static byte[] decodeTableG = new byte[]
            {};
    /**
     * Step table read by decodeStringC; isValid derives the decodeStringC arguments from its
     * element 17.
     */
    public static final byte[] decodeTableA = new byte[]{};
    public static final int decodeLimit = 200;
    public static final int decodeOffsetB = 190;
    public static final int decodeOffsetE = 70;
    /**
     * Step table read by decodeStringF, the decoder used for the mapper method name in
     * decodeChars.
     */
    public static final byte[] decodeTableD = new byte[]
            {};
    /**
     * Passed through the same mapper method as the alphabet; the mapped result becomes the grid
     * width in decodeChars.
     */
    private static char decodeChar = '\u8315';
    /**
     * Alphabet for decodeChars, remapped character by character on every call before it is indexed
     * as a grid of rows of the decoded width.
     */
    private static char[] decodeChars = new char[]
            {};
    /**
     * Set by the constructor when both parts are positive, and by afterTextChanged once the text
     * reaches five characters; isComplete returns it.
     */
    private boolean filled;
    /**
     * Holds 1 to 12 after a successful parse and 0 after beforeTextChanged; isValid rejects
     * anything outside 1 to 12.
     */
    public int month;
    /**
     * Four-digit year after construction or parsing; getValue keeps only its last two digits.
     */
    public int year;

    /**
     * Leaves month and year at 0 and filled false, so isComplete and isValid stay false until text
     * is parsed.
     */
    public ExpiryDateFormatter() {
    }

    /**
     * Seeds the fields from stored values, for example (3, 27) gives month 3, year 2027 and filled
     * true. With (0, 27) the year still becomes 2027 but filled stays false, because both parts
     * must be positive.
     */
    public ExpiryDateFormatter(int expiryMonth, int expiryYear) {
        month = expiryMonth;
        year = expiryYear;
        boolean flag;
        if (expiryMonth > 0 && expiryYear > 0)
            flag = true;
        else
            flag = false;
        filled = flag;
        // Two-digit years are taken as 20xx
        if (expiryYear < 2000)
            year = expiryYear + 2000;
    }

    /**
     * Runs after each edit has been accepted by filter and after beforeTextChanged has zeroed the
     * fields.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        boolean flag;
        // Completeness depends only on length: five characters is the full MM/YY form that filter
        // allows.
        if (editable.length() >= 5)
            flag = true;
        else
            flag = false;
        filled = flag;
        String s = editable.toString();
        if (s == null)
            return;
        // An unparsable or partial text leaves month and year at the zeros set by
        // beforeTextChanged, which isValid then rejects.
        Calendar parsed = CardUtilsKt.parseMonthYear(s);
        Date date = parsed == null ? null : parsed.getTime();
        if (date == null) {
            return;
        } else {
            // Date.getMonth is zero-based, so January (0) is stored as 1.
            month = 1 + date.getMonth();
            year = date.getYear();
            if (year < 1900)
                year = 1900 + year;
            return;
        }
    }

    /**
     * Clearing the fields before every edit means a failed parse afterwards cannot leave an
     * earlier month and year in place.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        month = 0;
        year = 0;
        filled = false;
    }

    /**
     * Passes the month and the two-digit year, for example year 2027 gives 27.
     */
    @Override
    public final String getValue() {
        return String.format("", new Object[] {
                Integer.valueOf(month), Integer.valueOf(year % 100)
        });
    }

    @Override
    public final boolean isComplete() {
        return filled;
    }

    /**
     * Runs the runtime counter check, then accepts a month that has not passed
     * and lies at most 15 years ahead.
     */
    @Override
    public final boolean isValid() {
        // Every throwable, checked ones included, is passed on unchanged by rethrow at the end.
        try {
            boolean valid;
            // Breaking out of this block skips the counter comparison and goes straight to the
            // date check; that happens only when no application Context is found.
            check: {
                Object[] counters;
                // Leaving this block by break means the counters were read from the cached holder
                // field and no refresh is needed.
                counted: {
                    // Leaving this block by break forces a refresh: either no stamp has been
                    // stored yet or the stored one is too old.
                    refresh: {
                        try {
                            int classIndex = KeyEvent.keyCodeFromString("") + 277;
                            char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9655);
                            valid = false;
                            // The holder class comes from ReflectionCache.load, with arguments
                            // built from fixed numbers offset by framework calls on constant
                            // inputs.
                            Class holder = (Class) ReflectionCache.load(classIndex, classKey,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24);
                            byte first = (byte) -decodeTableA[17];
                            byte second = (byte) (first - 1);
                            Object[] fieldName = new Object[1];
                            decodeStringC(first, second, (byte) second, fieldName);
                            // A stamp of -1 marks that no refresh has happened yet, so the
                            // counters must be built.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            char[] encodedClass = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte classShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1);
                            int classLength = TextUtils.indexOf("", "") + 22;
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classShift, classLength, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            byte methodShift = (byte) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 123);
                            int methodLength = 15 - View.MeasureSpec.getMode(0);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodShift, methodLength, methodName);
                            // Refreshes when the reflectively named static clock method returns a
                            // value more than 1952 above the stored stamp; within that window the
                            // cached counters are reused.
                            if (stamp + 1952L < ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflective failure in the freshness test becomes a
                            // RuntimeException without its cause.
                            throw new RuntimeException();
                        }
                        // Fresh stamp: read the counters array cached in a second static field of
                        // the holder and skip the rebuild.
                        Class holder = (Class) ReflectionCache.load(Color.red(0) + 277,
                                (char) (9654 - TextUtils.indexOf("", '0')), 24 - TextUtils.indexOf("", "", 0));
                        byte[] table = decodeTableA;
                        byte first = (byte) (table[17] + 1);
                        byte second = (byte) -table[17];
                        Object[] fieldName = new Object[1];
                        decodeStringC(first, second, (byte) second, fieldName);
                        counters = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break counted;
                    }
                    // Refresh path: a Context is obtained from a static no-argument method of a
                    // class whose names are decoded here.
                    char[] encodedClass = {};
                    byte classShift = (byte) (8 - Gravity.getAbsoluteGravity(0, 0));
                    int classLength = 25 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classShift, classLength, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    byte methodShift = (byte) (50 - Gravity.getAbsoluteGravity(0, 0));
                    int methodLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodShift, methodLength, methodName);
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    // The application context is preferred; a null from either step ends the check
                    // block, so only the date rules decide the result.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int checksum;
                    try {
                        // A helper computes an integer checksum from this instance; it becomes the
                        // second argument of the counters call below.
                        Object[] args = {this};
                        byte lengthSeed = (byte) (decodeTableG[5] + 1);
                        byte baseSeed = (byte) lengthSeed;
                        Object[] helperName = new Object[1];
                        decodeStringG(lengthSeed, baseSeed, (byte) (baseSeed | 0xe), helperName);
                        Class<?> helper = Class.forName((String) helperName[0]);
                        byte first = (byte) (decodeTableG[5] + 1);
                        byte second = (byte) -decodeTableG[5];
                        byte third = (byte) decodeTableG[5];
                        Object[] helperMethod = new Object[1];
                        decodeStringG(first, second, third, helperMethod);
                        checksum = (Integer) helper.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; unwrapping the cause lets callers see the
                        // helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object counter;
                    try {
                        // The counter object is built with a fixed int; its constructor is
                        // resolved once and then served from methodCache under -1333029412.
                        Object[] args = {496430358};
                        Object cached = ReflectionCache.methodCache.get(-1333029412);
                        if (cached == null) {
                            int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 234;
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionCache.load(classIndex,
                                    (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 43))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.methodCache.put(-1333029412, cached);
                        }
                        counter = ((Constructor) cached).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order (Context, checksum, 0, counter) matches the resolved
                        // signature (Context, int, int, counter type); the call returns the
                        // counters array.
                        Object[] args = new Object[4];
                        args[3] = counter;
                        args[2] = 0;
                        args[1] = checksum;
                        args[0] = context;
                        Object cached = ReflectionCache.methodCache.get(1463304492);
                        if (cached == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 277;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loader = (Class) ReflectionCache.load(classIndex,
                                    (char) (9656 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    23 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                            byte first = (byte) (decodeTableA[17] + 1);
                            byte second = (byte) -decodeTableA[17];
                            Object[] loaderMethod = new Object[1];
                            decodeStringC(first, second, (byte) second, loaderMethod);
                            cached = loader.getMethod((String) loaderMethod[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.load(407 - ImageFormat.getBitsPerPixel(0),
                                    (char) (28064 - android.os.Process.getGidForName("")),
                                    KeyEvent.keyCodeFromString("") + 53));
                            ReflectionCache.methodCache.put(1463304492, cached);
                        }
                        counters = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.load((ViewConfiguration.getTapTimeout() >> 16) + 277,
                            (char) (9655 - View.getDefaultSize(0, 0)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24);
                    byte[] table = decodeTableA;
                    byte first = (byte) (table[17] + 1);
                    byte second = (byte) -table[17];
                    Object[] fieldName = new Object[1];
                    decodeStringC(first, second, (byte) second, fieldName);
                    holder.getField((String) fieldName[0]).set(null, counters);
                    // A new stamp from the same clock method is stored below, which restarts the
                    // 1952 window.
                    long stamp;
                    try {
                        char[] encodedClock = {};
                        byte clockShift = (byte) (View.getDefaultSize(0, 0) + 2);
                        int clockLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] clockClassName = new Object[1];
                        decodeChars(encodedClock, clockShift, clockLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedClockMethod = {};
                        byte clockMethodShift = (byte) (TextUtils.lastIndexOf("", '0') + 125);
                        int clockMethodLength = 15 - TextUtils.getCapsMode("", 0, 0);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(encodedClockMethod, clockMethodShift, clockMethodLength, clockMethodName);
                        stamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedStamp = stamp;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stampHolder = (Class) ReflectionCache.load((groupPosition < 0L ? -1
                            : groupPosition == 0L ? 0 : 1) + 277,
                            (char) (9656 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                            25 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    byte stampFirst = (byte) -decodeTableA[17];
                    byte stampSecond = (byte) (stampFirst - 1);
                    Object[] stampField = new Object[1];
                    decodeStringC(stampFirst, stampSecond, (byte) stampSecond, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, boxedStamp);
                }
                // Each counters slot is an int array whose first element is compared: slot 1 holds
                // the stored value and slot 0 the current one.
                int stored = ((int[]) counters[1])[0];
                int current = ((int[]) counters[0])[0];
                // A mismatch is reported but does not by itself make the date invalid; the date
                // check still runs afterwards.
                if (current != stored) {
                    IntegrityReport report = new IntegrityReport(current, stored, 2);
                    IntegrityReporter.report(report);
                    // Moves the high 32 bits of the report code into the low half and sets bit 33,
                    // for example 0x0000000500000009 becomes 0x200000005.
                    long code = report.getCode() >> 32 & 0xffffffffL | 0x200000000L;
                    Object reporter;
                    try {
                        // The reporter instance comes from a static no-argument method, resolved
                        // once and cached under -1673901625.
                        Object cached = ReflectionCache.methodCache.get(-1673901625);
                        if (cached == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionCache.load((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 1676,
                                    (char) (64206 - TextUtils.getOffsetBefore("", 0)),
                                    23 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", (Class[]) null);
                            ReflectionCache.methodCache.put(-1673901625, cached);
                        }
                        reporter = ((Method) cached).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    // Forwards the fixed id, the packed code and the report details, with a null
                    // string, to the reporter method cached under -735957005.
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = code;
                        args[0] = 496430358;
                        Object cached = ReflectionCache.methodCache.get(-735957005);
                        if (cached == null) {
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 1651;
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) ReflectionCache.load(classIndex, classKey,
                                    27 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)))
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
            // Date check: the month must be 1 to 12, and the year is compared with Date.getYear
            // plus 1900, which is the current year.
            int month = this.month;
            if (month > 0 && 12 >= month) {
                Date date = new Date();
                // Caps the horizon at 15 years ahead, for example in 2025 the year 2040 passes and
                // 2041 is rejected.
                if (year > date.getYear() + 1900 + 15) {
                    return false;
                }
                // A later year always passes; in the current year the current month itself still
                // counts, so in March 2025 both 03/2025 and 12/2025 pass while 02/2025 fails.
                if (year > date.getYear() + 1900 || year == date.getYear() + 1900 && this.month >= date.getMonth() + 1) {
                    valid = true;
                }
            }
            return valid;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pads a single leading month digit with zero and inserts the slash after the month.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Works on a copy of the incoming text, so padding and slash insertion can shift
        // characters; end is bumped after each insert to keep the new character in range.
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        // Only an edit at the very start is padded: typing 5 becomes 05, while 0 and 1 stay as
        // they are because they may begin 10 to 12.
        if (dstart == 0 && builder.length() > 0) {
            char c = builder.charAt(0);
            if ('1' < c && c <= '9') {
                builder.insert(0, "0");
                end++;
            }
        }
        // Number of characters the edit replaces in the current text; it is zero for plain typing.
        int removed = dend - dstart;
        // Inserts a slash when the edit reaches position 2. Typing 2 after 1 (dstart 1, end 1)
        // gives slashIndex 1 equal to end, so the slash is appended and the text becomes 12/.
        // Typing 3 at dstart 2 gives slashIndex 0, and since 3 is not a slash the text becomes
        // 12/3.
        if (dstart - removed <= 2 && dstart + end - removed >= 2) {
            int slashIndex = 2 - dstart;
            if (slashIndex == end || slashIndex >= 0 && slashIndex < end && builder.charAt(slashIndex) != '/') {
                builder.insert(slashIndex, "/");
                end++;
            }
        }
        // Builds the whole text as it would look after this edit, so the rules below judge the
        // full result rather than the fragment.
        String s = (new SpannableStringBuilder(dest)).replace(dstart, dend, builder, start, end).toString();
        // The first character must be 0 or 1, since no month starts with any other digit.
        if (s.length() > 0) {
            char first = s.charAt(0);
            if (first < '0' || '1' < first)
                return "";
        }
        // Rejects months 13 to 19, where the first digit is not 0 and the second is above 2, and
        // rejects 00. A slash in second place passes both tests.
        if (s.length() >= 2) {
            if (s.charAt(0) != '0' && s.charAt(1) > '2')
                return "";
            if (s.charAt(0) == '0' && s.charAt(1) == '0')
                return "";
        }
        // Accepts at most five characters, the MM/YY form; returning an empty string drops the
        // edit, while returning the builder applies the rewritten text.
        if (s.length() <= 5)
            return builder;
        else
            return "";
    }

    /**
     * Nothing is needed here: the fields are cleared in beforeTextChanged and parsed in
     * afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Decodes character pairs against the remapped alphabet grid, then removes the XOR mask.
     */
    private static void decodeChars(char[] input, byte shift, int length, Object[] out) {
        try {
            // Shared scratch state: the index, the current pair of characters and the row and
            // column fields that the reflective helpers receive.
            CipherState state = new CipherState();
            char[] alphabet = decodeChars;
            // A single cache key serves both mapper lookups below, so the method resolved on the
            // first lookup is reused for the width character.
            Integer mapperKey = -1501169638;
            // Every character of the alphabet is passed through the mapper on each call, and the
            // mapped copy replaces the alphabet for indexing.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int i = 0; i < size; i++) {
                    char c = alphabet[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object cached = ReflectionCache.methodCache.get(mapperKey);
                        if (cached == null) {
                            int classIndex = MotionEvent.axisFromString("") + 1287;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class mapper = (Class) ReflectionCache.load(classIndex,
                                    (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 54220),
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] methodName = new Object[1];
                            decodeStringF(first, second, (byte) second, methodName);
                            cached = mapper.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(mapperKey, cached);
                        }
                        mappedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                alphabet = mapped;
            }
            // The width is also used as the modulus in the same-row branch and as the row stride
            // in every position, for example row 2, column 3 with width 8 gives position 19.
            char c = decodeChar;
            char width;
            try {
                Object[] args = {(int) c};
                Object cached = ReflectionCache.methodCache.get(mapperKey);
                if (cached == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class mapper = (Class) ReflectionCache.load((zoomTimeout < 0L ? -1
                            : zoomTimeout == 0L ? 0 : 1) + 1285,
                            (char) (View.combineMeasuredStates(0, 0) + 54220), 3 - Color.blue(0));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] methodName = new Object[1];
                    decodeStringF(first, second, (byte) second, methodName);
                    cached = mapper.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(mapperKey, cached);
                }
                width = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairLength;
            // With an odd length the last character is only shifted back, for example length 5
            // pairs positions 0 to 3 and shifts position 4.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of equal characters skips the grid and is only shifted back by shift.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(1966249034);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.load(TextUtils.lastIndexOf("", '0') + 2691,
                                        (char) (23643 - MotionEvent.axisFromString("")),
                                        TextUtils.indexOf("", '0') + 31))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1966249034, cached);
                            }
                            // The helper receives the state and the width; the row and column
                            // fields read below come from the state as these helper calls leave
                            // it.
                            column = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's result equals the second column, a second helper gives
                        // the first output position, and the second output position is row2 times
                        // width plus col2.
                        if (column == state.col2) {
                            int position;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1860674282);
                                if (cached == null) {
                                    int classIndex = TextUtils.getTrimmedLength("") + 2859;
                                    char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21760);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    cached = ((Class) ReflectionCache.load(classIndex, classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1860674282, cached);
                                }
                                position = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For example row2 3, col2 5 and width 8 give 29.
                            int secondPosition = state.row2 * width + state.col2;
                            result[state.index] = alphabet[position];
                            result[state.index + 1] = alphabet[secondPosition];
                        } else if (state.row1 == state.row2) {
                            // Same row: step both columns back by one
                            state.col1 = (state.col1 + width - 1) % width;
                            // Adding width before subtracting keeps the modulo non-negative, for
                            // example column 0 with width 8 wraps to column 7.
                            state.col2 = (state.col2 + width - 1) % width;
                            // Positions are row times width plus column, for example row 2, column
                            // 7, width 8 gives 23.
                            int firstPosition = state.row1 * width + state.col1;
                            int secondPosition = state.row2 * width + state.col2;
                            result[state.index] = alphabet[firstPosition];
                            result[state.index + 1] = alphabet[secondPosition];
                        } else {
                            // Different rows and columns: swap the columns
                            int firstPosition = state.row1 * width + state.col2;
                            int secondPosition = state.row2 * width + state.col1;
                            result[state.index] = alphabet[firstPosition];
                            result[state.index + 1] = alphabet[secondPosition];
                        }
                    }
                    // Moves on to the next pair; the loop ends at pairLength, so any odd trailing
                    // character is left as it was set above.
                    state.index += 2;
                }
            }
            // Every output character, the odd trailing one included, is XORed with the same mask
            // after the pair step.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            // The result is returned through out[0], the same single-slot convention the other
            // decoders use.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string as a running sum: it starts at 114 minus 32 times seed, and each
     * following byte adds the next entry of decodeTableA, beginning at position 7 minus 3 times
     * offset. The length is 24 times count plus 4, for example count 1 gives 28 bytes.
     */
    private static void decodeStringC(short offset, short count, byte seed, Object[] out) {
        int value = 114 - seed * 32;
        int length = count * 24 + 4;
        int position = 6 - offset * 3;
        byte[] table = decodeTableA;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        // Writes a byte before testing for the end, so exactly length bytes are produced and the
        // table is read only between writes.
        while (true) {
            result[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into one char in 0 to
                // 255, for example byte -3 becomes char 253.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            index = next;
            value += step;
        }
    }

    /**
     * Same running-sum scheme over decodeTableD: the length is 2 times count plus 1, the start
     * value is 111 minus 2 times seed, and steps are read from position offset plus 5 on. With
     * count 0 only the start byte is written and the table is never read.
     */
    private static void decodeStringF(byte offset, int count, int seed, Object[] out) {
        byte[] table = decodeTableD;
        int length = count * 2 + 1;
        int position = offset + 4;
        int value = 111 - seed * 2;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = position + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    /**
     * Running sum over decodeTableG in which every step adds the table entry plus 2. The start
     * value is 106 minus base, the length is 16 minus 3 times count (count 2 gives 10 bytes), and
     * steps are read from position offset plus 5 on.
     */
    private static void decodeStringG(short count, byte base, byte offset, Object[] out) {
        byte[] table = decodeTableG;
        int length = 16 - count * 3;
        int position = offset + 4;
        int value = 106 - base;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = value + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        // The position advances before each write, so the first step read is at offset plus 5, the
        // same start as in decodeStringF.
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[position] + 2;
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
