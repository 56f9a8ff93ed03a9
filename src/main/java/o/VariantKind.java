package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentInstrument;
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentTender;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import runtime.MessageManager;

public final class VariantKind {
    /**
     * Used twice in decodeChars: XORed with a constant for the initial CharDecoder.decode call,
     * and passed unchanged as the third argument of the per-character method. Only the static
     * block assigns it.
     */
    private static long xorKey;

    static {
        seedC = 195;
        seedE = 145;
        xorKey = 4339959651050148610L;
        keyBytesA = new byte[]{};
        emptyBytes = new byte[]{};
        seedB = 164;
        keyBytesB = new byte[]{};
    }

    public static final int seedC;
    public static final int seedE;
    /**
     * Source bytes for decodeStringA; call sites also read single entries (indices 7, 19, 31 and
     * 76) and pass them as that method's length, index and base arguments.
     */
    public static final byte[] keyBytesA;
    /**
     * Source bytes for decodeStringD; its entry at index 31 also supplies that method's arguments
     * in applyAmount.
     */
    public static final byte[] emptyBytes;
    public static final int seedB;
    /**
     * Read only by decodeStringB.
     */
    private static byte[] keyBytesB;

    
    /**
     * The loyalty fields start as empty strings, and applyMetaData replaces one only when it sees
     * the matching key with a non-empty value, so a field keeps "" when its key is absent.
     */
    public String maskedCardNumber = "";
    public String pointsEarned = "";
    private String queueItemValue = "";
    /**
     * applyStamps sets this to its argument as its last step, whether or not it sent a report.
     */
    private String lastWrittenValue = "";
    public String basePoints = "";
    public String bonusPoints = "";
    private String metadataValue = "";
    private String ratingValue = "";
    public String pointsAfter = "";
    /**
     * Set only when the MISSED_OPPTY value is non-empty and the stored EMV message preference is
     * non-empty; it is one of the inputs to conditionalTestsFor.
     */
    private String missedOpportunity = "";
    public String loyaltyMessage = "";
    /**
     * Recomputed after the metadata of each payment result is applied, so with several results the
     * last one processed decides it.
     */
    public LoyaltyType conditionStatus = LoyaltyType.NONE;
    private String metadataCopy = "";
    /**
     * Stays null until set: the first constructor takes it from the current payment result, the
     * second from each non-points payment result, so the last of those wins.
     */
    public String paidAmount;
    public String currencyCode;
    /**
     * Set by applyRedeemed from LOYALTY_POINTS_REDEEMED; stays null when no such key is seen.
     */
    public String redeemedPoints;
    /**
     * applyAmount sets this to its text argument, both on its early return when no Context is
     * found and at its normal end.
     */
    public String lastReference;

    
    /**
     * Returns a stored or newly built summary and stores it under its reference id. A String
     * argument such as "R1" returns whatever the registry holds for "R1", or null. For any other
     * argument type, including null, both key and result stay null, so the method stores a null
     * value under the null key and returns null.
     */
    public static VariantKind forObject(Object obj) {
        String key = null;
        VariantKind result = null;

        if (obj instanceof String) {
            key = (String) obj;
            // Creates the registry on first use and reuses it afterwards.
            VariantRegistry store = VariantRegistry.instance == null ? (VariantRegistry.instance = new VariantRegistry()) : VariantRegistry.instance;
            result = store.variants.get(key);
        } else if (obj instanceof DefaultConversationRepository) {
            DefaultConversationRepository repository = (DefaultConversationRepository) obj;
            key = repository.getPaydiantReferenceId();
            result = new VariantKind(repository);
        } else if (obj instanceof Serializers) {
            Serializers serializers = (Serializers) obj;
            key = serializers.getPaydiantReferenceId();
            result = new VariantKind(serializers);
        }

        // Runs for every branch: a String lookup re-stores what it found (or null under that key),
        // and a newly built summary replaces any earlier one with the same reference id.
        VariantRegistry store = VariantRegistry.instance == null ? (VariantRegistry.instance = new VariantRegistry()) : VariantRegistry.instance;
        store.variants.put(key, result);
        return result;
    }

    
    /**
     * Fills the summary from a transaction detail. The current payment result supplies the amount,
     * metadata, status and currency. Each previous payment result whose tender network-type URI
     * equals the points network type, ignoring case, then goes through applyAmount and
     * applyRedeemed. A null argument, detail or current result leaves the matching fields at their
     * defaults.
     */
    private VariantKind(Serializers serializers) {
        if (serializers != null) {
            com.bp.mobile.bpme.commonlibrary.api.model.TransactionDetail transactionDetail = serializers.getTransactionDetail();
            if (transactionDetail != null) {
                com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult currentPaymentResult = transactionDetail.getCurrentPaymentResult();
                if (currentPaymentResult != null) {
                    new Date(currentPaymentResult.getPaidOrRefundTime());
                    this.paidAmount = currentPaymentResult.getPaidOrRefundAmount();
                    List<com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData> metaData = currentPaymentResult.getMobileReceivedPaymentProcessedMetaData();
                    // Must run before conditionalTestsFor, which reads pointsEarned, pointsAfter
                    // and missedOpportunity as this call leaves them.
                    applyMetaData(metaData);
                    String statusCode = currentPaymentResult.getExternalPaymentStatusCode();
                    this.conditionStatus = InvocationProvider.conditionalTestsFor(this.pointsEarned, this.pointsAfter, this.missedOpportunity, statusCode);
                    this.currencyCode = currentPaymentResult.getCurrencyCode();
                }

                List<com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult> previousPaymentResults = transactionDetail.getPreviousPaymentResults();
                // A null list ends the constructor here; the fields taken from the current result
                // are already set.
                if (previousPaymentResults == null) {
                    return;
                }

                // Later matching payments overwrite the redeemedPoints and lastReference that
                // earlier ones set.
                for (com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult payment : previousPaymentResults) {
                    if (payment.getPaymentInstrument() != null) {
                        com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrument instrument = payment.getPaymentInstrument();
                        if (instrument == null) continue;
                        com.bp.mobile.bpme.commonlibrary.api.model.TenderType tender = instrument.getTenderType();
                        if (tender == null) continue;
                        String networkTypeUri = tender.getNetworkTypeUri();
                        // Payments with a null URI, or any URI other than the points network type,
                        // are skipped.
                        if (networkTypeUri == null || !networkTypeUri.equalsIgnoreCase("paydiant:payment-account-management.networktype#PBPOINTS"))
                            continue;
                        applyAmount(payment.getPaidOrRefundAmount());
                        applyRedeemed(payment.getMobileReceivedPaymentProcessedMetaData());
                    }
                }
            }
        }
    }

    
    /**
     * Fills the summary from a receipt-style repository in two passes over its payment results.
     * The first pass applies every non-null result's metadata, status and currency in order, so
     * the last one decides conditionStatus and currencyCode. The second pass routes points-network
     * payments to applyAmount and applyRedeemed, and takes paidAmount from all others.
     */
    private VariantKind(DefaultConversationRepository data) {
        if (data != null) {
            DateFormatter.parse(data.getTransactionTime(), "yyyy-MM-dd HH:mm:ss");
            List<DefaultConversationSerializer> receipts = data.getPaymentResults();
            // An empty or null list leaves every loyalty field at its default.
            if (receipts != null && receipts.size() > 0) {
                for (DefaultConversationSerializer receipt : receipts) {
                    if (receipt != null) {
                        List<com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData> meta = receipt.getMobileReceivedPaymentProcessedMetaData();
                        applyMetaData(meta);
                        String statusCode = receipt.getExternalPaymentStatusCode();
                        this.conditionStatus = InvocationProvider.conditionalTestsFor(this.pointsEarned, this.pointsAfter, this.missedOpportunity, statusCode);
                        this.currencyCode = receipt.getCurrencyCode();
                    }
                }
            }

            // A separate pass, so amounts and redeemed points are handled only after all metadata
            // has been applied.
            if (receipts != null) {
                for (DefaultConversationSerializer receipt : receipts) {
                    if (receipt.getPaymentInstrument() != null) {
                        ReceiptPaymentInstrument instrument = receipt.getPaymentInstrument();
                        if (instrument == null) continue;
                        ReceiptPaymentTender tender = instrument.getPaymentTender();
                        if (tender == null || tender.getPaymentAccountNetworkType() == null) continue;
                        String typeUri = tender.getPaymentAccountNetworkType().getPaymentAccountNetworkTypeUri();
                        if (typeUri.equalsIgnoreCase("paydiant:payment-account-management.networktype#PBPOINTS")) {
                            // String.valueOf turns the amount into the text that applyAmount
                            // takes.
                            applyAmount(String.valueOf(receipt.getPaidOrRefundAmount()));
                            List<com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData> meta2 = receipt.getMobileReceivedPaymentProcessedMetaData();
                            applyRedeemed(meta2);
                        } else {
                            // With several non-points payments, the last one's amount is the one
                            // kept.
                            this.paidAmount = String.valueOf(receipt.getPaidOrRefundAmount());
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Copies recognised metadata keys into fields. Items with a null value are skipped, and empty
     * values never overwrite. Each key test is independent and compares exactly, case included, so
     * when a key repeats, the later item wins. Point counts pass through PointsParser.parse and
     * are stored as its String.valueOf, while LOYALTY_POINTS_AFTER is stored as received.
     */
    private void applyMetaData(final List<com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData> data) {
        if (data == null) return;

        for (com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData item : data) {
            if (item.getValue() == null) continue;

            // Either the masked or the full card-number key fills maskedCardNumber; whichever
            // comes later in the list wins.
            if ((item.getKey().contentEquals("LOYALTY_MASKED_CARD")
                    || item.getKey().contentEquals("LOYALTY_CARD_NUMBER"))
                    && !item.getValue().contentEquals("")) {
                this.maskedCardNumber = item.getValue();
            }

            if (item.getKey().contentEquals("LOYALTY_POINTS_EARNED")
                    && !item.getValue().contentEquals("")) {
                this.pointsEarned = String.valueOf(PointsParser.parse(item.getValue()));
            }

            if (item.getKey().contentEquals("LOYALTY_BASE_POINTS_EARNED")
                    && !item.getValue().contentEquals("")) {
                this.basePoints = String.valueOf(PointsParser.parse(item.getValue()));
            }

            if (item.getKey().contentEquals("LOYALTY_BONUS_POINTS_EARNED")
                    && !item.getValue().contentEquals("")) {
                this.bonusPoints = String.valueOf(PointsParser.parse(item.getValue()));
            }

            if (item.getKey().contentEquals("LOYALTY_POINTS_AFTER")
                    && !item.getValue().contentEquals("")) {
                this.pointsAfter = item.getValue();
            }

            if (item.getKey().contentEquals("MISSED_OPPTY")
                    && !item.getValue().contentEquals("")) {
                // Creates the reader on first use, as forObject does for the registry.
                ConfigurationReader reader = ConfigurationReader.instance == null
                        ? (ConfigurationReader.instance = new ConfigurationReader())
                        : ConfigurationReader.instance;
                // As MessageCreator.shouldShowReview reads it: the stored EMV message, through the current activity.
                Reference reference = reader.activityReference;
                Context provider = reference != null ? (Context) reference.get() : null;
                String fmt = PreferenceStore.getString(provider, PreferenceStore.EMV_MSG_KEY);
                // With no stored message, missedOpportunity keeps its earlier value, so
                // conditionalTestsFor sees no missed opportunity from this item.
                if (fmt.length() > 0) {
                    this.missedOpportunity = item.getValue();
                }
            }

            // A value holding '^' is read as '^'-separated parts, each either "KEY|value" or bare
            // message text. For example,
            // "LOYALTY_BASE_POINTS_EARNED|10^LOYALTY_BONUS_POINTS_EARNED|5^Thanks" gives
            // basePoints from parse("10"), bonusPoints from parse("5") and loyaltyMessage
            // "Thanks".
            if (item.getKey().contentEquals("LOYALTY_MESSAGE")
                    && !item.getValue().contentEquals("")) {
                AbstractMap<String, String> parsed = new HashMap<>();
                // Both separators are escaped because split takes a regular expression, in which
                // '^' and '|' have special meanings.
                String[] parts = item.getValue().split("\\^");
                if (parts.length > 1) {
                    for (String part : parts) {
                        String[] kv = part.split("\\|");
                        // A part with more than one '|' is dropped. A part like "text|" splits to
                        // one element, because split discards trailing empty strings, so it is
                        // taken as the message.
                        if (kv.length == 2) {
                            parsed.put(kv[0], kv[1]);
                        } else if (kv.length == 1) {
                            parsed.put("LOYALTY_MESSAGE", kv[0]);
                        }
                    }

                    // These replace base or bonus points set by standalone keys earlier in the
                    // list, but a standalone key later in the list replaces them again.
                    String base = parsed.get("LOYALTY_BASE_POINTS_EARNED");
                    if (base != null && !base.isEmpty()) {
                        this.basePoints = String.valueOf(PointsParser.parse(base));
                    }
                    String bonus = parsed.get("LOYALTY_BONUS_POINTS_EARNED");
                    if (bonus != null && !bonus.isEmpty()) {
                        this.bonusPoints = String.valueOf(PointsParser.parse(bonus));
                    }
                    String message = parsed.get("LOYALTY_MESSAGE");
                    if (message != null && !message.isEmpty()) {
                        this.loyaltyMessage = message;
                    }
                } else {
                    // Without a '^', the whole value becomes the message, even if it contains '|'.
                    this.loyaltyMessage = item.getValue();
                }
            }

            if (item.getKey().contentEquals("LOYALTY_QFF_BASE_POINTS_EARNED")
                    && !item.getValue().contentEquals("")) {
                item.getValue();
            }

            if (item.getKey().contentEquals("LOYALTY_QFF_BONUS_POINTS_EARNED")
                    && !item.getValue().contentEquals("")) {
                item.getValue();
            }

            if (item.getKey().contentEquals("DRINKS_REDEEMED")
                    && !item.getValue().contentEquals("")) {
                item.getValue();
            }

            if (item.getKey().contentEquals("COFFEE_STAMPS")
                    && !item.getValue().contentEquals("")) {
                // Only this key reaches applyStamps, and that method uses only the value's length.
                applyStamps(item.getValue());
            }
        }
    }

    
    /**
     * Only LOYALTY_POINTS_REDEEMED sets a field, parsed as points; with repeated keys, the last
     * non-empty value wins.
     */
    private void applyRedeemed(final List<com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData> data) {
        if (data == null) return;

        for (com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData item : data) {
            if (item.getKey().contentEquals("LOYALTY_POINTS_REDEEMED")
                    && !item.getValue().contentEquals("")) {
                this.redeemedPoints = String.valueOf(PointsParser.parse(item.getValue()));
            }

            if (item.getKey().contentEquals("FF_LOYALTY_POINTS_REDEEMED")
                    && !item.getValue().contentEquals("")) {
                item.getValue();
            }
        }
    }

    
    /**
     * Reuses or rebuilds a shared state array, and reports when that state's first two int entries
     * differ; then records newStamps. Breaking out of the labelled block cached skips the rebuild
     * and keeps the state just read. Breaking out of stale falls through to the rebuild, which
     * calls a looked-up static method with (length of newStamps, 0) and stores its result. It then
     * stores the current clock value as the new timestamp. A null newStamps counts as length 0.
     */
    private void applyStamps(final String newStamps) {
        try {
            Object[] state;
            cached: {
                byte lengthSeed;
                byte indexSeed;
                stale: {
                    // The stored state is rebuilt when its timestamp is unset or too old.
                    try {
                        // Each ClassLookup.lookup call here takes three arguments made from
                        // constants combined with platform call results; the holder class it
                        // returns has a static long field named by decodeStringA.
                        Class<?> timeHolder = (Class<?>) ClassLookup.lookup(MotionEvent.axisFromString("") + 208,
                                (char) KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                        lengthSeed = (byte) 25;
                        indexSeed = (byte) 71;
                        byte valueSeed = (byte) keyBytesA[31];
                        Object[] timeName = new Object[1];
                        decodeStringA(lengthSeed, indexSeed, valueSeed, timeName);
                        long timestamp = timeHolder.getField((String) timeName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break stale;
                        }
                        char[] encodedClass = {};
                        int classOffset = 1 - Color.alpha(0);
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodOffset = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodOffset, methodName);
                        // Stale when the stored time plus 1919 is below the clock value. With a
                        // stored 10000, a clock of 11920 triggers a rebuild (11919 < 11920), while
                        // a clock of 11919 keeps the stored state.
                        if (timestamp + 1919L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any failure during the freshness check surfaces as a RuntimeException
                        // without a cause.
                        throw new RuntimeException();
                    }
                    Class<?> stateHolder = (Class<?>) ClassLookup.lookup(207 - TextUtils.indexOf("", "", 0, 0),
                            (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 3);
                    byte[] key = keyBytesA;
                    byte stateLength = (byte) (key[7] + 1);
                    byte stateIndex = (byte) key[76];
                    Object[] stateName = new Object[1];
                    decodeStringA(stateLength, stateIndex, (byte) (stateIndex & 0x2d), stateName);
                    // Fresh state: read from the holder's static field and used as is.
                    state = (Object[]) stateHolder.getField((String) stateName[0]).get(null);
                    break cached;
                }
                int stampLength = newStamps != null ? newStamps.length() : 0;
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = stampLength;
                    // The looked-up Method is kept in ClassLookup.methodCache under a fixed int
                    // key, so the lookup and name decoding run only on the first call; applyAmount
                    // shares the cache entries for the reporter and its reporting method.
                    Object method = ClassLookup.methodCache.get(-516573392);
                    if (method == null) {
                        Class<?> target = (Class<?>) ClassLookup.lookup(207 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) Color.green(0), android.os.Process.getGidForName("") + 4);
                        byte methodLength = (byte) (keyBytesA[7] + 1);
                        byte methodIndex = (byte) keyBytesA[76];
                        Object[] methodName = new Object[1];
                        decodeStringA(methodLength, methodIndex, (byte) (methodIndex & 0x2d), methodName);
                        method = target.getMethod((String) methodName[0], int.class, int.class);
                        ClassLookup.methodCache.put(-516573392, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the called method; rethrowing its cause passes
                    // the called method's own exception on, and anything without a cause is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class<?> stateHolder = (Class<?>) ClassLookup.lookup((ViewConfiguration.getLongPressTimeout() >> 16) + 207,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), 3 - (ViewConfiguration.getTapTimeout() >> 16));
                byte[] key = keyBytesA;
                byte stateLength = (byte) (key[7] + 1);
                byte stateIndex = (byte) key[76];
                Object[] stateName = new Object[1];
                decodeStringA(stateLength, stateIndex, (byte) (stateIndex & 0x2d), stateName);
                // The timestamp is written only after the new state is stored, so a failure while
                // building the state leaves the old timestamp in place and the next call rebuilds
                // again.
                stateHolder.getField((String) stateName[0]).set(null, state);
                long now;
                try {
                    char[] encodedClass = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int classOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classOffset, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = Color.alpha(0) + 1;
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodOffset, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Class<?> timeHolder = (Class<?>) ClassLookup.lookup(Color.red(0) + 207,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        51 - AndroidCharacter.getMirror('0'));
                byte timeValueSeed = (byte) keyBytesA[31];
                Object[] timeName = new Object[1];
                // lengthSeed and indexSeed were set at the start of the freshness check, which
                // runs before every rebuild, so the same timestamp field name is decoded for the
                // write.
                decodeStringA(lengthSeed, indexSeed, timeValueSeed, timeName);
                timeHolder.getField((String) timeName[0]).set(null, boxedNow);
            }

            // The state holds int arrays at indexes 0 and 1, whose first elements are compared,
            // and strings at indexes 2 to 8, which become the report details.
            int previous = ((int[]) state[1])[0];
            int current = ((int[]) state[0])[0];
            if (current != previous) {
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                // The third argument is 1 here and 8 in applyAmount, which keeps the two reports
                // apart.
                VerificationStatus status = new VerificationStatus(current, previous, 1, details);
                MessageManager.send(status);
                // >> binds tighter than &, and & tighter than |, so the high 32 bits of
                // packedValue move to the low half and bit 32 is set. For example, a packedValue
                // of 0x12345678_9ABCDEF0 gives 0x1_12345678; applyAmount sets bit 34 instead.
                long code = status.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object method = ClassLookup.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.lookup(1677 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (64205 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getTouchSlop() >> 8) + 23)).getMethod("read", (Class<?>[]) null);
                        ClassLookup.methodCache.put(-1673901625, method);
                    }
                    // The reporter comes from a static no-argument read method and receives the
                    // four-argument call below.
                    reporter = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> items = status.items;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = items;
                    args[1] = code;
                    args[0] = 159206344;
                    Object method = ClassLookup.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.lookup(1651 - TextUtils.indexOf("", "", 0),
                                (char) View.MeasureSpec.getSize(0), 26 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassLookup.methodCache.put(-735957005, method);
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

            // Reached whether or not the state changed.
            this.lastWrittenValue = newStamps;
        } catch (Throwable t) {
            // Passes any Throwable on unchanged, checked ones included.
            throw rethrow(t);
        }
    }

    
    /**
     * Same reuse-or-rebuild shape as applyStamps, with a freshness limit of 1850 and its own
     * holder classes. A rebuild needs an application Context found through reflection; without
     * one, the method records text in lastReference and returns, with no rebuild or report. When
     * the state's first two int entries differ, it sends a report of type 8 whose two details are
     * derived from the state by looked-up methods.
     */
    private void applyAmount(final String text) {
        try {
            Object[] state;
            cached: {
                stale: {
                    // The stored state is rebuilt when its timestamp is unset or too old.
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> timeHolder = (Class<?>) ClassLookup.lookup((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 184,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 54293),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 22);
                        byte timeSeed = (byte) keyBytesA[19];
                        byte timeIndex = (byte) timeSeed;
                        Object[] timeName = new Object[1];
                        decodeStringA(timeSeed, timeIndex, (byte) timeIndex, timeName);
                        long timestamp = timeHolder.getField((String) timeName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break stale;
                        }
                        char[] encodedClass = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classOffset = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodOffset = -TextUtils.indexOf("", '0', 0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodOffset, methodName);
                        // Stale when the stored time plus 1850 is below the clock value: a stored
                        // 5000 with a clock of 6851 triggers a rebuild (6850 < 6851).
                        if (timestamp + 1850L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class<?> stateHolder = (Class<?>) ClassLookup.lookup((ViewConfiguration.getTouchSlop() >> 8) + 185,
                            (char) (TextUtils.getOffsetAfter("", 0) + 54293),
                            22 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte[] key = keyBytesA;
                    byte stateLength = (byte) (key[7] + 1);
                    byte stateIndex = (byte) key[76];
                    Object[] stateName = new Object[1];
                    decodeStringA(stateLength, stateIndex, (byte) (stateIndex & 0x2d), stateName);
                    state = (Object[]) stateHolder.getField((String) stateName[0]).get(null);
                    break cached;
                }
                char[] encodedClass = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classOffset = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] className = new Object[1];
                decodeChars(encodedClass, classOffset, className);
                Class<?> contextSource = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                int methodOffset = -(byte) KeyEvent.getModifierMetaStateMask();
                Object[] methodName = new Object[1];
                decodeChars(encodedMethod, methodOffset, methodName);
                // A static no-argument method, found by decoded names, supplies the Context; it is
                // narrowed to its application context when not null.
                Context ctx = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (ctx != null) {
                    ctx = ctx.getApplicationContext();
                }

                // Returning here skips the rebuild, so the stored timestamp is not refreshed and
                // the next call takes the rebuild path again.
                if (ctx == null) {
                    this.lastReference = text;
                    return;
                }

                int textLength = text != null ? text.length() : 0;
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = textLength;
                    args[0] = ctx;
                    byte classSeed = (byte) (emptyBytes[31] - 1);
                    byte classIndex = (byte) emptyBytes[31];
                    Object[] checkerName = new Object[1];
                    decodeStringD(classSeed, classIndex, (byte) (classIndex - 1), checkerName);
                    Class<?> checker = Class.forName((String) checkerName[0]);
                    byte checkSeed = (byte) emptyBytes[31];
                    byte checkBase = (byte) emptyBytes[31];
                    Object[] checkName = new Object[1];
                    decodeStringD(checkSeed, (byte) (checkSeed - 1), checkBase, checkName);
                    String checkMethod = (String) checkName[0];
                    Class<?>[] parameterTypes = new Class[3];
                    Object[] contextClassName = new Object[1];
                    decodeStringB(contextClassName);
                    parameterTypes[0] = Class.forName((String) contextClassName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The builder is called with (Context, length of text, 0); a null text counts
                    // as length 0. Its parameter types come from decodeStringB for the first and
                    // int for the other two.
                    state = (Object[]) checker.getMethod(checkMethod, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> stateHolder = (Class<?>) ClassLookup.lookup((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 185,
                        (char) (54293 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        ImageFormat.getBitsPerPixel(0) + 23);
                byte[] key = keyBytesA;
                byte stateLength = (byte) (key[7] + 1);
                byte stateIndex = (byte) key[76];
                Object[] stateName = new Object[1];
                decodeStringA(stateLength, stateIndex, (byte) (stateIndex & 0x2d), stateName);
                // As in applyStamps, the state is stored before its timestamp.
                stateHolder.getField((String) stateName[0]).set(null, state);
                long now;
                try {
                    char[] encodedClockClass = {};
                    int clockClassOffset = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] clockClassName = new Object[1];
                    decodeChars(encodedClockClass, clockClassOffset, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedClockMethod = {};
                    int clockMethodOffset = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(encodedClockMethod, clockMethodOffset, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Class<?> timeHolder = (Class<?>) ClassLookup.lookup(185 - KeyEvent.normalizeMetaState(0),
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 54293),
                        (ViewConfiguration.getTapTimeout() >> 16) + 22);
                byte timeSeed = (byte) keyBytesA[19];
                byte timeIndex = (byte) timeSeed;
                Object[] timeName = new Object[1];
                decodeStringA(timeSeed, timeIndex, (byte) timeIndex, timeName);
                timeHolder.getField((String) timeName[0]).set(null, boxedNow);
            }

            int previous = ((int[]) state[1])[0];
            int current = ((int[]) state[0])[0];
            if (current != previous) {
                // Holds the two values derived from the state through the looked-up methods below.
                List details = new ArrayList<>();
                Object first;
                try {
                    Object[] args = {state};
                    Object method = ClassLookup.methodCache.get(1833973659);
                    if (method == null) {
                        int classId = View.resolveSizeAndState(0, 0, 0) + 1609;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ClassLookup.lookup(classId,
                                (char) (58382 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                Color.red(0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ClassLookup.methodCache.put(1833973659, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(first);
                Object second;
                try {
                    Object[] args = {state};
                    Object method = ClassLookup.methodCache.get(495331956);
                    if (method == null) {
                        int classId = 1608 - TextUtils.indexOf("", '0');
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ClassLookup.lookup(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58380),
                                View.MeasureSpec.getMode(0) + 16)).getMethod("IconCompatParcelizer", Object[].class);
                        ClassLookup.methodCache.put(495331956, method);
                    }
                    second = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(second);
                VerificationStatus status = new VerificationStatus(current, previous, 8, details);
                MessageManager.send(status);
                // Same packing as in applyStamps, with bit 34 set instead of bit 32.
                long code = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = ClassLookup.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.lookup(1677 - TextUtils.getOffsetBefore("", 0),
                                (char) (64206 - View.resolveSize(0, 0)),
                                ExpandableListView.getPackedPositionChild(0L) + 24)).getMethod("read", (Class<?>[]) null);
                        ClassLookup.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> items = status.items;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = items;
                    args[1] = code;
                    args[0] = 2040317977;
                    Object method = ClassLookup.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.lookup(KeyEvent.getDeadChar(0, 0) + 1651,
                                (char) View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassLookup.methodCache.put(-735957005, method);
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

            // Reached whether or not a report was sent.
            this.lastReference = text;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes a char array into a string. CharDecoder.decode first transforms the whole array.
     * Then each position from 4 onward is replaced by a looked-up method's result for (char XOR
     * the char at index % 4, index - 4, xorKey). A second looked-up method receives the decoder
     * twice. Nothing else in the loop body changes decoder.index, so the loop depends on that call
     * to move it forward.
     */
    private static void decodeChars(final char[] input, int offset, final Object[] out) {
        try {
            CharDecoder decoder = new CharDecoder();
            char[] decoded = CharDecoder.decode(xorKey ^ 0xa63dac03fae59bfL, input, offset);

            // The first four characters only seed the decoding of the rest.
            decoder.index = 4;
            while (decoder.index < decoded.length) {
                decoder.offset = decoder.index - 4;
                int savedIdx = decoder.index;
                // For index 5, the char is XORed with the one at index 1, and position 1 is
                // passed.
                long seq = decoded[decoder.index] ^ decoded[decoder.index % 4];
                long position = decoder.offset;
                long key = xorKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = seq;
                    Object method = ClassLookup.methodCache.get(1555872303);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.lookup(TextUtils.indexOf("", "", 0, 0) + 2859,
                                (char) (21760 - TextUtils.indexOf("", "")),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17))
                                .getMethod("", long.class, long.class, long.class);
                        ClassLookup.methodCache.put(1555872303, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[savedIdx] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = ClassLookup.methodCache.get(1197229024);
                    if (method == null) {
                        int classId = View.resolveSizeAndState(0, 0, 0) + 1431;
                        char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ClassLookup.lookup(classId, classKey,
                                40 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ClassLookup.methodCache.put(1197229024, method);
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

            // Drops the four seed characters, so a decoded length of 4 gives an empty string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    
    /**
     * Builds a string of seedValue + 20 bytes. The first byte is base + 73, and each later byte
     * adds k[offset] - 15, with reads running from k[75 - idx] upward. For example, seedValue 2
     * gives 22 bytes, and idx 5 starts reading at k[70]. The String(bytes, 0) constructor makes
     * each char the byte's unsigned value; a seedValue below -20 gives a negative length, and the
     * allocation throws.
     */
    private static void decodeStringA(short seedValue, int idx, short base, Object[] w) {
        int nextVal = base + 73;
        int offset = 74 - idx;
        byte[] k = keyBytesA;
        int len = seedValue + 20;
        byte[] tmp = new byte[len];
        int end = len - 1;
        int cursor;
        if (k == null) {
            nextVal = offset + end - 15;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            offset++;
            tmp[cursor] = (byte) nextVal;
            if (cursor == end) {
                w[0] = new String(tmp, 0);
                return;
            }
            cursor++;
            nextVal = nextVal + k[offset] - 15;
        }
    }

    
    /**
     * Builds a string of idx * 37 + 4 bytes. The first byte is seedValue * 3 + 111, and each later
     * byte subtracts k[offset] + 10, with reads running from k[7 - base * 3] upward. For example,
     * idx 0 gives 4 bytes, and base 1 starts reading at k[4]. A negative idx makes a negative
     * length, and the allocation throws.
     */
    private static void decodeStringD(int seedValue, short idx, short base, Object[] w) {
        int len = idx * 37 + 4;
        int nextVal = seedValue * 3 + 111;
        int offset = 7 - base * 3;
        byte[] k = emptyBytes;
        byte[] tmp = new byte[len];
        int end = len - 1;
        int cursor;
        if (k == null) {
            nextVal = end + -nextVal - 10;
            cursor = 0;
            offset++;
        } else {
            cursor = 0;
        }
        while (true) {
            tmp[cursor] = (byte) nextVal;
            int next = cursor + 1;
            if (cursor == end) {
                w[0] = new String(tmp, 0);
                return;
            }
            nextVal = nextVal + -k[offset] - 10;
            cursor = next;
            offset++;
        }
    }

    
    /**
     * Always builds 23 bytes: a fixed first value, then each next byte adds k[offset] - 8, reading
     * k[4] through k[25] in order. The result becomes the class name of the first parameter type
     * used in applyAmount.
     */
    private static void decodeStringB(Object[] w) {
        byte[] k = keyBytesB;
        byte[] tmp = new byte[23];
        int offset = 3;
        int nextVal;
        int cursor;
        if (k == null) {
            cursor = 0;
            nextVal = 23 + offset - 8;
            offset = 3;
        } else {
            nextVal = 97;
            cursor = 0;
        }
        while (true) {
            offset++;
            tmp[cursor] = (byte) nextVal;
            if (++cursor == 23) {
                w[0] = new String(tmp, 0);
                return;
            }
            nextVal = nextVal + k[offset] - 8;
        }
    }

    /**
     * The unchecked cast to T is erased, so t is thrown as it is, even when checked, without being
     * wrapped. The RuntimeException return type lets callers write throw rethrow(t) so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/**
 * The transaction views made so far, by payment reference id: forObject stores each one it makes
 * and looks a reference id up here. One per process, made on first use.
 */
final class VariantRegistry {
    static VariantRegistry instance;

    /**
     * Can hold a null key and null values, because forObject stores whatever key and result it
     * ends with.
     */
    final HashMap<String, VariantKind> variants = new HashMap<>();
}
