/*
 * Holds token fields that Gson binds through @Expose and @SerializedName. Every setter except
 * setScope only assigns its field. setScope first obtains a state array from a static field of a
 * class loaded through ReflectionCache, and rebuilds that array when the stored timestamp is -1 or
 * more than 1915 clock units old. It then compares two integers in the array, and on a mismatch it
 * builds and dispatches a MismatchReport and hands its messages to a handler found by reflection.
 * The class, field and method names for these calls are rebuilt at run time by decodeString,
 * decodeName and decrypt from the static tables. Looked-up methods are memoised in
 * ReflectionCache.methodCache under fixed integer keys, and every throwable is passed up unchecked
 * through rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RatingDialogInteractionLauncher {
    /**
     * Byte source read by decodeName, starting at an offset derived from the caller's index seed.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_SEED;
    /**
     * Byte source read by decodeString as a series of deltas; setScope also reads entries 8 and 40
     * as seeds for those calls.
     */
    public static final byte[] STRING_TABLE;
    public static final int STRING_TABLE_SEED;
    /**
     * Source of decrypt's round keys. Each entry is first mapped through a reflected int-to-int
     * method, and decrypt then reads indices 0 through 17.
     */
    private static int[] keySchedule;

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("issued_at")
    private String issuedAt;
    @Expose
    @SerializedName("signature")
    private String signature;
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("instance_url")
    private String instanceUrl;
    @Expose
    @SerializedName("id_token")
    private String idToken;
    @Expose
    @SerializedName("sfdc_community_url")
    private String sfdcCommunityUrl;
    @Expose
    @SerializedName("sfdc_community_id")
    private String sfdcCommunityId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    public String getSfdcCommunityUrl() {
        return sfdcCommunityUrl;
    }

    public void setSfdcCommunityUrl(String str) {
        this.sfdcCommunityUrl = str;
    }

    public String getSfdcCommunityId() {
        return sfdcCommunityId;
    }

    public void setSfdcCommunityId(String str) {
        this.sfdcCommunityId = str;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String str) {
        this.signature = str;
    }

    public String getScope() {
        return scope;
    }

    /**
     * Stores str as scope only after the state check below finishes without throwing. Before the
     * assignment, str is used only through its length, which is passed to the state-building
     * method when a refresh is needed.
     */
    public void setScope(String str) {
        try {
            Object[] state;
            // Leaving through break loaded means state came from the stored field. Leaving through
            // break refresh, or falling out of the freshness check, leads to rebuilding state and
            // recording a new timestamp.
            loaded: {
                refresh: {
                    // Reuse the stored state unless it is missing or older than the allowed window.
                    try {
                        // The sign of complexToFloat(0) is added to 160. With a zero result,
                        // loadClass receives id 160, char 0 and length 22, because
                        // TextUtils.indexOf("", "") is 0.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 160, (char) TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", "") + 22);
                        byte first = (byte) STRING_TABLE[8];
                        byte offset = (byte) STRING_TABLE[40];
                        Object[] name = new Object[1];
                        decodeString(first, (byte) (first - 1), offset, name);
                        // The stored timestamp is a static long field on the loaded class, and -1
                        // means no state has been recorded yet.
                        long timestamp = holder.getField((String) name[0]).getLong(null);
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        int[] encodedClass = {};
                        int classLength = KeyEvent.getDeadChar(0, 0) + 22;
                        Object[] className = new Object[1];
                        decrypt(encodedClass, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] encodedMethod = {};
                        int methodLength = TextUtils.indexOf("", "", 0, 0) + 15;
                        Object[] methodName = new Object[1];
                        decrypt(encodedMethod, methodLength, methodName);
                        // Worked example: with a stored timestamp of 5000 and a clock reading of
                        // 7000, 6915 < 7000, so the state is rebuilt. With a clock reading of
                        // 6900, the stored state is reused.
                        if (timestamp + 1915L < ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in this check becomes a RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 160,
                            (char) View.MeasureSpec.getSize(0), View.MeasureSpec.getMode(0) + 22);
                    byte[] table = STRING_TABLE;
                    byte first = (byte) (table[8] - 1);
                    byte offset = (byte) table[8];
                    Object[] name = new Object[1];
                    decodeString(first, (byte) (first | 0x2a), offset, name);
                    // The cached state is a static Object[] field on the same class that holds the
                    // timestamp.
                    state = (Object[]) holder.getField((String) name[0]).get(null);
                    break loaded;
                }
                // A null scope counts as length 0, so the state-building method always receives an
                // int.
                int length = str != null ? str.length() : 0;
                try {
                    Object[] args = {length};
                    // The Method is looked up once and stored under a fixed key, so later calls
                    // skip getMethod.
                    Object method = ReflectionCache.methodCache.get(1973113964);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(159 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) KeyEvent.normalizeMetaState(0),
                                22 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) (STRING_TABLE[8] - 1);
                        byte offset = (byte) (STRING_TABLE[8] - 1);
                        Object[] name = new Object[1];
                        decodeString(first, (byte) (first | 0x25), offset, name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1973113964, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original error, and every other
                    // reflective catch block below follows the same rule.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 159, (char) KeyEvent.keyCodeFromString(""),
                        21 - ImageFormat.getBitsPerPixel(0));
                byte[] table = STRING_TABLE;
                byte first = (byte) (table[8] - 1);
                byte offset = (byte) table[8];
                Object[] name = new Object[1];
                decodeString(first, (byte) (first | 0x2a), offset, name);
                // The new state is stored before the clock is read. If the clock call then fails,
                // the fresh state stays paired with the old timestamp, and the next call rebuilds
                // again.
                holder.getField((String) name[0]).set(null, state);
                long now;
                try {
                    int[] encodedClass = {};
                    int classLength = TextUtils.lastIndexOf("", '0') + 23;
                    Object[] className = new Object[1];
                    decrypt(encodedClass, classLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] encodedMethod = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int methodLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] methodName = new Object[1];
                    decrypt(encodedMethod, methodLength, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampHolder = (Class) ReflectionCache.loadClass(160 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 22 - Color.red(0));
                byte[] timestampTable = STRING_TABLE;
                byte timestampFirst = (byte) timestampTable[8];
                byte timestampOffset = (byte) timestampTable[40];
                Object[] timestampName = new Object[1];
                decodeString(timestampFirst, (byte) (timestampFirst - 1), timestampOffset, timestampName);
                // Field.set unboxes this Long into the static long field that the freshness check
                // reads.
                timestampHolder.getField((String) timestampName[0]).set(null, timestamp);
            }
            // The state layout relied on here: indices 0 and 1 hold int arrays whose first
            // elements are compared, and index 2 holds a String that goes into the report.
            int second = ((int[]) state[1])[0];
            int first = ((int[]) state[0])[0];
            if (first != second) {
                List<String> list = new ArrayList<>();
                list.add((String) state[2]);
                // The report is dispatched before its code is read, and that code feeds the
                // handler call.
                MismatchReport report = new MismatchReport(first, second, 16, list);
                ReportDispatcher.dispatch(report);
                // The upper 32 bits of the report code are kept and combined with 0x600000000. For
                // example, a code of 0x0000000A00000000 shifts to 0xA, stays 0xA after the mask,
                // and becomes 0x60000000A.
                long code = report.getCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object handler;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1677,
                                (char) (64205 - TextUtils.indexOf("", '0')), 23 - TextUtils.getTrimmedLength("")))
                                .getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // A static no-argument method returns the handler object, which is the
                    // receiver of the next reflected call.
                    handler = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The report's message list, which includes the string from state index 2, is
                // passed as the third argument.
                List<String> messages = report.write;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = code;
                    // The arguments follow the int, long, List, String signature looked up below:
                    // a fixed int, the derived code, the messages and a null String.
                    args[0] = 361463553;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1651 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) KeyEvent.keyCodeFromString(""), Color.alpha(0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ReflectionCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(handler, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only when every step above completes, so any throw leaves the previous scope
            // unchanged.
            this.scope = str;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection escape a method that declares no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String str) {
        this.idToken = str;
    }

    public String getInstanceUrl() {
        return instanceUrl;
    }

    public void setInstanceUrl(String str) {
        this.instanceUrl = str;
    }

    public String getId() {
        return id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String str) {
        this.tokenType = str;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(String str) {
        this.issuedAt = str;
    }

    static {
        NAME_TABLE_SEED = 155;
        STRING_TABLE = new byte[]{};
        STRING_TABLE_SEED = 190;
        keySchedule = new int[]{};
    }

    public RatingDialogInteractionLauncher() {
    }

    // Decodes pairs of ints into characters with a 16-round Feistel scheme keyed by keySchedule.
    private static void decrypt(int[] data, int charCount, Object[] out) {
        // Each block reads data[position] and data[position + 1] as four 16-bit chars. position is
        // changed only by the reflected call at the end of each block, which must advance it for
        // the loop to end.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Integer cacheKey = 640190520;
            // Only the length of this mapped copy is used, to size roundKeys. The key values that
            // decrypt actually uses come from the second mapping of keySchedule below.
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(cacheKey);
                        if (method == null) {
                            int classId = 2303 - (byte) KeyEvent.getModifierMetaStateMask();
                            char salt = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float zero = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, salt,
                                    (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 34)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(cacheKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                keys = mapped;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keySchedule;
            if (source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = source[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(cacheKey);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(2305
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) Color.green(0), 34 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(cacheKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                source = mapped;
            }
            // Copies keyCount mapped keys into roundKeys, which permuteKeys then modifies in place
            // before and after each block.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.position = 0;
            while (state.position < data.length) {
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                // The two ints become the left and right 32-bit halves, rebuilt from their 16-bit
                // chars.
                state.left = (block[0] << 16) + block[1];
                state.write = (block[2] << 16) + block[3];
                CipherState.permuteKeys(roundKeys);
                // Each of the 16 rounds XORs the left half with its round key, passes it through
                // CipherState.write, and combines the result through the reflected four-argument
                // method. The halves then shift so the old right half becomes the left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.write(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1378748292);
                        if (method == null) {
                            int classId = 327 - Color.blue(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15380),
                                    25 - TextUtils.indexOf("", '0'));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1378748292, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.write;
                    state.write = next;
                }
                // After the rounds the halves are swapped back, and then whitened with
                // roundKeys[16] and roundKeys[17].
                int swap = state.left;
                state.left = state.write;
                state.write = swap;
                state.write ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.write;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.write >>> 16);
                block[3] = (char) state.write;
                CipherState.permuteKeys(roundKeys);
                // Two input ints yield four output chars, written at position * 2 through position
                // * 2 + 3.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(2092471890);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1208;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                (char) (40281 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                3 - View.resolveSize(0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(2092471890, method);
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
            // Chars beyond charCount are dropped, so charCount must not exceed data.length * 2.
            out[0] = new String(chars, 0, charCount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from STRING_TABLE as a running sum of byte deltas.
    private static void decodeString(int sizeSeed, byte valueSeed, short indexSeed, Object[] out) {
        // Worked example: an indexSeed of 0 starts reading at table index 4, and a sizeSeed of 0
        // gives 28 bytes while 1 gives 5.
        int index = indexSeed * 27 + 4;
        int size = 28 - sizeSeed * 23;
        byte[] table = STRING_TABLE;
        int value = 119 - valueSeed;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value + last - 16;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte after the first is the previous value plus the next table byte minus 16;
            // for example, a value of 100 and a delta of 20 give 104. The value is truncated to a
            // byte when stored.
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char with the same low 8 bits and a
                // zero high byte, independent of the platform charset.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value = value + delta - 16;
        }
    }

    // Builds a string from NAME_TABLE by subtracting successive table bytes.
    private static void decodeName(short indexSeed, short sizeSeed, short valueSeed, Object[] out) {
        byte[] table = NAME_TABLE;
        // The index is incremented before each table read. For example, an indexSeed of 2 starts
        // at 6, and the first byte subtracted is table[7].
        int value = 71 - valueSeed * 6;
        int index = indexSeed + 4;
        // A sizeSeed of 0 gives a one-byte result, and no table entry is read; a sizeSeed of 1
        // gives four bytes.
        int size = sizeSeed * 3 + 1;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = last + -index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each following byte is the previous value minus the next table byte.
            value += -table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable passes through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e) to end a path.
        throw (T) thrown;
    }
}
