/*
 * Serves File models to a Glide-style loading pipeline: the loader pairs each File with a FileKey
 * and a FileLoader, and the FileLoader opens the file through a StreamOpener, hands the opened
 * data to a callback and later closes it through the same opener. Two factories supply openers,
 * one yielding ParcelFileDescriptor and one yielding InputStream, and each factory builds loaders
 * that share its single opener. FileLoader's data-source method also runs a reflective check
 * before returning LOCAL. That check caches an Object[] result and a long value in static fields
 * found by reflection, reuses them while the stored long is within 1959 of a freshly read one, and
 * reports a status whenever two ints in the result differ.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one StreamOpener and passes it to every FileLoader it creates, so each load of a given
 * data type opens and closes through the same code.
 */
public final class setImeiData<Data> implements setSharingFilterForPartners {
    /**
     * Fixed at construction; each FileLoader gets this same opener rather than a copy.
     */
    private final StreamOpener<Data> factory;

    public setImeiData(StreamOpener<Data> streamOpener) {
        this.factory = streamOpener;
    }

    /**
     * Casts the model to File without checking, so a caller must route only File models here or
     * the cast throws ClassCastException. The two ints and the options argument do not affect the
     * result. No file is opened yet: the returned pair holds a FileKey built from the file and a
     * FileLoader that opens it later, when a load is requested.
     */
    @Override
    public final setSharingFilterForPartners.read write(Object model, int i, int j, ApolloNetworkException apolloNetworkException) {
        File file = (File) model;
        return new setSharingFilterForPartners.read<>(new FileKey(file), new FileLoader<>(file, this.factory));
    }

    /**
     * Returns true for any argument, so whether a model reaches this loader is decided entirely by
     * the caller's routing.
     */
    @Override
    public final boolean IconCompatParcelizer(Object file) {
        return true;
    }

    /**
     * Builds a new setImeiData on each write call, each one sharing the opener given to this
     * factory's constructor.
     */
    public static class BaseFactory<Data> implements subscribeForDeepLink<File, Data> {
        private final StreamOpener<Data> factory;

        public BaseFactory(StreamOpener<Data> streamOpener) {
            this.factory = streamOpener;
        }

        @Override
        public final setSharingFilterForPartners<File, Data> write(validateAndLogInAppPurchase loaderFactory) {
            return new setImeiData<>(this.factory);
        }
    }

    /**
     * Contract for one data type: RemoteActionCompatParcelizer opens a File into Data,
     * IconCompatParcelizer closes what it opened, and read names the Data class that callers
     * should expect.
     */
    public interface StreamOpener<Data> {
        void IconCompatParcelizer(Data data) throws IOException;

        Class<Data> read();

        Data RemoteActionCompatParcelizer(File file) throws FileNotFoundException;
    }

    /**
     * Handles one load of one file. The opened value is kept in data so that write can close it
     * after the callback is done; the expected order is the load method first and write afterwards
     * for cleanup.
     */
    static final class FileLoader<Data> implements MissingValueException<Data> {
        /**
         * Byte tables and seeds read by the decode helpers below; the helpers index these tables
         * directly, so the indices passed to them must stay within each table's length.
         */
        public static final byte[] CIPHER_NAME_DATA = {};
        public static final int CIPHER_NAME_SEED;
        public static final byte[] INVOKE_NAME_DATA;
        public static final int INVOKE_NAME_SEED;
        public static final byte[] FIELD_NAME_DATA;
        public static final int FIELD_NAME_SEED;
        private static byte[] nameData;
        public static final int NAME_SEED;
        /**
         * Mixing constants read by decodeChars; each one is XORed with the same 64-bit mask before
         * use.
         */
        private static long cipherLong;
        private static char cipherChar;
        private static int cipherInt;
        /**
         * Null until a load succeeds; write checks it before closing.
         */
        private Data data;
        private final File file;
        private final StreamOpener<Data> opener;

