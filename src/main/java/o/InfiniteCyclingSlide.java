/*
 * Holds two nullable Integer values, image and title, with value-style equals, hashCode and
 * toString. resolve() returns image but first runs a reflective check. It reads a stored stamp and
 * a pair of int arrays through static fields of classes loaded by ClassResolver, and reloads both
 * when the stamp is unset or too old. It then compares the first element of each array, and on a
 * mismatch hands an IntegrityReport to MessageManager and to a reflectively found sender. The
 * private decode helpers turn the static tables into class and member names. Looked-up Method
 * objects are shared through ClassResolver.methodCache under fixed int keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import runtime.ClassResolver;
import runtime.MessageManager;

public final class InfiniteCyclingSlide {
    /**
     * Step table read by decodeCharOpName.
     */
    public static final byte[] charOpBytes = {};
    /**
     * Masked with 3 in decodeString to give the start argument for decodeCharOpName.
     */
    public static final int charOpSeed;
    /**
     * Step table for decodeMemberName; resolve also reads single entries from it (indexes 8, 14
     * and 51) as length, offset and start arguments.
     */
    public static final byte[] memberNameBytes;
    public static final int memberNameSeed;
    /**
     * Step table read by decodeBridgeName.
     */
    private static byte[] bridgeNameBytes;
    /**
     * Supplies the length, start and offset arguments resolve passes to decodeBridgeName.
     */
    public static final int bridgeNameSeed;
    /**
     * Source text for decodeString; each char is mapped through a reflective helper before a
     * window of it is cut out.
     */
    private static char[] encodedChars;
    /**
     * Value returned by resolve on every path that does not throw.
     */
    private final Integer image;
    /**
     * Package-private; in this class it is read only by equals, hashCode and toString.
     */
    final Integer title;

    static {
        charOpSeed = 213;
        memberNameBytes = new byte[]{};
        memberNameSeed = 160;
        bridgeNameBytes = new byte[]{};
        bridgeNameSeed = 1;
        encodedChars = new char[]{};
    }

    /**
     * Both values are stored as given; null is allowed and handled by equals, hashCode and
     * toString.
     */
    public InfiniteCyclingSlide(Integer num, Integer num2) {
        this.image = num;
        this.title = num2;
    }

    /**
     * Returns image, or throws whatever a reflective step throws, rethrown unchanged by
     * sneakyThrow. A call may refresh shared static state (the version arrays and the stamp) held
     * in classes loaded through ClassResolver.
     */
    public final Integer resolve() {
        try {
            Object[] versions;
            // Leaving this block leaves versions set, either from the stored field via break fetch
            // or from a fresh load.
            fetch: {
                // Assigned at the top of the check block before either break, so the stamp
                // write-back near the end can reuse it to decode the same field name.
                byte stampNameLength;
                // The cached values are reloaded when the stored stamp is unset or outdated.
                check: {
                    try {
                        int classId = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The int, char and int arguments to loadClass are built from platform
                        // calls; the sign test on complexToFraction adds -1, 0 or 1 to the third
                        // argument.
                        Class holderClass = (Class) ClassResolver.loadClass(classId, classKey,
                                3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        stampNameLength = (byte) 23;
                        byte nameOffset = (byte) (memberNameBytes[14] - 1);
                        byte nameStart = (byte) memberNameBytes[51];
                        Object[] stampName = new Object[1];
                        decodeMemberName(stampNameLength, nameOffset, nameStart, stampName);
                        long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                        // A stored stamp of -1 means no load has happened yet, so control jumps to
                        // the reload path.
                        if (stamp == -1L) {
                            break check;
                        }
                        int[] sourceParams = {};
                        byte[] sourceMask = {};
                        Object[] sourceClassName = new Object[1];
                        decodeString(sourceParams, true, sourceMask, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int[] methodParams = {};
                        byte[] methodMask = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeString(methodParams, false, methodMask, sourceMethodName);
                        // Reloads once the current value exceeds the stamp by more than 1868: a
                        // stamp of 1000 with a current value of 2869 gives 2868 < 2869 and
                        // reloads, while 2868 keeps the stored arrays.
                        if (stamp + 1868L < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0])
                                .invoke(null)).longValue()) {
                            break check;
                        }
                    } catch (Exception e) {
                        // Any reflective failure while checking the stamp becomes an unchecked
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    int classId = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holderClass = (Class) ClassResolver.loadClass(classId, classKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2);
                    byte[] nameBytes = memberNameBytes;
                    byte nameLength = (byte) nameBytes[8];
                    byte nameStart = (byte) (nameBytes[14] - 1);
                    Object[] fieldName = new Object[1];
                    decodeMemberName(nameLength, (byte) 27, nameStart, fieldName);
                    // Fresh path: the stored arrays are reused without calling the loader.
                    versions = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break fetch;
                }
                // Reload path, reached when the stamp is unset or stale; it first gets a Context
                // from a static no-argument method resolved by name.
                int[] contextParams = {};
                byte[] contextMask = {};
                Object[] contextClassName = new Object[1];
                decodeString(contextParams, false, contextMask, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] getterParams = {};
                byte[] getterMask = {};
                Object[] getterName = new Object[1];
                decodeString(getterParams, false, getterMask, getterName);
                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                // The application context is used when one is available.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context the check is skipped and the stamp is not written, so the next
                // call tries the reload again.
                if (context == null) {
                    return image;
                }
                int identity;
                // The bridge method receives this instance and returns a boxed int that is passed
                // on to the loader.
                try {
                    Object[] identityArgs = {this};
                    byte classLength = (byte) (InfiniteCyclingSlide.bridgeNameSeed - 1);
                    byte classStart = (byte) InfiniteCyclingSlide.bridgeNameSeed;
                    Object[] bridgeClassName = new Object[1];
                    decodeBridgeName(classLength, classStart, (byte) (classStart - 1), bridgeClassName);
                    Class<?> bridgeClass = Class.forName((String) bridgeClassName[0]);
                    byte methodLength = (byte) (InfiniteCyclingSlide.bridgeNameSeed - 1);
                    byte methodOffset = (byte) InfiniteCyclingSlide.bridgeNameSeed;
                    Object[] bridgeMethodName = new Object[1];
                    decodeBridgeName(methodLength, (byte) methodLength, methodOffset, bridgeMethodName);
                    identity = (Integer) bridgeClass.getMethod((String) bridgeMethodName[0], Object.class)
                            .invoke(null, identityArgs);
                } catch (Throwable e) {
                    // Unwraps the cause of a reflective failure (such as
                    // InvocationTargetException) so the underlying exception reaches the caller
                    // through the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int[] keyParams = {};
                byte[] keyMask = {};
                Object[] keyName = new Object[1];
                decodeString(keyParams, true, keyMask, keyName);
                String key = (String) keyName[0];
                try {
                    // Argument order (context, key, identity, 1) matches the lookup signature
                    // (Context, String, int, int) below; the order of the assignments does not
                    // matter.
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = 1;
                    loadArgs[2] = identity;
                    loadArgs[1] = key;
                    loadArgs[0] = context;
                    // The Method is looked up once and then served from the shared cache under
                    // this key.
                    Object loader = ClassResolver.methodCache.get(173352265);
                    if (loader == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaderClass = (Class) ClassResolver.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                + 127, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                3 - KeyEvent.keyCodeFromString(""));
                        byte nameLength = (byte) (memberNameBytes[14] - 1);
                        byte nameOffset = (byte) (nameLength | 0x2e);
                        Object[] loaderName = new Object[1];
                        decodeMemberName(nameLength, nameOffset, (byte) nameOffset, loaderName);
                        loader = loaderClass.getMethod((String) loaderName[0], Context.class, String.class, int.class, int.class);
                        ClassResolver.methodCache.put(173352265, loader);
                    }
                    // Static call with a null receiver. The result is an array whose elements 0
                    // and 1 are int arrays compared further down.
                    versions = (Object[]) ((Method) loader).invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second = ((int[]) versions[1])[0];
                int first = ((int[]) versions[0])[0];
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class versionsClass = (Class) ClassResolver.loadClass(127
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                byte[] fieldNameBytes = memberNameBytes;
                byte fieldNameLength = (byte) fieldNameBytes[8];
                byte fieldNameStart = (byte) (fieldNameBytes[14] - 1);
                Object[] versionsFieldName = new Object[1];
                decodeMemberName(fieldNameLength, (byte) 27, fieldNameStart, versionsFieldName);
                // Stores the new arrays in the static field that the fresh path reads, so later
                // calls inside the stamp window skip the loader.
                versionsClass.getField((String) versionsFieldName[0]).set(null, versions);
                long now;
                try {
                    int[] sourceParams = {};
                    byte[] sourceMask = {};
                    Object[] sourceClassName = new Object[1];
                    decodeString(sourceParams, true, sourceMask, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int[] methodParams = {};
                    byte[] methodMask = {};
                    Object[] sourceMethodName = new Object[1];
                    decodeString(methodParams, false, methodMask, sourceMethodName);
                    // Same source and method as the staleness test, so the new stamp is on the
                    // same scale as the value it will be compared with.
                    now = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = now;
                Class stampClass = (Class) ClassResolver.loadClass(126 - TextUtils.lastIndexOf("", '0'),
                        (char) (android.os.Process.myTid() >> 22), 3 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] stampNameBytes = memberNameBytes;
                byte stampNameOffset = (byte) (stampNameBytes[14] - 1);
                byte stampNameStart = (byte) stampNameBytes[51];
                Object[] stampName = new Object[1];
                // Same length, offset and start as the read in the check block, so this writes the
                // stamp to the field read there.
                decodeMemberName(stampNameLength, stampNameOffset, stampNameStart, stampName);
                stampClass.getField((String) stampName[0]).set(null, stampValue);
            }
            int second = ((int[]) versions[1])[0];
            int first = ((int[]) versions[0])[0];
            // Only the first int of each array is compared; when they are equal nothing is
            // reported.
            if (first != second) {
                IntegrityReport status = new IntegrityReport(first, second, 64);
                MessageManager.report(status);
                // Takes the upper 32 bits of getCode() as an unsigned value and sets bit 35, since
                // >> binds before & and & before |. For example, a code of 0x0000000500000000
                // gives 0x5 | 0x800000000 = 0x800000005.
                long code = status.getCode() >> 32 & 0xffffffffL | 0x800000000L;
                Object reporter;
                try {
                    Object getter = ClassResolver.methodCache.get(-1673901625);
                    if (getter == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        getter = ((Class) ClassResolver.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1676,
                                (char) (Color.red(0) + 64206), 23 - Color.green(0))).getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, getter);
                    }
                    // A static no-argument method named read supplies the object on which the
                    // report is sent.
                    reporter = ((Method) getter).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = status.details;
                try {
                    // Arguments (int constant, long code, details list, null String) match the
                    // four-parameter signature looked up below.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = code;
                    reportArgs[0] = -1177461831;
                    Object sender = ClassResolver.methodCache.get(-735957005);
                    if (sender == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        sender = ((Class) ClassResolver.loadClass(1651
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetAfter("", 0), 25 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.methodCache.put(-735957005, sender);
                    }
                    ((Method) sender).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return image;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves as the same object; sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from encodedChars using the given start, length, shift and rotation.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            // The mask loop stops only when the reflective call at the end of each pass changes
            // cursor.index.
            IndexHolder cursor = new IndexHolder();
            // params layout: [0] start index, [1] window length, [2] per-char subtraction, [3]
            // left rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            // Each char of the table is mapped by a reflective int-to-char method whose name is
            // built by decodeCharOpName.
            if (chars != null) {
                int count = chars.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    char encoded = chars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassResolver.methodCache.get(-213006798);
                        if (method == null) {
                            Class helperClass = (Class) ClassResolver.loadClass(android.os.Process.getGidForName("") + 1068,
                                    (char) TextUtils.getTrimmedLength(""),
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameStart = (byte) (charOpSeed & 3);
                            byte nameOffset = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            decodeCharOpName(nameStart, nameOffset, (byte) nameOffset, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                chars = decoded;
            }
            char[] selected = new char[length];
            // Keeps only the chars from start up to start + length.
            System.arraycopy(chars, start, selected, 0, length);
            // For each position, the mask byte picks one of two two-argument char methods. Each
            // receives the current char and the previous output char, so every output depends on
            // the one before it; previous starts at '\0'.
            if (mask != null) {
                char[] mixed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = selected[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(675276137);
                            if (method == null) {
                                int classId = Color.green(0) + 736;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) ClassResolver.loadClass(classId,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeCharOpName(nameStart, nameOffset, (byte) nameOffset, name);
                                method = helperClass.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = selected[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(-1133479432);
                            if (method == null) {
                                method = ((Class) ClassResolver.loadClass(2144 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54078),
                                        TextUtils.getOffsetBefore("", 0) + 15)).getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // The chain uses the mapped output char, not the input char.
                    previous = mixed[cursor.index];
                    // Advances the cursor.
                    try {
                        Object[] args = new Object[2];
                        // The same cursor object is passed as both arguments.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ClassResolver.methodCache.get(-1931871244);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ClassResolver.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 1535, (char) Color.alpha(0),
                                    Gravity.getAbsoluteGravity(0, 0) + 22)).getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-1931871244, method);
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
                selected = mixed;
            }
            int index;
            // Rotates left by rotation. For example, "abcde" with length 5 and rotation 2 gives
            // split 3: "ab" moves to positions 3..4 and "cde" moves to 0..2, producing "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(selected, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, selected, split, rotation);
                System.arraycopy(copy, rotation, selected, 0, split);
            } else {
                index = 0;
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.index = index;
                    if (cursor.index >= length) {
                        break;
                    }
                    reversed[cursor.index] = selected[length - cursor.index - 1];
                    index = cursor.index + 1;
                }
                selected = reversed;
            }
            // Subtracts shift from each char last; with shift 3, 'd' (100) becomes 'a' (97).
            // params[2] is the same value as shift.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= length) {
                        break;
                    }
                    selected[cursor.index] = (char) (selected[cursor.index] - params[2]);
                    position = cursor.index + 1;
                }
            }
            // The result is returned through out[0] because the method is void.
            out[0] = new String(selected);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a member name from memberNameBytes.
    private static void decodeMemberName(int length, byte offset, int start, Object[] out) {
        // Produces length + 5 bytes. The first is start + 73, and each later byte subtracts the
        // next table entry, read from index offset + 4. For example, start 0 with a table entry 3
        // at index 4 gives 73 and then 70.
        int size = length + 5;
        byte[] source = memberNameBytes;
        int value = start + 73;
        int position = offset + 4;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            value = position + -last;
            index = -1;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The (byte[], int) String constructor sets each char to (0 << 8) | (b & 0xff), so
                // negative bytes map to 128..255.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            position++;
        }
    }

    // Decodes a name from charOpBytes.
    private static void decodeCharOpName(byte start, byte offset, int length, Object[] out) {
        // The first output byte is start + 105; each following byte subtracts the next table
        // entry, read from index offset * 4 + 4 onward.
        int value = start + 105;
        // Output size is 1 - 3 * length, so the length argument must be zero or negative; for
        // example, -1 gives 4 bytes.
        int size = 1 - length * 3;
        int position = offset * 4 + 4;
        byte[] source = charOpBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = -position + size;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // Exits after writing the last byte, so a size of 1 reads no table entry.
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            position++;
            index = next;
            value = -step + value;
        }
    }

    // Decodes a name from bridgeNameBytes.
    private static void decodeBridgeName(int length, int start, int offset, Object[] out) {
        byte[] source = InfiniteCyclingSlide.bridgeNameBytes;
        // The first byte is start + 105; each step subtracts the table entry and adds 2.
        int value = start + 105;
        // Size is 16 - 4 * length and reading starts at 19 - 15 * offset. For example, length 3
        // and offset 1 give 4 bytes read from index 4 onward.
        int size = 16 - length * 4;
        int position = 19 - offset * 15;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = size - position + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The check comes after the write, so a size of 1 reads no table entry.
            if (++index == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            position++;
            value = value - step + 2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfiniteCyclingSlide)) {
            return false;
        }
        InfiniteCyclingSlide slide = (InfiniteCyclingSlide) other;
        // Intrinsics.areEqual is null-safe, so two slides with null in the same field count as
        // equal there.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, slide.image)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, slide.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * image hash + title hash, with null counting as 0. For
        // example, image 2 and title 5 give 67, which matches equals.
        Integer num = this.image;
        int hashCode = num == null ? 0 : num.hashCode();
        Integer num2 = this.title;
        return (hashCode * 31) + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as "InfiniteCyclingSlide(image=2, title=null)"; null values print as
        // "null".
        Integer num = this.image;
        Integer num2 = this.title;
        StringBuilder sb = new StringBuilder("InfiniteCyclingSlide(image=");
        sb.append(num);
        sb.append(", title=");
        sb.append(num2);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
