/*
 * Collects pending consent changes in two lists and turns them into add and update calls on the
 * user repository: new requests for types the user has no stored consent for, and updates keyed by
 * a stored consent's id. addConsent picks the list, the adding methods replace any pending entry
 * of the same type, and syncConsents builds both requests and chains the calls. Before the add
 * request is built, buildAddUserConsentRequest refreshes a static state array on a class found
 * through ClassLookup when its stored timestamp is missing or stale, and records a MismatchReport
 * when the array's two leading values differ. The static helpers read consents from a
 * BPmeUserConsents response, and the private decode methods rebuild class, method and field names
 * from static tables for the reflective calls.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.ConsentRequestData;
import com.bp.mobile.bpme.commonlibrary.api.model.RequestDataUpdate;
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import app.ConversationChannel;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Collects user consent changes and sends them as add and update requests.
 */
public final class ConversationTokenRequestData$Companion {

    private final Context context;
    /**
     * Pending updates for consents the user already has, created on first need by addConsent; null
     * until then.
     */
    public List<RequestDataUpdate> consentUpdates;
    /**
     * Pending new consent requests, created on first need by addConsentRequest;
     * buildAddUserConsentRequest passes this list to the add request as it is, null included.
     */
    public List<ConsentRequestData> consentRequests;

    public static final int seed = 0xa3;
    /**
     * Byte table read by decodeStringFromKey.
     */
    public static final byte[] decodeKeyBytes = {};
    public static final int decodeMask = 0xf0;
    public static final int decodeOffset = 0x2c;
    /**
     * Byte table read by decodeStringB.
     */
    public static final byte[] decodeTableD = {};
    /**
     * Characters that decodeString maps and slices, set by initCharTable in the static
     * initializer.
     */
    private static char[] charTable;
    /**
     * Byte table read by decodeStringFromAltKey.
     */
    private static byte[] altKeyBytes = {};
    /**
     * Channel values that getChannelsFor looks for, in the order they are added to its result.
     */
    private static final String[] channelNames =
            { ConversationChannel.SMS.value, ConversationChannel.EMAIL.value, ConversationChannel.POSTAL.value };

    static {
        // Runs once at class load, so charTable is set before any decodeString call.
        initCharTable();
    }

    public ConversationTokenRequestData$Companion(Context context){
        this.context = context;
    }

    /**
     * Queues a new consent request, replacing any pending one whose type matches without regard to
     * case, so the list keeps one entry per type.
     */
    public final void addConsentRequest(String consentType, boolean consentAccepted, String version, List<String> channels) {
        if (consentRequests == null) {
            consentRequests = new ArrayList<>();
        }

        // Must run after the list exists, since removeConsentRequest iterates it without a null
        // check.
        removeConsentRequest(consentType);

        ConsentRequestData consentRequest = createConsentRequest(consentType, consentAccepted, version, channels);
        consentRequests.add(consentRequest);
    }

