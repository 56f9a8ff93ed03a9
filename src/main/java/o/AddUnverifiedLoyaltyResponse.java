/*
 * Holds an immutable pair of a combined date-time and an offset. Instances come from the private
 * constructor, or from read, which takes an Instant and a zone. Field, range and query lookups
 * handle ExternalEventType.INSTANT_SECONDS and OFFSET_SECONDS here and pass the other fields to
 * the date-time. The no-argument RemoteActionCompatParcelizer, which compareTo also calls, returns
 * the date-time, but first it loads or rebuilds a state array kept in static fields of classes
 * found by reflection, and it reports when two counters in that array differ. The class, field and
 * method names for those reflective calls are built at run time by the decodeName helpers and
 * decodeChars, from the byte tables and keys set in the static block, and each method found is
 * kept in getCurrencyCode.methodCache under a fixed integer key.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import j$.time.Instant;
import j$.time.temporal.UnsupportedTemporalTypeException;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both fields are final and checked non-null at construction, so equals, hashCode and toString
 * depend only on the date-time and the offset.
 */
public final class AddUnverifiedLoyaltyResponse implements FuelTicketDetailRTMD, Comparable<AddUnverifiedLoyaltyResponse>, Serializable {

    /**
     * Together with keyChar and keyInt, this is set only by initKeys, and decodeChars reads all
     * three after XOR with its own 64-bit constant.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Byte table read by decodeNameC; the static block assigns it before initKeys runs.
     */
    private static byte[] sourceBytes;

    public static final int keyMask = 44;

    /**
     * Table read by decodeNameA, where each byte after the first is derived from the previous byte
     * and one entry here.
     */
    public static final byte[] cipherBytes = new byte[]{};

    public static final int keyBase = 102;

    /**
     * Table read by decodeNameB in the same running-difference way that decodeNameA reads
     * cipherBytes.
     */
    public static final byte[] cipherBytesAlt = new byte[]{};

    public static final int marker = 156;

    /**
     * The combined date-time.
     */
    private final AddUnverifiedCardResponse dateTime;
    /**
     * The offset of the local time.
     */
    private final getMinLength offset;

    static {
        sourceBytes = new byte[]{};
        initKeys();
        // The constructor runs its null checks here, so AddUnverifiedCardResponse.write,
        // getMinLength.RemoteActionCompatParcelizer, IconCompatParcelizer and MAX must already be
        // non-null when this class initialises, or initialisation fails with a
        // NullPointerException.
        new AddUnverifiedLoyaltyResponse(AddUnverifiedCardResponse.write, getMinLength.RemoteActionCompatParcelizer);
        new AddUnverifiedLoyaltyResponse(AddUnverifiedCardResponse.IconCompatParcelizer, getMinLength.MAX);
    }

    /**
     * Asks the zone's rules, through getAdditionalDataValidation.read, for the offset in force at
     * this instant, then builds the date-time from the instant's seconds, its nanos and that
     * offset.
     */
    public static AddUnverifiedLoyaltyResponse read(Instant instant, AddUnverifiedCardRequest addUnverifiedCardRequest) {
        Objects.requireNonNull(instant, "instant");
        Objects.requireNonNull(addUnverifiedCardRequest, "zone");
        // The zone is cast to getMinLength, so a zone of any other type fails here with
        // ClassCastException after passing both null checks.
        getMinLength offset = getAdditionalDataValidation.read((getMinLength) addUnverifiedCardRequest).IconCompatParcelizer(instant);
        return new AddUnverifiedLoyaltyResponse(AddUnverifiedCardResponse.RemoteActionCompatParcelizer(instant.seconds, instant.nanos, offset), offset);
    }

    @Override
    public final long IconCompatParcelizer(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        // For INSTANT_SECONDS the long comes from dateTime.read(offset), the same conversion
        // compareTo uses. OFFSET_SECONDS comes from the offset's IconCompatParcelizer field, other
        // ExternalEventType fields go to the date-time, and fields of any other type compute the
        // value themselves through write(this).
        return !(generateBraintreeTokenResponse instanceof ExternalEventType) ? generateBraintreeTokenResponse.write(this) : generateBraintreeTokenResponse == ExternalEventType.INSTANT_SECONDS ? this.dateTime.read(this.offset) : generateBraintreeTokenResponse == ExternalEventType.OFFSET_SECONDS ? this.offset.IconCompatParcelizer : this.dateTime.IconCompatParcelizer(generateBraintreeTokenResponse);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        // Every ExternalEventType counts as supported and null does not; any other field type
        // decides for itself.
        return (generateBraintreeTokenResponse instanceof ExternalEventType) || (generateBraintreeTokenResponse != null && generateBraintreeTokenResponse.RemoteActionCompatParcelizer(this));
    }