        static {
            CIPHER_NAME_SEED = 224;
            INVOKE_NAME_DATA = new byte[]{};
            INVOKE_NAME_SEED = 179;
            FIELD_NAME_DATA = new byte[]{};
            FIELD_NAME_SEED = 103;
            nameData = new byte[]{};
            NAME_SEED = 243;
            cipherLong = -5441839128809935916L;
            cipherChar = '\u4f14';
            cipherInt = -92902444;
        }

        /**
         * Only stores its inputs; the file is not touched until the load method runs.
         */
        FileLoader(File file, StreamOpener<Data> streamOpener) {
            this.file = file;
            this.opener = streamOpener;
        }

        /**
         * Opens the file synchronously on the calling thread and reports either the data or a
         * FileNotFoundException to the callback. Other runtime exceptions from the opener are not
         * caught here and propagate to the caller.
         */
        @Override
        public final void MediaBrowserCompat$CustomActionResultReceiver(expand expand, MissingValueException.write<? super Data> callback) {
            try {
                // The opened value is stored before the callback runs, so write can still close it
                // even if the callback throws or holds on to it.
                this.data = this.opener.RemoteActionCompatParcelizer(this.file);
                callback.RemoteActionCompatParcelizer(this.data);
            } catch (FileNotFoundException e) {
                // On failure the field keeps its previous value, which is null for a first load,
                // so a later write has nothing new to close.
                callback.read(e);
            }
        }

        /**
         * Empty because the open in the load method finishes before that method returns, leaving
         * no pending work to stop.
         */
        @Override
        public final void read() {
        }

        /**
         * Cleanup: closes the stored data through the same opener that produced it. An IOException
         * during close is caught here, so cleanup does not throw for that case.
         */
        @Override
        public final void write() {
            Data data = this.data;
            // Null when the load failed or never ran; there is then nothing to close.
            if (data != null) {
                try {
                    this.opener.IconCompatParcelizer(data);
                } catch (IOException e) {
                }
            }
        }

        /**
         * Reports the opener's data class, ParcelFileDescriptor or InputStream for the two
         * factories below, so callers know which type the callback delivers.
         */
        @Override
        public final Class<Data> IconCompatParcelizer() {
            return this.opener.read();
        }

