/*
 * Holds three fraud-related identifiers that are serialized under JSON keys, and checks a block of
 * device data whenever the device session ID is set. setDeviceSessionID reads a cached data array
 * and its timestamp from static fields of classes loaded by reflection. When the timestamp is
 * missing or stale, it gets an application Context, calls a collector method, and writes the new
 * data and the current time back. It then compares two int values in the data and, when they
 * differ, builds a StatusReport and sends it through a sender found by reflection. Class, method
 * and field names are produced at run time by decodeString and by two byte-delta decoders, and
 * each resolved Method is kept in ReflectionHelper.methodCache under a fixed integer key so it is
 * looked up only once.
 */
package payments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.JsonKey;

import java.lang.reflect.Method;
import java.util.List;

public class RiskData {

    /**
     * Source words for decodeString's key schedule. Each word is passed through a reflected mixing
     * method before use, and decodeString indexes the key up to position 17, so it needs at least
     * 18 words.
     */
    private static int[] table = {};
    public static final int seedA = 112;
    /**
     * Delta bytes consumed by decodeKeyString; entries 15, 17 and 30 are also read directly as
     * seeds for the names decoded in setDeviceSessionID.
     */
    public static final byte[] keyBytes = {};
    /**
     * Masked with 0x2b in setDeviceSessionID to seed the name of the field that holds the device
     * data array.
     */
    public static final int seedB = 93;
    /**
     * Delta bytes consumed by decodeFragmentString after its first output byte.
     */
    public static final byte[] fragmentBytes = {};

    /**
     * The JsonKey annotation maps each field to one of the name constants declared below, so
     * changing a constant changes the serialized key.
     */
    @JsonKey(name = DEVICE_SESSION_ID)
    String deviceSessionID;
    @JsonKey(name = FRAUD_MERCHANT_ID)
    String fraudMerchantID;
    @JsonKey(name = CORRELATION_ID)
    String correlationID;

    public static final String DEVICE_SESSION_ID = "device_session_id";
    public static final String FRAUD_MERCHANT_ID = "fraud_merchant_id";
    public static final String CORRELATION_ID = "correlation_id";

    public String getCorrelationID() {
        return this.correlationID;
    }

    public void setCorrelationID(String correlationID) {
        this.correlationID = correlationID;
    }

    public String getFraudMerchantID() {
        return this.fraudMerchantID;
    }

    public void setFraudMerchantID(String fraudMerchantID) {
        this.fraudMerchantID = fraudMerchantID;
    }

    public String getDeviceSessionID() {
        return this.deviceSessionID;
    }

