/*
 * Combines a date half and a time-of-day half into one immutable date-time that compares, hashes
 * and prints as the pair, sends each field read to the half that owns the field, and answers
 * queries. Instances come only from the private constructor, through the MIN and MAX bounds,
 * fromDateKey and ofEpochSecond. The write method also runs a runtime consistency check: it loads
 * lookup tables through reflection, reusing cached ones while a stored stamp is recent enough,
 * compares two table entries, and submits and reports a status on mismatch before returning the
 * time's nano value. The private helpers decryptChars, decodeName and read build the class, field
 * and method names that reflection needs, and rethrow passes any throwable on unchanged.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import j$.time.DateTimeException;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddUnverifiedCardResponse implements AdditionalInfo$Companion, InvokeAdditionalProcessResponse, Serializable {
    /**
     * The four char keys are set by initKeys from the static block; decryptChars uses
     * firstRoundKey and firstShiftKey to update the right half of each pair, and the second pair
     * to update the left half.
     */
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char secondRoundKey;
    private static char firstRoundKey;
    /**
     * Delta table that decodeName walks; write reads its entries at 2, 8 and 29 to derive
     * decodeName's arguments.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only NAME_SEED & 0x7b is used, as decodeName's seed for the stamp field name: 174 & 0x7b =
     * 42.
     */
    public static final int NAME_SEED;
    /**
     * Delta table for the read(short, int, int, Object[]) name builder; write takes its arguments
     * from entry 5.
     */
    private static byte[] lookupNameBytes;
    public static final int LOOKUP_SEED;
    /**
     * Upper and lower bounds, each pairing the matching bound of the date type and of the time
     * type.
     */
    public static final AddUnverifiedCardResponse MAX;
    public static final AddUnverifiedCardResponse MIN;
    public final AddFuelCardResponse$Companion date;
    public final AddUnverifiedLoyaltyRequest time;

    static {
        NAME_SEED = 174;
        lookupNameBytes = new byte[]{};
        LOOKUP_SEED = 121;
        // Runs before any decryptChars call can happen, because write can only run after class
        // initialisation, so the round keys are always set by then.
        initKeys();
        AddFuelCardResponse$Companion minDate = AddFuelCardResponse$Companion.MIN;
        AddUnverifiedLoyaltyRequest minTime = AddUnverifiedLoyaltyRequest.MIN;
        // Fails fast with the message "date" or "time" if a bound is null, since the constructor
        // itself checks nothing.
        Objects.requireNonNull(minDate, "date");
        Objects.requireNonNull(minTime, "time");
        MIN = new AddUnverifiedCardResponse(minDate, minTime);
        AddFuelCardResponse$Companion maxDate = AddFuelCardResponse$Companion.MAX;
        AddUnverifiedLoyaltyRequest maxTime = AddUnverifiedLoyaltyRequest.MAX;
        Objects.requireNonNull(maxDate, "date");
        Objects.requireNonNull(maxTime, "time");
        MAX = new AddUnverifiedCardResponse(maxDate, maxTime);
    }

    /**
     * Stores both halves without checks; callers must pass non-null values, because equals,
     * hashCode, toString and every field accessor dereference them.
     */
    private AddUnverifiedCardResponse(AddFuelCardResponse$Companion date, AddUnverifiedLoyaltyRequest time) {
        this.date = date;
        this.time = time;
    }

    public static AddUnverifiedCardResponse fromDateKey(int i) {
        // Builds day of(i, 12, 31) at time of(0, 0); for i = 2021 that is date of(2021, 12, 31) at
        // 0 hours 0 minutes, with any range check left to those factories.
        return new AddUnverifiedCardResponse(AddFuelCardResponse$Companion.of(i, 12, 31), AddUnverifiedLoyaltyRequest.of(0, 0));
    }

    public static AddUnverifiedCardResponse ofEpochSecond(long epochSecond, int i, getMinLength offset) {
        // Converts an instant plus an offset into local date and time: the offset's totalSeconds
        // shift the epoch second, then floorDiv and floorMod by 86400 split it into epoch day and
        // second of day.
        Objects.requireNonNull(offset, "offset");
        ExternalEventType nanoField = ExternalEventType.NANO_OF_SECOND;
        long nanoOfSecond = (long) i;
        getPartnerId range = nanoField.range;
        // Both range bounds are inclusive; a nano value outside them falls through to the
        // DateTimeException built from the range's own message.
        if (nanoOfSecond >= range.read && nanoOfSecond <= range.maximum) {
            long localSecond = epochSecond + ((long) offset.totalSeconds);
            // floorMod keeps the second of day in 0..86399 even for negative input, so the int
            // cast is lossless; for epochSecond -1, offset 0 and nano 0, floorDiv gives day -1 and
            // floorMod gives 86399, so nanoOfDay is 86399000000000.
            return new AddUnverifiedCardResponse(AddFuelCardResponse$Companion.ofEpochDay(Math.floorDiv(localSecond, 86400L)), AddUnverifiedLoyaltyRequest.ofNanoOfDay((((long) ((int) Math.floorMod(localSecond, 86400L))) * 1000000000) + nanoOfSecond));
        }
        throw new DateTimeException(range.invalidValueMessage(nanoField, nanoOfSecond));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, is never equal.
        if (!(obj instanceof AddUnverifiedCardResponse)) {
            return false;
        }
        AddUnverifiedCardResponse addUnverifiedCardResponse = (AddUnverifiedCardResponse) obj;
        // Both halves must match, which is also what keeps hashCode consistent with equals.
        return this.date.equals(addUnverifiedCardResponse.date) && this.time.equals(addUnverifiedCardResponse.time);
    }

    @Override
    public final int hashCode() {
        // XOR of the halves' hashes, so equal pairs always hash alike.
        return this.date.hashCode() ^ this.time.hashCode();
    }

    @Override
    public final String toString() {
        // Date text, the letter T, then time text, with no zone or offset part.
        return this.date.toString() + 'T' + this.time.toString();
    }

    public final int read(AdditionalInfo$Companion other) {
        if (other instanceof AddUnverifiedCardResponse) {
            AddUnverifiedCardResponse addUnverifiedCardResponse = (AddUnverifiedCardResponse) other;
            // The date decides first, and only on a date tie does the time decide, so a later date
            // is greater whatever the times are.
            int read = this.date.compareDate(addUnverifiedCardResponse.date);
            return read == 0 ? this.time.compareTime(addUnverifiedCardResponse.time) : read;
        }
        AddUnverifiedCardResponse addUnverifiedCardResponse2 = (AddUnverifiedCardResponse) other;
        // Same order as above, but through compareChronoDate, so the date comparison goes through
        // the chronology-aware path.
        int result = this.date.compareChronoDate(addUnverifiedCardResponse2.date);
        if (result == 0) {
            result = this.time.compareTime(addUnverifiedCardResponse2.time);
            if (result == 0) {
                // equal date and time: the chronologies of both sides are consulted last
                read();
                addUnverifiedCardResponse2.read();
                result = 0;
            }
        }
        return result;
    }

    @Override
    public final int read(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        // Fields outside ExternalEventType go to the interface's default handling.
        if (!(generateBraintreeTokenResponse instanceof ExternalEventType)) {
            return InvokeAdditionalProcessResponse.super.read(generateBraintreeTokenResponse);
        }
        // Relies on the enum declaring every time field before DAY_OF_WEEK; reordering the
        // constants would send fields to the wrong half.
        boolean timeField = ((ExternalEventType) generateBraintreeTokenResponse).ordinal() < ExternalEventType.DAY_OF_WEEK.ordinal();
        if (timeField) {
            return this.time.read(generateBraintreeTokenResponse);
        }
        return this.date.read(generateBraintreeTokenResponse);
    }

    @Override
    public final getPartnerId write(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        if (!(generateBraintreeTokenResponse instanceof ExternalEventType)) {
            // Double dispatch: a foreign field computes its own range from this object.
            return generateBraintreeTokenResponse.read(this);
        }
        boolean timeField = ((ExternalEventType) generateBraintreeTokenResponse).ordinal() < ExternalEventType.DAY_OF_WEEK.ordinal();
        if (timeField) {
            return this.time.write(generateBraintreeTokenResponse);
        }
        return this.date.write(generateBraintreeTokenResponse);
    }

    @Override
    public final long getLong(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        if (!(generateBraintreeTokenResponse instanceof ExternalEventType)) {
            // Same double dispatch as write, here for the field's long value.
            return generateBraintreeTokenResponse.write(this);
        }
        boolean timeField = ((ExternalEventType) generateBraintreeTokenResponse).ordinal() < ExternalEventType.DAY_OF_WEEK.ordinal();
        if (timeField) {
            return this.time.getLong(generateBraintreeTokenResponse);
        }
        return this.date.getLong(generateBraintreeTokenResponse);
    }

    @Override
    public final boolean isSupported(GenerateBraintreeTokenResponse generateBraintreeTokenResponse) {
        if (!(generateBraintreeTokenResponse instanceof ExternalEventType)) {
            // A null field yields false instead of throwing.
            return generateBraintreeTokenResponse != null && generateBraintreeTokenResponse.isSupportedBy(this);
        }
        ExternalEventType externalEventType = (ExternalEventType) generateBraintreeTokenResponse;
        // Every ExternalEventType that is time-based or date-based is supported, because this type
        // carries both halves.
        return externalEventType.isTimeBased() || externalEventType.isDateBased();
    }

    @Override
    public final Object query(MetaDataTenderTypes metaDataTenderTypes) {
        // Queries are matched by identity; this one returns the date half and the getMessageId
        // query below returns the time half.
        if (metaDataTenderTypes == getVersionId.read) {
            return this.date;
        }
        if (metaDataTenderTypes == getAdditionalProcessInfo.read || metaDataTenderTypes == MessageHeader.QUERY || metaDataTenderTypes == getEnvironmentId.read) {
            // Three queries get null as their answer.
            return null;
        }
        if (metaDataTenderTypes == getMessageId.QUERY) {
            return this.time;
        }
        if (metaDataTenderTypes == getAdditionalInfo.read) {
            // read() runs before the fixed getAcceptancePartnerUri.INSTANCE answer is returned.
            read();
            return getAcceptancePartnerUri.INSTANCE;
        } else if (metaDataTenderTypes == getTenant.write) {
            return ErrorDetails.NANOS;
        } else {
            // Any other query computes its own answer from this object.
            return metaDataTenderTypes.write(this);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not an AdditionalInfo$Companion fails the cast with
        // ClassCastException.
        return read((AdditionalInfo$Companion) obj);
    }

    public final int write() {
        // break refresh jumps to the reload path and break resolved skips it, so the tables come
        // either from the static cache field or from a fresh load that is then stored with a new
        // stamp.
        try {
            Object[] tables;
            resolved: {
                refresh: {
                    // the cached tables are reused unless the stored stamp is unset or too old
                    try {
                        // These arguments come from platform calls with fixed inputs; for example
                        // convertQuartSecToDecDegrees(0) is 0.0, so the char argument is 0.
                        int holderId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 160;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) getCurrencyCode.write(holderId,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22);
                        byte first = (byte) -NAME_BYTES[2];
                        byte second = (byte) -NAME_BYTES[8];
                        byte third = (byte) (NAME_SEED & 0x7b);
                        Object[] stampName = new Object[1];
                        decodeName(first, second, third, stampName);
                        // The stamp is a static long read with getLong(null); -1 marks it unset
                        // and forces a reload.
                        long stamp = holder.getField((String) stampName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        char[] encodedClass = {};
                        int classLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] className = new Object[1];
                        decryptChars(encodedClass, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = TextUtils.indexOf("", '0') + 16;
                        Object[] methodName = new Object[1];
                        decryptChars(encodedMethod, methodLength, methodName);
                        // The cached tables are reloaded when the current reading from the named
                        // no-argument static method is more than 1960 past the stamp.
                        if (stamp + 1960L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException, so the
                        // original cause is not carried along.
                        throw new RuntimeException();
                    }
                    Class cacheHolder = (Class) getCurrencyCode.write(160 - TextUtils.getOffsetBefore("", 0),
                            (char) View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionChild(0L) + 23);
                    byte tablesFirst = (byte) -NAME_BYTES[8];
                    byte tablesSecond = (byte) (tablesFirst - 1);
                    Object[] tablesName = new Object[1];
                    decodeName(tablesFirst, tablesSecond, (byte) tablesSecond, tablesName);
                    // Cache hit: the static Object[] field holds the tables stored by an earlier
                    // reload.
                    tables = (Object[]) cacheHolder.getField((String) tablesName[0]).get(null);
                    break resolved;
                }
                int checksum;
                try {
                    // Reload step one: a checksum is computed by a static one-argument method that
                    // receives this object.
                    Object[] checksumArgs = {this};
                    byte nameStart = (byte) lookupNameBytes[5];
                    byte nameOffset = (byte) lookupNameBytes[5];
                    Object[] checkerName = new Object[1];
                    read(nameStart, (byte) (nameStart - 1), nameOffset, checkerName);
                    Class<?> checkerClass = Class.forName((String) checkerName[0]);
                    byte methodStart = (byte) (lookupNameBytes[5] - 1);
                    byte methodShift = (byte) methodStart;
                    Object[] checkerMethod = new Object[1];
                    read(methodStart, methodShift, (byte) methodShift, checkerMethod);
                    checksum = (Integer) checkerClass.getMethod((String) checkerMethod[0], Object.class).invoke(null, checksumArgs);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception; its cause is rethrown so callers
                    // see the original exception, and a failure without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] tableArgs = {checksum};
                    // Method lookups are cached in methodCache under a fixed int key, so getMethod
                    // runs only on the first call.
                    Object loader = getCurrencyCode.methodCache.get(1973113964);
                    if (loader == null) {
                        int loaderId = Color.alpha(0) + 160;
                        char loaderKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaderClass = (Class) getCurrencyCode.write(loaderId, loaderKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22);
                        byte loaderFirst = (byte) (NAME_BYTES[8] + 1);
                        byte loaderThird = (byte) NAME_BYTES[29];
                        Object[] loaderName = new Object[1];
                        decodeName(loaderFirst, (byte) loaderFirst, loaderThird, loaderName);
                        loader = loaderClass.getMethod((String) loaderName[0], int.class);
                        getCurrencyCode.methodCache.put(1973113964, loader);
                    }
                    // The checksum selects the tables returned by the loader method.
                    tables = (Object[]) ((Method) loader).invoke(null, tableArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int storeId = 160 - KeyEvent.getDeadChar(0, 0);
                float complex = TypedValue.complexToFloat(0);
                Class storeClass = (Class) getCurrencyCode.write(storeId,
                        (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                        ImageFormat.getBitsPerPixel(0) + 23);
                byte storeFirst = (byte) -NAME_BYTES[8];
                byte storeSecond = (byte) (storeFirst - 1);
                Object[] storeName = new Object[1];
                decodeName(storeFirst, storeSecond, (byte) storeSecond, storeName);
                // Stores the tables in the same field that the cache-hit path reads, so later
                // calls inside the time window skip the reload.
                storeClass.getField((String) storeName[0]).set(null, tables);
                long now;
                try {
                    char[] encodedClass = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                    Object[] className = new Object[1];
                    decryptChars(encodedClass, classLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = Drawable.resolveOpacity(0, 0) + 15;
                    Object[] methodName = new Object[1];
                    decryptChars(encodedMethod, methodLength, methodName);
                    // The clock reading is taken after the tables are stored, so a failure before
                    // the stamp write leaves the old stamp and forces another reload on the next
                    // call.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = now;
                Class stampClass = (Class) getCurrencyCode.write((android.os.Process.myTid() >> 22) + 160,
                        (char) Color.green(0), 22 - View.MeasureSpec.getSize(0));
                byte[] nameBytes = NAME_BYTES;
                byte stampFirst = (byte) -nameBytes[2];
                byte stampSecond = (byte) -nameBytes[8];
                byte stampThird = (byte) (NAME_SEED & 0x7b);
                Object[] stampName = new Object[1];
                decodeName(stampFirst, stampSecond, stampThird, stampName);
                // The new stamp is written to the same field that the freshness check reads.
                stampClass.getField((String) stampName[0]).set(null, stampValue);
            }
            // tables[0] and tables[1] are int arrays whose first elements are compared, and
            // tables[2] is a String used as the mismatch detail.
            int expected = ((int[]) tables[1])[0];
            int actual = ((int[]) tables[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) tables[2]);
                // The status carries actual, expected, 16 and the detail list, and it is submitted
                // before the report below is made.
                setVerificationStatus status = new setVerificationStatus(actual, expected, 16, details);
                access$setMessageManager$p.submit(status);
                // Moves the high 32 bits of packedStatus into the low word and sets bits 33 and
                // 34; a high word of 0x12345678 gives 0x612345678.
                long packed = status.packedStatus() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object factory = getCurrencyCode.methodCache.get(-1673901625);
                    if (factory == null) {
                        factory = ((Class) getCurrencyCode.write(1677 - TextUtils.indexOf("", ""),
                                (char) (View.combineMeasuredStates(0, 0) + 64206), 22 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, factory);
                    }
                    // The reporter comes from a static no-argument method named read, cached under
                    // its own key.
                    reporter = ((Method) factory).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = status.write;
                try {
                    // The argument order int, long, List, String matches the parameter types
                    // looked up for the report method.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = messages;
                    reportArgs[1] = packed;
                    reportArgs[0] = -1935791532;
                    Object report = getCurrencyCode.methodCache.get(-735957005);
                    if (report == null) {
                        report = ((Class) getCurrencyCode.write(1651 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (-1 - TextUtils.indexOf("", '0')), 74 - AndroidCharacter.getMirror('0')))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.methodCache.put(-735957005, report);
                    }
                    ((Method) report).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is the time half's nano value, whether or not the tables matched.
            return time.nano;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass unchanged; its declared return value only
            // satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Decodes the chars pairwise with a keyed 16-round block cipher.
    private static void decryptChars(char[] encoded, int length, Object[] out) {
        try {
            // state.write is the read position shared with the advance method called after each
            // pair; the loop ends only once that call has moved it past the end of the array.
            getPaymentAccountState state = new getPaymentAccountState();
            char[] decoded = new char[encoded.length];
            state.write = 0;
            char[] block = new char[2];
            while (state.write < encoded.length) {
                block[0] = encoded[state.write];
                block[1] = encoded[state.write + 1];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, in step
                // with the round counter.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + key),
                    // where the key keeps the low 16 bits of firstRoundKey ^ 0xc006, which is
                    // 0x8244.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundKey ^ 0xe0c793687775c006L);
                    int shifted = block[0] >>> 5;
                    char shiftKey = firstShiftKey;
                    char nextRight;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) shiftKey;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) right;
                        Object roundMethod = getCurrencyCode.methodCache.get(2145744258);
                        if (roundMethod == null) {
                            int roundId = 1879 - View.MeasureSpec.getMode(0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            roundMethod = ((Class) getCurrencyCode.write(roundId,
                                    (char) (54227
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    36 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getCurrencyCode.methodCache.put(2145744258, roundMethod);
                        }
                        // The reflected round function takes the old right half, the mixed value,
                        // the shifted value and the shift key, and it returns the new right half
                        // as a Character.
                        nextRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half must be updated before the left, because the left update
                    // below mixes in the new right value.
                    block[1] = nextRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (secondRoundKey ^ 0xe0c793687775c006L);
                    int shiftedLeft = block[1] >>> 5;
                    char leftShiftKey = secondShiftKey;
                    char nextLeft;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) leftShiftKey;
                        roundArgs[2] = shiftedLeft;
                        roundArgs[1] = mixedLeft;
                        roundArgs[0] = (int) left;
                        Object roundMethod = getCurrencyCode.methodCache.get(2145744258);
                        if (roundMethod == null) {
                            // Shares the cache key with the lookup above, so whichever runs first
                            // stores the method that the other reuses.
                            roundMethod = ((Class) getCurrencyCode.write(TextUtils.indexOf("", "") + 1879,
                                    (char) (54227 - TextUtils.getOffsetBefore("", 0)),
                                    TextUtils.indexOf("", '0', 0) + 37))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getCurrencyCode.methodCache.put(2145744258, roundMethod);
                        }
                        nextLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = nextLeft;
                    sum -= 40503;
                }
                // The decoded pair is written at the same position before the advance call moves
                // it.
                decoded[state.write] = block[0];
                decoded[state.write + 1] = block[1];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = getCurrencyCode.methodCache.get(-906910401);
                    if (advance == null) {
                        int advanceId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2206;
                        char advanceKey = (char) (MotionEvent.axisFromString("") + 35268);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        advance = ((Class) getCurrencyCode.write(advanceId, advanceKey,
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15))
                                .getMethod("", Object.class, Object.class);
                        getCurrencyCode.methodCache.put(-906910401, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so any decoded chars past that count are
            // dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeName(byte start, short shift, byte seed, Object[] out) {
        // Builds a byte string of 28 - shift * 23 bytes, so shift 0 gives 28 and shift 1 gives 5;
        // each next byte is the previous value minus the table delta minus 16, with reading
        // starting at index start * 27 + 4.
        int value = seed + 77;
        byte[] data = NAME_BYTES;
        int index = start * 27 + 4;
        int length = 28 - shift * 23;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Without a table, the start value and index are adjusted once; after that the loop reads
        // deltas from data as before.
        if (data == null) {
            int next = value + -index;
            index++;
            position = 0;
            value = next - 16;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte b to char b & 0xff, so the result
                // holds only chars in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + -delta - 16;
        }
    }

    /**
     * Must run before decryptChars, which reads all four keys in every round.
     */
    static void initKeys() {
        secondShiftKey = '\ue221';
        firstRoundKey = '\u4242';
        secondRoundKey = '\uc4ec';
        firstShiftKey = '\u3ff0';
    }

    /**
     * Builds 16 - shift * 4 bytes, so shift 0 gives 16 and shift 1 gives 12; it starts from start
     * + 105 and reads deltas from index offset * 15 + 4, and each next value is the previous minus
     * the delta plus 2.
     */
    private static void read(short start, int shift, int offset, Object[] out) {
        int index = offset * 15 + 4;
        int length = 16 - shift * 4;
        int value = start + 105;
        byte[] data = lookupNameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = value - last + 2;
            position = 0;
            index++;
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
            value = value - data[index] + 2;
            index++;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables are thrown
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
