/*
 * Handles one enrolment result per accept call, after first running a consistency check. It
 * obtains a state array held in a static field reached by reflection. While the stored timestamp
 * is set and recent, the array is reused; otherwise it is recomputed through a reflectively found
 * static method, and both the array and a new timestamp are stored. If the two ints the array
 * holds differ, a MismatchReport with seven detail strings is registered and sent to a reporter.
 * Then an added unverified card triggers a configuration reload, saves the tag and notifies the
 * service, while an HTTP error posts an error event and stops the service.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LogTags implements getCachedJWT$lambda_14 {
    private EnrolmentService logger = null;
    private Context context = null;
    /**
     * The card tag is saved as the loyalty card, and its length is the first argument of the state
     * computation.
     */
    private String tag = null;

    public LogTags(EnrolmentService logger, Context context, String str) {
        this.logger = logger;
        this.context = context;
        this.tag = str;
    }

    @Override
    public final void accept(Object value) {
        try {
            EnrolmentService logger = this.logger;
            Context context = this.context;
            String tag = this.tag;
            com.bp.mobile.bpme.mbasslibrary.model.Result result = (com.bp.mobile.bpme.mbasslibrary.model.Result) value;
            Object[] state;
            // Every path through this block leaves state assigned: the reuse path breaks out of
            // resolved, and the recompute path below sets it.
            resolved: {
                // The stored values are reused unless they are missing or too old.
                stale: {
                    try {
                        int classId = 207 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // Looks up a class whose static long field holds the time the state array
                        // was last stored.
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte first = (byte) obfuscatedKeys[0];
                        byte second = (byte) obfuscatedKeys[19];
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        long storedAt = holder.getField((String) name[0]).getLong(null);
                        // A stored time of -1 means no array has been stored yet, so it must be
                        // computed.
                        if (storedAt == -1L) {
                            break stale;
                        }
                        int[] classKey = {};
                        byte[] classData = {};
                        Object[] className = new Object[1];
                        EnrolmentService.decodeClassName(classKey, true, classData, className);
                        // The clock class and its no-argument static method are resolved by name
                        // on every call, not cached.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodKey = {};
                        long methodPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int methodLength = (methodPosition < 0L ? -1 : methodPosition == 0L ? 0 : 1) + 15;
                        Object[] methodName = new Object[1];
                        EnrolmentService.decodeMethodName(methodKey, methodLength, methodName);
                        // The array expires once the clock has moved more than 1947 units past the
                        // stored time: stored at 1000, a reading of 2947 still reuses it, while
                        // 2948 forces a recompute.
                        if (storedAt + 1947L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception exception) {
                        // Any failure during the check, such as a missing field or method,
                        // surfaces as a RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    int classId = 207 - TextUtils.indexOf("", "", 0, 0);
                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 3);
                    byte[] keys = obfuscatedKeys;
                    byte first = (byte) keys[19];
                    byte second = (byte) keys[0];
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) second, name);
                    // On the reuse path, the cached array is read from the static field and
                    // becomes state.
                    state = (Object[]) holder.getField((String) name[0]).get(null);
                    break resolved;
                }
                // A null tag counts as length 0, so tag "AB12" gives the arguments (4, 0).
                int length = tag != null ? tag.length() : 0;
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = length;
                    // The Method is kept in ReflectionCache.methodCache under a fixed key, so
                    // later calls skip the reflective lookup.
                    Object method = ReflectionCache.methodCache.get(-516573392);
                    if (method == null) {
                        int classId = 207 - View.resolveSize(0, 0);
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) obfuscatedKeys[19];
                        byte second = (byte) obfuscatedKeys[0];
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-516573392, method);
                    }
                    // Static call with (tag length, 0); the Object[] it returns becomes state.
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable exception) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, which the outer catch then
                    // passes on unchanged.
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                Class holder = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 207,
                        (char) (android.os.Process.myTid() >> 22), 3 - TextUtils.getCapsMode("", 0, 0));
                byte[] keys = obfuscatedKeys;
                byte first = (byte) keys[19];
                byte second = (byte) keys[0];
                Object[] name = new Object[1];
                decodeString(first, second, (byte) second, name);
                // Stores the new array in the field that the reuse path reads (the decodeString
                // arguments match), so calls inside the time window reuse it.
                holder.getField((String) name[0]).set(null, state);
                long now;
                try {
                    int[] classKey = {};
                    byte[] classData = {};
                    Object[] className = new Object[1];
                    EnrolmentService.decodeClassName(classKey, true, classData, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodKey = {};
                    int methodLength = "".codePointAt(1) - 34;
                    Object[] methodName = new Object[1];
                    EnrolmentService.decodeMethodName(methodKey, methodLength, methodName);
                    // The current clock reading becomes the new stored time and restarts the reuse
                    // window.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception exception) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolder = (Class) ReflectionCache.loadClass(206 - TextUtils.indexOf("", '0', 0),
                        (char) TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 3);
                byte[] timeKeys = obfuscatedKeys;
                byte timeFirst = (byte) timeKeys[0];
                byte timeSecond = (byte) timeKeys[19];
                Object[] timeName = new Object[1];
                decodeString(timeFirst, timeSecond, (byte) timeSecond, timeName);
                // The timestamp is written after the array, so a failure while storing the array
                // leaves the old timestamp in place.
                timeHolder.getField((String) timeName[0]).set(null, timestamp);
            }
            // state[0] and state[1] must be int arrays with at least one element, and state[2] to
            // state[8] must be strings, so the array needs nine or more entries.
            int reference = ((int[]) state[1])[0];
            int current = ((int[]) state[0])[0];
            // A difference between the two values is reported together with the collected details.
            if (current != reference) {
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                MismatchReport report = new MismatchReport(current, reference, 1, details);
                // The report is registered before the reflective send below, so it is recorded
                // even if that send throws.
                IntegrityReporter.register(report);
                // Keeps the upper 32 bits of the report id as an unsigned value and sets bit 32:
                // an id of 0x0000000500000007 gives 0x100000005. The mask also drops the sign bits
                // that >> copies in.
                long reportId = report.reportId() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1677 - TextUtils.indexOf("", ""),
                                (char) (AndroidCharacter.getMirror('0') + 64158),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 23)).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // A static no-argument read method supplies the object the report is sent to.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                List<String> reportDetails = report.details;
                try {
                    // The arguments are a fixed int code, the derived id, the seven details and a
                    // null string, matching the (int, long, List, String) signature looked up
                    // below.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = reportDetails;
                    args[1] = reportId;
                    args[0] = 2072714399;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0) + 1652;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                74 - AndroidCharacter.getMirror('0')))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, args);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
            }
            // This branch is reached after the check, whether or not a mismatch was reported.
            if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.Payload.UnverifiedCardAdded) {
                InteractionResponse.IdResponse.write("loyaltycard_added");
                // Creates the shared ConfigurationReader on first use; the reload below runs only
                // when it has a loader.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                if (ConfigurationReader.instance.loader != null) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // The loaded Single is observed on one scheduler and subscribed on another. It
                    // is given an empty success consumer and Functions.ON_ERROR_MISSING, so a
                    // value is dropped and an error goes to RxJavaPlugins.onError.
                    Single single = ConfigurationReader.instance.loader.load(context);
                    io.reactivex.Scheduler firstScheduler = $r8$lambda$cc3p4TIuPTtpjzhMge1u57ehQmA.write();
                    Objects.requireNonNull(firstScheduler, "scheduler is null");
                    Single scheduled = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(single, firstScheduler));
                    io.reactivex.Scheduler secondScheduler = getPaymentStatus.write();
                    Objects.requireNonNull(secondScheduler, "scheduler is null");
                    io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(scheduled, secondScheduler))
                            .IconCompatParcelizer(io.reactivex.internal.functions.Functions.emptyConsumer(),
                            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
                }
                // Saves the tag as the loyalty card before the service is told; the return skips
                // the HTTP error check.
                PreferenceStore.put(context, "loyalty_card", tag);
                logger.onCardAdded(context, tag);
                return;
            }
            // Error path: posts an empty event and then the error enrolment event before stopping
            // the service. Results of any other type cause nothing further here.
            if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError) {
                ((com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError) result).getCode();
                EnrolmentService.write("");
                EnrolmentService.write(RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT);
                logger.stopSelf();
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from obfuscatedKeys and stores it in out[0].
    private static void decodeString(short offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        byte[] keys = obfuscatedKeys;
        // The seeds set the layout: lengthSeed 2 gives 45 - 34 = 11 characters, valueSeed 1 gives
        // a first value of 82, and offsetSeed 1 gives a start index of 4.
        int length = 45 - lengthSeed * 17;
        int charValue = valueSeed * 5 + 77;
        int index = 48 - offsetSeed * 44;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (keys == null) {
            position = 0;
            index++;
            charValue = last + charValue - 15;
        } else {
            position = 0;
        }
        while (true) {
            // Each later character adds keys[index] - 15 to the previous value as the walk moves
            // forward through the table.
            chars[position] = (byte) charValue;
            if (position == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0, so the
                // result does not depend on the default charset.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            byte next = keys[index];
            index++;
            charValue = charValue + next - 15;
        }
    }

    /** The transport runtime's log tag for a component: "TransportRuntime." + tag (API 26+), else "TRuntime." + tag. */
    public static String withPrefix(String tag) {
        return android.os.Build.VERSION.SDK_INT < 26 ? "TRuntime." + tag : "TransportRuntime." + tag;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
     * leave without a throws clause. The return type exists only so callers can write throw, and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final byte[] obfuscatedKeys = {};
    public static final int obfuscationSeed;

    static {
        obfuscationSeed = 151;
    }
}
