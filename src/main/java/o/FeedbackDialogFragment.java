/*
 * Feedback dialog with two modes, chosen by whether the fragment has arguments. newInstance stores
 * an email, a rating and a transaction id as arguments, and onCreate copies them into fields.
 * onCreateDialog then shows a prompt whose buttons either submit the feedback now or queue it with
 * empty text, both through the shared ConfigurationReader's feedbackManager. create() gives a
 * fragment without arguments; it shows a done message, and before building that message it runs an
 * integrity check. The check reads or recomputes a checksum pair kept in reflected static fields
 * and reports a mismatch. callback must be set before the user presses OK on the done message.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public class FeedbackDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DoItBetterDialog";
    private String email;
    private Float rating;
    private String transactionId;
    /**
     * Plain field, not saved in the arguments, so a fragment the system recreates has it null
     * until the owner sets it again.
     */
    Callback callback;

    public interface Callback {
        void onDone();
    }

    public static FeedbackDialogFragment create() {
        return new FeedbackDialogFragment();
    }

    public static FeedbackDialogFragment newInstance(String str, Float f, String str2) {
        FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("feedback_email", str);
        // A null rating is stored as 0.0f. After onCreate, rating is therefore 0.0 rather than
        // null.
        bundle.putFloat("feedback_rating", f == null ? 0.0f : f.floatValue());
        bundle.putString("feedback_transaction_id", str2);
        feedbackDialogFragment.setArguments(bundle);
        return feedbackDialogFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the three fields stay null; that is the create() case, where the done
        // dialog without these buttons is shown.
        if (getArguments() == null) {
            return;
        }
        this.transactionId = getArguments().getString("feedback_transaction_id");
        this.email = getArguments().getString("feedback_email");
        // getFloat returns 0.0f when the key is missing, so rating is never null once arguments
        // exist.
        this.rating = Float.valueOf(getArguments().getFloat("feedback_rating"));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (getArguments() == null) {
            return createDoneDialog();
        }
        // Inflated with no parent, so layout parameters on the root view are ignored; the dialog
        // supplies its own container.
        View inflate = LayoutInflater.from(getActivity()).inflate(2131558524, (ViewGroup) null);
        Button button = (Button) inflate.findViewById(R.id.give_feedback_button);
        Button button2 = (Button) inflate.findViewById(R.id.later_button);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        return new AlertDialog.Builder(requireActivity()).setView(inflate).setTitle(2131886658).create();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Submits the stored email, rating and transaction id as they are, then closes the dialog.
        if (view.getId() == R.id.give_feedback_button) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.feedbackManager.submitFeedback(this.email, this.rating, this.transactionId);
            dismiss();
            return;
        }
        if (view.getId() == R.id.later_button) {
            // "Later" queues the same data with empty feedback text for sending later, using the
            // activity as context.
            FeedbackData.FeedbackDataBuilder feedbackDataBuilder = new FeedbackData.FeedbackDataBuilder();
            feedbackDataBuilder.withTransactionId(this.transactionId);
            // Unboxing rating requires onCreate to have run with arguments, which is the only case
            // in which these buttons are shown.
            feedbackDataBuilder.withFeedbackRating(this.rating.floatValue());
            feedbackDataBuilder.withUserEmail(this.email);
            feedbackDataBuilder.withFeedback("");
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.feedbackManager.sendLater(getActivity(), feedbackDataBuilder.build());
            dismiss();
        }
    }

    /** The dialog create() makes (no arguments): its integrity check, then the done message whose OK tells the callback. */
    private Dialog createDoneDialog() {
        // Everything is wrapped so that checked exceptions from the reflective calls can escape
        // through rethrow without being declared.
        try {
            Object[] checksums;
            // Two labelled blocks. Leaving recompute by break means the stored checksums are
            // missing or too old and must be rebuilt. Reaching its end means they can be reused.
            // Both paths end with checksums set before the comparison after checked.
            checked: {
                recompute: {
                    try {
                        // The holder class is looked up through DynamicLoader using arguments
                        // computed from platform calls. Its static field, named by decoding
                        // encodedA with seeds taken from entries 19 and 13, holds the time the
                        // checksums were stored.
                        Class holder = (Class) DynamicLoader.load((ViewConfiguration.getTouchSlop() >> 8) + 133,
                                (char) (TextUtils.lastIndexOf("", '0') + 50534), AndroidCharacter.getMirror('0') - 45);
                        byte seed = (byte) encodedA[19];
                        byte offset = (byte) encodedA[13];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(seed, offset, (byte) -offset, fieldName);
                        long storedAt = holder.getField((String) fieldName[0]).getLong(null);
                        // -1 marks that nothing has been stored yet, so the checksums must be
                        // computed.
                        if (storedAt == -1L) {
                            break recompute;
                        }
                        char[] encodedClassName = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte classShift = (byte) (53 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int classNameLength = View.MeasureSpec.getMode(0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classShift, classNameLength, className);
                        // The clock class and its no-argument static method are found by name,
                        // using names decoded by decodeChars, and the method is then invoked.
                        Class<?> clock = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        byte methodShift = (byte) (32 - TextUtils.getTrimmedLength(""));
                        int methodNameLength = Color.blue(0) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodShift, methodNameLength, methodName);
                        // Stored checksums are reused only while they are recent enough
                        if (storedAt + 1921L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            // Example: stored at 10000 and the clock reads 12000. 10000 + 1921 =
                            // 11921 is less than 12000, so the checksums are recomputed.
                            break recompute;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException without a cause
                        // or message.
                        throw new RuntimeException();
                    }
                    // Reuse path: reads the static Object[] field that holds the previously stored
                    // checksum pair.
                    Class holder = (Class) DynamicLoader.load((ViewConfiguration.getEdgeSlop() >> 16) + 133,
                            (char) (50533 - Color.red(0)), KeyEvent.normalizeMetaState(0) + 3);
                    byte[] table = encodedA;
                    byte seed = (byte) -table[13];
                    byte offset = (byte) table[19];
                    Object[] fieldName = new Object[1];
                    // Different seed arithmetic on the same table than the timestamp field uses,
                    // so it names a separate field on the same holder class.
                    decodeBytesA(seed, (byte) (seed | 0x2a), offset, fieldName);
                    checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break checked;
                }
                Object checksumSource;
                try {
                    // Reflective lookups are cached in DynamicLoader.cache under fixed keys, so
                    // each class or member is resolved once and later calls reuse it.
                    Object constructor = DynamicLoader.cache.get(-445052333);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) DynamicLoader.load(
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 209,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54590),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24)).getDeclaredConstructor(null);
                        DynamicLoader.cache.put(-445052333, constructor);
                    }
                    checksumSource = ((Constructor) constructor).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checksum;
                // A static one-argument method on the holder class computes the int checksum from
                // the freshly constructed object.
                try {
                    Object[] args = {checksumSource};
                    Object method = DynamicLoader.cache.get(237810413);
                    if (method == null) {
                        int classIndex = 133 - Gravity.getAbsoluteGravity(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) DynamicLoader.load(classIndex,
                                (char) (50533 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3);
                        byte seed = (byte) encodedA[19];
                        byte offset = (byte) encodedA[13];
                        Object[] methodName = new Object[1];
                        decodeBytesA(seed, offset, (byte) -offset, methodName);
                        method = holder.getMethod((String) methodName[0],
                                (Class) DynamicLoader.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 136,
                                        (char) (65432 - (android.os.Process.myPid() >> 22)), Color.argb(0, 0, 0, 0) + 24));
                        DynamicLoader.cache.put(237810413, method);
                    }
                    checksum = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The pair is stored as two one-element int arrays. Slot 0 is the expected value,
                // fixed at 0 on this path, and slot 1 is the computed checksum. A computed value
                // of 0 therefore matches, and any other value is reported.
                checksums = new Object[]{new int[1], new int[1]};
                ((int[]) checksums[0])[0] = 0;
                ((int[]) checksums[1])[0] = checksum;
                int classIndex = View.combineMeasuredStates(0, 0) + 133;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) DynamicLoader.load(classIndex,
                        (char) (50534 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        3 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] table = encodedA;
                byte seed = (byte) -table[13];
                byte offset = (byte) table[19];
                Object[] fieldName = new Object[1];
                decodeBytesA(seed, (byte) (seed | 0x2a), offset, fieldName);
                // Writing the pair back lets later calls within the time window take the reuse
                // path.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    char[] encodedClassName = {};
                    byte classShift = (byte) (52 - View.getDefaultSize(0, 0));
                    int classNameLength = View.resolveSizeAndState(0, 0, 0) + 22;
                    Object[] className = new Object[1];
                    decodeChars(encodedClassName, classShift, classNameLength, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    char[] encodedMethodName = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte methodShift = (byte) (32
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    int methodNameLength = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethodName, methodShift, methodNameLength, methodName);
                    // Reads the current time from the same reflected clock that the staleness
                    // check uses, so both values share one unit.
                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedAt = now;
                int timeClassIndex = 133 - (ViewConfiguration.getTapTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class timeHolder = (Class) DynamicLoader.load(timeClassIndex,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50534),
                        2 - (byte) KeyEvent.getModifierMetaStateMask());
                byte[] timeTable = encodedA;
                byte timeSeed = (byte) timeTable[19];
                byte timeOffset = (byte) timeTable[13];
                Object[] timeFieldName = new Object[1];
                decodeBytesA(timeSeed, timeOffset, (byte) -timeOffset, timeFieldName);
                // The value is boxed as a Long because Field.set takes an Object; it is the
                // timestamp compared against the 1921 window on the next call.
                timeHolder.getField((String) timeFieldName[0]).set(null, storedAt);
            }
            // Both paths meet here, with slot 1 holding the actual checksum and slot 0 the
            // expected one.
            int actual = ((int[]) checksums[1])[0];
            int expected = ((int[]) checksums[0])[0];
            if (expected != actual) {
                // The report receives expected, actual and the constant 4096, and is recorded
                // before the extra logging below.
                IntegrityReport checkResult = new IntegrityReport(expected, actual, 4096);
                IntegrityReporter.record(checkResult);
                // Takes the high 32 bits of the report code and sets the bits of 0xb00000000.
                // Example: a code of 0x0000000500000007 gives 5, then 0xb00000005.
                long code = checkResult.getCode() >> 32 & 0xffffffffL | 0xb00000000L;
                Object logger;
                try {
                    // The logger object comes from a static no-argument method named "read" on a
                    // class found through DynamicLoader, cached after the first lookup.
                    Object method = DynamicLoader.cache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) DynamicLoader.load(View.resolveSize(0, 0) + 1677,
                                (char) (64206 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                22 - android.os.Process.getGidForName(""))).getMethod("read", null);
                        DynamicLoader.cache.put(-1673901625, method);
                    }
                    logger = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = checkResult.details;
                try {
                    // Arguments in order: a fixed int, the combined code, the report's detail
                    // list, and a null string.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = 1685280610;
                    // The log method has the signature (int, long, List, String) and is invoked on
                    // the logger instance obtained above.
                    Object method = DynamicLoader.cache.get(-735957005);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getMode(0) + 1651;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) DynamicLoader.load(classIndex,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                26 - Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        DynamicLoader.cache.put(-735957005, method);
                    }
                    ((Method) method).invoke(logger, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The dialog is built whatever the result of the check; a mismatch is only reported
            // and does not block it.
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(2131558529, null);
            // Pressing OK calls callback.onDone(). A null callback at that moment throws
            // NullPointerException.
            Dialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(view)
                    .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> callback.onDone())
                    .create();
            // Taps outside do not dismiss the dialog; the back key still cancels it, which goes
            // through onCancel.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw is only there so the compiler accepts the catch
            // block as terminating.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also pops the parent fragment manager's back stack, leaving the screen that
        // showed this dialog.
        getParentFragmentManager().popBackStack();
    }

    /**
     * These tables and keys are read by the decoders below. They are public static, so other
     * classes can read them too.
     */
    public static final byte[] encodedD = new byte[]{};
    public static final int keyE = 16;
    public static final byte[] encodedA = new byte[]{};
    public static final int keyB = 68;
    private static char[] charTable = new char[]{};
    private static char charKey = '\u8315';

    // Decodes an encoded name: character pairs are substituted through the character table,
    // then every character is XORed with a fixed mask.
    private static void decodeChars(char[] chars, byte shift, int length, Object[] result) {
        try {
            // CipherState carries the current pair index and characters, plus the row and column
            // fields that the branches below read. This method never assigns those row and column
            // fields itself, so they come from d as the reflected helpers leave it.
            app.CipherState d = new app.CipherState();
            char[] list = charTable;
            Integer decodeMethodKey = -1501169638;
            // Each character of charTable is first mapped through a reflected static
            // int-to-Character method. The key character is then mapped the same way, so both use
            // the same substitution.
            if (list != null) {
                int size = list.length;
                char[] decodedList = new char[size];
                for (int i1 = 0; i1 < size; i1++) {
                    char item = list[i1];
                    char decodedItem;
                    try {
                        Object[] args = {(int) item};
                        Object method = DynamicLoader.cache.get(decodeMethodKey);
                        if (method == null) {
                            Class holder = (Class) DynamicLoader.load(1286 - View.MeasureSpec.getMode(0),
                                    (char) (54220 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    TextUtils.getTrimmedLength("") + 3);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] methodName = new Object[1];
                            // With all three arguments 0, decodeBytesB produces a one-byte name
                            // and does not read encodedD.
                            decodeBytesB(seed, seedCopy, (byte) seedCopy, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            DynamicLoader.cache.put(decodeMethodKey, method);
                        }
                        decodedItem = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedList[i1] = decodedItem;
                }
                list = decodedList;
            }
            char keySource = charKey;
            char key;
            try {
                Object[] args = {(int) keySource};
                Object method = DynamicLoader.cache.get(decodeMethodKey);
                if (method == null) {
                    Class holder = (Class) DynamicLoader.load(1286 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (TextUtils.getOffsetBefore("", 0) + 54220), android.os.Process.getGidForName("") + 4);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] methodName = new Object[1];
                    decodeBytesB(seed, seedCopy, (byte) seedCopy, methodName);
                    method = holder.getMethod((String) methodName[0], int.class);
                    DynamicLoader.cache.put(decodeMethodKey, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] hold = new char[length];
            int t;
            // An odd trailing character has no partner and is only shifted
            if (length % 2 != 0) {
                t = length - 1;
                hold[t] = (char) (chars[t] - shift);
            } else {
                t = length;
            }
            // Pairs are handled two at a time, up to t, which excludes an odd last character
            // already handled above.
            if (t > 1) {
                d.index = 0;
                while (d.index < t) {
                    d.first = chars[d.index];
                    d.second = chars[d.index + 1];

                    // A pair of identical characters is only shifted, never substituted.
                    if (d.first == d.second) {
                        hold[d.index] = (char) (d.first - shift);
                        hold[d.index + 1] = (char) (d.second - shift);
                    } else {
                        int x;
                        try {
                            Object[] args = new Object[13];
                            args[12] = d;
                            args[11] = (int) key;
                            args[10] = d;
                            args[9] = d;
                            args[8] = (int) key;
                            args[7] = d;
                            args[6] = d;
                            args[5] = (int) key;
                            args[4] = d;
                            args[3] = d;
                            args[2] = (int) key;
                            args[1] = d;
                            args[0] = d;
                            Object method = DynamicLoader.cache.get(1966249034);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) DynamicLoader.load((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2689,
                                        (char) (23644 - TextUtils.indexOf("", "", 0, 0)), 30 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class);
                                DynamicLoader.cache.put(1966249034, method);
                            }
                            // The reflected helper receives d and key and returns a value compared
                            // with d.col2 to choose one of three substitution rules.
                            x = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (x == d.col2) {
                            int y;
                            try {
                                Object[] args = new Object[11];
                                args[10] = d;
                                args[9] = (int) key;
                                args[8] = d;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = d;
                                args[4] = d;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = d;
                                args[0] = d;
                                Object method = DynamicLoader.cache.get(-1860674282);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.load(2859 - TextUtils.getOffsetAfter("", 0),
                                            (char) (21760 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            (android.os.Process.myTid() >> 22) + 17))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                                    Object.class);
                                    DynamicLoader.cache.put(-1860674282, method);
                                }
                                y = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // key serves as the table width: index = row * key + column. For
                            // example, with key 5, row 2 and column 3 the index is 13.
                            int z = d.row2 * key + d.col2;
                            hold[d.index] = list[y];
                            hold[d.index + 1] = list[z];
                        } else if (d.row1 == d.row2) {
                            // Same row: both columns move one step back
                            d.col1 = (d.col1 + key - 1) % key;
                            // Example with key 5: column 0 becomes (0 + 4) % 5 = 4, wrapping to
                            // the last column instead of going negative.
                            d.col2 = (d.col2 + key - 1) % key;
                            int y = d.row1 * key + d.col1;
                            x = d.row2 * key + d.col2;
                            hold[d.index] = list[y];
                            hold[d.index + 1] = list[x];
                        } else {
                            // Different rows and columns: the columns are swapped
                            int y = d.row1 * key + d.col2;
                            x = d.row2 * key + d.col1;
                            hold[d.index] = list[y];
                            hold[d.index + 1] = list[x];
                        }
                    }
                    d.index = d.index + 2;
                }
            }
            for (int i1 = 0; i1 < length; i1++) {
                // Applied to every position, including the unpaired last character and pairs that
                // were only shifted.
                hold[i1] ^= 0x359a;
            }
            result[0] = new String(hold);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from a running value that is stepped by the entries of encodedA.
    private static void decodeBytesA(int start, byte offset, short lengthFactor, Object[] result) {
        // Produces lengthFactor * 17 + 28 bytes. The first byte is start * 5 + 77, and each later
        // byte subtracts the next encodedA entry after position plus 15. Example: start 0 gives a
        // first byte of 77.
        int position = offset + 4;
        int value = start * 5 + 77;
        byte[] source = encodedA;
        int size = lengthFactor * 17 + 28;
        byte[] out = new byte[size];
        int t;
        if (source == null) {
            value = value + -position - 15;
            t = 0;
        } else {
            t = 0;
        }
        while (true) {
            out[t] = (byte) value;
            if (++t == size) {
                // The deprecated hibyte constructor makes each char from one byte with a high byte
                // of 0, so only values 0 to 255 come out.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value = value + -source[position] - 15;
        }
    }

    // Builds a string from a running value that is stepped by the entries of encodedD.
    private static void decodeBytesB(short start, byte lengthFactor, byte base, Object[] result) {
        // Produces lengthFactor * 4 + 1 bytes. The first byte is 111 - base * 2, and each later
        // byte adds the next encodedD entry, starting at index 4 - start * 2.
        int position = 4 - start * 2;
        int value = 111 - base * 2;
        byte[] data = encodedD;
        int size = lengthFactor * 4 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            value = last + position;
            position++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // Stops after writing index last, so with lengthFactor 0 a single byte is produced and
            // data is never indexed.
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += data[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without being declared. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
