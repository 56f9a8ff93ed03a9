/*
 * Describes a type entry whose class name, source, type and first argument are fixed at
 * construction. The type comes from a storage-backed lazy value that runs
 * LazyTypeDescriptor$TypeLoader; the constructor only wraps it, and getType invokes it. load()
 * keeps a state array and a clock stamp in static fields of a reflectively loaded class and
 * refreshes both when the stamp is -1 or expired. When two counters in the state differ, it builds
 * a MismatchReport and forwards it through reflectively found methods before returning the
 * argument. The private static decoders rebuild the member names for those lookups from byte and
 * char tables.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;

public class LazyTypeDescriptor implements TypeDescriptor {

    /**
     * Package-visible so that LazyTypeDescriptor$TypeLoader can read it when it resolves the type.
     */
    final AnalyticsClient client;
    /**
     * Assigned only false in the constructor, so isFinished always reports false.
     */
    private final boolean finished;
    private final SourceInfo profile;
    /**
     * The TypeLoader-backed lazy value; getType casts whatever its invoke returns.
     */
    private final LazyValue resultSupplier;
    /**
     * The owner's first argument, or null when there is no owner or its argument list is empty,
     * because firstOrNull returns null for an empty iterable.
     */
    private final Argument subgroups;

    /**
     * Called from the static initializer; decodeChars masks these three values and XORs them into
     * every character it produces.
     */
    static void initKeys() {
        keyLong = -1439142619598275497L;
        keyChar = '\u6bd4';
        keyInt = -92902444;
    }

    /**
     * moshiUtils and analyticsClient must be non-null. verificationResult may be null, which gives
     * SourceInfo.NONE as the source and a null first argument.
     */
    public LazyTypeDescriptor(ResolverContext moshiUtils, ArgumentOwner verificationResult, AnalyticsClient analyticsClient) {
        SourceInfo interVar;
        NullChecks.checkParameter((Object) moshiUtils, "");
        NullChecks.checkParameter((Object) analyticsClient, "");
        this.finished = false;
        this.client = analyticsClient;
        if (verificationResult != null) {
            // The owner is cast to IDmeVerificationResponse before the lookup, so a non-null owner
            // must be of that type or the cast throws ClassCastException.
            interVar = (SourceInfo) moshiUtils.components.sources.sourceOf((IDmeVerificationResponse) verificationResult);
        } else {
            interVar = SourceInfo.NONE;
            NullChecks.checkExpression((Object) interVar, "");
        }
        this.profile = interVar;
        // client is already assigned above, so the loader can read owner.client whenever the lazy
        // value runs; nothing here resolves the type itself.
        this.resultSupplier = moshiUtils.components.storage.lazy((Function0) new LazyTypeDescriptor$TypeLoader(moshiUtils, this));
        this.subgroups = verificationResult != null ? (Argument) CollectionsKt.firstOrNull((Iterable) verificationResult.arguments()) : null;
    }

    @Override
    public final SourceInfo getSource() {
        return this.profile;
    }

    @Override
    public final AnalyticsClient getClassName() {
        return this.client;
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final ResolvedType getType() {
        // Both the lazy value and the cached property reference must be non-null. The property
        // reference is only checked, and the result comes from invoking the lazy value.
        LazyValue typeValue = this.resultSupplier;
        PropertyRef<Object> property = kotlinCache[0];
        NullChecks.checkParameter((Object) typeValue, "");
        NullChecks.checkParameter((Object) property, "");
        return (ResolvedType) (CardClient$1) typeValue.invoke();
    }

    @Override
    public Map<ArgumentName, ArgumentValue<?>> getArguments() {
        // Ignores this instance's state and returns the shared ArgumentMap.INSTANCE for every
        // descriptor.
        ArgumentMap map = ArgumentMap.INSTANCE;
        NullChecks.checkNotNull((Object) map);
        return (Map) map;
    }

    // Refreshes the cached state when its stamp is missing or stale, reports when the
    // two stored values differ, then returns the first argument.
    protected final Argument load() {
        // The method declares no checked exceptions, so any throwable from the reflective steps is
        // rethrown at the end through rethrowUnchecked.
        try {
            Object[] state;
            // Two labelled blocks choose where state comes from. Breaking out of refresh
            // recomputes the state and stores it with a new stamp. Breaking out of cached reuses
            // the stored array.
            cached: {
                refresh: {
                    try {
                        // Color.green(0) is 0, AudioTrack.getMaxVolume() is 1.0 and
                        // PointF.length(0, 0) is 0, so the class lookup receives 207, (char) 0 and
                        // 3.
                        int classId = Color.green(0) + 207;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3);
                        byte first = stringDataA[19];
                        byte second = stringDataA[0];
                        Object[] name = new Object[1];
                        decodeStringA(first, first, second, name);
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        // A stored stamp of -1 always forces a refresh without reading the clock.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The cached state stays in use while the clock reading is at most stamp +
                        // 1867. For example, a stamp of 10000 is still valid at 11867 and
                        // refreshes at 11868.
                        long expiry = stamp + 1867L;
                        char[] text = {};
                        char[] key = {};
                        // Process.myPid() >> 22 is 0 for any pid below 4194304, so the offset is
                        // normally 0.
                        int offset = Process.myPid() >> 22;
                        char[] table = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char seed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeChars(text, key, offset, table, seed, className);
                        // The decoded class and method name select a static no-argument method,
                        // and its Long result is compared with the expiry.
                        Class<?> clock = Class.forName((String) className[0]);
                        char[] methodText = {};
                        char[] methodKey = {};
                        int methodOffset = -1575533371 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char[] methodTable = {};
                        char methodSeed = (char) (30807 - TextUtils.getCapsMode("", 0, 0));
                        Object[] methodName = new Object[1];
                        decodeChars(methodText, methodKey, methodOffset, methodTable, methodSeed, methodName);
                        if (expiry < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure while checking freshness is replaced by a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // Fresh path: read the stored state array from a static field of the holder
                    // class and skip the refresh.
                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 207;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ReflectionCache.loadClass(classId,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            3 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte first = stringDataA[0];
                    byte second = stringDataA[19];
                    Object[] name = new Object[1];
                    decodeStringA(first, first, second, name);
                    state = (Object[]) holder.getField((String) name[0]).get(null);
                    break cached;
                }
                // Refresh path: a static helper, found by a decoded class and method name, turns
                // this instance into an int token.
                int token;
                try {
                    Object[] selfArgs = {this};
                    byte seedFirst = seedBytes[5];
                    byte seedSecond = (byte) (seedFirst - 1);
                    Object[] helperName = new Object[1];
                    decodeSeed(seedFirst, seedSecond, seedSecond, helperName);
                    Class<?> helper = Class.forName((String) helperName[0]);
                    byte methodFirst = (byte) (seedBytes[5] - 1);
                    byte methodSecond = seedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeSeed(methodFirst, methodSecond, (byte) (methodSecond - 1), methodName);
                    token = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, selfArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = token;
                    // Found methods are kept in ReflectionCache.methods under a fixed int key, so
                    // later calls skip the class load and name decoding while the entry is
                    // present.
                    Object method = ReflectionCache.methods.get(-516573392);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 207,
                                (char) KeyEvent.normalizeMetaState(0),
                                3 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte first = stringDataA[0];
                        byte second = stringDataA[19];
                        Object[] name = new Object[1];
                        decodeStringA(first, first, second, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-516573392, method);
                    }
                    // The static method receives the token and 0, and the array it returns becomes
                    // the new state.
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.loadClass(206 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0) + 3);
                byte first = stringDataA[0];
                byte second = stringDataA[19];
                Object[] name = new Object[1];
                decodeStringA(first, first, second, name);
                // The new state is stored first, then the current clock reading is stored as its
                // stamp, so the next call compares against this refresh.
                holder.getField((String) name[0]).set(null, state);
                long now;
                try {
                    char[] text = {};
                    char[] key = {};
                    int offset = TextUtils.indexOf("", "", 0, 0);
                    char[] table = {};
                    char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] className = new Object[1];
                    decodeChars(text, key, offset, table, seed, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    char[] methodText = {};
                    char[] methodKey = {};
                    int methodOffset = -1575533371 - View.getDefaultSize(0, 0);
                    char[] methodTable = {};
                    char methodSeed = (char) (30806 - TextUtils.indexOf("", '0'));
                    Object[] methodName = new Object[1];
                    decodeChars(methodText, methodKey, methodOffset, methodTable, methodSeed, methodName);
                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object, so the stamp field must accept a Long.
                Long stamp = now;
                Class stampHolder = (Class) ReflectionCache.loadClass(207 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) Color.alpha(0), TextUtils.indexOf("", "", 0) + 3);
                byte stampFirst = stringDataA[19];
                byte stampSecond = stringDataA[0];
                Object[] stampName = new Object[1];
                decodeStringA(stampFirst, stampFirst, stampSecond, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // The state layout read here: indices 0 and 1 each hold an int[] whose first element
            // is compared, and indices 2 to 8 hold the seven strings for the report.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            // When the counters are equal, all reporting is skipped and the method goes straight
            // to returning subgroups.
            if (actual != expected) {
                List<String> messages = new ArrayList<>();
                messages.add((String) state[2]);
                messages.add((String) state[3]);
                messages.add((String) state[4]);
                messages.add((String) state[5]);
                messages.add((String) state[6]);
                messages.add((String) state[7]);
                messages.add((String) state[8]);
                // The report goes to MessageManager first. Its packed value and details then go to
                // a second reflective receiver.
                MismatchReport report = new MismatchReport(actual, expected, 1, messages);
                MessageManager.report(report);
                // Keeps the high 32 bits of the packed value and sets bit 32. For example,
                // 0x0000000500000009 gives 0x100000005.
                long packed = report.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object target;
                try {
                    // A static no-argument method named read supplies the receiver object for the
                    // call below.
                    Object method = ReflectionCache.methods.get(-1673901625);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classId = 1678 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64206);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24))
                                .getMethod("read", null);
                        ReflectionCache.methods.put(-1673901625, method);
                    }
                    target = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportDetails = report.details;
                try {
                    // The arguments are a fixed int, the packed value, the report details and a
                    // null string, in the order of the (int, long, List, String) signature looked
                    // up below.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = reportDetails;
                    args[1] = packed;
                    args[0] = 1193866919;
                    Object method = ReflectionCache.methods.get(-735957005);
                    if (method == null) {
                        int classId = 1651 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methods.put(-735957005, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Returned whether or not a mismatch was reported; it is null when the constructor had
            // no owner or the owner had no arguments.
            return subgroups;
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally, and writing throw here satisfies the
            // compiler's flow checks.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Set by initKeys. decodeChars XORs each of these, after masking with the same 64-bit
     * constant, into every output character.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * decodeChars derives decodeStringB base values from this: 11 - 5 gives 6, and 11 & 5 gives 1.
     */
    public static final int stringKeyLength = 11;
    /**
     * Source bytes for decodeStringA; load reads its entries 0 and 19 to build the decoder
     * arguments.
     */
    public static final byte[] stringDataA = {};
    public static final byte[] stringDataB = {};
    /**
     * Source bytes for decodeSeed; load derives both seed arguments from entry 5 and entry 5 minus
     * one.
     */
    private static byte[] seedBytes = {};
    public static final int stringSeedB = 251;
    public static final int initialSeed = 51;

    static {
        // Runs before the kotlinCache initializer below, so the keys are set when the class
        // finishes initializing.
        initKeys();
    }

    /**
     * The property reference for the type property. getType only checks that it is non-null.
     */
    private static PropertyRef<Object>[] kotlinCache = {(PropertyRef) CancelVerificationMockData$Companion.property((AddRewardCardMockData$Companion) new CancelVerificationMockData((KDeclarationContainer) CancelVerificationMockData$Companion.containerOf(LazyTypeDescriptor.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};

    // Builds a string from seedBytes, one running byte value per character.
    private static void decodeSeed(short start, int base, byte count, Object[] out) {
        // Reading starts at start * 15 + 4 and produces count * 3 + 16 bytes. For example, start 1
        // and count 2 read from index 19 and produce 22 bytes.
        int position = start * 15 + 4;
        byte[] data = seedBytes;
        int value = 106 - base;
        int length = count * 3 + 16;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            value = length - value + 2;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // The first byte is 106 - base. Each later byte subtracts the next table byte from the
        // previous one and adds 2, so base 6 and a table byte of 10 give 100 and then 92.
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with high byte 0.
                out[0] = new String(result, 0);
                return;
            }
            value = value - data[position] + 2;
            position++;
            written = next;
        }
    }

    // Decodes text by mixing each character with key and table entries chosen through reflective helpers.
    private static void decodeChars(char[] text, char[] key, int offset, char[] table, char seed, Object[] out) {
        // Works on copies of key and table, so the caller's arrays are not modified. The seed is
        // XORed into the first key entry and the offset is added to the third table entry.
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int textLength = text.length;
            char[] result = new char[textLength];
            // CipherState carries the running index and a value field across the reflective
            // helpers. The index drives both the loop and the output position.
            state.index = 0;
            while (state.index < textLength) {
                int column;
                // The first helper takes the state and returns the table column for this
                // character.
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1764992933);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helper = (Class) ReflectionCache.loadClass(607
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                KeyEvent.keyCodeFromString("") + 22);
                        byte first = (byte) (stringKeyLength - 5);
                        byte second = 0;
                        Object[] name = new Object[1];
                        decodeStringB(first, second, second, name);
                        method = helper.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1764992933, method);
                    }
                    column = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int row;
                // The second helper takes the state and returns the row used to index both the key
                // and the table below.
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1905381254);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2508,
                                (char) (View.MeasureSpec.getSize(0) + 10265), (Process.myPid() >> 22) + 21))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1905381254, method);
                    }
                    row = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key entries repeat every four characters, so index 6 uses keyCopy[2]. Because of
                // this, keyCopy needs at least four entries.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableValue = tableCopy[column];
                // The third helper receives the state, the mixed key value and the table value.
                // Its return value is discarded, and state.value is read after the fourth helper
                // runs.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-673376771);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helper = (Class) ReflectionCache.loadClass(1344
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 50415),
                                View.MeasureSpec.getSize(0) + 3);
                        byte first = (byte) (stringKeyLength & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeStringB(first, second, second, name);
                        method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper combines the row's key entry times 32718 with the column's
                // table value and returns the char written back into the table.
                int rowMixed = keyCopy[row] * 32718;
                char rowValue = tableCopy[column];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) rowValue;
                    args[0] = rowMixed;
                    Object method = ReflectionCache.methods.get(1551168855);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1352,
                                (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        byte first = 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeStringB(first, second, second, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1551168855, method);
                    }
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Overwrites the row's table and key entries, so later characters see the updated
                // values.
                tableCopy[row] = next;
                keyCopy[row] = state.value;
                // Each output char is the input char XORed with the updated key entry and the
                // three masked static keys, then truncated to 16 bits by the outer cast.
                result[state.index] = (char) (int) (text[state.index] ^ keyCopy[row]
                        ^ (keyLong ^ 0xb47ab424fa766bd4L)
                        ^ (int) (keyInt ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (keyChar ^ 0xb47ab424fa766bd4L));
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a string from stringDataA, one running byte value per character.
    private static void decodeStringA(short count, byte start, short base, Object[] out) {
        byte[] data = stringDataA;
        int value = 82 - base * 5;
        // The output length is 45 - count * 17 and reading starts at start * 44 + 4. For example,
        // count 0 and start 0 give 45 bytes from index 4, and count 1 gives 28.
        int length = 45 - count * 17;
        int position = start * 44 + 4;
        byte[] result = new byte[length];
        filled: {
            int step;
            int written;
            if (data == null) {
                step = position;
                written = 0;
            } else {
                // The first byte is 82 - base * 5, written before any table byte is read. Each
                // later byte adds the previous step byte and subtracts 15, so 77 followed by a
                // step of 20 gives 82.
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break filled;
                }
                step = data[position];
            }
            while (true) {
                position++;
                value = value + step - 15;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                step = data[position];
            }
        }
        // Uses the same hibyte-0 String constructor as decodeSeed.
        out[0] = new String(result, 0);
    }

    // Builds a string from stringDataB, one running byte value per character.
    private static void decodeStringB(int base, short count, int start, Object[] out) {
        // The first byte is 109 - base, and each later byte adds the next table byte. The length
        // is 1 - count * 2, so count 0 gives one byte and reads no table entry.
        int value = 109 - base;
        int length = 1 - count * 2;
        byte[] data = stringDataB;
        int position = 4 - start * 4;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            position++;
            value += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[position];
            position++;
            value += step;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through callers that
        // declare none. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }
}