        /**
         * Both return statements yield LOCAL; the body is the check that runs first. It takes a
         * cached Object[] when the stored long is usable, or else gets a Context, computes an int
         * from this loader, calls a static method with (context, int, 0) to get a fresh Object[]
         * and stores that together with a newly read long. It then compares one int from each of
         * the first two elements and reports a status when they differ.
         */
        @Override
        public final com.bumptech.glide.load.DataSource RemoteActionCompatParcelizer() {
            try {
                // Filled either from the static cache or by the recompute path; elements 0 and 1
                // must both be int[] with at least one entry, since both are read after the
                // blocks.
                Object[] checkResult;
                // Reuse the stored result while it is present and within its limit; otherwise compute and store a new one.
                ready: {
                    stored: {
                        try {
                            // The class-selection arguments come from platform calls whose results
                            // are fixed for zero or empty input; for example
                            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0
                            // and the char passed is 54293.
                            int storedClassId = (byte) KeyEvent.getModifierMetaStateMask() + 186;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class storedClass = (Class) getCurrencyCode.write(storedClassId,
                                    (char) ((quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1) + 54293),
                                    22 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                            byte fieldBase = (byte) (FIELD_NAME_DATA[14] - 1);
                            byte fieldOffset = (byte) FIELD_NAME_DATA[14];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(fieldBase, fieldOffset, (byte) (fieldOffset - 1), fieldName);
                            // The stored long is read from a public static field of the class
                            // resolved above.
                            long storedValue = storedClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 sends control to the recompute path without
                            // reading the current value.
                            if (storedValue == -1L) {
                                break stored;
                            }
                            // Worked case: a stored value of 10000 gives a threshold of 11959, so
                            // the cache is reused while the freshly read value is at most 11959
                            // and recomputed once it reaches 11960.
                            long threshold = storedValue + 1959L;
                            char[] valueClassData = {};
                            char[] valueClassKey = {};
                            // getKeyRepeatDelay is far below 65536, so shifting it right by 16
                            // gives 0, and the method shift becomes -212318258; the same numbers
                            // are produced again where the current value is read for storage.
                            int valueClassShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            char[] valueClassSteps = {};
                            char valueClassSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            Object[] valueClassName = new Object[1];
                            decodeChars(valueClassData, valueClassKey, valueClassShift, valueClassSteps, valueClassSeed, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            char[] valueMethodData = {};
                            char[] valueMethodKey = {};
                            int valueMethodShift = -212318258 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char[] valueMethodSteps = {};
                            char valueMethodSeed = (char) (8379 - KeyEvent.keyCodeFromString(""));
                            Object[] valueMethodName = new Object[1];
                            decodeChars(valueMethodData, valueMethodKey, valueMethodShift, valueMethodSteps, valueMethodSeed, valueMethodName);
                            // A current value above the threshold means the stored result is
                            // stale, so the recompute path runs.
                            if (threshold < ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue()) {
                                break stored;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the cached Object[] from the static field that the
                        // recompute path writes, then jumps past recomputation.
                        Class resultClass = (Class) getCurrencyCode.write(185 - TextUtils.indexOf("", "", 0, 0),
                                (char) (54292 - TextUtils.lastIndexOf("", '0')),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22);
                        byte[] fieldData = FIELD_NAME_DATA;
                        byte fieldBase = (byte) fieldData[14];
                        byte fieldLength = (byte) fieldData[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(fieldBase, (byte) (fieldBase - 1), fieldLength, fieldName);
                        checkResult = (Object[]) resultClass.getField((String) fieldName[0]).get(null);
                        break ready;
                    }
                    // Recompute path: resolves a class and a no-argument static method by decoded
                    // names and calls the method to obtain a Context.
                    char[] contextClassData = {};
                    char[] contextClassKey = {};
                    int contextClassShift = TextUtils.indexOf("", "");
                    char[] contextClassSteps = {};
                    char contextClassSeed = (char) (51892 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassData, contextClassKey, contextClassShift, contextClassSteps, contextClassSeed, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodData = {};
                    char[] contextMethodKey = {};
                    int contextMethodShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    char[] contextMethodSteps = {};
                    char contextMethodSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 11512);
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodData, contextMethodKey, contextMethodShift, contextMethodSteps, contextMethodSeed, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    // Prefers the application context. If the call yields null, or the application
                    // context is null, the method returns LOCAL without running the check or
                    // touching the cache.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        return com.bumptech.glide.load.DataSource.LOCAL;
                    }
                    int checkValue;
                    try {
                        // A one-argument static method receives this loader and must return an
                        // Integer; the unboxed value becomes the second argument of the next call.
                        Object[] args = {this};
                        byte classOffset = (byte) nameData[25];
                        byte classLength = (byte) nameData[9];
                        byte classBase = (byte) -nameData[32];
                        Object[] className = new Object[1];
                        decodeName(classOffset, classLength, classBase, className);
                        Class<?> valueSource = Class.forName((String) className[0]);
                        byte methodOffset = (byte) -nameData[31];
                        byte methodLength = (byte) nameData[9];
                        byte methodBase = (byte) (nameData[30] + 1);
                        Object[] methodName = new Object[1];
                        decodeName(methodOffset, methodLength, methodBase, methodName);
                        checkValue = (Integer) valueSource.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the original exception, and the
                        // wrapper itself is rethrown only when it has no cause. The same pattern
                        // recurs after each reflective call below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Argument order (context, checkValue, 0) must line up with the three
                        // parameter types built below: a class found by decoded name, then int and
                        // int.
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = checkValue;
                        args[0] = context;
                        byte invokeOffset = (byte) (INVOKE_NAME_SEED & 5);
                        byte invokeBase = (byte) invokeOffset;
                        Object[] invokeClassName = new Object[1];
                        decodeInvokeName(invokeOffset, invokeBase, (byte) invokeBase, invokeClassName);
                        Class<?> invokeClass = Class.forName((String) invokeClassName[0]);
                        byte invokeMethodOffset = (byte) INVOKE_NAME_DATA[20];
                        byte invokeMethodBase = (byte) invokeMethodOffset;
                        Object[] invokeMethodName = new Object[1];
                        decodeInvokeName(invokeMethodOffset, invokeMethodBase, (byte) invokeMethodBase, invokeMethodName);
                        String methodName = (String) invokeMethodName[0];
                        // getMethod matches parameter types exactly, so the first type must be the
                        // declared parameter class, not a subclass of it.
                        Class[] parameterTypes = new Class[3];
                        byte typeOffset = (byte) (nameData[0] + 1);
                        byte typeLength = (byte) nameData[25];
                        Object[] typeName = new Object[1];
                        decodeName(typeOffset, typeLength, (byte) typeLength, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        checkResult = (Object[]) invokeClass.getMethod(methodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the fresh result in the static field that the reuse path reads, so
                    // the next call can skip the recompute path.
                    Class resultClass = (Class) getCurrencyCode.write((android.os.Process.myPid() >> 22) + 185,
                            (char) (54293 - ExpandableListView.getPackedPositionType(0L)),
                            TextUtils.lastIndexOf("", '0') + 23);
                    byte[] resultFieldData = FIELD_NAME_DATA;
                    byte resultFieldBase = (byte) resultFieldData[14];
                    byte resultFieldLength = (byte) resultFieldData[14];
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(resultFieldBase, (byte) (resultFieldBase - 1), resultFieldLength, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, checkResult);
                    long currentValue;
                    try {
                        char[] valueClassData = {};
                        char[] valueClassKey = {};
                        // Color.green(0) is 0 and getJumpTapTimeout() shifted right by 16 is 0,
                        // matching the shift and seed used in the reuse test, so the same class is
                        // resolved here.
                        int valueClassShift = Color.green(0);
                        char[] valueClassSteps = {};
                        char valueClassSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] valueClassName = new Object[1];
                        decodeChars(valueClassData, valueClassKey, valueClassShift, valueClassSteps, valueClassSeed, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        char[] valueMethodData = {};
                        char[] valueMethodKey = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // currentThreadTimeMillis is never below zero, so the sign term is 1 and
                        // the shift is -212318258, the same value computed in the reuse test; with
                        // seed 8379 in both places, the same method is read.
                        int valueMethodShift = -212318257
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char[] valueMethodSteps = {};
                        char valueMethodSeed = (char) (View.MeasureSpec.getSize(0) + 8379);
                        Object[] valueMethodName = new Object[1];
                        decodeChars(valueMethodData, valueMethodKey, valueMethodShift, valueMethodSteps, valueMethodSeed, valueMethodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; it lands in the same long field
                    // that the reuse test reads and compares against -1.
                    Long storedValue = currentValue;
                    Class storedClass = (Class) getCurrencyCode.write(android.os.Process.getGidForName("") + 186,
                            (char) (TextUtils.getTrimmedLength("") + 54293),
                            22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte[] storedFieldData = FIELD_NAME_DATA;
                    byte storedFieldBase = (byte) (storedFieldData[14] - 1);
                    byte storedFieldOffset = (byte) storedFieldData[14];
                    Object[] storedFieldName = new Object[1];
                    decodeFieldName(storedFieldBase, storedFieldOffset, (byte) (storedFieldOffset - 1), storedFieldName);
                    // Writing this value after the result keeps the pair consistent: the next call
                    // compares its fresh reading against the moment this result was produced.
                    storedClass.getField((String) storedFieldName[0]).set(null, storedValue);
                }
                // Element 1 holds the expected int and element 0 the actual one; only the first
                // entry of each array is compared.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // Mismatch path: gathers two details from the result, builds a status with code 8,
                // hands it to MessageManager, and then passes the status's details to a reporter
                // object.
                if (actual != expected) {
                    List list = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] args = {checkResult};
                        // methodCache maps fixed int keys to resolved Method objects, so each
                        // reflective lookup runs once and later calls reuse the cached Method.
                        Object method = getCurrencyCode.methodCache.get(1833973659);
                        if (method == null) {
                            int classId = TextUtils.getOffsetAfter("", 0) + 1609;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) getCurrencyCode.write(classId,
                                    (char) (58382 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    AndroidCharacter.getMirror('0') - 32))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            getCurrencyCode.methodCache.put(1833973659, method);
                        }
                        firstDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] args = {checkResult};
                        Object method = getCurrencyCode.methodCache.get(495331956);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) getCurrencyCode.write((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                    + 1609, (char) (58380 - TextUtils.indexOf("", '0')), 16 - Color.green(0)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            getCurrencyCode.methodCache.put(495331956, method);
                        }
                        secondDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondDetail);
                    // Built from the actual value, the expected value, code 8 and the two details
                    // in the order they were added.
                    setVerificationStatus status = new setVerificationStatus(actual, expected, 8, list);
                    MessageManager.RemoteActionCompatParcelizer(status);
                    // Keeps the high 32 bits of statusBits as an unsigned value and sets bit 34;
                    // for example, statusBits 0x0000000500000000 gives 0x400000005.
                    long packed = status.statusBits() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        Object method = getCurrencyCode.methodCache.get(-1673901625);
                        if (method == null) {
                            int classId = 1677 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) getCurrencyCode.write(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64205),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22))
                                    .getMethod("read", null);
                            getCurrencyCode.methodCache.put(-1673901625, method);
                        }
                        // The no-argument static method returns the object used as the receiver of
                        // the report call below.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = status.write;
                    try {
                        // Argument order must match the (int, long, List, String) signature looked
                        // up below; the String argument is passed as null.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = packed;
                        args[0] = -615202677;
                        Object method = getCurrencyCode.methodCache.get(-735957005);
                        if (method == null) {
                            int classId = 1651 - View.resolveSize(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) getCurrencyCode.write(classId,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    26 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            getCurrencyCode.methodCache.put(-735957005, method);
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
                // Reached whether or not a mismatch was reported, so the check never changes the
                // data source value returned.
                return com.bumptech.glide.load.DataSource.LOCAL;
            } catch (Throwable thrown) {
                // Rethrows any Throwable from the reflective calls, checked ones included, without
                // wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes an encoded character sequence into a String stored in out[0].
        private static void decodeChars(char[] data, char[] key, int shift, char[] steps, char seed, Object[] out) {
            // Works on copies of key and steps because the loop overwrites their entries, and the
            // caller's arrays must stay unchanged.
            try {
                getLoyaltyNumber number = new getLoyaltyNumber();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int stepsLength = steps.length;
                char[] stepsCopy = new char[stepsLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(steps, 0, stepsCopy, 0, stepsLength);
                // Seeds the copies before the loop: key[0] is XORed with seed and steps[2] is
                // offset by shift, so key needs at least one entry and steps at least three, or an
                // ArrayIndexOutOfBoundsException is rethrown through sneakyThrow.
                keyCopy[0] ^= seed;
                stepsCopy[2] += (char) shift;
                int length = data.length;
                char[] result = new char[length];
                // number.read is the output position and is shared with the reflective helpers,
                // which receive the same number object; its IconCompatParcelizer field is read
                // back after those calls.
                number.read = 0;
                while (number.read < length) {
                    int stepIndex;
                    try {
                        Object[] args = {number};
                        Object method = getCurrencyCode.methodCache.get(-1764992933);
                        if (method == null) {
                            Class cipherClass = (Class) getCurrencyCode.write(605 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (-16777216 - Color.rgb(0, 0, 0)), 22 - TextUtils.getTrimmedLength(""));
                            byte nameOffset = (byte) -1;
                            byte nameBase = (byte) (nameOffset + 1);
                            Object[] methodName = new Object[1];
                            decodeCipherName(nameOffset, nameBase, (byte) nameBase, methodName);
                            method = cipherClass.getMethod((String) methodName[0], Object.class);
                            getCurrencyCode.methodCache.put(-1764992933, method);
                        }
                        // The first helper returns the index into stepsCopy used for this round.
                        stepIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {number};
                        Object method = getCurrencyCode.methodCache.get(-1905381254);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) getCurrencyCode.write(2508
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (10264 - TextUtils.indexOf("", '0')), TextUtils.getTrimmedLength("") + 21))
                                    .getMethod("", Object.class);
                            getCurrencyCode.methodCache.put(-1905381254, method);
                        }
                        // The second helper returns the index of the key entry to be replaced this
                        // round.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only key entries 0 to 3 feed this product, cycling with the position; for
                    // example, position 5 uses keyCopy[1], so key needs four entries once the
                    // position reaches 3.
                    int product = keyCopy[number.read % 4] * 32718;
                    char step = stepsCopy[stepIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) step;
                        args[1] = product;
                        args[0] = number;
                        Object method = getCurrencyCode.methodCache.get(-673376771);
                        if (method == null) {
                            Class cipherClass = (Class) getCurrencyCode.write(1343 - Color.argb(0, 0, 0, 0),
                                    (char) (50414 - Gravity.getAbsoluteGravity(0, 0)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3);
                            byte nameOffset = (byte) -1;
                            byte nameBase = (byte) (nameOffset & 5);
                            Object[] methodName = new Object[1];
                            decodeCipherName(nameOffset, nameBase, (byte) (nameBase - 5), methodName);
                            method = cipherClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            getCurrencyCode.methodCache.put(-673376771, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper's results feed the mixing call; each round then replaces one
                    // steps entry and one key entry, so every output char depends on all earlier
                    // rounds and the loop must run in order.
                    int keyProduct = keyCopy[keyIndex] * 32718;
                    char nextStep = stepsCopy[stepIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextStep;
                        args[0] = keyProduct;
                        Object method = getCurrencyCode.methodCache.get(1551168855);
                        if (method == null) {
                            Class cipherClass = (Class) getCurrencyCode.write(1352 - Color.alpha(0), (char) Color.alpha(0),
                                    41 - TextUtils.indexOf("", "", 0));
                            byte nameOffset = (byte) -1;
                            Object[] methodName = new Object[1];
                            decodeCipherName(nameOffset, (byte) (nameOffset & 6), (byte) 0, methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class);
                            getCurrencyCode.methodCache.put(1551168855, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stepsCopy[keyIndex] = mixed;
                    // The replacement key entry is taken from the number object after the helper
                    // calls have run.
                    keyCopy[keyIndex] = number.IconCompatParcelizer;
                    // Each output char is the input char XORed with the just-updated key entry and
                    // with three constants derived from the static fields, truncated to 16 bits.
                    result[number.read] = (char) (int) (data[number.read] ^ keyCopy[keyIndex]
                            ^ (cipherLong ^ 0xb47ab424fa766bd4L)
                            ^ (int) (cipherInt ^ 0xb47ab424fa766bd4L)
                            ^ (char) (int) (cipherChar ^ 0xb47ab424fa766bd4L));
                    number.read++;
                }
                // The output has the same length as data, so empty data yields an empty string.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a name from FIELD_NAME_DATA into out[0].
        private static void decodeFieldName(byte base, int offset, short length, Object[] out) {
            // Start index, output size and first value come from linear formulas; for example, a
            // length of 2 gives a size of 36, and each later char uses the next table byte.
            int index = offset * 27 + 4;
            int size = length * 8 + 20;
            byte[] data = FIELD_NAME_DATA;
            int value = base * 9 + 73;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            // The table is assigned in the static block, so the else branch is the one taken.
            if (data == null) {
                int start = index;
                position = 0;
                index++;
                value = last + -start;
            } else {
                position = 0;
            }
            // Writes the current value, stops after the last position, and otherwise subtracts the
            // next table byte from the value; the table must therefore hold size - 1 bytes past
            // the start index.
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    // The two-argument String constructor sets each char's high byte to the given
                    // 0, so every char equals the unsigned value of its byte.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[index];
                position++;
                index++;
                value += -step;
            }
        }

        // Decodes a name from INVOKE_NAME_DATA into out[0].
        private static void decodeInvokeName(byte offset, int base, short length, Object[] out) {
            // Same scheme as decodeFieldName, but each step subtracts the table byte plus 15; the
            // size is length * 9 + 5, for example 14 for a length of 1.
            int value = 119 - base * 8;
            byte[] data = INVOKE_NAME_DATA;
            int index = 17 - offset * 13;
            int size = length * 9 + 5;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                value = last + -value - 15;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                value = value + -data[index] - 15;
                index++;
                position = next;
            }
        }

        // Decodes a name from CIPHER_NAME_DATA into out[0].
        private static void decodeCipherName(byte offset, short base, int length, Object[] out) {
            // Here the index is incremented before each write, so the first table byte read sits
            // at offset + 5, and each step adds that byte to the value.
            byte[] data = CIPHER_NAME_DATA;
            int value = base + 103;
            int index = offset + 4;
            // The size is length * 2 + 1, so a length of 0 yields a single char built from the
            // starting value with no table read.
            int size = length * 2 + 1;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                value = index + last;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                result[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[index];
                position = next;
                value = step + value;
            }
        }

        // Decodes a name from nameData into out[0].
        private static void decodeName(short offset, short length, short base, Object[] out) {
            // The index runs upward from 40 - offset, and each step subtracts the table byte plus
            // 4.
            byte[] data = nameData;
            int value = base + 97;
            int index = 40 - offset;
            // The size shrinks as length grows: a length of 3 gives 2, and any length of 4 or more
            // gives a negative size, which throws NegativeArraySizeException.
            int size = 23 - length * 7;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                value = last - index - 4;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value = value - data[index] - 4;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked Throwable leave without a throws clause; the
            // RuntimeException return type exists only so callers can write throw sneakyThrow(e),
            // since the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * Factory whose loaders yield ParcelFileDescriptor objects opened from the file.
     */
    public static final class CustomActionResultReceiver extends BaseFactory<ParcelFileDescriptor> {
        public CustomActionResultReceiver() {
            super(new StreamOpener<ParcelFileDescriptor>() {
                @Override
                public final void IconCompatParcelizer(ParcelFileDescriptor descriptor) throws IOException {
                    // Called by FileLoader.write to release the descriptor once the consumer is
                    // finished with it.
                    descriptor.close();
                }

                @Override
                public final Class<ParcelFileDescriptor> read() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public final ParcelFileDescriptor RemoteActionCompatParcelizer(File file) throws FileNotFoundException {
                    // 268435456 is 0x10000000, which is ParcelFileDescriptor.MODE_READ_ONLY; a
                    // missing file throws FileNotFoundException, which the loader forwards to its
                    // callback.
                    return ParcelFileDescriptor.open(file, 268435456);
                }
            });
        }
    }

    /**
     * Factory whose loaders yield FileInputStream objects; a missing file raises
     * FileNotFoundException, which reaches the loader callback's failure path.
     */
    public static final class InputStreamFactory extends BaseFactory<InputStream> {
        public InputStreamFactory() {
            super(new StreamOpener<InputStream>() {
                @Override
                public final void IconCompatParcelizer(InputStream stream) throws IOException {
                    // Closes the stream the loader opened; FileLoader.write catches any
                    // IOException thrown here.
                    stream.close();
                }

                @Override
                public final Class<InputStream> read() {
                    return InputStream.class;
                }

                @Override
                public final InputStream RemoteActionCompatParcelizer(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }
}
