/*
 * AttributeLabel describes a member annotated with Attribute. The constructor reads the
 * annotation's required flag, empty text and name, and the contact's type. It builds an
 * Introspector and a Qualifier, which the getters then consult. getEmpty first runs a verification
 * pass: it reuses an Object[] kept in static fields of a reflectively loaded holder class while a
 * stored stamp is recent, and otherwise reloads that array from a loader method and stores it with
 * a fresh stamp. If two integers in the array differ, it builds a VerificationResult, dispatches
 * it and hands its messages to a reporter, then returns the empty text or null. The private static
 * helpers rebuild member and class names from static tables for those reflective lookups, and
 * rethrow lets checked throwables leave methods that do not declare them.
 */
package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.CipherState;
import support.MessageManager;
import support.ReflectionHelper;
import support.VerificationResult;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.stream.Format;

class AttributeLabel extends TemplateLabel {
    /**
     * Static tables fed to the private decoders: decodeCharMethodName reads charMethodBytes,
     * decodeName reads nameBytes, decodeLookupName reads cipherBytes, and decodeString reads
     * cipherChars and cipherChar.
     */
    public static final byte[] charMethodBytes = {};
    public static final int charMethodKey;
    public static final byte[] nameBytes;
    public static final int nameKey;
    private static byte[] cipherBytes;
    public static final int cipherKey;
    private static char[] cipherChars;
    private static char cipherChar;
    /**
     * Expression cached by getExpression; it stays null until the first call asks the introspector
     * for it.
     */
    private Expression path;
    /**
     * Introspector built from the contact, this label and the format; getName, getExpression,
     * getContact, toString and the emptiness test in getEmpty all delegate to it.
     */
    private Introspector detail;
    private Decorator decorator;
    private boolean required;
    /**
     * Taken from the contact at construction, not from the annotation, so getType reports the
     * member's declared type.
     */
    private Class type;
    /**
     * The annotation's empty text, returned by getEmpty unless the introspector judges it empty,
     * in which case null is returned instead.
     */
    private String empty;
    /**
     * The raw annotation name returned by getOverride; getName produces a different value,
     * resolved by the introspector and then styled by the format.
     */
    private String name;
    private Format format;
    private Attribute label;

    static {
        // Assigned in the static initializer, so every final field is set once when the class
        // loads, before any decoder can read it.
        charMethodKey = 238;
        nameBytes = new byte[]{};
        nameKey = 230;
        cipherBytes = new byte[]{};
        cipherKey = 64;
        cipherChars = new char[]{};
        cipherChar = '\u8315';
    }

    public AttributeLabel(Contact contact, Attribute label, Format format) {
        // The Introspector receives this label before the constructor finishes. The later
        // assignments copy annotation values once, so the getters never read the annotation again.
        this.detail = new Introspector(contact, this, format);
        this.decorator = new Qualifier(contact);
        this.required = label.required();
        this.type = contact.getType();
        this.empty = label.empty();
        this.name = label.name();
        this.format = format;
        this.label = label;
    }

    @Override
    public Decorator getDecorator() throws Exception {
        return this.decorator;
    }

    @Override
    public Converter getConverter(Context context) throws Exception {
        // The empty text goes through getEmpty, so the Primitive receives null when the
        // introspector treats it as empty. Each call builds a new Primitive.
        String empty = getEmpty(context);
        Contact contact = getContact();
        return new Primitive(context, contact, empty);
    }