    @Override
    public final int read(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        if (!(generateBraintreeTokenResponse instanceof ExternalEventType)) {
            // Fields of other types fall back to the interface's default int lookup.
            return FuelTicketDetailRTMD.super.read(generateBraintreeTokenResponse);
        }
        switch ((ExternalEventType) generateBraintreeTokenResponse) {
            case INSTANT_SECONDS:
                // Instant seconds are offered only through the long lookup, so the int lookup
                // throws for this field whatever its value.
                throw new UnsupportedTemporalTypeException("Invalid field 'InstantSeconds' for get() method, use getLong() instead");
            case OFFSET_SECONDS:
                return this.offset.IconCompatParcelizer;
            default:
                // Every remaining ExternalEventType field is read from the date-time, not from the
                // offset.
                return this.dateTime.read(generateBraintreeTokenResponse);
        }
    }

    @Override
    public final Object IconCompatParcelizer(MetaDataTenderTypes metaDataTenderTypes) {
        // Two queries return the offset, one returns null, and others return the date part, the
        // time part, or fixed constants. Any query not matched by identity computes its own answer
        // through write(this).
        return (metaDataTenderTypes == getEnvironmentId.read || metaDataTenderTypes == MessageHeader.RemoteActionCompatParcelizer) ? this.offset : metaDataTenderTypes == getAdditionalProcessInfo.read ? null : metaDataTenderTypes == getVersionId.read ? this.dateTime.date : metaDataTenderTypes == getMessageId.IconCompatParcelizer ? this.dateTime.read : metaDataTenderTypes == getAdditionalInfo.read ? getAcceptancePartnerUri.RemoteActionCompatParcelizer : metaDataTenderTypes == getTenant.write ? ErrorDetails.NANOS : metaDataTenderTypes.write(this);
    }

    @Override
    public final getPartnerId write(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        // INSTANT_SECONDS and OFFSET_SECONDS report their own fixed range, other ExternalEventType
        // fields report the date-time's range, and other field types compute it through
        // read(this).
        return generateBraintreeTokenResponse instanceof ExternalEventType ? (generateBraintreeTokenResponse == ExternalEventType.INSTANT_SECONDS || generateBraintreeTokenResponse == ExternalEventType.OFFSET_SECONDS) ? generateBraintreeTokenResponse.RemoteActionCompatParcelizer() : this.dateTime.write(generateBraintreeTokenResponse) : generateBraintreeTokenResponse.read(this);
    }

    @Override
    public final int compareTo(AddUnverifiedLoyaltyResponse addUnverifiedLoyaltyResponse) {
        int result;
        // With equal offsets the date-times are compared directly. Going through
        // RemoteActionCompatParcelizer() also runs the counter check for both objects.
        if (this.offset.equals(addUnverifiedLoyaltyResponse.offset)) {
            result = RemoteActionCompatParcelizer().read(addUnverifiedLoyaltyResponse.RemoteActionCompatParcelizer());
        } else {
            // Otherwise values are ordered by the long from dateTime.read(offset). For example,
            // 1000 against 1005 gives a negative result.
            result = Long.compare(this.dateTime.read(this.offset), addUnverifiedLoyaltyResponse.dateTime.read(addUnverifiedLoyaltyResponse.offset));
            if (result == 0) {
                // If the seconds are equal, the tie is broken on dateTime.read.write by
                // subtraction. For example, 500 minus 200 gives 300, so this value sorts after the
                // other.
                result = this.dateTime.read.write - addUnverifiedLoyaltyResponse.dateTime.read.write;
            }
        }
        // The last tie-break compares the date-times, so an equal instant at different offsets is
        // still ordered by local date-time.
        return result == 0 ? RemoteActionCompatParcelizer().read(addUnverifiedLoyaltyResponse.RemoteActionCompatParcelizer()) : result;
    }

