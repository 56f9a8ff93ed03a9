/*
 * Defines the six kinds of data source as value classes: asset, content URI, file, JSON string,
 * raw resource and URL. Each kind's equals, hashCode and toString are driven by its single field.
 * Two members do more. File.resolveName (which File.equals calls on its argument) and Url.hashCode
 * both run a check before they return. Each reads a cached state array and timestamp from static
 * fields reached by reflection, rebuilds the state when the timestamp is -1 or has expired, and
 * records and reports a VerificationStatus when the state's two first ints differ. Reflected
 * Method objects are kept in ReflectionLookup.methodCache under integer keys that both classes
 * share.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A data source, given as an asset, a content URI, a file, a JSON string, a raw resource or a URL.
 */
public interface DataSource {

    /**
     * An asset, given by its name.
     */
    final class Asset implements DataSource {
        /**
         * Compared with Intrinsics.areEqual, which accepts null, but hashCode calls
         * assetName.hashCode() directly, so hashCode needs a non-null name.
         */
        String assetName;

        /**
         * Equal only to another Asset with an equal name. Intrinsics.areEqual checks for null
         * before calling equals, so a null name matches only another null name.
         */
        @Override
        public final boolean equals(Object other) {
            String str = this.assetName;
            if (!(other instanceof Asset)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) ((Asset) other).assetName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.assetName.hashCode();
        }

        @Override
        public final String toString() {
            String str = this.assetName;
            // For the name intro.json this yields Asset(assetName=intro.json). A null name prints
            // as null because StringBuilder.append writes null references that way.
            return new StringBuilder().append("Asset(assetName=").append(str).append(')').toString();
        }
    }

    /**
     * Data behind a content URI.
     */
    final class ContentProvider implements DataSource {
        /**
         * Compared null-tolerantly in equals but dereferenced in hashCode, so hashCode requires a
         * non-null uri.
         */
        Uri uri;

        /**
         * Two sources are equal only when both are ContentProvider and their uris are equal by
         * Uri.equals, or both uris are null.
         */
        @Override
        public final boolean equals(Object other) {
            Uri value = this.uri;
            if (!(other instanceof ContentProvider)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, ((ContentProvider) other).uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public final String toString() {
            Uri value = this.uri;
            // Produces ContentProvider(uri=...) using the Uri's own toString; a null uri prints as
            // null.
            return new StringBuilder().append("ContentProvider(uri=").append(value).append(')').toString();
        }
    }

    /**
     * A file, given by its name.
     */
    final class File implements DataSource {
        /**
         * Static tables and keys feed resolveName and the private decoders. scrambleTableA feeds
         * $decodeTextA and scrambleTableC feeds decodeReflectionName. scrambleTableD feeds
         * decodeMethodName and one argument in decipher. scrambleKey, scrambleMaskChar and
         * scrambleMaskInt are folded into every character that decipher produces.
         */
        public static final byte[] scrambleTableD = {};
        public static final int scrambleOffsetE;
        public static final byte[] scrambleTableA;
        public static final int scrambleOffsetB;
        private static byte[] scrambleTableC;
        public static final int scrambleOffsetC;
        private static long scrambleKey;
        private static char scrambleMaskChar;
        private static int scrambleMaskInt;
        /**
         * Returned by resolveName and used by equals, hashCode and toString. hashCode dereferences
         * it, so it must be non-null for hashing.
         */
        private String fileName;

        static {
            // Runs once when File is initialized, so every later decoder call sees these same
            // fixed values.
            scrambleOffsetE = 50;
            scrambleTableA = new byte[]{};
            scrambleOffsetB = 145;
            scrambleTableC = new byte[]{};
            scrambleOffsetC = 194;
            scrambleKey = 2462776096934328624L;
            scrambleMaskChar = '\u6bd4';
            scrambleMaskInt = -92902444;
        }

        /**
         * Compares this name with the argument's resolveName() result. Comparing two File objects
         * therefore runs the full check on the argument, not on this object, and can throw
         * whatever that check throws. The value compared is still the argument's fileName.
         */
        @Override
        public final boolean equals(Object other) {
            String str = this.fileName;
            if (!(other instanceof File)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) ((File) other).resolveName())) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, uses fileName directly and never triggers the check, so hashing a
            // File has no side effects.
            return this.fileName.hashCode();
        }

        @Override
        public final String toString() {
            String str = this.fileName;
            return new StringBuilder().append("File(fileName=").append(str).append(')').toString();
        }

