/*
 * Carries user feedback (email, a float rating, a contact preference, free text and a transaction
 * id) as an immutable value filled from the nested FeedbackDataBuilder. Callers chain the
 * builder's with... setters and then call build(), which copies the builder fields into final
 * fields. Setting the contact preference first runs a reflective state lookup through
 * ReflectionHelper: it reuses or rebuilds a shared state array held in a static field, compares
 * two counters in it, and on a mismatch passes a VerificationStatus to MessageManager and to a
 * reflected report method before storing the value. decodeString, decodeName and decodeMethodName
 * build the class, field and method names for those reflective calls from the builder's static
 * tables.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.DecodeState;
import internal.MessageManager;
import internal.ReflectionHelper;
import internal.VerificationStatus;

public class FeedbackData
{
    private final String userEmail;
    /**
     * Zero when withFeedbackRating was never called, since the builder field defaults to 0.0f.
     */
    private final float feedbackRating;
    private final String contactMe;
    private final String feedback;
    private final String transactionId;

    /**
     * Copies each builder field as it stands now, so later builder calls do not change this
     * instance, while the same builder can still produce further instances.
     */
    public FeedbackData(FeedbackDataBuilder builder)
    {
        this.userEmail = builder.userEmail;
        this.feedbackRating = builder.feedbackRating;
        this.contactMe = builder.contactMe;
        this.feedback = builder.feedback;
        this.transactionId = builder.transactionId;
    }

    public String getUserEmail()
    {
        return userEmail;
    }

    public float getFeedbackRating()
    {
        return feedbackRating;
    }

    public String getContactMe()
    {
        return contactMe;
    }

    public String getFeedback()
    {
        return feedback;
    }

    public String getTransactionId()
    {
        return transactionId;
    }



    /**
     * Mutable builder: each with... method returns this so calls chain, and a field left unset
     * reaches FeedbackData as null, or 0.0f for the rating.
     */
    public static class FeedbackDataBuilder
    {
        /**
         * Byte table that decodeMethodName walks, starting at an index derived from its offset
         * argument.
         */
        public static final byte[] METHOD_NAME_DATA = {};
        public static final int METHOD_NAME_KEY;
        /**
         * Byte table read by decodeName, and at fixed indices 13 and 19 by withContactMe to seed
         * decodeName's arguments.
         */
        public static final byte[] NAME_DATA;
        public static final int NAME_KEY;
        /**
         * Each entry is remapped through a reflected char-from-int method before decodeString
         * indexes into it; a null table skips that remapping.
         */
        private static char[] charTable;
        private static int charOffset;
        /**
         * These two flags select the source array in decodeString: bytes win when both are true,
         * and the int source is used only when both are false.
         */
        private static boolean useByteSource;
        private static boolean useCharSource;
        private  String userEmail;
        private  float feedbackRating;
        private  String contactMe;
        private  String feedback;
        private  String transactionId;

        static {
            // The final fields without initializers must be assigned exactly once, which this
            // block does at class load.
            METHOD_NAME_KEY = 151;
            NAME_DATA = new byte[]{};
            NAME_KEY = 255;
            charTable = new char[]{};
            charOffset = -1770523394;
            useByteSource = true;
            useCharSource = true;
        }

        public FeedbackDataBuilder withUserEmail(final String value)
        {
            this.userEmail = value;
            return this;
        }

        public FeedbackDataBuilder withFeedbackRating(float feedbackRating)
        {
            this.feedbackRating = feedbackRating;
            return this;
        }

        // Runs a reflective consistency check before storing the value; a mismatch is reported.
        public FeedbackDataBuilder withContactMe(String contactMe)
        {
            // Every throwable from the reflective steps, checked or not, leaves through rethrow
            // unchanged, so callers can see exceptions this method does not declare.
            try {
                Object[] state;
                // On leaving stateReady, state holds the shared array; leaving refresh early sends
                // control to the rebuild path below.
                stateReady: {
                    refresh: {
                        try {
                            int classId = TextUtils.indexOf("", '0', 0) + 208;
                            float minVolume = AudioTrack.getMinVolume();
                            // The three loader arguments come from platform calls that reduce to
                            // fixed values: indexOf on an empty string gives -1, so the id is 207;
                            // getMinVolume gives 0.0f, so the char is 0; and the max key code fits
                            // in 16 bits, so the last value is 3.
                            Class holder = (Class) ReflectionHelper.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 3);
                            // The offset here is (byte) -second, while the state-array lookups
                            // below use second | 0x2b, so this call reads the long field rather
                            // than the array field.
                            byte first = NAME_DATA[19];
                            byte second = NAME_DATA[13];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) -second, name);
                            long cachedValue = holder.getField((String) name[0]).getLong(null);
                            // -1 from the static long field sends control straight to the rebuild
                            // path.
                            if (cachedValue == -1L) {
                                break refresh;
                            }
                            byte[] classSource = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classShift = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] className = new Object[1];
                            // The empty source with shift 127 (complexToFloat(0) is 0) yields the
                            // class name used for the reading below.
                            decodeString(null, classSource, null, classShift, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte[] methodSource = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int methodShift = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            Object[] methodName = new Object[1];
                            decodeString(null, methodSource, null, methodShift, methodName);
                            // Reuses the cached state unless the new reading exceeds the cached
                            // value by more than 2033; for example, cached 1000 with a reading of
                            // 3034 rebuilds (3033 < 3034), while a reading of 3033 reuses it.
                            if (cachedValue + 2033L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Every failure in this check surfaces as a bare RuntimeException with
                            // no cause attached.
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the state array from its static field; Color.green(0)
                        // is 0, so the class id is again 207.
                        Class holder = (Class) ReflectionHelper.loadClass(207 - Color.green(0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                android.os.Process.getGidForName("") + 4);
                        byte[] data = NAME_DATA;
                        byte first = data[13];
                        byte second = data[19];
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second | 0x2b), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break stateReady;
                    }
                    // Rebuild path: the contact string's length, or 0 for null, is the first
                    // argument to the reflected state factory.
                    int length = contactMe != null ? contactMe.length() : 0;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = length;
                        // Reflected methods are memoized in ReflectionHelper.methodCache under
                        // fixed integer keys, so class loading and name decoding run only on a
                        // cache miss.
                        Object method = ReflectionHelper.methodCache.get(-516573392);
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 207;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectionHelper.loadClass(classId,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    -16777213 - Color.rgb(0, 0, 0));
                            byte first = NAME_DATA[13];
                            byte second = NAME_DATA[19];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second | 0x2b), name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionHelper.methodCache.put(-516573392, method);
                        }
                        // Called with the arguments (length, 0); the returned array becomes the
                        // new shared state.
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper so the target's own exception propagates;
                        // a throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Publishes the rebuilt array to the same static field the reuse path reads;
                    // Color.rgb(0, 0, 0) + 16777219 is again 3.
                    Class holder = (Class) ReflectionHelper.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 207,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777219);
                    byte[] data = NAME_DATA;
                    byte first = data[13];
                    byte second = data[19];
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second | 0x2b), name);
                    holder.getField((String) name[0]).set(null, state);
                    long currentValue;
                    try {
                        byte[] classSource = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                        Object[] className = new Object[1];
                        decodeString(null, classSource, null, classShift, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte[] methodSource = {};
                        int methodShift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                        Object[] methodName = new Object[1];
                        decodeString(null, methodSource, null, methodShift, methodName);
                        // Takes a fresh reading from the same static method used in the freshness
                        // test above.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    Class valueHolder = (Class) ReflectionHelper.loadClass(207 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) Color.red(0), AndroidCharacter.getMirror('0') - 45);
                    byte[] valueData = NAME_DATA;
                    byte valueFirst = valueData[19];
                    byte valueSecond = valueData[13];
                    Object[] valueName = new Object[1];
                    decodeName(valueFirst, valueSecond, (byte) -valueSecond, valueName);
                    // Stores the reading in the long field tested against -1, so it becomes the
                    // baseline for the next 2033 comparison.
                    valueHolder.getField((String) valueName[0]).set(null, boxedValue);
                }
                // The state array is used with this layout: elements 0 and 1 are int arrays whose
                // first entries are compared, and elements 2 to 8 are seven strings for the
                // report.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the counters are equal, reporting is skipped and the method goes straight
                // to storing the value.
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // Bundles both counters, the constant 1 and the seven strings; MessageManager
                    // receives the status before the reflected report runs.
                    VerificationStatus status = new VerificationStatus(actual, expected, 1, list);
                    MessageManager.handleStatus(status);
                    // Moves the upper 32 bits of pack() into the low half and sets bit 32; for
                    // example, 0x0000000500000000 becomes 0x100000005.
                    long packed = status.pack() >> 32 & 0xffffffffL | 0x100000000L;
                    Object target;
                    try {
                        Object method = ReflectionHelper.methodCache.get(-1673901625);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 1677;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Finds a no-argument static "read" method, whose result is the object
                            // the report method is invoked on.
                            method = ((Class) ReflectionHelper.loadClass(classId,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64205),
                                    23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("read", null);
                            ReflectionHelper.methodCache.put(-1673901625, method);
                        }
                        target = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> items = status.items;
                    try {
                        // The arguments match the (int, long, List, String) signature looked up
                        // below: a fixed code, the packed long, the status strings and a null
                        // string.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = items;
                        args[1] = packed;
                        args[0] = -322020893;
                        Object method = ReflectionHelper.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass(android.os.Process.getGidForName("") + 1652,
                                    (char) TextUtils.getTrimmedLength(""), 26 - View.getDefaultSize(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionHelper.methodCache.put(-735957005, method);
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
                // Reached whether or not the counters matched, unless a reflective step threw
                // first.
                this.contactMe = contactMe;
                return this;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        public FeedbackDataBuilder withFeedback(String feedback)
        {
            this.feedback = feedback;
            return this;
        }

        public FeedbackDataBuilder withTransactionId(String transactionId)
        {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * Can be called repeatedly, and each call returns a new snapshot of the builder's current
         * fields.
         */
        public FeedbackData build()
        {
            return new FeedbackData(this);
        }

        // Builds a string by reverse lookup of the given source in the character table.
        private static void decodeString(int[] intSource, byte[] byteSource, char[] charSource, int shift,
                Object[] result)
        {
            // All failures pass through rethrow, so checked exceptions escape without being
            // declared.
            try {
                DecodeState decodeState = new DecodeState();
                char[] table = charTable;
                // The mapping writes into a new array, so charTable itself stays as loaded.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char original = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionHelper.methodCache.get(-645405004);
                            if (method == null) {
                                Class holder = (Class) ReflectionHelper.loadClass(KeyEvent.getDeadChar(0, 0) + 671,
                                        (char) (63402 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        23 - View.MeasureSpec.getSize(0));
                                byte start = 0;
                                byte count = start;
                                Object[] name = new Object[1];
                                // With start, length and offset all 0, decodeMethodName yields a
                                // one-character name (size 0 * 2 + 1).
                                decodeMethodName(start, count, count, name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionHelper.methodCache.put(-645405004, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                int offset = charOffset;
                int adjustment;
                // charOffset goes through another reflected int method, and the result is
                // subtracted from every decoded char.
                try {
                    Object[] args = {offset};
                    Object method = ReflectionHelper.methodCache.get(-1741223160);
                    if (method == null) {
                        int classId = 1431 - View.combineMeasuredStates(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionHelper.loadClass(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                (android.os.Process.myTid() >> 22) + 39)).getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-1741223160, method);
                    }
                    adjustment = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteSource) {
                    decodeState.length = byteSource.length;
                    char[] decoded = new char[decodeState.length];
                    decodeState.index = 0;
                    while (decodeState.index < decodeState.length) {
                        // Reads the source back to front: output position i takes source element
                        // length - 1 - i, adds shift to index the table, then subtracts
                        // adjustment; with length 3, position 0 reads element 2.
                        decoded[decodeState.index] = (char) (table[byteSource[decodeState.length
                                - 1 - decodeState.index] + shift] - adjustment);
                        try {
                            // This loop has no increment of its own, so decodeState.index advances
                            // only through this reflected call, which receives decodeState as both
                            // arguments.
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionHelper.methodCache.get(-821048835);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 3032,
                                        (char) TextUtils.getTrimmedLength(""),
                                        49 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-821048835, method);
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
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharSource) {
                    decodeState.length = charSource.length;
                    char[] decoded = new char[decodeState.length];
                    decodeState.index = 0;
                    while (decodeState.index < decodeState.length) {
                        // Unlike the byte path, shift is subtracted from the source value here.
                        decoded[decodeState.index] = (char) (table[charSource[decodeState.length
                                - 1 - decodeState.index] - shift] - adjustment);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionHelper.methodCache.get(-821048835);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass(3032
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        49 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-821048835, method);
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
                    result[0] = new String(decoded);
                    return;
                }
                decodeState.length = intSource.length;
                char[] decoded = new char[decodeState.length];
                decodeState.index = 0;
                while (decodeState.index < decodeState.length) {
                    decoded[decodeState.index] = (char) (table[intSource[decodeState.length
                            - 1 - decodeState.index] - shift] - adjustment);
                    // The int-source path advances its index directly instead of through the
                    // reflected call.
                    decodeState.index++;
                }
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a name from the running sum of the bytes in NAME_DATA.
        private static void decodeName(int start, byte length, short offset, Object[] result)
        {
            // The table is first read at offset + 5, because index is incremented before each
            // read.
            int index = offset + 4;
            byte[] data = NAME_DATA;
            // The output holds length * 17 + 28 bytes starting from start * 5 + 77; length 0 gives
            // 28 bytes, and length -2 or less makes the size negative, so new byte[] throws
            // NegativeArraySizeException.
            int value = start * 5 + 77;
            int size = length * 17 + 28;
            byte[] out = new byte[size];
            int position;
            if (data == null) {
                value = value + index - 15;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                int next = position + 1;
                out[position] = (byte) value;
                if (next == size) {
                    // The hibyte constructor with 0 turns each byte into a char from 0 to 255,
                    // using the byte's unsigned value.
                    result[0] = new String(out, 0);
                    return;
                }
                // Each byte is the previous one plus data[index] - 15, so the name is a running
                // sum of table bytes, cut to 8 bits when stored.
                value = value + data[index] - 15;
                position = next;
            }
        }

        // Builds a method name from the running sum of the bytes in METHOD_NAME_DATA.
        private static void decodeMethodName(byte start, short length, int offset, Object[] result)
        {
            // Produces length * 2 + 1 bytes starting at start * 2 + 119 and reading the table from
            // offset * 4 + 4; with length 0, one byte is stored and the table is never read.
            int size = length * 2 + 1;
            byte[] data = METHOD_NAME_DATA;
            int index = offset * 4 + 4;
            int value = start * 2 + 119;
            byte[] out = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                value = last + index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                // Unlike decodeName, there is no -15 bias: each step adds the raw signed byte.
                byte delta = data[index];
                index++;
                position = next;
                value += delta;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast is unchecked and erased, so the original throwable propagates unchanged;
            // the RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
