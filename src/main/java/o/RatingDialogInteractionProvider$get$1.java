/*
 * Handles a dialog button click by obtaining an Object array. The array is reused from a static
 * field while a stored timestamp is recent; otherwise it is recomputed from the length of the held
 * string and written back with a fresh timestamp. The click then compares the first int of the
 * array's first two entries. On a difference it builds a report from entries two to eight,
 * dispatches it, and hands the report's details to a reflectively found method. Class names,
 * member names and the clock are reached through reflection, and looked-up methods are kept in
 * DynamicLoader.methodCache under fixed integer keys.
 */
package o;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class RatingDialogInteractionProvider$get$1 implements DialogInterface.OnClickListener {
    /**
     * Byte source for decodeString; entries 13 and 19, negated or not, supply the seeds for each
     * decodeString call in this class.
     */
    public static final byte[] encodedBytes = {};
    public static final int constantKey;
    /**
     * Set once by the constructor; its listener and target receive the held value at the end of
     * each click that does not throw.
     */
    private RatingDialogInteractionTypeConverter converter;
    private String value;

    static {
        constantKey = 113;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            RatingDialogInteractionTypeConverter converter = this.converter;
            String value = this.value;
            Object[] result;
            // Reuses the stored result while its stored time is recent enough; otherwise computes and stores a new one.
            loaded: {
                stale: {
                    try {
                        // Loads the class holding the timestamp field through DynamicLoader; the
                        // field name comes from decodeString.
                        Class timeHolder = (Class) DynamicLoader.loadClass(KeyEvent.normalizeMetaState(0) + 207,
                                (char) (ViewConfiguration.getTapTimeout() >> 16), 3 - View.getDefaultSize(0, 0));
                        byte b = (byte) encodedBytes[19];
                        byte b2 = (byte) -encodedBytes[13];
                        byte b3 = (byte) encodedBytes[19];
                        Object[] timeFieldName = new Object[1];
                        decodeString(b, b2, b3, timeFieldName);
                        // The field is static, so getLong(null) reads it without an instance; the
                        // value -1 marks that no result has been stored yet and sends control to
                        // the recompute block.
                        long storedTime = timeHolder.getField((String) timeFieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break stale;
                        }
                        char[] encodedClassName = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sign of elapsedRealtime shifts the decode length: a positive reading
                        // subtracts 1, giving 22.
                        int classNameLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] clockClassName = new Object[1];
                        RatingDialogInteractionTypeConverter.decode(encodedClassName, classNameLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedMethodName = {};
                        int methodNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                        Object[] clockMethodName = new Object[1];
                        RatingDialogInteractionTypeConverter.decode(encodedMethodName, methodNameLength, clockMethodName);
                        // A stored time counts as stale once more than 1910 has passed on the
                        // reflected clock: stored 1000 and now 3000 gives 2910 < 3000, so it
                        // recomputes; with now 2500 the stored array is reused.
                        if (storedTime + 1910L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                .invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in the freshness check surfaces as a new
                        // RuntimeException with no cause attached.
                        throw new RuntimeException();
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class resultHolder = (Class) DynamicLoader.loadClass(208
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) TextUtils.indexOf("", ""), 2 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte[] data = encodedBytes;
                    byte b = (byte) -data[13];
                    byte b2 = (byte) data[19];
                    byte b3 = (byte) -data[13];
                    Object[] resultFieldName = new Object[1];
                    decodeString(b, b2, b3, resultFieldName);
                    // Fresh path: the stored array is read from a second static field and the
                    // recompute block is skipped entirely.
                    result = (Object[]) resultHolder.getField((String) resultFieldName[0]).get(null);
                    break loaded;
                }
                // A null value is treated as length 0, so the computing method receives (length,
                // 0) as its two int arguments.
                int length = value != null ? value.length() : 0;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = 0;
                    arguments[0] = length;
                    // The method is resolved by class lookup and getMethod only on a cache miss,
                    // then stored so later clicks invoke it directly.
                    Object method = DynamicLoader.methodCache.get(-516573392);
                    if (method == null) {
                        Class computer = (Class) DynamicLoader.loadClass(207 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 3);
                        byte b = (byte) -encodedBytes[13];
                        byte b2 = (byte) encodedBytes[19];
                        byte b3 = (byte) -encodedBytes[13];
                        Object[] methodName = new Object[1];
                        decodeString(b, b2, b3, methodName);
                        method = computer.getMethod((String) methodName[0], int.class, int.class);
                        DynamicLoader.methodCache.put(-516573392, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolder = (Class) DynamicLoader.loadClass(Color.rgb(0, 0, 0) + 16777423,
                        (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionChild(0L) + 4);
                byte[] data = encodedBytes;
                byte b = (byte) -data[13];
                byte b2 = (byte) data[19];
                byte b3 = (byte) -data[13];
                Object[] resultFieldName = new Object[1];
                decodeString(b, b2, b3, resultFieldName);
                // The new array is stored before the timestamp, so if reading the clock below
                // fails, the old timestamp stays beside the new result.
                resultHolder.getField((String) resultFieldName[0]).set(null, result);
                long now;
                try {
                    char[] encodedClassName = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume feeds the same length shift as the freshness check:
                    // a positive volume yields 22.
                    int classNameLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] clockClassName = new Object[1];
                    RatingDialogInteractionTypeConverter.decode(encodedClassName, classNameLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedMethodName = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // When converting 0 returns 0.0, the method-name length stays at 15.
                    int methodNameLength = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] clockMethodName = new Object[1];
                    RatingDialogInteractionTypeConverter.decode(encodedMethodName, methodNameLength, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Field.set needs an Object, so the clock reading is boxed before it is written to
                // the static timestamp field.
                Long storedTime = now;
                Class timeHolder = (Class) DynamicLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 207,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        3 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte[] timeData = encodedBytes;
                byte b4 = (byte) timeData[19];
                byte b5 = (byte) -timeData[13];
                byte b6 = (byte) timeData[19];
                Object[] timeFieldName = new Object[1];
                decodeString(b4, b5, b6, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // The array must hold int arrays at indices 0 and 1; only their first elements are
            // compared.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            // Reports the details when the two values differ.
            if (actual != expected) {
                // On a mismatch, indices 2 to 8 must be strings, so the array needs at least nine
                // entries; the seven strings keep their order in the report.
                List<String> details = new ArrayList<>();
                details.add((String) result[2]);
                details.add((String) result[3]);
                details.add((String) result[4]);
                details.add((String) result[5]);
                details.add((String) result[6]);
                details.add((String) result[7]);
                details.add((String) result[8]);
                MismatchReport report = new MismatchReport(actual, expected, 1, details);
                MessageManager.dispatch(report);
                // Keeps the upper 32 bits of the report's packed value as an unsigned number and
                // sets bit 32: a packed value of 0x0000000500000000 becomes 0x100000005.
                long packed = report.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object receiver;
                try {
                    Object method = DynamicLoader.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(1677 - Color.green(0),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64206),
                                23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", null);
                        DynamicLoader.methodCache.put(-1673901625, method);
                    }
                    // The receiver for the reporting call comes from a static no-argument read
                    // method, cached under its own key.
                    receiver = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportDetails = report.details;
                try {
                    // Arguments are filled to match the looked-up signature (int, long, List,
                    // String), with the String left null.
                    Object[] arguments = new Object[4];
                    arguments[3] = null;
                    arguments[2] = reportDetails;
                    arguments[1] = packed;
                    arguments[0] = 1475145962;
                    Object method = DynamicLoader.methodCache.get(-735957005);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 1651;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) DynamicLoader.loadClass(classIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                26 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        DynamicLoader.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(receiver, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached on both the matching and mismatching paths; a null converter would throw
            // here.
            converter.listener.read(value, converter.target);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow, whose
            // RuntimeException return type only lets this line use throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 45 - third * 17 bytes. The first byte is first * 5 + 77, and each
     * following byte subtracts the next encodedBytes entry and 15 from the previous one, reading
     * from index 48 - second * 44 onward.
     */
    private static void decodeString(short first, short second, int third, Object[] out) {
        int index = 47 - second * 44;
        byte[] data = encodedBytes;
        // With third = 2 this gives 11 bytes.
        int length = 45 - third * 17;
        int current = first * 5 + 77;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            // If the table is null, the first byte is instead derived from the start index and the
            // last position.
            current = index + -last - 15;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) current;
            if (position == last) {
                // The constructor taking a high byte of 0 maps each byte to a char from 0 to 255,
                // so no charset is involved.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            current = current + -data[index] - 15;
        }
    }

    public RatingDialogInteractionProvider$get$1(RatingDialogInteractionTypeConverter converter, String value) {
        this.converter = converter;
        this.value = value;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