    /**
     * Before storing the ID, this method makes sure the device data is fresh and checks it. It
     * stores the ID without any check only when no application Context can be found.
     */
    public void setDeviceSessionID(String deviceSessionID) {
        try {
            Object[] deviceData;
            // Leaving this block with break loaded skips collection and storing, so deviceData
            // keeps the array read from the cache.
            loaded:
            {
                byte timestampNameSeed;
                // A break refresh jumps past the cache-hit code to the collection path below.
                // Falling through to the end of the try block means the cached data is still
                // valid.
                refresh:
                {
                    // Cached data is reused unless it is missing or stale
                    try {
                        int holderId = 160 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char holderKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionHelper.loadClass(holderId, holderKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                        byte firstSeed = (byte) (keyBytes[15] - 1);
                        byte secondSeed = (byte) keyBytes[30];
                        // Assigned before either break refresh, so it is definitely set when the
                        // same field name is decoded again at the end of the collection path to
                        // store the new timestamp.
                        timestampNameSeed = (byte) 41;
                        Object[] fieldName = new Object[1];
                        decodeKeyString(firstSeed, secondSeed, timestampNameSeed, fieldName);
                        // Static long field read with getLong(null); the value -1 marks that no
                        // data has been stored yet.
                        long lastUpdate = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastUpdate == -1L) {
                            break refresh;
                        }
                        int[] clockClassData = {};
                        int clockClassLength = 22 - Color.argb(0, 0, 0, 0);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int clockMethodLength = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodData, clockMethodLength, clockMethodName);
                        // The cache is stale once the clock value passes the stored time by more
                        // than 2011. For example, a stored 1000 with a clock of 3012 gives 3011 <
                        // 3012 and refreshes, while a clock of 3011 reuses the cache.
                        if (lastUpdate + 2011L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    // Cache-hit path: the data array is read from a static Object[] field. The
                    // field name is decoded with the same seeds used when the array is stored on
                    // the collection path.
                    Class cachedHolder = (Class) ReflectionHelper.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 160,
                            (char) (TextUtils.lastIndexOf("", '0') + 1), 22 - View.combineMeasuredStates(0, 0));
                    byte dataFirstSeed = (byte) (seedB & 0x2b);
                    byte dataSecondSeed = (byte) (keyBytes[17] - 1);
                    Object[] dataFieldName = new Object[1];
                    decodeKeyString(dataFirstSeed, dataSecondSeed, (byte) (dataSecondSeed | 9), dataFieldName);
                    deviceData = (Object[]) cachedHolder.getField((String) dataFieldName[0]).get(null);
                    break loaded;
                }
                // Collection path: the Context comes from a no-argument static method whose class
                // and method names are decoded here.
                int[] contextClassData = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int contextClassLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
                Object[] contextClassName = new Object[1];
                decodeString(contextClassData, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodData = {};
                int contextMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodData, contextMethodLength, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                        .invoke(null, (Object[]) null);
                // The application Context is used instead of whatever the static method returned.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context no data can be collected. The ID is stored and the integrity
                // check below is skipped.
                if (context == null) {
                    this.deviceSessionID = deviceSessionID;
                    return;
                }
                // A null session ID is passed to the collector as length 0.
                int sessionIdLength = deviceSessionID != null ? deviceSessionID.length() : 0;
                try {
                    Object[] args = new Object[2];
                    args[1] = sessionIdLength;
                    args[0] = context;
                    // First call resolves the collector method, which takes a Context and an int,
                    // and caches it. Later calls reuse the cached Method.
                    Object collectMethod = ReflectionHelper.methodCache.get(704987995);
                    if (collectMethod == null) {
                        Class collectorClass = (Class) ReflectionHelper.loadClass(
                                160 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                View.combineMeasuredStates(0, 0) + 22);
                        byte methodFirstSeed = (byte) (keyBytes[17] - 1);
                        byte methodSecondSeed = (byte) keyBytes[17];
                        Object[] methodName = new Object[1];
                        decodeKeyString(methodFirstSeed, methodSecondSeed, (byte) (methodSecondSeed - 1), methodName);
                        collectMethod = collectorClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionHelper.methodCache.put(704987995, collectMethod);
                    }
                    deviceData = (Object[]) ((Method) collectMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the real failure. The outer catch passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderId = Color.red(0) + 160;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class dataHolder = (Class) ReflectionHelper.loadClass(holderId,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                        22 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte dataFirstSeed = (byte) (seedB & 0x2b);
                byte dataSecondSeed = (byte) (keyBytes[17] - 1);
                Object[] dataFieldName = new Object[1];
                decodeKeyString(dataFirstSeed, dataSecondSeed, (byte) (dataSecondSeed | 9), dataFieldName);
                // Stored before the timestamp, so a failure while reading the clock leaves new
                // data paired with the old time.
                dataHolder.getField((String) dataFieldName[0]).set(null, deviceData);
                long now;
                try {
                    int[] clockClassData = {};
                    int clockClassLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] clockClassName = new Object[1];
                    decodeString(clockClassData, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int[] clockMethodData = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int clockMethodLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] clockMethodName = new Object[1];
                    decodeString(clockMethodData, clockMethodLength, clockMethodName);
                    // The current time is read through another decoded class and method. It is
                    // boxed as a Long because Field.set needs an object.
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timestampHolderId = 160 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char timestampHolderKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Same holder and field-name seeds as the staleness check. The new timestamp is
                // therefore the value read on the next call.
                Class timestampHolder = (Class) ReflectionHelper.loadClass(timestampHolderId, timestampHolderKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
                byte[] source = keyBytes;
                byte timestampFirstSeed = (byte) (source[15] - 1);
                byte timestampSecondSeed = (byte) source[30];
                Object[] timestampFieldName = new Object[1];
                decodeKeyString(timestampFirstSeed, timestampSecondSeed, timestampNameSeed, timestampFieldName);
                timestampHolder.getField((String) timestampFieldName[0]).set(null, timestamp);
            }
            // The data array must hold int[] values at indexes 0 and 1; only their first entries
            // are compared. An equal pair skips reporting entirely.
            int keyValue4 = ((int[]) deviceData[1])[0];
            int keyValue1 = ((int[]) deviceData[0])[0];
            if (keyValue1 != keyValue4) {
                // The two differing values and the constant 4 build the report, which
                // MessageManager processes before its packed value is read.
                StatusReport report = new StatusReport(keyValue1, keyValue4, 4);
                MessageManager.process(report);
                // Takes the upper 32 bits of the packed value and ORs in bits 32 and 34. For
                // example, packed 0x0000000A00000003 gives 0xA, then 0x50000000A.
                long bits = report.getPacked() >> 32 & 0xffffffffL | 0x500000000L;
                Object messageSender;
                try {
                    Object readMethod = ReflectionHelper.methodCache.get(-1673901625);
                    if (readMethod == null) {
                        readMethod = ((Class) ReflectionHelper.loadClass(ExpandableListView.getPackedPositionType(0L) + 1677,
                                (char) (64206 - (android.os.Process.myTid() >> 22)),
                                23 - Gravity.getAbsoluteGravity(0, 0))).getMethod("read", null);
                        ReflectionHelper.methodCache.put(-1673901625, readMethod);
                    }
                    // The static no-argument read method supplies the object on which the send
                    // method is then invoked.
                    messageSender = ((Method) readMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> names = report.names;
                try {
                    // Argument order matches the reflected signature (int, long, List, String);
                    // the String argument is passed as null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = names;
                    args[1] = bits;
                    args[0] = 295246700;
                    Object sendMethod = ReflectionHelper.methodCache.get(-735957005);
                    if (sendMethod == null) {
                        int senderId = 1650 - TextUtils.indexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        sendMethod = ((Class) ReflectionHelper.loadClass(senderId,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                26 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionHelper.methodCache.put(-735957005, sendMethod);
                    }
                    ((Method) sendMethod).invoke(messageSender, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after a cache hit, a fresh collection, or a sent report. Any exception above
            // leaves the previous ID in place.
            this.deviceSessionID = deviceSessionID;
        } catch (Throwable thrown) {
            // Checked throwables from reflection leave this setter unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts pairs of ints into chars. The key is built from table, each pair runs through 16
     * rounds with a final swap and two whitening words, and the output is cut to length chars. The
     * result is returned through result[0] because the method returns nothing.
     */
    private static void decodeString(int[] encryptedIntArray, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] charArray = new char[4];
            // Each int becomes two 16-bit chars, so a pair of ints fills four output slots.
            char[] charRet = new char[encryptedIntArray.length * 2];
            int[] mixKey = RiskData.table;
            Integer mixMethodKey = 640190520;
            // The table words are mixed here only to learn the key length. The copy in the next
            // block gives the actual key contents, using the same cached mixing method.
            if (mixKey != null) {
                int count = mixKey.length;
                int[] mixed = new int[count];
                for (int i = 0; i < count; i++) {
                    int word = mixKey[i];
                    int value;
                    try {
                        Object[] args = {word};
                        Object mixMethod = ReflectionHelper.methodCache.get(mixMethodKey);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                    + 2304, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    34 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                            ReflectionHelper.methodCache.put(mixMethodKey, mixMethod);
                        }
                        value = (Integer) ((Method) mixMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mixed[i] = value;
                }
                mixKey = mixed;
            }
            int keyLength = mixKey.length;
            int[] key = new int[keyLength];
            int[] keySource = RiskData.table;
            if (keySource != null) {
                int count = keySource.length;
                int[] mixed = new int[count];
                for (int i = 0; i < count; i++) {
                    int word = keySource[i];
                    int value;
                    try {
                        Object[] args = {word};
                        Object mixMethod = ReflectionHelper.methodCache.get(mixMethodKey);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 2304, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.getTrimmedLength("") + 34)).getMethod("", int.class);
                            ReflectionHelper.methodCache.put(mixMethodKey, mixMethod);
                        }
                        value = (Integer) ((Method) mixMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mixed[i] = value;
                }
                keySource = mixed;
            }
            // Copies keyLength words, which equals the mixed table length, so the whole mixed
            // array becomes the key.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            state.index = 0;
            // The loop body never changes state.index. Only the step method, which receives state,
            // can move it forward.
            while (state.index < encryptedIntArray.length) {
                // Each int is split into high and low 16-bit chars and then rebuilt. For example,
                // 0x00410042 becomes chars 0x0041 and 0x0042 and returns to 0x00410042, sign bits
                // included.
                charArray[0] = (char) (encryptedIntArray[state.index] >> 16);
                charArray[1] = (char) encryptedIntArray[state.index];
                charArray[2] = (char) (encryptedIntArray[state.index + 1] >> 16);
                charArray[3] = (char) encryptedIntArray[state.index + 1];
                state.left = (charArray[0] << 16) + charArray[1];
                state.right = (charArray[2] << 16) + charArray[3];
                // The key is transformed before and after each block, so every block is processed
                // with a different key state.
                CipherState.transformKey(key);
                // 16 Feistel rounds
                for (int i = 0; i < 16; i++) {
                    state.left ^= key[i];
                    // The round value from the left half is combined with state by a reflected
                    // method. Its int result becomes the new right half.
                    int roundValue = CipherState.round(state.left);
                    int y;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object roundMethod = ReflectionHelper.methodCache.get(-1378748292);
                        if (roundMethod == null) {
                            int roundClassId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 327;
                            char roundClassKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 15382);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class roundClass = (Class) ReflectionHelper.loadClass(roundClassId, roundClassKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 26);
                            byte lengthSeed = (byte) 0;
                            byte indexSeed = (byte) (lengthSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeFragmentString(lengthSeed, indexSeed, (byte) (indexSeed + 1), methodName);
                            roundMethod = roundClass.getMethod((String) methodName[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1378748292, roundMethod);
                        }
                        y = (Integer) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Halves swap after each round, the usual Feistel step that makes the rounds
                    // reversible.
                    state.left = state.right;
                    state.right = y;
                }
                // Undoes the swap from the last round, then whitens the halves with key words 16
                // and 17.
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
                state.right ^= key[16];
                state.left ^= key[17];
                int xlfinal = state.left;
                int xrfinal = state.right;
                // Casting to char keeps the low 16 bits, so each half yields two chars in
                // high-then-low order.
                charArray[0] = (char) (state.left >>> 16);
                charArray[1] = (char) state.left;
                charArray[2] = (char) (state.right >>> 16);
                charArray[3] = (char) state.right;
                CipherState.transformKey(key);
                // Output is written at twice the input index, four chars per pair of ints.
                charRet[state.index * 2] = charArray[0];
                charRet[(state.index * 2) + 1] = charArray[1];
                charRet[(state.index * 2) + 2] = charArray[2];
                charRet[(state.index * 2) + 3] = charArray[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object stepMethod = ReflectionHelper.methodCache.get(2092471890);
                    if (stepMethod == null) {
                        int stepClassId = Drawable.resolveOpacity(0, 0) + 1207;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stepClass = (Class) ReflectionHelper.loadClass(stepClassId,
                                (char) (40281 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                3 - Color.argb(0, 0, 0, 0));
                        byte lengthSeed = (byte) 0;
                        byte indexSeed = (byte) (lengthSeed - 1);
                        Object[] methodName = new Object[1];
                        decodeFragmentString(lengthSeed, indexSeed, (byte) -indexSeed, methodName);
                        stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionHelper.methodCache.put(2092471890, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the input
            // array length.
            result[0] = new String(charRet, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string of length 28 - lengthSeed*8. The first byte is valueSeed + 73, and each
     * next byte is the previous one minus the next keyBytes entry, starting after index 33 -
     * offsetSeed*3. For example, lengthSeed 3 gives 4 bytes, and offsetSeed 10 makes the first
     * delta come from keyBytes[4].
     */
    private static void decodeKeyString(int offsetSeed, short lengthSeed, short valueSeed, Object[] result) {
        int length = 28 - lengthSeed * 8;
        int value = valueSeed + 73;
        int index = 33 - offsetSeed * 3;
        byte[] source = keyBytes;
        byte[] decoded = new byte[length];
        int position;
        // With no source array, the start value is lowered by the start index.
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // At least one byte is always written, so a computed length of zero or less fails on
            // the first write.
            if (++position == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255, so
                // negative bytes become chars 128 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = -source[index] + value;
        }
    }

    /**
     * Builds 1 - lengthSeed*3 bytes starting from valueSeed*6 + 65, adding the next fragmentBytes
     * entry after each byte. Both call sites pass lengthSeed 0, so they get one-byte names and
     * fragmentBytes is never read. Their valueSeed values of 0 and 1 give different names.
     */
    private static void decodeFragmentString(byte lengthSeed, short indexSeed, short valueSeed, Object[] result) {
        int index = indexSeed + 4;
        int value = valueSeed * 6 + 65;
        int length = 1 - lengthSeed * 3;
        byte[] source = fragmentBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            // The last byte is checked before a delta is read, so a length-1 string reads no
            // source bytes.
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