    /**
     * Removes the first pending request of the given type, ignoring case; requests with a null
     * type never match.
     */
    private void removeConsentRequest(String type) {
        for (ConsentRequestData consent :
                consentRequests) {
            if (consent.getConsentType() != null && consent.getConsentType().equalsIgnoreCase(type)) {
                consentRequests.remove(consent);
                // Stopping right after the removal keeps the for-each from continuing over a list
                // that just changed, which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Refreshes the cached runtime state when it is missing or stale, reports a mismatch in it,
     * then builds the request from the collected consents.
     */
    public final AddUserConsentRequest buildAddUserConsentRequest(Context context) {
        try {
            // Three labelled blocks steer the flow: leaving refresh rebuilds the state, leaving
            // stateReady goes straight to the comparison using cached state, and leaving done
            // skips both and returns the request.
            done: {
                Object[] state;
                stateReady: {
                    byte nameSeed;
                    refresh: {
                        long expiry;
                        long now;
                        try {
                            // Reads a stored timestamp from a static long field on a class found
                            // by ClassLookup; -1 means no state has been stored yet and forces a
                            // refresh.
                            Class stateClass = (Class) ClassLookup.loadClass(127
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 3 - View.getDefaultSize(0, 0));
                            byte start = (byte) (decodeKeyBytes[14] + 1);
                            nameSeed = (byte) 37;
                            Object[] fieldName = new Object[1];
                            decodeStringFromKey(start, (byte) (start | 0x2e), nameSeed, fieldName);
                            long timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            // The cached state counts as fresh while this sum is not below the
                            // current time; for example a timestamp of 1000 gives an expiry of
                            // 3002, so the state is reused until the clock passes 3002.
                            expiry = timestamp + 2002L;
                            int[] classParams = {};
                            byte[] classMask = {};
                            Object[] className = new Object[1];
                            decodeString(classParams, false, classMask, className);
                            Class<?> timeClass = Class.forName((String) className[0]);
                            int[] methodParams = {};
                            byte[] methodMask = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodParams, false, methodMask, methodName);
                            // The current time comes from a reflectively called static method
                            // whose class and method names decodeString rebuilds.
                            now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any reflection failure here surfaces as a RuntimeException with no
                            // cause attached.
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class stateClass = (Class) ClassLookup.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                    + 127, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    3 - KeyEvent.keyCodeFromString(""));
                            byte[] key = decodeKeyBytes;
                            byte first = (byte) key[5];
                            byte second = (byte) key[4];
                            Object[] fieldName = new Object[1];
                            decodeStringFromKey(first, second, (byte) 46, fieldName);
                            // Reuses the state array held in a static field, skipping the rebuild
                            // below.
                            state = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                            break stateReady;
                        }
                    }
                    // Reached when the timestamp is -1 or stale; the rebuild needs an application
                    // context, and without one the method skips both the rebuild and the
                    // comparison and just returns the request.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break done;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (altKeyBytes[5] - 1);
                        byte second = (byte) (altKeyBytes[5] - 1);
                        Object[] className = new Object[1];
                        // Decodes a class name from altKeyBytes and loads it by name with
                        // Class.forName.
                        decodeStringFromAltKey(first, (byte) (first | 0xe), second, className);
                        Class<?> codeClass = Class.forName((String) className[0]);
                        byte third = (byte) (altKeyBytes[5] - 1);
                        byte fourth = (byte) -altKeyBytes[5];
                        byte fifth = (byte) altKeyBytes[5];
                        Object[] methodName = new Object[1];
                        decodeStringFromAltKey(third, fourth, fifth, methodName);
                        // Computes an int from this object through a reflectively called static
                        // method; it becomes the third argument of the state-building call.
                        objectCode = (Integer) codeClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the callee's exception, so its cause is thrown
                        // when there is one and the caught throwable itself otherwise; the same
                        // pattern follows every reflective call here.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int[] argumentParams = {};
                    Object[] decodedArgument = new Object[1];
                    // Decoded with reverse on and no mask, so only rotation, reversal and key
                    // subtraction apply to this string.
                    decodeString(argumentParams, true, null, decodedArgument);
                    String argument = (String) decodedArgument[0];
                    try {
                        Object[] args = new Object[4];
                        // Arguments follow the looked-up method's signature: Context, String, int,
                        // int.
                        args[3] = 1;
                        args[2] = objectCode;
                        args[1] = argument;
                        args[0] = applicationContext;
                        // The Method is kept in ClassLookup.methodCache under a fixed key, so its
                        // name is decoded and looked up only on the first call.
                        Object method = ClassLookup.methodCache.get(173352265);
                        if (method == null) {
                            Class lookupClass = (Class) ClassLookup.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 127,
                                    (char) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                            byte start = (byte) (decodeKeyBytes[14] + 1);
                            Object[] methodName = new Object[1];
                            decodeStringFromKey((byte) 23, start, (byte) start, methodName);
                            method = lookupClass.getMethod((String) methodName[0], Context.class, String.class, int.class, int.class);
                            ClassLookup.methodCache.put(173352265, method);
                        }
                        // Replaces the state with a freshly built array whose first two elements
                        // are int arrays.
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue = ((int[]) state[1])[0];
                    int firstValue = ((int[]) state[0])[0];
                    Class storeClass = (Class) ClassLookup.loadClass(127 - TextUtils.getCapsMode("", 0, 0),
                            (char) (KeyEvent.getMaxKeyCode() >> 16), View.MeasureSpec.getMode(0) + 3);
                    byte[] key = decodeKeyBytes;
                    byte keyFirst = (byte) key[5];
                    byte keySecond = (byte) key[4];
                    Object[] stateFieldName = new Object[1];
                    decodeStringFromKey(keyFirst, keySecond, (byte) 46, stateFieldName);
                    // Stores the new state in the same static field the fresh path reads, then
                    // stores the current time as its timestamp, so later calls within the expiry
                    // window reuse it.
                    storeClass.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        int[] classParams = {};
                        byte[] classMask = {};
                        Object[] className = new Object[1];
                        decodeString(classParams, false, classMask, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        byte[] methodMask = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodParams, false, methodMask, methodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeFieldClass = (Class) ClassLookup.loadClass(TextUtils.indexOf("", "", 0) + 127,
                            (char) View.resolveSizeAndState(0, 0, 0), 3 - TextUtils.indexOf("", ""));
                    byte start = (byte) (decodeKeyBytes[14] + 1);
                    Object[] timeFieldName = new Object[1];
                    decodeStringFromKey(start, (byte) (start | 0x2e), nameSeed, timeFieldName);
                    timeFieldClass.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                // Both paths meet here with state set; the leading ints of state[0] and state[1]
                // are compared, and any difference is reported.
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                if (firstValue != secondValue) {
                    // The report is built from the two values and 64, then recorded through
                    // IntegrityReporter before it is passed on.
                    MismatchReport report = new MismatchReport(firstValue, secondValue, 64);
                    IntegrityReporter.record(report);
                    // Keeps the upper 32 bits of the report code as an unsigned value and sets bit
                    // 35; for example a code of 0x0000000500000007 gives 0x800000005.
                    long code = report.getCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object receiver;
                    try {
                        Object method = ClassLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassLookup.loadClass(TextUtils.indexOf("", "") + 1677,
                                    (char) (64205 - TextUtils.lastIndexOf("", '0', 0)),
                                    View.MeasureSpec.getSize(0) + 23)).getMethod("read", null);
                            ClassLookup.methodCache.put(-1673901625, method);
                        }
                        // Fetches a receiver from a static method named read on a class found by
                        // ClassLookup; the next call is made on it.
                        receiver = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = code;
                        // Passes a fixed int, the derived code, the report details and a null
                        // String to a method found by name and cached under its own key.
                        args[0] = -1077239899;
                        Object method = ClassLookup.methodCache.get(-735957005);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 1651;
                            char classKey = (char) TextUtils.getOffsetAfter("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ClassLookup.loadClass(classIndex, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassLookup.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(receiver, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Built on every path, including when no context was given; the list is null if no
            // consent request was ever added.
            return new AddUserConsentRequest(this.consentRequests);
        } catch (Throwable t) {
            // rethrow lets checked throwables from the reflective calls leave the method without a
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Chooses the calls from what is pending: with both lists non-empty it chains add then update,
     * with only new requests it sends the add, with only updates it sends the update, and with
     * neither it returns a Completable that completes at once.
     */
    public final Completable syncConsents(Context context) {
        // Runs the state check in buildAddUserConsentRequest on every sync, even when nothing is
        // pending.
        AddUserConsentRequest consentInitRequest = buildAddUserConsentRequest(context);
        UpdateUserConsentRequest consentsUpdateRequest = new UpdateUserConsentRequest();
        consentsUpdateRequest.setConsentRequestData(consentUpdates);
        if (consentInitRequest.getConsentRequestData() != null && consentInitRequest.getConsentRequestData().size() > 0) {
            if (consentsUpdateRequest.getConsentRequestData() != null && !consentsUpdateRequest.getConsentRequestData().isEmpty()) {
                // ConfigurationReader.instance is created on demand before each use, so the
                // repository is reachable even if nothing set it up earlier.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                Completable addConsents = ConfigurationReader.instance.userRepository
                        .addUserConsent(context, consentInitRequest);
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                Completable updateConsents = ConfigurationReader.instance.userRepository
                        .updateUserConsent(context, consentsUpdateRequest);
                // Fails fast with a NullPointerException if the repository returned null for the
                // update.
                Objects.requireNonNull(updateConsents, "next is null");
                // Sends the new consents first, then the updates.
                return addConsents.andThen(updateConsents);
            } else {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                return ConfigurationReader.instance.userRepository
                        .addUserConsent(context, consentInitRequest);
            }
        } else {
            if (consentsUpdateRequest.getConsentRequestData() != null && !consentsUpdateRequest.getConsentRequestData().isEmpty()) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                return ConfigurationReader.instance.userRepository
                        .updateUserConsent(context, consentsUpdateRequest);
            } else {
                return Completable.complete();
            }
        }
    }

    /**
     * Queues a consent change: when userConsents already holds the type by exact, case-sensitive
     * match, the change becomes an update carrying that consent's id; otherwise it becomes a new
     * request through addConsentRequest.
     */
    public final void addConsent(String consentType, boolean consentAccepted, String version,
                                 List<String> channels, BPmeUserConsents userConsents) {
        BPmeUserConsent oldConsent = null;

        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            // The loop does not stop at a match, so with duplicate types the last matching consent
            // supplies the id.
            for (BPmeUserConsent consentData : userConsents.getUserConsentsList()) {
                if (consentData.getConsentType().equals(consentType)) {
                    oldConsent = consentData;
                }
            }
        }

        if (oldConsent != null) {
            String consentId = oldConsent.getConsentId();
            if (this.consentUpdates == null) {
                this.consentUpdates = new ArrayList<>();
            }
            // Replaces any pending update of the same type, compared without case; the break keeps
            // the for-each from continuing over the changed list.
            for (RequestDataUpdate consent :
                    this.consentUpdates) {
                if (consent.getConsentType().equalsIgnoreCase(consentType)) {
                    this.consentUpdates.remove(consent);
                    break;
                }
            }
            // General Marketing updates always carry a channel list, empty when none was given.
            if (consentType.equalsIgnoreCase("General Marketing")) {
                if (channels == null) {
                    channels = new ArrayList<>();
                }
                new Field$interactions();
            }
            RequestDataUpdate consentUpdate = new RequestDataUpdate(consentId, consentType, consentAccepted, version, channels);
            this.consentUpdates.add(consentUpdate);
        } else {
            addConsentRequest(consentType, consentAccepted, version, channels);
        }
    }

    /**
     * True only when a consent of the given type is accepted; for General Marketing it also needs
     * a non-null channel string, so an accepted consent without channels yields false. Entries of
     * that type that are not accepted are skipped, and the loop stops at the first accepted one.
     */
    public static boolean isAccepted(String consentType, BPmeUserConsents userConsents) {
        boolean isAccepted = false;
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (BPmeUserConsent consentData : userConsents.getUserConsentsList()) {
                if (consentData.getConsentType().equals(consentType) && consentData.isConsentAccepted()) {
                    if (consentType.equals("General Marketing")) {
                        if (consentData.getConsentChannels() != null) {
                            isAccepted = true;
                        }
                    } else {
                        isAccepted = true;
                    }
                    break;
                }
            }
        }

        return isAccepted;
    }

    /**
     * Only channels is lower-cased, so containText must already be lower case to match; a null
     * channel string never matches.
     */
    public static boolean channelsContain(String containText, String channels) {
        if (channels == null) {
            return false;
        }
        return channels.toLowerCase().contains(containText);
    }

    /**
     * Returns the lower-cased channel string of the first accepted General Marketing consent that
     * has channels, or null when there is none.
     */
    public static String getMarketingChannels(final BPmeUserConsents userConsents) {
        String channels = null;
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (final BPmeUserConsent consentData : userConsents.getUserConsentsList()) {
                if (consentData.getConsentType().equals("General Marketing")
                        && consentData.isConsentAccepted()
                        && consentData.getConsentChannels() != null) {
                    channels = consentData.getConsentChannels().toLowerCase();
                    break;
                }
            }
        }

        return channels;
    }

    /**
     * Builds an ordered list that starts with consentType, followed by each channel value found in
     * the marketing channel string; the LinkedHashSet keeps insertion order and drops a channel
     * equal to consentType. For example, if only the SMS value appears in that string, the result
     * is consentType then that value; with no marketing consent it holds consentType alone.
     */
    public static List<String> getChannelsFor(final String consentType, final BPmeUserConsents userConsents) {
        final String channels = getMarketingChannels(userConsents);
        final AbstractCollection<String> channelNames = new LinkedHashSet<>();
        channelNames.add(consentType);
        // Qualified to reach the static array, since the local set shadows its name.
        for (final String channelName : ConversationTokenRequestData$Companion.channelNames) {
            if (channelsContain(channelName, channels)) {
                channelNames.add(channelName);
            }
        }
        return new ArrayList<>(channelNames);
    }

    /**
     * True when any consent has exactly this type, accepted or not.
     */
    public static boolean hasConsent(String consentType, BPmeUserConsents userConsents) {
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (BPmeUserConsent consentData : userConsents.getUserConsentsList()) {
                if (consentData.getConsentType().equals(consentType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the cached consents response; the first Track and Target consent decides, and false is
     * returned when the cache has none.
     */
    public static boolean isTrackAndTargetAccepted() {
        UserConsentsCache cache = UserConsentsCache.getInstance();
        BPmeUserConsents userConsents = cache.getResponseGetUserConsents();
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (BPmeUserConsent consentData : userConsents.getUserConsentsList()) {
                if (consentData.getConsentType().equals("Track and Target")) {
                    return consentData.isConsentAccepted();
                }
            }
        }
        return false;
    }

    /**
     * General Marketing, with case ignored, gets an empty list in place of a null one; other types
     * keep channels as given, null included. The version is set only when it is non-null.
     */
    private ConsentRequestData createConsentRequest(String consentType, boolean consentAccepted, String version, List<String> channels) {
        ConsentRequestData consentRequest = new ConsentRequestData();
        consentRequest.setConsentType(consentType);
        if(consentType.equalsIgnoreCase("General Marketing")){
            consentRequest.setChannelList(channels == null ? new ArrayList<String>() : channels);
            new Field$interactions();
            consentRequest.setAccepted(consentAccepted);
        }else {
            consentRequest.setChannelList(channels);
            consentRequest.setAccepted(consentAccepted);
        }

        if (version != null) {
            consentRequest.setVersion(version);
        }
        return consentRequest;
    }

    /**
     * Returns the first consent whose type matches exactly, or null when none does or when the
     * response or its list is null.
     */
    public static BPmeUserConsent findConsent(String type, BPmeUserConsents userConsents) {
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (BPmeUserConsent consent : userConsents.getUserConsentsList()) {
                if (consent.getConsentType().equals(type)) {
                    return consent;
                }
            }
        }
        return null;
    }

    /**
     * Decodes a string from the character table into {@code result[0]}.
     * {@code intParams} holds offset, length, key and rotation.
     */
    private static void decodeString(int[] intParams, boolean reverse, byte[] mask, Object[] result) {
        try {
            IndexHolder counter = new IndexHolder();
            final int offset = intParams[0];
            final int length = intParams[1];
            final int key = intParams[2];
            final int rotation = intParams[3];
            char charCache[] = charTable;
            // Each table character is first mapped through a reflectively called static method
            // that takes an int and returns a Character; the mapped copy is local, so charTable
            // itself stays unchanged.
            if (charCache != null) {
                int cacheLength = charCache.length;
                char translated[] = new char[cacheLength];
                for (int i = 0; i < cacheLength; i++) {
                    char current = charCache[i];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ClassLookup.methodCache.get(-213006798);
                        if (method == null) {
                            Class lookupClass = (Class) ClassLookup.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1068,
                                    (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 3);
                            byte nameSeed = (byte) 0;
                            byte nameIndex = (byte) nameSeed;
                            Object[] methodName = new Object[1];
                            decodeStringB(nameSeed, nameIndex, (byte) nameIndex, methodName);
                            method = lookupClass.getMethod((String) methodName[0], int.class);
                            ClassLookup.methodCache.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = charValue;
                }
                charCache = translated;
            }
            char buffer[] = new char[length];
            // Takes length characters starting at offset; offset plus length must stay within the
            // table.
            System.arraycopy(charCache, offset, buffer, 0, length);
            // With a mask, each character is mapped through one of two methods chosen by its mask
            // entry, with 1 picking the first. Both methods get the previous output character, so
            // each result depends on the one before, and the first character gets the zero char as
            // its predecessor.
            if (mask != null) {
                char b2[] = new char[length];
                counter.index = 0;
                char prevChar = '\0';
                while (counter.index < length) {
                    if (mask[counter.index] == 1) {
                        int position = counter.index;
                        char current = buffer[counter.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            Object method = ClassLookup.methodCache.get(675276137);
                            if (method == null) {
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 736;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class lookupClass = (Class) ClassLookup.loadClass(classIndex,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte nameSeed = (byte) 1;
                                byte nameIndex = (byte) (nameSeed - 1);
                                Object[] methodName = new Object[1];
                                decodeStringB(nameSeed, nameIndex, (byte) nameIndex, methodName);
                                method = lookupClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassLookup.methodCache.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        b2[position] = charValue;
                    } else {
                        int position = counter.index;
                        char current = buffer[counter.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            Object method = ClassLookup.methodCache.get(-1133479432);
                            if (method == null) {
                                int classIndex = 2144 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassLookup.loadClass(classIndex,
                                        (char) (54079
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        View.resolveSizeAndState(0, 0, 0) + 15)).getMethod("", int.class, int.class);
                                ClassLookup.methodCache.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        b2[position] = charValue;
                    }
                    prevChar = b2[counter.index];
                    // Advances the counter.
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ClassLookup.methodCache.get(-1931871244);
                        if (method == null) {
                            method = ((Class) ClassLookup.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                    + 1535, (char) TextUtils.indexOf("", "", 0), 22 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ClassLookup.methodCache.put(-1931871244, method);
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
                buffer = b2;
            }
            // Rotates left by rotation places: with length 5, rotation 2 and buffer abcde, the
            // first two characters move to the end and the last three to the front, giving cdeab.
            if (rotation > 0) {
                char b3[] = new char[length];
                System.arraycopy(buffer, 0, b3, 0, length);
                System.arraycopy(b3, 0, buffer, length - rotation, rotation);
                System.arraycopy(b3, rotation, buffer, 0, length - rotation);
            }
            // Reversal follows the rotation, so abcde rotated by 2 and then reversed becomes
            // baedc.
            if (reverse) {
                char b3[] = new char[length];
                for (counter.index = 0; counter.index < length; counter.index++) {
                    b3[counter.index] = buffer[(length - counter.index) - 1];
                }
                buffer = b3;
            }
            // Subtracts intParams[2], the same key, from every character; a key of 0 or less
            // leaves the characters as they are.
            if (key > 0) {
                for (counter.index = 0; counter.index < length; counter.index++) {
                    buffer[counter.index] -= intParams[2];
                }
            }
            result[0] = new String(buffer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a name of 28 - lengthSeed bytes: the first byte is 119 - valueSeed, and each next one
     * adds the following byte of decodeKeyBytes, read from index 50 - indexSeed onward. For
     * example, a lengthSeed of 25 gives a three-byte name that uses two table bytes.
     */
    private static void decodeStringFromKey(short lengthSeed, short indexSeed, byte valueSeed, Object[] result) {
        byte[] source = decodeKeyBytes;
        int value = 119 - valueSeed;
        int index = 50 - indexSeed;
        int length = 28 - lengthSeed;
        byte dest[] = new byte[length];
        int last = length - 1;
        int bytesDecodedSoFar;
        if (source == null) {
            bytesDecodedSoFar = 0;
            value = last + index++;
        } else {
            bytesDecodedSoFar = 0;
        }
        while (true) {
            dest[bytesDecodedSoFar] = (byte) value;
            int next = bytesDecodedSoFar + 1;
            if (bytesDecodedSoFar == last) {
                // The String constructor with hibyte 0 turns each byte into the char with the same
                // low eight bits.
                result[0] = new String(dest, 0);
                return;
            }
            byte current = source[index];
            index++;
            bytesDecodedSoFar = next;
            value = current + value;
        }
    }

    /**
     * Works like decodeStringFromKey but subtracts table bytes: the length is 1 - 3 * lengthSeed,
     * the first byte is 106 - valueSeed, and reading starts at 4 - 4 * indexSeed. The calls in
     * decodeString pass 0 for lengthSeed, so their names are one byte long and decodeTableD is not
     * read.
     */
    private static void decodeStringB(int valueSeed, int lengthSeed, byte indexSeed, Object[] result) {
        int value = 106 - valueSeed;
        int length = 1 - lengthSeed * 3;
        byte[] bArr = decodeTableD;
        int index = 4 - indexSeed * 4;
        byte[] reversedString = new byte[length];
        int last = length - 1;
        int j;
        if (bArr == null) {
            int nextIndex = index;
            nextIndex++;
            value = last + -index;
            index = nextIndex;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            reversedString[j] = (byte) value;
            if (j == last) {
                result[0] = new String(reversedString, 0);
                return;
            }
            byte b2 = bArr[index];
            j++;
            index++;
            value += -b2;
        }
    }

    /**
     * Runs from the static initializer; decodeString maps and slices this array.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The length is 16 - 2 * s and the first byte is 106 - s2. The index starts at b + 4 and is
     * advanced before each read, so the first table byte used is at b + 5, and each next byte is
     * the previous one minus that table byte plus 2. For example, an s of 7 gives a two-byte name.
     */
    private static void decodeStringFromAltKey(short s, byte b, short s2, Object[] result) {
        byte[] bArr = altKeyBytes;
        int index = b + 4;
        int length = 16 - s * 2;
        int value = 106 - s2;
        byte[] bArr2 = new byte[length];
        int i = -1;
        int last = length - 1;
        if (bArr == null) {
            value = last - index + 2;
        }
        while (true) {
            i++;
            bArr2[i] = (byte) value;
            if (i == last) {
                result[0] = new String(bArr2, 0);
                return;
            }
            index++;
            value = value - bArr[index] + 2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
