/*
 * Holds an immutable pair of network type and mobile subtype, with null-tolerant equality, hashing
 * and a readable string form, and a nested Builder that collects both values and creates the
 * instance in build(). Before setNetworkType stores its value, it runs a check through classes and
 * members found by reflection, whose names are produced at run time by decrypt and the three
 * decode methods from the Builder's static tables. A result array and a timestamp are kept in
 * static fields of a loaded class. The cached array is reused while the timestamp is recent;
 * otherwise a Context, a helper token and a checker call produce a new array, which is stored with
 * the current time. When two ints in that array differ, a MismatchReport is recorded and forwarded
 * to a reporter before the value is stored.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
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

final class ConnectionInfoImpl extends ConnectionInfo {
    /**
     * Either field may be null; equals, hashCode and toString all accept null values.
     */
    private final ConnectionInfo.NetworkType networkType;
    private final ConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * Only reached through the three-argument constructor below, which Builder.build uses.
     */
    private ConnectionInfoImpl(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final ConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final ConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        // Produces text such as "NetworkConnectionInfo{networkType=A, mobileSubtype=B}", where A
        // and B are the toString forms of the values, or "null".
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", " + "mobileSubtype" + "=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; an object compared with itself is equal without reading any field.
        if (obj == this) {
            return true;
        }
        // Any ConnectionInfo can match, not just this class, because the other side is read
        // through its getters; null fails the instanceof test and gives false.
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) obj;
            // Null-safe comparison: two nulls match, and a null against a non-null does not. The
            // subtype is compared only after the network types match.
            if (this.networkType == null ? other.getNetworkType() == null : this.networkType.equals(other.getNetworkType())) {
                if (this.mobileSubtype == null ? other.getMobileSubtype() == null : this.mobileSubtype.equals(other.getMobileSubtype())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the network type hash (0 for null) with 1000003, multiplies by 1000003 with int
        // overflow, then XORs in the subtype hash (0 for null). With both null: (0 ^ 1000003) *
        // 1000003 wraps to -721379959, and XOR with 0 leaves it. Equal values give equal hashes,
        // as equals requires.
        return (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode()) ^ (((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003);
    }

    /**
     * Package-private constructor that Builder.build calls with 0 as the extra argument; it
     * delegates to the private two-argument constructor.
     */
    ConnectionInfoImpl(ConnectionInfo.NetworkType networkType, ConnectionInfo.MobileSubtype mobileSubtype, byte unused) {
        this(networkType, mobileSubtype);
    }

    /**
     * Mutable builder; setMobileSubtype and build only store and copy fields, while setNetworkType
     * also runs the cached check described above.
     */
    public static final class Builder extends ConnectionInfo.Builder {
        /**
         * Delta table read by decodeMethodName.
         */
        public static final byte[] methodNameTable = {};
        public static final int methodNameSeed;
        /**
         * Delta table read by decodeName for field and method names in setNetworkType.
         */
        public static final byte[] nameTable;
        public static final int nameSeed;
        /**
         * Delta table read by decodeClassName; entry 5 also supplies its key arguments.
         */
        private static byte[] classNameTable;
        public static final int classNameSeed;
        /**
         * Cipher keys for decrypt; each one passes through a reflective transform before use.
         */
        private static int[] cipherKeys;
        /**
         * Both values stay null until their setters are called, so build() can produce an instance
         * holding nulls.
         */
        private ConnectionInfo.NetworkType networkType;
        private ConnectionInfo.MobileSubtype mobileSubtype;

        static {
            methodNameSeed = 241;
            nameTable = new byte[]{};
            nameSeed = 3;
            classNameTable = new byte[]{};
            classNameSeed = 75;
            cipherKeys = new int[]{};
        }

        // Reuses the cached check result while it is recent, otherwise recomputes and caches it;
        // a mismatch between the two computed values is reported.
        @Override
        public final ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkType networkType) {
            // The whole body runs inside one try so that any throwable, including checked
            // reflection exceptions, leaves through rethrow unchanged and without being declared.
            try {
                Object[] checkState;
                // "break cached" skips to the recompute path that starts after the inner block.
                // "break loaded" skips to the comparison with checkState taken from the cache.
                loaded: {
                    cached: {
                        try {
                            Class holder = (Class) DynamicClasses.loadClass(649
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (Color.alpha(0) + 15401), (ViewConfiguration.getTouchSlop() >> 8) + 22);
                            byte indexKey = (byte) nameTable[76];
                            byte valueKey = (byte) nameTable[19];
                            byte lengthKey = (byte) nameTable[37];
                            Object[] fieldName = new Object[1];
                            decodeName(indexKey, valueKey, lengthKey, fieldName);
                            // A stored time of -1 means no usable cached state, so the recompute
                            // path runs.
                            long storedTime = holder.getField((String) fieldName[0]).getLong(null);
                            if (storedTime == -1L) {
                                break cached;
                            }
                            int[] encodedClass = {};
                            int classNameLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] className = new Object[1];
                            decrypt(encodedClass, classNameLength, className);
                            Class<?> timeSource = Class.forName((String) className[0]);
                            int[] encodedMethod = {};
                            int methodNameLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                            Object[] methodName = new Object[1];
                            decrypt(encodedMethod, methodNameLength, methodName);
                            // The cache counts as stale once the stored time plus 1860 is below
                            // the value returned by the reflectively found time method. Otherwise
                            // control falls through to reuse the cached state.
                            if (storedTime + 1860L < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) DynamicClasses.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                + 649, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15401),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                        byte indexKey = (byte) nameTable[19];
                        byte valueKey = (byte) (indexKey | 9);
                        Object[] fieldName = new Object[1];
                        decodeName(indexKey, valueKey, (byte) (valueKey | 0x10), fieldName);
                        // Reuses the array that the recompute path saved in this same static
                        // field.
                        checkState = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    int[] encodedClass = {};
                    int classNameLength = TextUtils.lastIndexOf("", '0', 0) + 27;
                    Object[] className = new Object[1];
                    decrypt(encodedClass, classNameLength, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int[] encodedMethod = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodNameLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decrypt(encodedMethod, methodNameLength, methodName);
                    // The Context comes from a static no-argument method found by reflection; its
                    // application context is preferred when the call returns one.
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a Context no check runs: the value is stored and the builder
                    // returned, and neither cache field is updated.
                    if (context == null) {
                        this.networkType = networkType;
                        return this;
                    }
                    int token;
                    try {
                        // The helper receives the builder itself and returns the int token that is
                        // passed to the checker.
                        Object[] args = {this};
                        byte lengthKey = (byte) (classNameTable[5] - 1);
                        byte indexKey = (byte) lengthKey;
                        Object[] helperName = new Object[1];
                        decodeClassName(lengthKey, indexKey, (byte) indexKey, helperName);
                        Class<?> helper = Class.forName((String) helperName[0]);
                        byte methodLengthKey = (byte) (classNameTable[5] - 1);
                        byte methodIndexKey = (byte) classNameTable[5];
                        Object[] helperMethodName = new Object[1];
                        decodeClassName(methodLengthKey, methodIndexKey, (byte) methodIndexKey, helperMethodName);
                        token = (Integer) helper.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException; throwing its
                        // cause surfaces the original exception. A throwable with no cause is
                        // rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = token;
                        args[0] = context;
                        // methodCache maps fixed int keys to resolved Method objects, so class
                        // loading and name decoding happen only when the key is missing.
                        Object method = DynamicClasses.methodCache.get(769358786);
                        if (method == null) {
                            Class checker = (Class) DynamicClasses.loadClass(648 - TextUtils.indexOf("", '0', 0),
                                    (char) (15401 - KeyEvent.keyCodeFromString("")), Color.rgb(0, 0, 0) + 16777238);
                            byte indexKey = (byte) (nameSeed | 0x44);
                            byte lengthKey = (byte) nameTable[19];
                            Object[] checkName = new Object[1];
                            decodeName(indexKey, (byte) (indexKey & 0x1d), lengthKey, checkName);
                            method = checker.getMethod((String) checkName[0], Context.class, int.class);
                            DynamicClasses.methodCache.put(769358786, method);
                        }
                        // The checker returns an Object[] whose slots 0 and 1 hold int arrays and
                        // slots 2 and 3 hold strings, as read after the labeled blocks.
                        checkState = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class stateHolder = (Class) DynamicClasses.loadClass(Gravity.getAbsoluteGravity(0, 0) + 649,
                            (char) (15400 - TextUtils.indexOf("", '0')),
                            22 - ExpandableListView.getPackedPositionType(0L));
                    byte indexKey = (byte) nameTable[19];
                    byte valueKey = (byte) (indexKey | 9);
                    Object[] stateFieldName = new Object[1];
                    decodeName(indexKey, valueKey, (byte) (valueKey | 0x10), stateFieldName);
                    // Saves the new state in the field read on the reuse path, so later calls
                    // inside the freshness window skip the checker.
                    stateHolder.getField((String) stateFieldName[0]).set(null, checkState);
                    long now;
                    try {
                        int[] encodedTimeClass = {};
                        int timeClassLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                        Object[] timeClassName = new Object[1];
                        decrypt(encodedTimeClass, timeClassLength, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] encodedTimeMethod = {};
                        int timeMethodLength = TextUtils.indexOf("", '0', 0) + 16;
                        Object[] timeMethodName = new Object[1];
                        decrypt(encodedTimeMethod, timeMethodLength, timeMethodName);
                        // The current time is read through a reflectively found method, the same
                        // pattern as the freshness test.
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long storedTime = now;
                    Class timeHolder = (Class) DynamicClasses.loadClass(Color.blue(0) + 649, (char) (Color.green(0) + 15401),
                            21 - TextUtils.indexOf("", '0', 0));
                    byte[] table = nameTable;
                    byte timeIndexKey = (byte) table[76];
                    byte timeValueKey = (byte) table[19];
                    byte timeLengthKey = (byte) table[37];
                    Object[] timeFieldName = new Object[1];
                    decodeName(timeIndexKey, timeValueKey, timeLengthKey, timeFieldName);
                    // Stores the time in the long field tested at the start, which restarts the
                    // freshness window.
                    timeHolder.getField((String) timeFieldName[0]).set(null, storedTime);
                }
                // Compares the first int of slot 1 with the first int of slot 0; equal values skip
                // all reporting.
                int expected = ((int[]) checkState[1])[0];
                int actual = ((int[]) checkState[0])[0];
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add((String) checkState[2]);
                    details.add((String) checkState[3]);
                    // The report carries the actual and expected ints, the constant 32 and the two
                    // strings from slots 2 and 3.
                    MismatchReport report = new MismatchReport(actual, expected, 32, details);
                    // The report is recorded in MismatchReports before it is forwarded to the
                    // reporter.
                    MismatchReports.add(report);
                    // Takes the upper 32 bits of the report code and sets bits 32 and 33. Example:
                    // a code of 0x0000000500000007 shifts to 5, masks to 5 and ORs to 0x300000005.
                    long code = report.getCode() >> 32 & 0xffffffffL | 0x300000000L;
                    Object reporter;
                    try {
                        // The reporter object comes from a static no-argument "read" method,
                        // resolved once and cached under its own key.
                        Object method = DynamicClasses.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) DynamicClasses.loadClass(1677
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64206),
                                    View.MeasureSpec.getSize(0) + 23)).getMethod("read", null);
                            DynamicClasses.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> reportDetails = report.details;
                    try {
                        // The arguments are a fixed int, the derived code, the report's details
                        // list and a null String, passed to an instance method of the reporter.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = reportDetails;
                        args[1] = code;
                        args[0] = 665303118;
                        Object method = DynamicClasses.methodCache.get(-735957005);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classId = 1652
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) DynamicClasses.loadClass(classId, classKey,
                                    27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            DynamicClasses.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached on both the reuse and the recompute path, whether or not a mismatch was
                // reported. Because the field is written last, a failure anywhere earlier leaves
                // the previous network type in place.
                this.networkType = networkType;
                return this;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileSubtype mobileSubtype) {
            // Unlike setNetworkType, this setter only stores the value.
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final ConnectionInfo build() {
            // Copies the current field values into a new immutable instance, so later setter calls
            // do not change instances already built.
            return new ConnectionInfoImpl(this.networkType, this.mobileSubtype, (byte) 0);
        }

        // Decrypts the packed pairs of ints block by block and stores the first length chars in out[0].
        private static void decrypt(int[] encoded, int length, Object[] out) {
            try {
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] chars = new char[encoded.length * 2];
                // Each cipher key is passed through a reflectively resolved transform. The
                // transform runs twice over the same keys: the first result fixes the key count
                // and the second fills roundKeys.
                int[] keys = cipherKeys;
                Integer keyMethodId = 640190520;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = DynamicClasses.methodCache.get(keyMethodId);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass(2304 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (android.os.Process.myTid() >> 22),
                                        34 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                DynamicClasses.methodCache.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = DynamicClasses.methodCache.get(keyMethodId);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 2304,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class);
                                DynamicClasses.methodCache.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[k] = value;
                    }
                    sourceKeys = transformed;
                }
                // Rounds read roundKeys[0] to roundKeys[17], so at least 18 keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass decodes one 64-bit block taken from two ints, starting at state.index.
                // This method never changes state.index itself; state is handed to the reflective
                // call at the end of each pass.
                while (state.index < encoded.length) {
                    // Each int is split into its high and low 16-bit chars and then rejoined into
                    // one half. Example: 0x12345678 gives chars 0x1234 and 0x5678, and left
                    // becomes 0x12345678 again.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The key order is reversed for this block and reversed back after it, so
                    // every block starts from the same order.
                    CipherState.reverseKeys(roundKeys);
                    // Sixteen Feistel rounds: left is XORed with the round key and mixed, the
                    // reflective call combines the mixed value with state into the new right half,
                    // and the old right half becomes left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = DynamicClasses.methodCache.get(-1378748292);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 328;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class roundClass = (Class) DynamicClasses.loadClass(classId,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 15382), KeyEvent.keyCodeFromString("") + 26);
                                byte lengthKey = (byte) 0;
                                byte valueKey = (byte) (lengthKey + 1);
                                Object[] roundMethodName = new Object[1];
                                decodeMethodName(lengthKey, valueKey, (byte) (valueKey - 1), roundMethodName);
                                method = roundClass.getMethod((String) roundMethodName[0], Object.class, int.class, Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1378748292, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // Undoes the final half swap, then XORs keys 16 and 17 into the two halves as
                    // output whitening.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftValue = state.left;
                    int rightValue = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.reverseKeys(roundKeys);
                    // The four output chars go to chars[2*index] through chars[2*index+3]; chars
                    // holds two chars per encoded int.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicClasses.methodCache.get(2092471890);
                        if (method == null) {
                            int classId = Gravity.getAbsoluteGravity(0, 0) + 1207;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class advanceClass = (Class) DynamicClasses.loadClass(classId,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40279),
                                    3 - TextUtils.getOffsetBefore("", 0));
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) lengthKey;
                            Object[] advanceMethodName = new Object[1];
                            decodeMethodName(lengthKey, valueKey, (byte) valueKey, advanceMethodName);
                            method = advanceClass.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                            DynamicClasses.methodCache.put(2092471890, method);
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
                // Only the first length chars are kept, which drops any trailing chars of the last
                // block. Example: a length of 22 keeps chars 0 to 21.
                out[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a string from the running sum of entries of nameTable.
        private static void decodeName(byte indexKey, int valueKey, short lengthKey, Object[] out) {
            // count is the output length, index is where table reads start, and value is the first
            // output byte. Example: lengthKey 43, indexKey 0 and valueKey 0 give count 2, first
            // byte 82, and a second byte of 82 + table[75] - 15.
            int count = 45 - lengthKey;
            int index = 74 - indexKey;
            byte[] table = nameTable;
            int value = 82 - valueKey;
            byte[] result = new byte[count];
            int position;
            if (table == null) {
                position = 0;
                value = count + index - 15;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                index++;
                if (next == count) {
                    // String(byte[], int) with hibyte 0 maps each byte b to char (b & 0xff), one
                    // char per byte.
                    out[0] = new String(result, 0);
                    return;
                }
                // index has already been advanced, so the first delta read is table[75 -
                // indexKey].
                byte delta = table[index];
                position = next;
                value = value + delta - 15;
            }
        }

        // Builds a string from the running difference of entries of methodNameTable.
        private static void decodeMethodName(short lengthKey, int valueKey, int indexKey, Object[] out) {
            byte[] table = methodNameTable;
            // With lengthKey 0, count is 1 and the loop returns after writing the first byte,
            // without reading the table. Both calls in decrypt pass lengthKey 0.
            int value = 71 - valueKey * 6;
            int count = lengthKey * 4 + 1;
            int index = 3 - indexKey * 4;
            byte[] result = new byte[count];
            int last = count - 1;
            int position;
            if (table == null) {
                value = -value + index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                index++;
                // Each further byte subtracts the next table entry, with index advanced before the
                // read.
                value = -table[index] + value;
            }
        }

        // Builds a string from the running difference of entries of classNameTable.
        private static void decodeClassName(byte lengthKey, byte indexKey, short valueKey, Object[] out) {
            // Each unit of lengthKey removes four chars from an output of 16, and each unit of
            // indexKey moves the start 15 entries back from 19. Example: lengthKey 3 gives count
            // 4.
            int count = 16 - lengthKey * 4;
            int index = 19 - indexKey * 15;
            int value = 106 - valueKey;
            byte[] table = classNameTable;
            byte[] result = new byte[count];
            int position;
            if (table == null) {
                value = count - index + 2;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == count) {
                    out[0] = new String(result, 0);
                    return;
                }
                // The next byte is the previous value minus table[index] plus 2, read before index
                // advances, so the first read is table[19 - indexKey*15].
                value = value - table[index] + 2;
                index++;
                position = next;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Type erasure makes this cast unchecked, so the original throwable propagates even if
            // it is a checked exception. The method never returns, and its RuntimeException return
            // type only lets callers write "throw rethrow(t)".
            throw (T) thrown;
        }
    }
}