    // Refreshes the reflectively stored state when needed, reports differing counters and returns the date-time.
    public final AddUnverifiedCardResponse RemoteActionCompatParcelizer() {
        // Every throwable from inside, including causes unwrapped from reflective calls, reaches
        // the outer catch and is rethrown unchanged by sneakyThrow, so callers see the original
        // exception type.
        try {
            Object[] state;
            loaded:
            {
                refresh:
                {
                    try {
                        // Fast path: reads a stored stamp from a static long field of the class
                        // that getCurrencyCode.write returns, using a field name built by
                        // decodeNameA.
                        Class holderClass = (Class) getCurrencyCode.write(207 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getTapTimeout() >> 16), 3 - View.getDefaultSize(0, 0));
                        byte indexSeed = (byte) -cipherBytes[13];
                        byte lengthSeed = (byte) cipherBytes[19];
                        Object[] fieldName = new Object[1];
                        decodeNameA(indexSeed, lengthSeed, (byte) lengthSeed, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 skips the stored state and goes straight to the rebuild
                        // below.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Stored state is reused only while the stamp plus 1863 is not below the
                        // current value from the decoded clock method; once the limit is passed,
                        // the state is rebuilt.
                        long expiry = stamp + 1863L;
                        int classShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        char classMask = (char) KeyEvent.normalizeMetaState(0);
                        Object[] className = new Object[1];
                        decodeChars(new char[]{}, new char[]{}, classShift, new char[]{}, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 1664146958;
                        char methodMask = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 9584);
                        Object[] methodName = new Object[1];
                        decodeChars(new char[]{}, new char[]{}, methodShift, new char[]{}, methodMask, methodName);
                        if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure on the fast path becomes a bare RuntimeException without its
                        // cause.
                        throw new RuntimeException();
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holderClass = (Class) getCurrencyCode.write(208 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte[] data = cipherBytes;
                    byte indexSeed = (byte) data[19];
                    byte lengthSeed = (byte) -data[13];
                    Object[] fieldName = new Object[1];
                    decodeNameA(indexSeed, lengthSeed, (byte) lengthSeed, fieldName);
                    // Still within the limit: take the stored state array from the holder's static
                    // field and skip the rebuild.
                    state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break loaded;
                }
                // Rebuild: a static method found by reflection derives an int seed from this
                // object, and a second static method called with (seed, 0) returns a new state
                // array.
                int seed;
                try {
                    Object[] args = {this};
                    byte classIndexSeed = (byte) (sourceBytes[5] - 1);
                    byte classValueSeed = (byte) sourceBytes[5];
                    Object[] className = new Object[1];
                    decodeNameC(classIndexSeed, (byte) classIndexSeed, classValueSeed, className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    byte methodIndexSeed = (byte) sourceBytes[5];
                    byte methodLengthSeed = (byte) (methodIndexSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeNameC(methodIndexSeed, methodLengthSeed, (byte) methodLengthSeed, methodName);
                    seed = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the invoked method's own exception
                    // propagates; throwables without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = seed;
                    // The method is looked up once and cached under a fixed key, so later calls
                    // skip the name building and the reflection lookup.
                    Object method = getCurrencyCode.methodCache.get(-516573392);
                    if (method == null) {
                        Class ownerClass = (Class) getCurrencyCode.write(206 - TextUtils.indexOf("", '0'), (char) (ImageFormat.getBitsPerPixel(0) + 1), 2 - TextUtils.indexOf("", '0', 0));
                        byte indexSeed = (byte) cipherBytes[19];
                        byte lengthSeed = (byte) -cipherBytes[13];
                        Object[] methodName = new Object[1];
                        decodeNameA(indexSeed, lengthSeed, (byte) lengthSeed, methodName);
                        method = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(-516573392, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) getCurrencyCode.write(207 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) KeyEvent.keyCodeFromString(""), 3 - View.MeasureSpec.getSize(0));
                byte[] data = cipherBytes;
                byte stateIndexSeed = (byte) data[19];
                byte stateLengthSeed = (byte) -data[13];
                Object[] stateFieldName = new Object[1];
                decodeNameA(stateIndexSeed, stateLengthSeed, (byte) stateLengthSeed, stateFieldName);
                // The new state is stored first and the stamp after it, so the next call can reuse
                // this state until the stamp passes the limit.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long now;
                try {
                    int classShift = Color.red(0);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char classMask = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, classShift, new char[]{}, classMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodShift = ExpandableListView.getPackedPositionChild(0L) + 1664146959;
                    char methodMask = (char) (TextUtils.indexOf("", '0') + 9585);
                    Object[] methodName = new Object[1];
                    decodeChars(new char[]{}, new char[]{}, methodShift, new char[]{}, methodMask, methodName);
                    // Current clock value, taken from the same decoded class and method as the
                    // freshness check on the fast path.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stampHolder = (Class) getCurrencyCode.write(208 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (KeyEvent.getMaxKeyCode() >> 16), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] stampData = cipherBytes;
                byte stampIndexSeed = (byte) -stampData[13];
                byte stampLengthSeed = (byte) stampData[19];
                Object[] stampFieldName = new Object[1];
                decodeNameA(stampIndexSeed, stampLengthSeed, (byte) stampLengthSeed, stampFieldName);
                // The stamp is boxed to Long because Field.set takes an Object.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // state[0] and state[1] must each hold an int array, and only their first entries are
            // compared; when they match, nothing is reported.
            int reference = ((int[]) state[1])[0];
            int observed = ((int[]) state[0])[0];
            if (observed != reference) {
                // Entries 2 through 8 of state must be Strings, and their seven values go in order
                // into the details.
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                // The status receives the observed value first, then the reference, the fixed
                // value 1 and the details.
                setVerificationStatus status = new setVerificationStatus(observed, reference, 1, details);
                MessageManager.RemoteActionCompatParcelizer(status);
                // Keeps the upper 32 bits of packedValue() as a non-negative number and sets bit
                // 32. For example, 0x0000000500000007 gives 5, then 0x100000005.
                long code = status.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object method = getCurrencyCode.methodCache.get(-1673901625);
                    if (method == null) {
                        // The reporter object comes from a static no-argument method named read on
                        // a class chosen by getCurrencyCode.write, and that method is cached like
                        // the others.
                        method = ((Class) getCurrencyCode.write(1677 - (ViewConfiguration.getTouchSlop() >> 8), (char) (64206 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.rgb(0, 0, 0) + 16777239)).getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> lines = status.write;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = lines;
                    args[1] = code;
                    // Calls the reporter's RemoteActionCompatParcelizer(int, long, List, String)
                    // with a fixed int, the code above, the list from status.write and a null
                    // string.
                    args[0] = 176760096;
                    Object method = getCurrencyCode.methodCache.get(-735957005);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) getCurrencyCode.write((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1651, (char) (-1 - TextUtils.indexOf("", '0', 0)), 26 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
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
            // The date-time is returned whether or not a mismatch was reported, but a failure
            // while reporting propagates instead.
            return this.dateTime;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes to out[0] a string with one char per input char. Each step lets static methods found
     * by reflection advance a getLoyaltyNumber cursor and yield two indexes, updates the working
     * key and box, and XORs the input char with the new key entry and the three static keys.
     */
    private static void decodeChars(char[] input, char[] keySeed, int shift, char[] table, char mask, Object[] out) {
        try {
            getLoyaltyNumber cursor = new getLoyaltyNumber();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] box = new char[tableLength];
            // Copies are needed because key and box are overwritten inside the loop, which leaves
            // the caller's arrays unchanged.
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(table, 0, box, 0, tableLength);
            // keySeed needs at least one entry and table at least three; once the input has four
            // or more chars, key also needs four, because cursor.read % 4 reaches 3.
            key[0] ^= mask;
            box[2] += (char) shift;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // cursor.read is the position in both input and result. The reflective methods receive
            // the cursor itself, and its IconCompatParcelizer field is copied into the key below.
            cursor.read = 0;
            while (cursor.read < inputLength) {
                int first;
                try {
                    Object[] args = {cursor};
                    Object method = getCurrencyCode.methodCache.get(-1764992933);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "") + 606;
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class ownerClass = (Class) getCurrencyCode.write(classId, (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), 21 - ImageFormat.getBitsPerPixel(0));
                        byte lengthSeed = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeNameB((byte) 6, lengthSeed, (byte) (lengthSeed - 1), methodName);
                        method = ownerClass.getMethod((String) methodName[0], Object.class);
                        getCurrencyCode.methodCache.put(-1764992933, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {cursor};
                    Object method = getCurrencyCode.methodCache.get(-1905381254);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2508, (char) (10265 - TextUtils.getTrimmedLength("")), 21 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class);
                        getCurrencyCode.methodCache.put(-1905381254, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key entry times 32718 and the box entry are passed with the cursor to a
                // third method. Its return value is ignored, so its only effect is on the cursor.
                int mixed = key[cursor.read % 4] * 32718;
                char boxed = box[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) boxed;
                    args[1] = mixed;
                    args[0] = cursor;
                    Object method = getCurrencyCode.methodCache.get(-673376771);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class ownerClass = (Class) getCurrencyCode.write(1344 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((android.os.Process.myTid() >> 22) + 50414), 3 - ExpandableListView.getPackedPositionGroup(0L));
                        byte valueSeed = (byte) 1;
                        byte lengthSeed = (byte) (valueSeed - 1);
                        Object[] methodName = new Object[1];
                        decodeNameB(valueSeed, lengthSeed, (byte) (lengthSeed - 1), methodName);
                        method = ownerClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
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
                int mixedSecond = key[second] * 32718;
                char boxedSecond = box[first];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) boxedSecond;
                    args[0] = mixedSecond;
                    Object method = getCurrencyCode.methodCache.get(1551168855);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1352;
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class ownerClass = (Class) getCurrencyCode.write(classId, classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                        byte valueSeed = (byte) 0;
                        byte lengthSeed = (byte) valueSeed;
                        Object[] methodName = new Object[1];
                        decodeNameB(valueSeed, lengthSeed, (byte) (lengthSeed - 1), methodName);
                        method = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(1551168855, method);
                    }
                    // A fourth method turns the second product and the box entry into a char,
                    // which then replaces box[second].
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                box[second] = decoded;
                key[second] = cursor.IconCompatParcelizer;
                // The output char is the input char XOR key[second] XOR each static key after XOR
                // with the same 64-bit constant, cut to 16 bits by the char cast.
                result[cursor.read] = (char) (int) (input[cursor.read] ^ key[second] ^ (keyLong ^ 0xb47ab424fa766bd4L)
                        ^ (int) (keyInt ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (keyChar ^ 0xb47ab424fa766bd4L));
                cursor.read++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 45 - 17*lengthSeed bytes. The first is 5*valueSeed + 77, and each next byte is the
     * previous one minus the next cipherBytes entry minus 15, reading from index 48 - 44*indexSeed
     * onward. For example, valueSeed 2 gives 87, and an entry of 10 makes the next byte 62. The
     * length must be at least 1.
     */
    private static void decodeNameA(byte indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        int value = valueSeed * 5 + 77;
        byte[] data = cipherBytes;
        int length = 45 - lengthSeed * 17;
        int index = 47 - indexSeed * 44;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + -index - 15;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) with hibyte 0 maps each byte to the char with that low byte,
                // so negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 15;
            position = next;
        }
    }

    /**
     * Builds 1 - 3*lengthSeed bytes. The first is 109 - valueSeed, and each later byte subtracts
     * the next cipherBytesAlt entry, reading from index indexSeed + 5 onward. For example,
     * lengthSeed -1 gives four bytes and reads three entries, and with valueSeed 9 and an entry of
     * -3 the bytes run 100, then 103.
     */
    private static void decodeNameB(short valueSeed, byte lengthSeed, int indexSeed, Object[] out) {
        int value = 109 - valueSeed;
        int length = 1 - lengthSeed * 3;
        int index = indexSeed + 4;
        byte[] data = cipherBytesAlt;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = -value + index;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -data[index] + value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another instance with an equal date-time and an equal offset; the instants
        // themselves are never compared here.
        return this == obj || ((obj instanceof AddUnverifiedLoyaltyResponse) && this.dateTime.equals(((AddUnverifiedLoyaltyResponse) obj).dateTime) && this.offset.equals(((AddUnverifiedLoyaltyResponse) obj).offset));
    }

    @Override
    public final int hashCode() {
        // XOR of the two parts' hashes, consistent with equals because both parts are compared
        // there.
        return this.dateTime.hashCode() ^ this.offset.hashCode();
    }

    @Override
    public final String toString() {
        // The date-time text is followed directly by the offset text, with no separator.
        return this.dateTime.toString() + this.offset.toString();
    }

    // Seeds the keys used by decodeChars.
    static void initKeys() {
        // Called once from the static block; decodeChars XORs each value with its own constant
        // before use, so changing either side changes every name that decodeChars builds.
        keyLong = -3102803265136155941L;
        keyChar = '\u6bd4';
        keyInt = -92902444;
    }

    /**
     * Builds 16 - 2*lengthSeed bytes. The first is valueSeed + 105, and each later byte is the
     * previous one minus the next sourceBytes entry plus 2, reading from index 19 - 15*indexSeed
     * onward. For example, valueSeed -5 gives 100, and an entry of 7 makes the next byte 95.
     */
    private static void decodeNameC(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
        byte[] data = sourceBytes;
        int length = 16 - lengthSeed * 2;
        int value = valueSeed + 105;
        int index = 18 - indexSeed * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = last - value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value - data[index] + 2;
        }
    }

    private AddUnverifiedLoyaltyResponse(AddUnverifiedCardResponse addUnverifiedCardResponse, getMinLength getminlength) {
        // Both parts are required; the NullPointerException message names the part that is
        // missing.
        Objects.requireNonNull(addUnverifiedCardResponse, "dateTime");
        this.dateTime = addUnverifiedCardResponse;
        Objects.requireNonNull(getminlength, "offset");
        this.offset = getminlength;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and checked
        // exceptions escape without a throws clause. The declared RuntimeException return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
