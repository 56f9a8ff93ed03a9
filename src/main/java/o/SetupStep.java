/*
 * Builds and rewrites a step object whose parameters carry names, types and indexes, and runs a
 * reflective consistency check that can report a mismatch. Factory creates an instance from a
 * setCurrentValue, turning its leading in-variance parameters into named ConsentCallback entries
 * before calling read on the new step. write lets the superclass produce a step. When parameter
 * types map to names through getTransactionID, write copies the parameters under those names and
 * rebuilds through the superclass again. The static helpers turn char arrays and byte tables into
 * class, method and field names for the reflective calls, which share a Method cache held in
 * getCurrencyCode.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetupStep extends CIPCustomerIdentityService$Companion {
   /**
    * Key for the char-array string helper; it is XORed with a constant there and also passed to
    * the per-char reflective step, so RemoteActionCompatParcelizer() must set it before any string
    * is decoded.
    */
   private static long IconCompatParcelizer;
   // Lookup table used by decodeName.
   public static final byte[] cipherData;
   /**
    * Shared Factory instance created once at class load; the Factory method used here is static,
    * so this instance carries no state.
    */
   public static final SetupStep.Factory MediaBrowserCompat$CustomActionResultReceiver;
   public static final int RemoteActionCompatParcelizer;
   /**
    * Mixed into a decodeName start value: 14 | 0x20 gives 46, used when looking up the method that
    * produces the results pair.
    */
   public static final int tableKey;
   // Lookup table used by read(short, short, int, Object[]).
   private static byte[] read;

   static {
      cipherData = new byte[]{};
      tableKey = 14;
      read = new byte[]{};
      RemoteActionCompatParcelizer = 191;
      // Sets the string key; this has to run before anything in the class decodes a name.
      RemoteActionCompatParcelizer();
      MediaBrowserCompat$CustomActionResultReceiver = new SetupStep.Factory((byte)0);
   }

   /**
    * Passes a fixed request and profile to the superclass along with the caller's owner, original
    * and kind, then sets two inherited fields: RatingCompat always true and MediaMetadataCompat$1
    * from the flag argument; the closing call then runs with false.
    */
   private SetupStep(
      CipAccessTokenRepository$$ExternalSyntheticLambda0 owner, SetupStep original, getTokensForAuthCodeSingle.CustomActionResultReceiver kind, boolean flag
   ) {
      super(owner, (updatePhoneOrEmail)original, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.IconCompatParcelizer(), parseJson.RatingCompat, kind, getUserProfile.RemoteActionCompatParcelizer_3);
      RatingCompat = true;
      MediaMetadataCompat$1 = flag;
      RemoteActionCompatParcelizer(false);
   }

   /**
    * The trailing byte is never read; it only gives the nested Factory a non-private constructor
    * with a distinct signature to call.
    */
   public SetupStep(CipAccessTokenRepository$$ExternalSyntheticLambda0 owner, SetupStep original, getTokensForAuthCodeSingle.CustomActionResultReceiver kind, boolean flag, byte marker) {
      this(owner, original, kind, flag);
   }

   /**
    * Lets write call the superclass write on another SetupStep instance, as step.super$write(...),
    * which plain super cannot express; it bypasses this class's override and its renaming.
    */
   private final SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 super$write(PhoneNumberData.read request) {
      return super.write(request);
   }

   /**
    * Installs the key used by IconCompatParcelizer(char[], int, Object[]); called from the static
    * initializer.
    */
   static void RemoteActionCompatParcelizer() {
      IconCompatParcelizer = 5204791385970026482L;
   }

   /**
    * Throws any Throwable, checked or not, without declaring it: the cast to the type variable T
    * is erased at run time, so the original object is thrown unchanged, and the return type only
    * lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
      return false;
   }

   @Override
   public final boolean read() {
      return false;
   }

   // Reflective consistency check: reuses or recomputes a pair of results and reports a mismatch. Always returns false.
   @Override
   public final boolean MediaSessionCompat$Token() {
      try {
         Object[] results;
         // Two nested labels choose between reusing cached results and recomputing them: break
         // refresh jumps to the recompute code after the refresh block, while falling through
         // refresh loads the stored results and break cached skips straight to the comparison.
         cached: {
            byte lengthKey;
            refresh: {
               try {
                  // Reads a stored long stamp from a static field of a reflectively obtained
                  // class; the field name comes from decodeName.
                  Class holder = (Class)getCurrencyCode.write(TextUtils.indexOf("", "", 0) + 127, (char)(android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3);
                  byte startKey = (byte)(cipherData[14] - 1);
                  byte valueKey = (byte)cipherData[51];
                  // lengthKey is assigned here, before either break, so it is definitely set when
                  // reused for the stamp field name at the end of the recompute path.
                  lengthKey = (byte)23;
                  Object[] storedFieldName = new Object[1];
                  decodeName(startKey, valueKey, lengthKey, storedFieldName);
                  long storedValue = holder.getField((String)storedFieldName[0]).getLong(null);
                  // A stored value of -1 forces a recompute.
                  if (storedValue == -1L) {
                     break refresh;
                  }

                  char[] targetClassData = {};
                  int targetClassSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                  Object[] targetClassName = new Object[1];
                  IconCompatParcelizer(targetClassData, targetClassSeed, targetClassName);
                  Class<?> targetClass = Class.forName((String)targetClassName[0]);
                  char[] targetMethodData = {};
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int targetMethodSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
                  Object[] targetMethodName = new Object[1];
                  IconCompatParcelizer(targetMethodData, targetMethodSeed, targetMethodName);
                  // Also recompute when the stamp is stale: with a stored value of 1000 and a
                  // current value of 4000, 1000 + 2003 = 3003 < 4000, so the cached results are
                  // not reused.
                  if (storedValue + 2003L < ((Long)targetClass.getDeclaredMethod((String)targetMethodName[0]).invoke(null)).longValue()) {
                     break refresh;
                  }
               } catch (Exception e) {
                  throw new RuntimeException();
               }

               // Cached path: uptime is positive, so the third argument below is 4 - 1 = 3, and
               // the decoded field name uses the same arguments as the write at the end of the
               // recompute path.
               int holderSeed = View.getDefaultSize(0, 0) + 127;
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               long uptime = SystemClock.uptimeMillis();
               Class holder = (Class)getCurrencyCode.write(holderSeed, (char)(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 4 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
               byte[] table = cipherData;
               byte valueKey = (byte)(table[14] - 1);
               byte sizeKey = (byte)table[8];
               Object[] resultsFieldName = new Object[1];
               decodeName((byte)27, valueKey, sizeKey, resultsFieldName);
               // results is expected to hold two int arrays; only element 0 of each is compared
               // below.
               results = (Object[])holder.getField((String)resultsFieldName[0]).get(null);
               break cached;
            }

            char[] providerClassData = {};
            int providerClassSeed = -16777215 - Color.rgb(0, 0, 0);
            Object[] providerClassName = new Object[1];
            IconCompatParcelizer(providerClassData, providerClassSeed, providerClassName);
            Class<?> providerClass = Class.forName((String)providerClassName[0]);
            char[] providerMethodData = {};
            int providerMethodSeed = 1 - TextUtils.indexOf("", "");
            Object[] providerMethodName = new Object[1];
            IconCompatParcelizer(providerMethodData, providerMethodSeed, providerMethodName);
            // Obtains a Context from a reflectively named static method and takes its application
            // context; when none is available the whole check returns false without touching the
            // stored results or stamp.
            Context context = (Context)providerClass.getMethod((String)providerMethodName[0]).invoke(null, (Object[])null);
            if (context != null) {
               context = context.getApplicationContext();
            }

            if (context == null) {
               return false;
            }

            int code;
            try {
               // Computes an int code from this instance through a reflectively named static
               // method taking Object; class and method names come from the read-table helper.
               Object[] codeArgs = {this};
               byte classStart = (byte)-read[5];
               byte classIndex = (byte)classStart;
               Object[] codeClassName = new Object[1];
               read(classStart, classIndex, (byte)(classIndex - 1), codeClassName);
               Class<?> codeClass = Class.forName((String)codeClassName[0]);
               byte methodStart = (byte)(read[5] + 1);
               byte methodIndex = (byte)methodStart;
               Object[] codeMethodName = new Object[1];
               read(methodStart, methodIndex, (byte)methodIndex, codeMethodName);
               code = (Integer)codeClass.getMethod((String)codeMethodName[0], Object.class).invoke(null, codeArgs);
            } catch (Throwable e) {
               // Reflection wraps callee failures in InvocationTargetException; rethrowing the
               // cause surfaces the callee's own exception, and the outer catch passes it on
               // unchanged through rethrow. The same pattern guards every reflective call below.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            char[] labelData = {};
            int labelSeed = TextUtils.indexOf("", "", 0, 0) + 1;
            Object[] decodedLabel = new Object[1];
            IconCompatParcelizer(labelData, labelSeed, decodedLabel);
            String label = (String)decodedLabel[0];
            try {
               // Arguments follow the looked-up signature (Context, String, int, int): the
               // context, the decoded label, the code and a fixed 1.
               Object[] args = new Object[4];
               args[3] = 1;
               args[2] = code;
               args[1] = label;
               args[0] = context;
               // Method lookups are cached in a shared map keyed by int; on a miss the method is
               // resolved once by name and stored, so later calls skip getMethod.
               Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(173352265);
               if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class target = (Class)getCurrencyCode.write((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127, (char)(ViewConfiguration.getJumpTapTimeout() >> 16), 3 - Color.green(0));
                  byte startKey = (byte)(tableKey | 0x20);
                  byte sizeKey = (byte)(cipherData[14] - 1);
                  Object[] methodName = new Object[1];
                  decodeName(startKey, (byte)startKey, sizeKey, methodName);
                  method = target.getMethod((String)methodName[0], Context.class, String.class, int.class, int.class);
                  getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(173352265, method);
               }

               results = (Object[])((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            int secondResult = ((int[])results[1])[0];
            int firstResult = ((int[])results[0])[0];
            long uptime = SystemClock.uptimeMillis();
            int holderSeed = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
            char holderKey = (char)(-1 - ExpandableListView.getPackedPositionChild(0L));
            float maxVolume = AudioTrack.getMaxVolume();
            Class resultsHolder = (Class)getCurrencyCode.write(holderSeed, holderKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2);
            byte[] table = cipherData;
            byte valueKey = (byte)(table[14] - 1);
            byte sizeKey = (byte)table[8];
            Object[] resultsFieldName = new Object[1];
            decodeName((byte)27, valueKey, sizeKey, resultsFieldName);
            // Stores the new results in the field read on the cached path, then stores the current
            // value as the stamp, so a later call whose current value is at most stamp + 2003
            // takes the cached path.
            resultsHolder.getField((String)resultsFieldName[0]).set(null, results);
            long currentValue;
            try {
               char[] targetClassData = {};
               int targetClassSeed = 1 - Color.alpha(0);
               Object[] targetClassName = new Object[1];
               IconCompatParcelizer(targetClassData, targetClassSeed, targetClassName);
               Class<?> targetClass = Class.forName((String)targetClassName[0]);
               char[] targetMethodData = {};
               int targetMethodSeed = KeyEvent.normalizeMetaState(0) + 1;
               Object[] targetMethodName = new Object[1];
               IconCompatParcelizer(targetMethodData, targetMethodSeed, targetMethodName);
               // The current value comes from the same kind of no-argument static call as the
               // staleness test and becomes the new stamp.
               currentValue = ((Long)targetClass.getDeclaredMethod((String)targetMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }

            Long stamp = currentValue;
            Class stampHolder = (Class)getCurrencyCode.write(AndroidCharacter.getMirror('0') + 79, (char)Color.alpha(0), View.combineMeasuredStates(0, 0) + 3);
            byte[] stampTable = cipherData;
            byte stampStart = (byte)(stampTable[14] - 1);
            byte stampValue = (byte)stampTable[51];
            Object[] stampFieldName = new Object[1];
            decodeName(stampStart, stampValue, lengthKey, stampFieldName);
            stampHolder.getField((String)stampFieldName[0]).set(null, stamp);
         }

         int second = ((int[])results[1])[0];
         int first = ((int[])results[0])[0];
         // Only a mismatch between the first ints of the two arrays is reported; equal values end
         // the check with no effect beyond any refresh of the stored results.
         if (first != second) {
            // The status is built from both values with 64 as its third argument and handed to
            // access$setMessageManager$p before the report is sent.
            setVerificationStatus status = new setVerificationStatus(first, second, 64);
            access$setMessageManager$p.RemoteActionCompatParcelizer(status);
            // Keeps the high 32 bits of the status value and sets bit 35: for 0x0000000700000000
            // this gives 7 | 0x800000000 = 0x800000007.
            long flags = status.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x800000000L;
            Object reporter;
            try {
               Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
               if (method == null) {
                  int classSeed = (byte)KeyEvent.getModifierMetaStateMask() + 1678;
                  char classKey = (char)(TextUtils.lastIndexOf("", '0', 0) + 64207);
                  long elapsed = SystemClock.elapsedRealtimeNanos();
                  // The reporter object comes from a static no-argument method named read on a
                  // class resolved through getCurrencyCode.write.
                  method = ((Class)getCurrencyCode.write(classSeed, classKey, 24 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))).getMethod("read", null);
                  getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, method);
               }

               reporter = ((Method)method).invoke(null, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            List<String> messages = status.write;
            try {
               // Invokes RemoteActionCompatParcelizer(int, long, List, String) on the reporter
               // with a fixed int, the flags, the status messages and a null string.
               Object[] args = new Object[4];
               args[3] = null;
               args[2] = messages;
               args[1] = flags;
               args[0] = -634260992;
               Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
               if (method == null) {
                  method = ((Class)getCurrencyCode.write(1651 - (ViewConfiguration.getPressedStateDuration() >> 16), (char)(KeyEvent.getMaxKeyCode() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 26)).getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
                  getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, method);
               }

               ((Method)method).invoke(reporter, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // Every normal path returns false; the check acts only through its stored results, stamp
         // and report.
         return false;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes a string from the given characters with the class key; the result goes to out[0].
   private static void IconCompatParcelizer(char[] data, int seed, Object[] out) {
      try {
         getMaskedCardNumber state = new getMaskedCardNumber();
         // getMaskedCardNumber.write turns the data into a working char array from the key mixed
         // with a fixed constant and the seed; its first four chars are XORed into each later char
         // and are dropped from the output.
         char[] chars = getMaskedCardNumber.write(IconCompatParcelizer ^ 0xa63dac03fae59bfL, data, seed);
         state.read = 4;
         // Nothing in this loop body changes state.read except the second reflective call, which
         // receives state twice; the loop relies on that call to advance to the next char.
         while (state.read < chars.length) {
            state.IconCompatParcelizer = state.read - 4;
            int position = state.read;
            // For char 6 the mixed value is chars[6] ^ chars[2] and its output index is 2; the
            // reflective step combines these with the class key into the final char.
            long mixed = chars[state.read] ^ chars[state.read % 4];
            long index = state.IconCompatParcelizer;
            long key = IconCompatParcelizer;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = index;
               args[0] = mixed;
               Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1555872303);
               if (method == null) {
                  method = ((Class)getCurrencyCode.write(TextUtils.indexOf("", '0') + 2860, (char)(Color.green(0) + 21760), View.MeasureSpec.getMode(0) + 17)).getMethod("", long.class, long.class, long.class);
                  getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1555872303, method);
               }

               decoded = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // The decoded char overwrites its source slot, so chars from 4 onward end up holding
            // the result.
            chars[position] = decoded;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1197229024);
               if (method == null) {
                  int classSeed = 1430 - TextUtils.indexOf("", '0', 0);
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class)getCurrencyCode.write(classSeed, (char)(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0) + 40)).getMethod("", Object.class, Object.class);
                  getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1197229024, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // Output length is chars.length - 4; an array of exactly four chars yields an empty
         // string.
         out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a string from cipherData, starting at the given index; the result goes to out[0].
   private static void decodeName(int start, byte initial, short length, Object[] out) {
      // Each output char is a running value: it starts at initial + 73, and each next one
      // subtracts the next table byte, read from start + 4 onward. With initial 10 and table bytes
      // 3 and -2, the first three codes are 83, 80 and 82.
      int current = initial + 73;
      // size = length + 5 chars are produced from size - 1 table bytes; length must be at least -4
      // so that at least one char is written.
      int size = length + 5;
      int index = start + 4;
      byte[] table = cipherData;
      byte[] result = new byte[size];
      int position;
      if (table == null) {
         int next = index;
         next++;
         position = 0;
         current = -index + current;
         index = next;
      } else {
         position = 0;
      }

      while (true) {
         int nextPosition = position + 1;
         result[position] = (byte)current;
         if (nextPosition == size) {
            // String(byte[], int) with hibyte 0 maps each byte b to the char b & 0xff, so codes
            // stay within 0 to 255 after the running value is cast to byte.
            out[0] = new String(result, 0);
            return;
         }

         byte delta = table[index];
         index++;
         position = nextPosition;
         current = -delta + current;
      }
   }

   // Builds a string from the read table, starting at the given index; the result goes to out[0].
   private static void read(short initial, short start, int lengthKey, Object[] out) {
      // Entries are 15 bytes apart, so start 2 begins at index 34. The count is 16 - 2 *
      // lengthKey, so lengthKey 3 gives 10 chars, and lengthKey must stay below 8 for at least one
      // char.
      int index = start * 15 + 4;
      int size = 16 - lengthKey * 2;
      byte[] table = read;
      // The running value starts at initial + 105, and each next char adds the next table byte
      // plus 2: with initial -100 and bytes 1 and 3, the codes are 5, 8 and 13.
      int current = initial + 105;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (table == null) {
         current = last + index + 2;
         index++;
         position = 0;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte)current;
         int nextPosition = position + 1;
         // Stops after writing position last, so exactly size chars come from size - 1 table
         // bytes.
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }

         byte delta = table[index];
         index++;
         position = nextPosition;
         current = current + delta + 2;
      }
   }

   @Override
   public final SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 write(PhoneNumberData.read request) {
      // Rewrites parameter names only when needed and otherwise returns the step from super.write
      // unchanged; a null from super.write is passed straight through.
      Intrinsics.checkNotNullParameter(request, "");
      SetupStep step = (SetupStep)super.write(request);
      if (step == null) {
         return null;
      } else {
         List<ConsentCallback> parameters = step.MediaMetadataCompat$1();
         Intrinsics.checkNotNullExpressionValue(parameters, "");
         Iterable<ConsentCallback> parameterItems = parameters;
         boolean noneMapped;
         // First pass: if no parameter's type maps to a name through
         // getTransactionID.RemoteActionCompatParcelizer, nothing can be renamed and the step is
         // returned as is; an empty list counts as none mapped.
         if (parameterItems instanceof Collection && ((Collection)parameterItems).isEmpty()) {
            noneMapped = true;
         } else {
            Iterator<ConsentCallback> iterator = parameterItems.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  setMerchantAccountId type = iterator.next().PlaybackStateCompat$CustomAction$1();
                  Intrinsics.checkNotNullExpressionValue(type, "");
                  if (getTransactionID.RemoteActionCompatParcelizer(type) == null) {
                     continue;
                  }

                  noneMapped = false;
                  break;
               }

               noneMapped = true;
               break;
            }
         }

         if (noneMapped) {
            return (SalesforceAccessTokenRepository$$ExternalSyntheticLambda0)step;
         } else {
            parameters = step.MediaMetadataCompat$1();
            Intrinsics.checkNotNullExpressionValue(parameters, "");
            parameterItems = parameters;
            Intrinsics.checkNotNullParameter(parameterItems, "");
            int capacity;
            if (parameterItems instanceof Collection) {
               capacity = ((Collection)parameterItems).size();
            } else {
               capacity = 10;
            }

            // One entry per parameter in list order, null where the type has no mapped name; names
            // is later indexed by parameter index.
            Collection mapped = (Collection)(new ArrayList(capacity));
            Iterator<ConsentCallback> mappedIterator = parameterItems.iterator();

            while(mappedIterator.hasNext()) {
               setMerchantAccountId type = mappedIterator.next().PlaybackStateCompat$CustomAction$1();
               Intrinsics.checkNotNullExpressionValue(type, "");
               mapped.add(getTransactionID.RemoteActionCompatParcelizer(type));
            }

            List names = (List)mapped;
            // offset aligns names with parameter indexes, since entry index - offset is looked up;
            // when both lists have the same size, offset is 0 and indexes are used directly.
            int offset = step.MediaMetadataCompat$1().size() - names.size();
            if (offset == 0) {
               List<ConsentCallback> currentParameters = step.MediaMetadataCompat$1();
               Intrinsics.checkNotNullExpressionValue(currentParameters, "");
               // Pairs each mapped name with its parameter; if every pair already matches,
               // renaming would change nothing and the step is returned. A null mapped name never
               // equals a non-null parameter name, so it leads to the rebuild.
               Iterable pairs = (Iterable)Payload$SiteDetails.write((Iterable)names, (Iterable)currentParameters);
               boolean allSame;
               if (((Collection)pairs).isEmpty()) {
                  allSame = true;
               } else {
                  Iterator pairIterator = pairs.iterator();

                  while(true) {
                     if (pairIterator.hasNext()) {
                        Pair pair = (Pair)pairIterator.next();
                        if (Intrinsics.areEqual((reportCrash)pair.getFirst(), ((ConsentCallback)pair.getSecond()).getName())) {
                           continue;
                        }

                        allSame = false;
                        break;
                     }

                     allSame = true;
                     break;
                  }
               }

               if (allSame) {
                  return (SalesforceAccessTokenRepository$$ExternalSyntheticLambda0)step;
               }
            }

            List<ConsentCallback> sourceParameters = step.MediaMetadataCompat$1();
            Intrinsics.checkNotNullExpressionValue(sourceParameters, "");
            Iterable<ConsentCallback> sourceItems = sourceParameters;
            Intrinsics.checkNotNullParameter(sourceItems, "");
            int renamedCapacity;
            if (sourceItems instanceof Collection) {
               renamedCapacity = ((Collection)sourceItems).size();
            } else {
               renamedCapacity = 10;
            }

            Collection renamed = (Collection)(new ArrayList(renamedCapacity));
            Iterator<ConsentCallback> sourceIterator = sourceItems.iterator();

            while(sourceIterator.hasNext()) {
               ConsentCallback item = sourceIterator.next();
               reportCrash name = item.getName();
               Intrinsics.checkNotNullExpressionValue(name, "");
               int index = item.MediaBrowserCompat$SearchResultReceiver();
               int shifted = index - offset;
               // A negative shifted index or a null mapped name keeps the parameter's own name.
               // Example: mapped names [x, null] for parameters p0 and p1 give copies named x and
               // p1, each keeping its original index.
               if (shifted >= 0) {
                  reportCrash replacement = (reportCrash)names.get(shifted);
                  if (replacement != null) {
                     name = replacement;
                  }
               }

               // Each copy is created against step with the chosen name and the original index.
               renamed.add(item.RemoteActionCompatParcelizer((setPayload)step, name, index));
            }

            List updated = (List)renamed;
            PhoneNumberData.read builder = step.IconCompatParcelizer(getAuthorizationFingerprint.MediaBrowserCompat$CustomActionResultReceiver);
            boolean anyMissing;
            if (((Collection)names).isEmpty()) {
               anyMissing = false;
            } else {
               Iterator nameIterator = ((Iterable)names).iterator();

               while(true) {
                  if (nameIterator.hasNext()) {
                     if ((reportCrash)nameIterator.next() != null) {
                        continue;
                     }

                     anyMissing = true;
                     break;
                  }

                  anyMissing = false;
                  break;
               }
            }

            // The builder flag is set when any mapped name is null, meaning some parameter kept
            // its own name; with [x, null] it is true.
            builder.MediaMetadataCompat = anyMissing;
            PhoneNumberData.read prepared = builder.RemoteActionCompatParcelizer(updated).write((getTokensForAuthCodeSingle)step.MediaSessionCompat$Token$1());
            Intrinsics.checkNotNullExpressionValue(prepared, "");
            // Goes through super$write so the rebuilt request is not run through this override's
            // renaming again; a null result fails the checkNotNull assertion.
            SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 result = step.super$write(prepared);
            Intrinsics.checkNotNull(result);
            return result;
         }
      }
   }

   @Override
   public final PhoneNumberData IconCompatParcelizer(
      CipAccessTokenRepository$$ExternalSyntheticLambda0 owner,
      SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 original,
      getTokensForAuthCodeSingle.CustomActionResultReceiver kind,
      reportCrash name,
      UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP request,
      getUserProfile profile
   ) {
      // Only owner, kind, request and profile are null-checked. The new step takes owner, original
      // and kind, and gets its flag from addContentView(). The name, request and profile arguments
      // are not passed on; the constructor supplies its own fixed request and profile.
      Intrinsics.checkNotNullParameter(owner, "");
      Intrinsics.checkNotNullParameter(kind, "");
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(profile, "");
      return new SetupStep(owner, (SetupStep)original, kind, addContentView());
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(byte marker) {
         this();
      }

      /**
       * Creates a declaration-kind step with no original, then fills it: consents come from the
       * value's supplier, getApps.RemoteActionCompatParcelizer(5) is called when that supplier
       * returns null, and the null is still passed on to read.
       */
      public static SetupStep MediaBrowserCompat$CustomActionResultReceiver(setCurrentValue value, boolean flag) {
         Intrinsics.checkNotNullParameter(value, "");
         List parameterList = value.RemoteActionCompatParcelizer;
         SetupStep step = new SetupStep(
            (CipAccessTokenRepository$$ExternalSyntheticLambda0)value, null, getTokensForAuthCodeSingle.CustomActionResultReceiver.DECLARATION, flag, (byte)0
         );
         updateUserConsents consents = value.MediaBrowserCompat$SearchResultReceiver.invoke();
         if (consents == null) {
            getApps.RemoteActionCompatParcelizer(5);
         }

         // Both default lists are the same shared PaymentResultRTMD list.
         List firstDefaults = (List)PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
         List secondDefaults = (List)PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
         Iterable parameterItems = (Iterable)parameterList;
         AbstractCollection leading = new ArrayList();
         Iterator parameterIterator = parameterItems.iterator();

         // Keeps parameters only up to the first one whose variance differs.
         while(parameterIterator.hasNext()) {
            Object item = parameterIterator.next();
            // With variances IN, IN, OUT, IN only the first two are kept; an IN after the first
            // break is dropped.
            if (((CipUserIdentityRepository$$ExternalSyntheticLambda3)item).MediaMetadataCompat$1() != getAssetsUrl.IN_VARIANCE) {
               break;
            }

            leading.add(item);
         }

         Iterable leadingItems = (Iterable)((List)leading);
         Intrinsics.checkNotNullParameter(leadingItems, "");
         // The leading parameters are wrapped into an indexed iterable whose entries carry a
         // position in read and the parameter in RemoteActionCompatParcelizer, so each converted
         // entry gets its position as its index.
         Function0 source = (Function0)new PaymentCardDetail$Companion$5(leadingItems);
         Iterable indexedItems = (Iterable)(new PreAuthorizeRequest(source));
         Intrinsics.checkNotNullParameter(indexedItems, "");
         Collection converted = (Collection)(new ArrayList(10));
         Iterator indexedIterator = indexedItems.iterator();

         while(indexedIterator.hasNext()) {
            getInvokeAdditionalProcessResponse entry = (getInvokeAdditionalProcessResponse)indexedIterator.next();
            converted.add(MediaBrowserCompat$CustomActionResultReceiver(step, entry.read, (CipUserIdentityRepository$$ExternalSyntheticLambda3)entry.RemoteActionCompatParcelizer));
         }

         // The type passed to read comes from the parameter that
         // Payload$SiteDetails.MediaBrowserCompat$SearchResultReceiver picks from the full list,
         // which can lie past the leading run.
         CipUserIdentityRepository$$ExternalSyntheticLambda3 lastParameter = (CipUserIdentityRepository$$ExternalSyntheticLambda3)Payload$SiteDetails.MediaBrowserCompat$SearchResultReceiver(parameterList);
         setMerchantAccountId type = (setMerchantAccountId)lastParameter.getType();
         step.read(null, consents, firstDefaults, secondDefaults, (List)converted, type, ClassModifier.ABSTRACT, getBPmeAccessTokenSingle$lambda_3.MediaMetadataCompat$1);
         // After read has set up the step, the inherited flag is switched on with true before the
         // step is returned.
         step.MediaBrowserCompat$CustomActionResultReceiver(true);
         return step;
      }

      /**
       * Turns one parameter into a named entry bound to step; identifier text is lowercased with
       * Locale.ROOT, so the result does not vary with the device locale, such as Turkish dotless i
       * rules.
       */
      private static ConsentCallback MediaBrowserCompat$CustomActionResultReceiver(SetupStep step, int index, CipUserIdentityRepository$$ExternalSyntheticLambda3 parameter) {
         String rawName = parameter.getIdentifier().RemoteActionCompatParcelizer;
         if (rawName == null) {
            reportCrash.reportNull(1);
         }

         Intrinsics.checkNotNullExpressionValue(rawName, "");
         String name;
         if (Intrinsics.areEqual((Object)rawName, (Object)"")) {
            name = "instance";
         } else if (Intrinsics.areEqual((Object)rawName, (Object)"")) {
            name = "receiver";
         } else {
            name = rawName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name, "");
         }

         setPayload payload = (setPayload)step;
         UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP request = UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.IconCompatParcelizer();
         if (name == null) {
            reportCrash.reportNull(5);
         }

         // The entry keeps the parameter's position and type, uses the same fixed request and
         // profile as the SetupStep constructor, and passes false for its three boolean flags.
         reportCrash parameterName = new reportCrash(name, false);
         Intrinsics.checkNotNullExpressionValue(parameterName, "");
         CardClient$1 rawType = parameter.getType();
         Intrinsics.checkNotNullExpressionValue(rawType, "");
         setMerchantAccountId type = (setMerchantAccountId)rawType;
         getUserProfile profile = getUserProfile.RemoteActionCompatParcelizer_3;
         Intrinsics.checkNotNullExpressionValue(profile, "");
         return (ConsentCallback)(new getUserContactService(
            payload, null, index, request, parameterName, type, false, false, false, null, profile
         ));
      }
   }
}