    @Override
    public String getEmpty(Context context) {
        // Any Throwable from the body, checked or not, leaves through rethrow unchanged. The
        // verification pass runs on every call, before the empty value is chosen.
        try {
            // Only the missing-application-context case breaks out of verify, which skips the
            // integer comparison and goes straight to the empty-value result.
            verify: {
                Object[] values;
                // Every path that finishes load has values set. Break load means the stored array
                // was reused; falling out of reload's end means it was freshly loaded and saved.
                load: {
                    byte stampNameStart;
                    byte stampNameOffset;
                    // Breaking out of reload means the stored array cannot be reused, because no
                    // stamp exists or it is too old, so control moves to the loading path below.
                    reload: {
                        try {
                            int holderId = Color.alpha(0) + 649;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // ReflectionHelper resolves the holder class from three numeric
                            // arguments. Its static fields are read for the stored stamp and, on
                            // the reuse path, for the values.
                            Class holder = (Class) ReflectionHelper.loadClass(holderId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 15400), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21);
                            // stampNameStart and stampNameOffset are declared outside this try
                            // because the write at the end of load reuses them. Both are assigned
                            // before either break, so they are always set there.
                            stampNameStart = (byte) 9;
                            byte stampNameLength = (byte) -nameBytes[37];
                            stampNameOffset = (byte) 44;
                            Object[] stampName = new Object[1];
                            decodeName(stampNameStart, stampNameLength, stampNameOffset, stampName);
                            long storedStamp = holder.getField((String) stampName[0]).getLong(null);
                            // A stored stamp of -1 forces the loading path without consulting the
                            // stamp source.
                            if (storedStamp == -1L) {
                                break reload;
                            }
                            char[] stampSourceChars = {};
                            byte stampSourceKey = (byte) (AndroidCharacter.getMirror('0') - 45);
                            int stampSourceLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] stampSourceName = new Object[1];
                            // decodeString rebuilds a class name and then a no-argument static
                            // method name. Invoking that method yields the current stamp as a
                            // Long.
                            decodeString(stampSourceChars, stampSourceKey, stampSourceLength, stampSourceName);
                            Class<?> stampSourceClass = Class.forName((String) stampSourceName[0]);
                            char[] stampMethodChars = {};
                            byte stampMethodKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38);
                            int stampMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] stampMethodName = new Object[1];
                            decodeString(stampMethodChars, stampMethodKey, stampMethodLength, stampMethodName);
                            // the stored values expire once the stamp source has advanced past them
                            if (storedStamp + 1880L < ((Long) stampSourceClass.getDeclaredMethod(
                                    (String) stampMethodName[0]).invoke(null)).longValue()) {
                                // Worked example: a stored 5000 with a current 6881 gives 6880 <
                                // 6881, so the values are reloaded; at a current 6880 the stored
                                // values are still used.
                                break reload;
                            }
                        } catch (Exception e) {
                            // Any reflection failure during the stamp check becomes a
                            // RuntimeException with no message and no cause.
                            throw new RuntimeException();
                        }
                        // Reuse path: the stamp is recent enough, so the values array is read from
                        // a static field instead of being loaded again.
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionHelper.loadClass(650
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15401),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 22);
                        byte valuesNameStart = (byte) nameBytes[19];
                        Object[] valuesName = new Object[1];
                        // The field name comes from nameBytes[19] OR 0x19 and the fixed 71. The
                        // store after loading passes the same arguments, so both reads and the
                        // write use the same name.
                        decodeName(valuesNameStart, (byte) (valuesNameStart | 0x19), (byte) 71, valuesName);
                        values = (Object[]) holder.getField((String) valuesName[0]).get(null);
                        // Skips the loading path; the comparison after load sees the reused array.
                        break load;
                    }
                    char[] contextClassChars = {};
                    byte contextClassKey = (byte) ((android.os.Process.myPid() >> 22) + 106);
                    int contextClassLength = 26 - KeyEvent.getDeadChar(0, 0);
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassChars, contextClassKey, contextClassLength, contextClassName);
                    // The loading path starts by finding a class and a no-argument static method
                    // by decoded names; their result is treated as an Android Context.
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    byte contextMethodKey = (byte) (TextUtils.getOffsetAfter("", 0) + 97);
                    int contextMethodLength = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodChars, contextMethodKey, contextMethodLength, contextMethodName);
                    android.content.Context appContext = (android.content.Context) contextClass
                            .getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    if (appContext != null) {
                        // The application context is preferred when one is available, and it is
                        // the object handed to the loader.
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // With no context the loader cannot be called, so verification is skipped
                        // and getEmpty only returns the empty value.
                        break verify;
                    }
                    int hash;
                    try {
                        // The hash comes from a static method taking one Object. It receives this
                        // label, and the method is resolved from names decoded out of cipherBytes.
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) cipherBytes[3];
                        byte hashClassLength = (byte) (cipherBytes[5] - 1);
                        Object[] hashClassName = new Object[1];
                        decodeLookupName(hashClassStart, hashClassLength, (byte) hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) -cipherBytes[5];
                        byte hashMethodOffset = (byte) cipherBytes[5];
                        Object[] hashMethodName = new Object[1];
                        decodeLookupName(hashMethodStart, (byte) (hashMethodStart + 1), hashMethodOffset,
                                hashMethodName);
                        hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                                .invoke(null, hashArgs);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception. Rethrowing the cause surfaces
                        // the original throwable, and the outer rethrow lets it leave getEmpty
                        // even when it is checked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] loadArgs = new Object[2];
                        loadArgs[1] = hash;
                        loadArgs[0] = appContext;
                        // The loader Method is kept in ReflectionHelper.methodCache under a fixed
                        // key. Only the first load pays for class loading and name decoding.
                        Object loader = ReflectionHelper.methodCache.get(769358786);
                        if (loader == null) {
                            int loaderClassId = 649 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loaderClass = (Class) ReflectionHelper.loadClass(loaderClassId,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15401),
                                    21 - TextUtils.lastIndexOf("", '0'));
                            byte loaderNameStart = (byte) -nameBytes[31];
                            byte loaderNameLength = (byte) nameBytes[19];
                            Object[] loaderName = new Object[1];
                            decodeName(loaderNameStart, loaderNameLength, (byte) loaderNameLength, loaderName);
                            loader = loaderClass.getMethod((String) loaderName[0], android.content.Context.class,
                                    int.class);
                            ReflectionHelper.methodCache.put(769358786, loader);
                        }
                        // The loader is static and takes the context and the hash. The array it
                        // returns is read below as int[] at indices 0 and 1 and String at indices
                        // 2 and 3.
                        values = (Object[]) ((Method) loader).invoke(null, loadArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderId = 649 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    Class holder = (Class) ReflectionHelper.loadClass(holderId,
                            (char) (15401 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            22 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte valuesNameStart = (byte) nameBytes[19];
                    Object[] valuesName = new Object[1];
                    decodeName(valuesNameStart, (byte) (valuesNameStart | 0x19), (byte) 71, valuesName);
                    // Saves the fresh array into the same static field that the reuse path reads,
                    // so a later call within the stamp window can skip loading.
                    holder.getField((String) valuesName[0]).set(null, values);
                    long currentStamp;
                    try {
                        char[] stampSourceChars = {};
                        byte stampSourceKey = (byte) (3 - KeyEvent.normalizeMetaState(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int stampSourceLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 22;
                        Object[] stampSourceName = new Object[1];
                        decodeString(stampSourceChars, stampSourceKey, stampSourceLength, stampSourceName);
                        Class<?> stampSourceClass = Class.forName((String) stampSourceName[0]);
                        char[] stampMethodChars = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte stampMethodKey = (byte) (39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int stampMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                        Object[] stampMethodName = new Object[1];
                        decodeString(stampMethodChars, stampMethodKey, stampMethodLength, stampMethodName);
                        // The current stamp comes from the same kind of decoded class and method
                        // pair as in the reuse check, and it is read after the values are saved.
                        currentStamp = ((Long) stampSourceClass.getDeclaredMethod((String) stampMethodName[0])
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = currentStamp;
                    Class stampHolder = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 650,
                            (char) (15401 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            TextUtils.indexOf("", "", 0) + 22);
                    byte stampNameLength = (byte) -nameBytes[37];
                    Object[] stampName = new Object[1];
                    // Reuses the start and offset captured during the reuse check. The length is
                    // recomputed from the same table slot, so the new stamp goes into the field
                    // the check reads.
                    decodeName(stampNameStart, stampNameLength, stampNameOffset, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // Only the first element of each int array is compared. When they match,
                // verification ends quietly and nothing is dispatched or reported.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add((String) values[2]);
                    details.add((String) values[3]);
                    // The VerificationResult carries the actual value, the expected value, the
                    // constant 32 and both strings from the values array, and
                    // MessageManager.dispatch receives it before anything is reported.
                    VerificationResult status = new VerificationResult(actual, expected, 32, details);
                    MessageManager.dispatch(status);
                    // Moves the high 32 bits of the status flags into the low half and sets bits
                    // 32 and 33. For example, getFlags() of 0x500000000 gives 5, then 0x300000005.
                    long flags = status.getFlags() >> 32 & 0xffffffffL | 0x300000000L;
                    Object reporter;
                    try {
                        // The reporter comes from a static no-argument method named read. Its
                        // Method object is cached under its own key, just like the loader's.
                        Object reporterGetter = ReflectionHelper.methodCache.get(-1673901625);
                        if (reporterGetter == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            reporterGetter = ((Class) ReflectionHelper.loadClass(
                                    1677 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64206),
                                    TextUtils.getOffsetBefore("", 0) + 23)).getMethod("read", null);
                            ReflectionHelper.methodCache.put(-1673901625, reporterGetter);
                        }
                        // The reporter returned here is the receiver for the report call below, so
                        // that call is an instance call, unlike the static loader and hash calls.
                        reporter = ((Method) reporterGetter).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> messages = status.messages;
                    try {
                        // The report call receives a fixed int code, the packed flags, the status
                        // messages and a null String, in that parameter order.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = messages;
                        reportArgs[1] = flags;
                        reportArgs[0] = -634415867;
                        Object report = ReflectionHelper.methodCache.get(-735957005);
                        if (report == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            report = ((Class) ReflectionHelper.loadClass(1651
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (android.os.Process.myTid() >> 22) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionHelper.methodCache.put(-735957005, report);
                        }
                        ((Method) report).invoke(reporter, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached after verification or when it is skipped. It returns null if the
            // introspector treats the annotation's empty text as empty, and returns the text
            // itself otherwise.
            if (this.detail.isEmpty(this.empty)) {
                return null;
            }
            return this.empty;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getName() throws Exception {
        // The name comes from the introspector and is then passed through the format's style for
        // attributes, so it can differ from the raw name that getOverride returns.
        return this.format.getStyle().getAttribute(this.detail.getName());
    }

    @Override
    public String getPath() throws Exception {
        // Combines the cached expression with the styled name, so the path depends on both the
        // expression and the format.
        return getExpression().getAttribute(getName());
    }

    @Override
    public Expression getExpression() throws Exception {
        if (this.path == null) {
            // Computed on first use and then reused, so the introspector builds the expression at
            // most once per label while path stays set.
            this.path = this.detail.getExpression();
        }
        return this.path;
    }

    @Override
    public Annotation getAnnotation() {
        return this.label;
    }

    @Override
    public String getOverride() {
        return this.name;
    }

    @Override
    public Contact getContact() {
        // Comes from the introspector rather than a field, so it is the contact the introspector
        // was built with.
        return this.detail.getContact();
    }

    @Override
    public Class getType() {
        return this.type;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public boolean isAttribute() {
        // Always true, marking this label as an attribute; isData returns false for the same kind
        // of label.
        return true;
    }

    @Override
    public boolean isData() {
        return false;
    }

    @Override
    public String toString() {
        return this.detail.toString();
    }

    // Decodes a pair-substituted string through the cipher table, then removes the xor mask.
    private static void decodeString(char[] src, byte key, int len, Object[] out) {
        try {
            // The CipherState holds the pair index, both characters, and the rows and columns that
            // are read while pairs are decoded. The same object is passed to the reflective
            // helpers.
            CipherState state = new CipherState();
            char[] table = cipherChars;
            Integer charMethodId = -1501169638;
            // Each table character is mapped through a static char method found by reflection, and
            // the mapped copy replaces the table for this call.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char decoded;
                    try {
                        Object[] charArgs = {(int) c};
                        // Lookups go through charMethodId, the same key the width lookup uses, so
                        // the char method is resolved only once for both.
                        Object charMethod = ReflectionHelper.methodCache.get(charMethodId);
                        if (charMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class charClass = (Class) ReflectionHelper.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 1285,
                                    (char) (TextUtils.getTrimmedLength("") + 54220),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 3);
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) (nameStart - 1);
                            Object[] charMethodName = new Object[1];
                            decodeCharMethodName(nameStart, nameOffset, (byte) (nameOffset + 1), charMethodName);
                            charMethod = charClass.getMethod((String) charMethodName[0], int.class);
                            ReflectionHelper.methodCache.put(charMethodId, charMethod);
                        }
                        decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            // The row width of the table grid comes from cipherChar, mapped through the same char
            // method. The modulo steps and index arithmetic below use it.
            char encodedWidth = cipherChar;
            char width;
            try {
                Object[] widthArgs = {(int) encodedWidth};
                Object charMethod = ReflectionHelper.methodCache.get(charMethodId);
                if (charMethod == null) {
                    Class charClass = (Class) ReflectionHelper.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1286,
                            (char) (54220 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            TextUtils.getTrimmedLength("") + 3);
                    byte nameStart = (byte) 0;
                    byte nameOffset = (byte) (nameStart - 1);
                    Object[] charMethodName = new Object[1];
                    decodeCharMethodName(nameStart, nameOffset, (byte) (nameOffset + 1), charMethodName);
                    charMethod = charClass.getMethod((String) charMethodName[0], int.class);
                    ReflectionHelper.methodCache.put(charMethodId, charMethod);
                }
                width = (Character) ((Method) charMethod).invoke(null, widthArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves a last character with no partner, so it is only shifted by key.
            // For len 5, pairLength is 4, dst[4] is src[4] - key, and pairs (0,1) and (2,3)
            // follow.
            char[] dst = new char[len];
            int pairLength;
            if (len % 2 != 0) {
                pairLength = len - 1;
                dst[pairLength] = (char) (src[pairLength] - key);
            } else {
                pairLength = len;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.charA = src[state.index];
                    state.charB = src[state.index + 1];
                    // A pair of two equal characters skips the table and only subtracts key from
                    // each of them.
                    if (state.charA == state.charB) {
                        dst[state.index] = (char) (state.charA - key);
                        dst[state.index + 1] = (char) (state.charB - key);
                    } else {
                        int column;
                        try {
                            // The helper receives only the shared state and the width. The row and
                            // column fields compared and used below are read from that same state
                            // object after the call.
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
                            Object locate = ReflectionHelper.methodCache.get(1966249034);
                            if (locate == null) {
                                int locateClassId = 2690 - View.getDefaultSize(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                locate = ((Class) ReflectionHelper.loadClass(locateClassId,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 23643), Color.argb(0, 0, 0, 0) + 30))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionHelper.methodCache.put(1966249034, locate);
                            }
                            column = (Integer) ((Method) locate).invoke(null, locateArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three cases follow: a returned column equal to colB goes to the shift
                        // helper, equal rows step both columns back, and any other pair swaps
                        // columns.
                        if (column == state.colB) {
                            int shifted;
                            try {
                                Object[] shiftArgs = new Object[11];
                                shiftArgs[10] = state;
                                shiftArgs[9] = (int) width;
                                shiftArgs[8] = state;
                                shiftArgs[7] = (int) width;
                                shiftArgs[6] = (int) width;
                                shiftArgs[5] = state;
                                shiftArgs[4] = state;
                                shiftArgs[3] = (int) width;
                                shiftArgs[2] = (int) width;
                                shiftArgs[1] = state;
                                shiftArgs[0] = state;
                                Object shift = ReflectionHelper.methodCache.get(-1860674282);
                                if (shift == null) {
                                    shift = ((Class) ReflectionHelper.loadClass(
                                            2858 - android.os.Process.getGidForName(""),
                                            (char) (21760 - View.MeasureSpec.getMode(0)),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionHelper.methodCache.put(-1860674282, shift);
                                }
                                shifted = (Integer) ((Method) shift).invoke(null, shiftArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A table index is row times width plus column. For example, with
                            // width 5, rowB 2 and colB 3, the index is 13.
                            int second = state.rowB * width + state.colB;
                            dst[state.index] = table[shifted];
                            dst[state.index + 1] = table[second];
                        } else if (state.rowA == state.rowB) {
                            // same row: step both columns back by one
                            state.colA = (state.colA + width - 1) % width;
                            state.colB = (state.colB + width - 1) % width;
                            // The column wraps around. With width 5, colA 0 becomes (0 + 5 - 1) %
                            // 5 = 4, the last column of the same row.
                            int first = state.rowA * width + state.colA;
                            int second = state.rowB * width + state.colB;
                            dst[state.index] = table[first];
                            dst[state.index + 1] = table[second];
                        } else {
                            // rectangle: swap the columns
                            int first = state.rowA * width + state.colB;
                            // Worked example with width 5: for A at row 1, column 2 and B at row
                            // 3, column 4, the first index is 1*5 + 4 = 9 and the second is 3*5 +
                            // 2 = 17.
                            int second = state.rowB * width + state.colA;
                            dst[state.index] = table[first];
                            dst[state.index + 1] = table[second];
                        }
                    }
                    // Advances by one pair. pairLength is even, so the index stops exactly at
                    // pairLength and never reads past the pairs.
                    state.index += 2;
                }
            }
            // The XOR mask is applied to every output character, including the odd trailing one
            // and the equal-character pairs.
            for (int i = 0; i < len; i++) {
                dst[i] ^= 0x359a;
            }
            // The result is returned through out[0] because the method is void; callers cast it
            // back to String.
            out[0] = new String(dst);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeName(int start, byte lengthOffset, short offset, Object[] out) {
        // The name is 45 - lengthOffset bytes long. The first byte is start + 73, and each later
        // byte is the previous one minus the next nameBytes entry minus 15. Entries are read from
        // offset + 4 onward.
        int length = 45 - lengthOffset;
        int value = start + 73;
        byte[] data = nameBytes;
        int position = offset + 4;
        byte[] dst = new byte[length];
        int current = length - 1;
        done: {
            int end;
            int delta;
            int index;
            if (data == null) {
                end = current;
                delta = position;
                index = 0;
            } else {
                index = 0;
                dst[index] = (byte) value;
                if (index == current) {
                    break done;
                }
                index++;
                // Worked example: start 0 gives a first byte of 73. A table entry of 3 then makes
                // the next byte 73 - 3 - 15 = 55.
                delta = data[position];
                end = current;
                current = value;
            }
            while (true) {
                position++;
                current = current + -delta - 15;
                dst[index] = (byte) current;
                if (index == end) {
                    break;
                }
                index++;
                delta = data[position];
            }
        }
        // The String constructor that takes a high byte of 0 maps each byte to the char with the
        // same low eight bits.
        out[0] = new String(dst, 0);
    }

    private static void decodeCharMethodName(int start, short offset, byte lengthFactor, Object[] out) {
        // The name is lengthFactor * 4 + 1 bytes long; for lengthFactor 2 that is 9. The first
        // byte is 111 - 2 * start, and each later byte subtracts the next table entry.
        int length = lengthFactor * 4 + 1;
        int value = 111 - start * 2;
        byte[] data = charMethodBytes;
        int position = offset + 4;
        byte[] dst = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value += -last;
            index = -1;
        }
        while (true) {
            // position is incremented before it is read, so the first entry used is
            // charMethodBytes[offset + 5], which follows the first byte written.
            position++;
            index++;
            dst[index] = (byte) value;
            if (index == last) {
                out[0] = new String(dst, 0);
                return;
            }
            value += -data[position];
        }
    }

    private static void decodeLookupName(int offset, short lengthFactor, int start, Object[] out) {
        // The first byte is 106 - start, and the name is 16 - 2 * lengthFactor bytes long. Each
        // later byte is the previous one minus the next cipherBytes entry plus 2.
        int value = 106 - start;
        int length = 16 - lengthFactor * 2;
        int position = offset + 4;
        byte[] data = cipherBytes;
        byte[] buf = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value = value - position + 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            buf[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buf, 0);
                return;
            }
            index++;
            // Worked example: a current byte of 100 and a table entry of 7 give 100 - 7 + 2 = 95
            // for the next byte.
            value = value - data[position] + 2;
        }
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(e)", and that outer
        // throw never runs.
        throw (T) thrown;
    }
}