        /**
         * Refreshes the cached check state when it is missing or stale, reports a mismatch in it,
         * and returns the file name.
         */
        public final String resolveName() {
            // The outer catch passes every throwable, checked ones included, to $sneakyThrow.
            // Callers therefore see the original exception type even though resolveName declares
            // none.
            try {
                // Ends up holding the check array, either read from its cache field on the loaded
                // path or freshly built on the refresh path. Both paths meet at the comparison
                // after the loaded block.
                Object[] state;
                // Breaking out of refresh rebuilds the state. Breaking out of loaded skips the
                // rebuild and goes straight to the comparison.
                loaded: {
                    refresh: {
                        try {
                            // Phase one reads the cached timestamp and decides whether the cached
                            // state can be reused. Any Exception in this block becomes a new
                            // RuntimeException that carries no cause or message.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holder = (Class) ReflectionLookup.lookupClass(208
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) KeyEvent.keyCodeFromString(""), View.resolveSizeAndState(0, 0, 0) + 3);
                            byte first = (byte) scrambleTableA[19];
                            byte second = (byte) -scrambleTableA[13];
                            Object[] fieldName = new Object[1];
                            $decodeTextA(first, (byte) first, second, fieldName);
                            // The timestamp field is read with getLong, so it must be a primitive
                            // long field that Field.getLong can widen. A value of -1 forces a
                            // rebuild whatever the clock says.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The cached state stays usable for 1947 units of the reflectively
                            // read clock. For example, a stamp of 10000 gives a deadline of 11947,
                            // so a reading of 11948 forces a rebuild while 11947 does not.
                            long deadline = stamp + 1947L;
                            char[] classData = {};
                            char[] classKey = {};
                            int classShift = -1 - TextUtils.indexOf("", '0', 0, 0);
                            char[] classIv = {};
                            char classMask = (char) Gravity.getAbsoluteGravity(0, 0);
                            Object[] className = new Object[1];
                            // decipher writes the clock class name into className[0]. The method
                            // name below is built the same way, then looked up with
                            // getDeclaredMethod and invoked statically with no arguments; its
                            // result must be a Long.
                            decipher(classData, classKey, classShift, classIv, classMask, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] methodData = {};
                            char[] methodKey = {};
                            int methodShift = -621702764 - (android.os.Process.myTid() >> 22);
                            char[] methodIv = {};
                            char methodMask = (char) (61073 - TextUtils.indexOf("", "", 0, 0));
                            Object[] methodName = new Object[1];
                            decipher(methodData, methodKey, methodShift, methodIv, methodMask, methodName);
                            // Only a clock reading strictly later than the deadline counts as
                            // expired. Otherwise control falls through to the cached read below.
                            if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Loaded path: fetch the cached state array from a static field and skip
                        // the rebuild. These lines sit outside the try above, so their failures
                        // are not wrapped into RuntimeException.
                        Class holder = (Class) ReflectionLookup.lookupClass(207 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 - Color.red(0));
                        byte[] table = scrambleTableA;
                        byte first = (byte) -table[13];
                        byte second = (byte) table[19];
                        Object[] fieldName = new Object[1];
                        $decodeTextA(first, (byte) first, second, fieldName);
                        // A field value that is not an Object[] throws ClassCastException here,
                        // which leaves through the outer catch unchanged.
                        state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    // Refresh path, step one: call a static one-argument method with this File and
                    // take its int result. Both the class and the method are found through names
                    // from decodeReflectionName.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (scrambleTableC[5] - 1);
                        byte second = (byte) first;
                        Object[] className = new Object[1];
                        decodeReflectionName(first, second, (byte) second, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte third = (byte) (scrambleTableC[5] - 1);
                        byte fourth = (byte) scrambleTableC[5];
                        Object[] methodName = new Object[1];
                        decodeReflectionName(third, fourth, (byte) fourth, methodName);
                        checkValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Step two: pass checkValue and 0 to a static (int, int) method that
                        // returns the new state array. The Method is looked up only on a cache
                        // miss and is stored under -516573392, a key Url.hashCode also reads, so
                        // whichever runs first decides the Method both use.
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = checkValue;
                        Object method = ReflectionLookup.methodCache.get(-516573392);
                        if (method == null) {
                            Class holder = (Class) ReflectionLookup.lookupClass(206 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    3 - (android.os.Process.myPid() >> 22));
                            byte first = (byte) -scrambleTableA[13];
                            byte second = (byte) scrambleTableA[19];
                            Object[] methodName = new Object[1];
                            $decodeTextA(first, (byte) first, second, methodName);
                            method = holder.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionLookup.methodCache.put(-516573392, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Step three: write the new state to the static cache field so that later
                    // calls within the validity window reuse it instead of rebuilding.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holder = (Class) ReflectionLookup.lookupClass(208
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.alpha(0),
                            3 - View.MeasureSpec.getSize(0));
                    byte[] table = scrambleTableA;
                    byte first = (byte) -table[13];
                    byte second = (byte) table[19];
                    Object[] fieldName = new Object[1];
                    $decodeTextA(first, (byte) first, second, fieldName);
                    // State is stored before the timestamp. If the clock read below fails, the new
                    // state stays in the field while the timestamp keeps its previous value.
                    holder.getField((String) fieldName[0]).set(null, state);
                    long currentTime;
                    // Step four: read the clock the same way as in phase one, with any Exception
                    // again becoming a RuntimeException that has no cause.
                    try {
                        char[] classData = {};
                        char[] classKey = {};
                        int classShift = ViewConfiguration.getWindowTouchSlop() >> 8;
                        char[] classIv = {};
                        char classMask = (char) TextUtils.indexOf("", "", 0, 0);
                        Object[] className = new Object[1];
                        decipher(classData, classKey, classShift, classIv, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodData = {};
                        char[] methodKey = {};
                        int methodShift = (ViewConfiguration.getLongPressTimeout() >> 16) - 621702764;
                        char[] methodIv = {};
                        char methodMask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61073);
                        Object[] methodName = new Object[1];
                        decipher(methodData, methodKey, methodShift, methodIv, methodMask, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed for Field.set, which unboxes the Long into a primitive long field,
                    // matching the getLong read in phase one.
                    Long stamp = currentTime;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stampHolder = (Class) ReflectionLookup.lookupClass(206
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetAfter("", 0) + 3);
                    byte[] stampTable = scrambleTableA;
                    byte third = (byte) stampTable[19];
                    byte fourth = (byte) -stampTable[13];
                    Object[] stampField = new Object[1];
                    $decodeTextA(third, (byte) third, fourth, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Both paths reach here with the same layout: elements 0 and 1 are int arrays
                // whose first entries are compared, and elements 2 to 8 are strings. A shorter
                // array or other element types throw ArrayIndexOutOfBoundsException or
                // ClassCastException.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Equal values mean the method just returns the name. Only a mismatch builds a
                // status, records it and reports it.
                if (actual != expected) {
                    // Copies elements 2 through 8 in order, so the list always has exactly seven
                    // entries, each possibly null.
                    List<String> list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // The third argument is 1 here and in Url.hashCode. actual and expected go in
                    // that order, matching their positions 0 and 1 in state.
                    VerificationStatus status = new VerificationStatus(actual, expected, 1, list);
                    // The status is recorded through MessageManager before anything is reported,
                    // so a failure in the reporting calls below still leaves the record made.
                    runtime.MessageManager.record(status);
                    // Shift binds tighter than AND, and AND tighter than OR. So the high 32 bits
                    // of packedValue() are moved down, masked to unsigned and marked with bit 32.
                    // For example, 0x0000000500000007 gives 0x100000005, and a negative value such
                    // as 0xFFFFFFFF00000000 gives 0x1FFFFFFFF.
                    long packedValue = status.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    // Gets the reporter from a static no-argument method named read, cached under
                    // -1673901625. getMethod with a null parameter array and invoke with null
                    // arguments both mean no parameters.
                    try {
                        Object method = ReflectionLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLookup.lookupClass(1678
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 64206), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23))
                                    .getMethod("read", null);
                            ReflectionLookup.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The list passed on is the status's own fields list, which holds the seven
                    // strings added above.
                    List<String> fields = status.fields;
                    try {
                        // Calls RemoteActionCompatParcelizer(int, long, List, String) on the
                        // reporter with 1758823541, the packed value, the fields and a null
                        // string. Url.hashCode reaches the same Method through key -735957005 but
                        // passes -350263249 as the first argument.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = fields;
                        args[1] = packedValue;
                        args[0] = 1758823541;
                        Object method = ReflectionLookup.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ReflectionLookup.lookupClass(KeyEvent.getDeadChar(0, 0) + 1651,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    25 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionLookup.methodCache.put(-735957005, method);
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
                // Reached whether the check passed or a mismatch was reported. An exception while
                // building or reporting the status leaves the method instead.
                return this.fileName;
            } catch (Throwable thrown) {
                // $sneakyThrow always throws; the throw here only satisfies the compiler's flow
                // analysis.
                throw $sneakyThrow(thrown);
            }
        }

        /**
         * Deciphers {@code data} with the given key and IV material and stores the text in {@code out[0]}.
         */
        private static void decipher(char[] data, char[] keyInit, int ivShift, char[] ivInit, char keyMask,
                Object[] out) {
            // Works on copies of keyInit and ivInit, so the caller's arrays are never changed. key
            // needs at least one entry, and up to four when data has four or more chars, because
            // it is indexed by index % 4. iv needs at least three entries because of iv[2].
            try {
                DecodeCursor cursor = new DecodeCursor();
                int keyLength = keyInit.length;
                char[] key = new char[keyLength];
                int ivLength = ivInit.length;
                char[] iv = new char[ivLength];
                System.arraycopy(keyInit, 0, key, 0, keyLength);
                System.arraycopy(ivInit, 0, iv, 0, ivLength);
                // The mask and shift apply once, before the loop. The shift is first cut to its
                // low 16 bits and the sum wraps as a char, so an iv[2] of 65535 plus a shift of 2
                // becomes 1.
                key[0] ^= keyMask;
                iv[2] += (char) ivShift;
                int length = data.length;
                char[] result = new char[length];
                cursor.index = 0;
                // Each pass asks two cached helpers for an iv position and a key position, and
                // lets a third helper update the cursor from a key product and an iv entry. It
                // then combines another key product and iv entry through a fourth helper and
                // writes one output char.
                while (cursor.index < length) {
                    int ivIndex;
                    try {
                        Object[] args = {cursor};
                        Object method = ReflectionLookup.methodCache.get(-1764992933);
                        if (method == null) {
                            Class holder = (Class) ReflectionLookup.lookupClass(Color.argb(0, 0, 0, 0) + 606,
                                    (char) Drawable.resolveOpacity(0, 0),
                                    22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) (scrambleTableD[0] + 1);
                            byte second = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class);
                            ReflectionLookup.methodCache.put(-1764992933, method);
                        }
                        // The returned index must lie inside iv, otherwise iv[ivIndex] below
                        // throws ArrayIndexOutOfBoundsException. The helper receives the same
                        // cursor object that this loop advances.
                        ivIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        Object method = ReflectionLookup.methodCache.get(-1905381254);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionLookup.lookupClass(2509
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (10265 - View.resolveSizeAndState(0, 0, 0)), Color.red(0) + 21))
                                    .getMethod("", Object.class);
                            ReflectionLookup.methodCache.put(-1905381254, method);
                        }
                        // The returned index must lie inside both key and iv, because it is used
                        // to read key and to write iv and key after the helpers run.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The int product cannot overflow: a char is at most 65535, and 65535 times
                    // 32718 is 2144174130, below Integer.MAX_VALUE.
                    int keyProduct = key[cursor.index % 4] * 32718;
                    char ivChar = iv[ivIndex];
                    try {
                        // The helper gets the cursor, the product of the key entry at index % 4
                        // and the iv entry at ivIndex. The cursor's carry field is read right
                        // after this helper and the next one run.
                        Object[] args = new Object[3];
                        args[2] = (int) ivChar;
                        args[1] = keyProduct;
                        args[0] = cursor;
                        Object method = ReflectionLookup.methodCache.get(-673376771);
                        if (method == null) {
                            Class holder = (Class) ReflectionLookup.lookupClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1343,
                                    (char) (Color.green(0) + 50414), 2 - ImageFormat.getBitsPerPixel(0));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            ReflectionLookup.methodCache.put(-673376771, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses key[keyIndex] and the iv entry at ivIndex. iv is reread here because
                    // the cursor helper above ran in between, although only this loop writes iv.
                    int mixedProduct = key[keyIndex] * 32718;
                    char mixedIvChar = iv[ivIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedIvChar;
                        args[0] = mixedProduct;
                        Object method = ReflectionLookup.methodCache.get(1551168855);
                        if (method == null) {
                            int classId = 1352 - View.resolveSize(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectionLookup.lookupClass(classId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    41 - Color.blue(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionLookup.methodCache.put(1551168855, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The combined char replaces iv at keyIndex and the cursor's carry replaces
                    // key at keyIndex. Later characters see both updates, and the output line
                    // below reads the new key entry, so this order must hold.
                    iv[keyIndex] = mixed;
                    key[keyIndex] = cursor.carry;
                    // The operands widen to long for the xors, and the final casts keep only the
                    // low 16 bits. The three static terms are the same for every character, so
                    // each output char is data[i] xor the updated key entry xor one fixed value.
                    result[cursor.index] = (char) (int) (data[cursor.index] ^ key[keyIndex]
                            ^ (scrambleKey ^ 0xb47ab424fa766bd4L)
                            ^ (int) (scrambleMaskInt ^ 0xb47ab424fa766bd4L)
                            ^ (char) (int) (scrambleMaskChar ^ 0xb47ab424fa766bd4L));
                    // This loop advances the index itself, after all four helpers have run for the
                    // current position.
                    cursor.index++;
                }
                // The result holds exactly data.length characters and is handed back through the
                // out array's first slot.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw $sneakyThrow(thrown);
            }
        }

        /**
         * Decodes a field or method name from {@link #scrambleTableA} into {@code out[0]}.
         */
        private static void $decodeTextA(int lengthKey, byte offsetKey, byte seedKey, Object[] out) {
            // Each parameter sets one property. seedKey sets the first byte (82 - 5*seedKey),
            // offsetKey the start position in scrambleTableA (44*offsetKey + 4) and lengthKey the
            // length (45 - 17*lengthKey). lengthKey 1 gives 28 bytes, 2 gives 11, and 3 gives -6,
            // which throws NegativeArraySizeException.
            int seed = 82 - seedKey * 5;
            int value = offsetKey * 44 + 4;
            int length = 45 - lengthKey * 17;
            byte[] table = scrambleTableA;
            byte[] bytes = new byte[length];
            decode: {
                int step;
                int count;
                int index;
                if (table == null) {
                    step = seed;
                    count = 0;
                    index = value;
                } else {
                    count = 0;
                    // The first byte is always the seed itself, and a one-byte name returns here
                    // without reading the table.
                    bytes[count] = (byte) seed;
                    if (++count == length) {
                        break decode;
                    }
                    step = table[value];
                    index = value;
                    value = seed;
                }
                // Each later byte is the previous value minus one table entry minus 15, with
                // entries taken from consecutive positions starting at the offset. For example, a
                // previous value of 100 and an entry of 3 give 82; the byte cast keeps only the
                // low eight bits of the running int.
                while (true) {
                    index++;
                    value = value + -step - 15;
                    bytes[count] = (byte) value;
                    if (++count == length) {
                        break;
                    }
                    step = table[index];
                }
            }
            // String(byte[], int hibyte) with hibyte 0 turns each byte into the char of its
            // unsigned value, 0 to 255, so names are limited to that range.
            out[0] = new String(bytes, 0);
        }

        /**
         * Decodes a method name from {@link #scrambleTableD} into {@code out[0]}.
         */
        private static void decodeMethodName(short seedKey, short offsetKey, int lengthKey, Object[] out) {
            // The value starts at 109 - seedKey, the table position at 4 - 4*offsetKey and the
            // length at 3*lengthKey + 1. lengthKey 0 gives a one-character name without reading
            // the table, and lengthKey 2 gives seven characters from six entries.
            int value = 109 - seedKey;
            byte[] table = scrambleTableD;
            int index = 4 - offsetKey * 4;
            int length = lengthKey * 3 + 1;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int count;
            if (table == null) {
                int previous = index;
                index++;
                count = 0;
                value = last + previous;
            } else {
                count = 0;
            }
            // Each step stores the running value, then adds the next table entry, so byte i is the
            // start value plus the sum of the first i entries, cut to eight bits. Returning at the
            // last index means no entry past the needed ones is read.
            while (true) {
                bytes[count] = (byte) value;
                int next = count + 1;
                if (count == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                index++;
                count = next;
                value += delta;
            }
        }

        /**
         * Decodes a class or method name from {@link #scrambleTableC} into {@code out[0]}.
         */
        private static void decodeReflectionName(short lengthKey, int seedKey, byte offsetKey, Object[] out) {
            // The length is 4*lengthKey + 16, so lengthKey 0 gives 16 characters and 1 gives 20.
            // The index is incremented before each read, so the first entry read is at 19 -
            // 15*offsetKey.
            int length = lengthKey * 4 + 16;
            int index = 18 - offsetKey * 15;
            byte[] table = scrambleTableC;
            int value = 106 - seedKey;
            byte[] bytes = new byte[length];
            int count;
            if (table == null) {
                value = length - value + 2;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                bytes[count] = (byte) value;
                if (++count == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                // Each next byte is the previous value minus the table entry plus 2; for example,
                // 100 and an entry of 5 give 97.
                value = value - table[index] + 2;
            }
        }

        /**
         * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
         * The RuntimeException return type exists only so that callers can write throw
         * $sneakyThrow(...) as a statement that ends the method.
         */
        private static <T extends Throwable> RuntimeException $sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A raw resource, given by its id.
     */
    final class RawRes implements DataSource {
        /**
         * Set once by the constructor and never changed, so equality and hash stay stable for the
         * object's life.
         */
        final int resId;

        public RawRes(int id) {
            resId = id;
        }

        @Override
        public final boolean equals(Object other) {
            int value = this.resId;
            if (!(other instanceof RawRes)) {
                return false;
            }
            // Equal only to another RawRes with the same id; there is no null case because the id
            // is a primitive.
            return value == ((RawRes) other).resId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(int) returns the value itself, so RawRes(7) hashes to 7.
            return Integer.hashCode(this.resId);
        }

        @Override
        public final String toString() {
            int value = this.resId;
            // For id 7 this gives RawRes(resId=7), with the id printed in decimal.
            return new StringBuilder().append("RawRes(resId=").append(value).append(')').toString();
        }
    }

    /**
     * A JSON string given directly.
     */
    final class JsonString implements DataSource {
        /**
         * Compared null-tolerantly in equals, but hashCode calls jsonString.hashCode() directly
         * and needs a non-null string.
         */
        String jsonString;

        /**
         * Compares the text character for character through String.equals, so two sources with
         * differently formatted but equivalent JSON are not equal.
         */
        @Override
        public final boolean equals(Object other) {
            String str = this.jsonString;
            if (!(other instanceof JsonString)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) ((JsonString) other).jsonString)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.jsonString.hashCode();
        }

        @Override
        public final String toString() {
            String str = this.jsonString;
            // Embeds the whole JSON text, so the output grows with the string's length.
            return new StringBuilder().append("JsonString(jsonString=").append(str).append(')').toString();
        }
    }

    /**
     * Data given by a URL.
     */
    final class Url implements DataSource {
        /**
         * Per-class tables and key used by hashCode and the decoders below. scrambleTableA feeds
         * $decodeF, scrambleTableC feeds $decodeH and scrambleTableD feeds decodeMethodName.
         * scrambleKey masks every value in decipher, and scrambleOffsetC also feeds $decodeH's
         * arguments.
         */
        public static final byte[] scrambleTableD = {};
        public static final int scrambleOffsetE;
        public static final byte[] scrambleTableA;
        public static final int scrambleOffsetB;
        private static byte[] scrambleTableC;
        public static final int scrambleOffsetC;
        private static long scrambleKey;
        /**
         * Used by equals, toString and the return value of hashCode; hashCode dereferences it
         * after the check, so it must be non-null.
         */
        String url;

        static {
            // Runs once when Url is initialized, so every later call to hashCode and the decoders
            // sees these values.
            scrambleOffsetE = 197;
            scrambleTableA = new byte[]{};
            scrambleOffsetB = 13;
            scrambleTableC = new byte[]{};
            scrambleOffsetC = 3;
            scrambleKey = -8900273974474873372L;
        }

        /**
         * Compares only url and, unlike File.equals, runs no check; for Url the check lives in
         * hashCode instead.
         */
        @Override
        public final boolean equals(Object other) {
            String str = this.url;
            if (!(other instanceof Url)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) ((Url) other).url)) {
                return false;
            }
            return true;
        }

        /**
         * Refreshes the cached check state when it is missing or stale, reports a mismatch in it,
         * and returns the hash of the URL.
         */
        @Override
        public final int hashCode() {
            // Runs the same cached-state check as File.resolveName, with Url's own decoders, a
            // 1960-unit validity window and a different first report argument. Equal Url objects
            // still hash alike whenever the check completes, because the result is url.hashCode().
            // Any failure leaves through $sneakyThrow.
            try {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            Class holder = (Class) ReflectionLookup.lookupClass(ImageFormat.getBitsPerPixel(0) + 208,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    3 - TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) scrambleTableA[19];
                            byte second = (byte) -scrambleTableA[13];
                            byte third = (byte) scrambleTableA[19];
                            Object[] fieldName = new Object[1];
                            $decodeF(first, second, third, fieldName);
                            // Read with getLong as in File. A value of -1 forces a rebuild, and
                            // any Exception in this block becomes a RuntimeException without cause
                            // or message.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            char[] classData = {};
                            int classSeed = 10061 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] className = new Object[1];
                            // Url's decipher takes only data and a seed, unlike File's key and iv
                            // form. It writes the clock class name into the first slot of
                            // className.
                            decipher(classData, classSeed, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] methodData = {};
                            int methodSeed = MotionEvent.axisFromString("") + 65480;
                            Object[] methodName = new Object[1];
                            decipher(methodData, methodSeed, methodName);
                            // A stamp of 5000 stays usable through a clock reading of 6960 and is
                            // rebuilt at 6961, thirteen units later than File's 1947-unit window
                            // would allow.
                            if (stamp + 1960L < ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 207;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Loaded path: fetch the cached state from a static field; these lines sit
                        // outside the try, so their failures are not wrapped.
                        Class holder = (Class) ReflectionLookup.lookupClass(classId,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 4);
                        byte[] table = scrambleTableA;
                        byte first = (byte) table[13];
                        byte third = (byte) table[13];
                        Object[] fieldName = new Object[1];
                        // ORs 0x2a into the offset argument; for example, 1 becomes 43, so
                        // $decodeF starts reading the table at position 48.
                        $decodeF(first, (byte) (first | 0x2a), third, fieldName);
                        state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    // Refresh path, step one: call a static one-argument method with this Url and
                    // take its int result, with names built by $decodeH.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte first = (byte) scrambleTableC[5];
                        byte second = (byte) (scrambleTableC[8] + 1);
                        // With scrambleOffsetC set to 3, this argument is 0, which $decodeH uses
                        // as its lengthKey, giving a 16-character class name.
                        byte third = (byte) (scrambleOffsetC - 3);
                        Object[] className = new Object[1];
                        $decodeH(first, second, third, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte fourth = (byte) (scrambleOffsetC - 3);
                        byte fifth = (byte) -scrambleTableC[5];
                        Object[] methodName = new Object[1];
                        // Here scrambleOffsetC - 3 is the seedKey, and the negated table entry and
                        // that value plus one become offset and length.
                        $decodeH(fourth, fifth, (byte) (fifth + 1), methodName);
                        checkValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Step two shares cache key -516573392 with File, so whichever class caches
                    // the (int, int) Method first supplies it to both.
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = checkValue;
                        Object method = ReflectionLookup.methodCache.get(-516573392);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) ReflectionLookup.lookupClass(206
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    3 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) scrambleTableA[13];
                            byte third = (byte) scrambleTableA[13];
                            Object[] methodName = new Object[1];
                            $decodeF(first, (byte) (first | 0x2a), third, methodName);
                            method = holder.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionLookup.methodCache.put(-516573392, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Step three stores the new state before the timestamp, so a failed clock read
                    // leaves the new state paired with the old stamp.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holder = (Class) ReflectionLookup.lookupClass(208
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 2 - TextUtils.indexOf("", '0'));
                    byte[] table = scrambleTableA;
                    byte first = (byte) table[13];
                    byte third = (byte) table[13];
                    Object[] fieldName = new Object[1];
                    $decodeF(first, (byte) (first | 0x2a), third, fieldName);
                    holder.getField((String) fieldName[0]).set(null, state);
                    long currentTime;
                    // Step four reads the clock as in phase one and stores it as the new timestamp
                    // below, boxed for Field.set.
                    try {
                        char[] classData = {};
                        int classSeed = 10061 - View.combineMeasuredStates(0, 0);
                        Object[] className = new Object[1];
                        decipher(classData, classSeed, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodData = {};
                        int methodSeed = 65479 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] methodName = new Object[1];
                        decipher(methodData, methodSeed, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = currentTime;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class stampHolder = (Class) ReflectionLookup.lookupClass(208
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) TextUtils.getTrimmedLength(""), 3 - Color.blue(0));
                    byte[] stampTable = scrambleTableA;
                    byte stampFirst = (byte) stampTable[19];
                    byte stampSecond = (byte) -stampTable[13];
                    byte stampThird = (byte) stampTable[19];
                    Object[] stampField = new Object[1];
                    $decodeF(stampFirst, stampSecond, stampThird, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Same layout rules as in File: two int arrays at positions 0 and 1, then seven
                // strings.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Only a mismatch builds, records and reports a status; a match returns the hash
                // directly.
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    VerificationStatus status = new VerificationStatus(actual, expected, 1, list);
                    runtime.MessageManager.record(status);
                    // Same packing as in File: the high 32 bits moved down, masked unsigned and
                    // marked with bit 32, so 0x0000000900000000 becomes 0x100000009.
                    long packedValue = status.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    try {
                        // The lookup block runs only on a cache miss. If File.resolveName already
                        // cached this Method, Url reuses it and the class-id arithmetic here never
                        // runs.
                        Object method = ReflectionLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionLookup.lookupClass(1677
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (64206 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    Color.red(0) + 23)).getMethod("read", null);
                            ReflectionLookup.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> fields = status.fields;
                    try {
                        // Same call shape as in File; only the first argument differs (-350263249
                        // instead of 1758823541).
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = fields;
                        args[1] = packedValue;
                        args[0] = -350263249;
                        Object method = ReflectionLookup.methodCache.get(-735957005);
                        if (method == null) {
                            int classId = 1651 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionLookup.lookupClass(classId, classKey,
                                    27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionLookup.methodCache.put(-735957005, method);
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
                // Returned after a pass or after a completed report, so the hash depends only on
                // url.
                return this.url.hashCode();
            } catch (Throwable thrown) {
                // Rethrows the original throwable unchanged, so checked reflection exceptions
                // reach hashCode's callers even though hashCode declares none.
                throw $sneakyThrow(thrown);
            }
        }

        @Override
        public final String toString() {
            String str = this.url;
            return new StringBuilder().append("Url(url=").append(str).append(')').toString();
        }

        /**
         * Deciphers {@code data} with the given seed and stores the text in {@code out[0]}.
         */
        private static void decipher(char[] data, int seed, Object[] out) {
            // cursor.seed is set before the first helper call. The result is built in two passes:
            // the first fills mixed with helper outputs xored by a fixed mask, and the second
            // narrows each long to a char.
            try {
                DecodeCursor cursor = new DecodeCursor();
                cursor.seed = seed;
                int length = data.length;
                long[] mixed = new long[length];
                cursor.index = 0;
                // Nothing in this loop increments cursor.index, so it ends only if the helper
                // cached under -523683473 advances the cursor. position captures the index first,
                // so the value is stored at the slot that was current before that call.
                while (cursor.index < data.length) {
                    int position = cursor.index;
                    char ch = data[cursor.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The helper receives the character as an int and the same cursor twice,
                        // and it must return a Long, which is unboxed into value.
                        args[0] = (int) ch;
                        Object method = ReflectionLookup.methodCache.get(-1744546973);
                        if (method == null) {
                            method = ((Class) ReflectionLookup.lookupClass(1836 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    16 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionLookup.methodCache.put(-1744546973, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // scrambleKey xored with the constant is one 64-bit mask applied to every
                    // value. Only its low 16 bits survive the narrowing in the second pass.
                    mixed[position] = value ^ (scrambleKey ^ 0xa611b639e1ed5ae1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionLookup.methodCache.get(-523683473);
                        if (method == null) {
                            int classId = View.MeasureSpec.getMode(0) + 130;
                            char classKey = (char) (42756 - TextUtils.indexOf("", "", 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionLookup.lookupClass(classId, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionLookup.methodCache.put(-523683473, method);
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
                // The second pass resets the index and again relies on the same helper to advance
                // it. The output length equals data.length.
                char[] result = new char[length];
                cursor.index = 0;
                while (cursor.index < data.length) {
                    // The double cast keeps the low 16 bits of each long; for example, 0x12345
                    // becomes 0x2345.
                    result[cursor.index] = (char) (int) mixed[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // When data is non-empty, the first loop has already cached this Method,
                        // so this lookup only runs when that cache entry is missing.
                        Object method = ReflectionLookup.methodCache.get(-523683473);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectionLookup.lookupClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 130,
                                    (char) (42756 - KeyEvent.normalizeMetaState(0)),
                                    (android.os.Process.myTid() >> 22) + 3);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionLookup.methodCache.put(-523683473, method);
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
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw $sneakyThrow(thrown);
            }
        }

        /**
         * Decodes a field or method name from {@link #scrambleTableA} into {@code out[0]}.
         */
        private static void $decodeF(short seedKey, byte offsetKey, short lengthKey, Object[] out) {
            // The length is 45 - 17*lengthKey, the first byte 5*seedKey + 77 and the table start
            // offsetKey + 4. The index is incremented before each read, so the first entry read is
            // at offsetKey + 5; lengthKey 0 gives 45 bytes and 1 gives 28.
            int length = 45 - lengthKey * 17;
            int index = offsetKey + 4;
            int value = seedKey * 5 + 77;
            byte[] table = scrambleTableA;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int count;
            if (table == null) {
                value = index + last - 15;
                count = 0;
            } else {
                count = 0;
            }
            // Each next byte is the previous value plus the table entry minus 15; for example, 90
            // and an entry of 7 give 82. Returning at the last index stops the table reads at
            // exactly length - 1 entries.
            while (true) {
                bytes[count] = (byte) value;
                if (count == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                byte delta = table[index];
                count++;
                value = value + delta - 15;
            }
        }

        /**
         * Decodes a method name from {@link #scrambleTableD} into {@code out[0]}.
         */
        private static void decodeMethodName(byte lengthKey, short seedKey, byte offsetKey, Object[] out) {
            // The length is 1 - 4*lengthKey, so only lengthKey 0 or below gives a valid size: 0
            // gives one character and -1 gives five. The value starts at 116 - 2*seedKey, and each
            // later byte subtracts the next entry, starting at position 2*offsetKey + 4.
            int index = offsetKey * 2 + 4;
            int value = 116 - seedKey * 2;
            byte[] table = scrambleTableD;
            int length = 1 - lengthKey * 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int count;
            if (table == null) {
                value = last + -index;
                index++;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                // Byte i is the start value minus the sum of the first i entries, cut to eight
                // bits by the byte cast.
                bytes[count] = (byte) value;
                if (count == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                count++;
                index++;
                value += -delta;
            }
        }

        /**
         * Decodes a class or method name from {@link #scrambleTableC} into {@code out[0]}.
         */
        private static void $decodeH(short seedKey, int offsetKey, byte lengthKey, Object[] out) {
            // The length is 4*lengthKey + 16 and the start value seedKey + 105. The index is
            // incremented before the last-byte test, so the first entry read is at offsetKey + 5
            // and a one-byte name reads nothing.
            int length = lengthKey * 4 + 16;
            int value = seedKey + 105;
            int index = offsetKey + 4;
            byte[] table = scrambleTableC;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int count;
            if (table == null) {
                value = index - value + 2;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                bytes[count] = (byte) value;
                index++;
                int next = count + 1;
                if (count == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each next byte is the previous value minus the entry plus 2; for example, 110
                // and an entry of 4 give 108.
                value = value - table[index] + 2;
                count = next;
            }
        }

        /**
         * Same technique as File's helper: the erased cast throws the original throwable
         * unchanged, and the return type lets callers write throw in front.
         */
        private static <T extends Throwable> RuntimeException $sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
