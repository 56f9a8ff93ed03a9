/*
 * Tracks network-state listeners on a shared receiver: onStart adds this monitor's listener and
 * registers the platform monitor if it is not yet registered, and onStop removes the listener and
 * unregisters once none remain. Before unregistering, onStop runs a reflective check that gets an
 * Object[] of values, either reused from a static field or freshly loaded and stored there with a
 * timestamp. When the first ints of its two int arrays differ, it records a MismatchReport and
 * hands the report's details to a reporter object. Class and field names come from decodeString or
 * SharedNetworkReceiver helpers, and resolved Methods are cached in RuntimeClasses.methodCache.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class DefaultNetworkMonitor implements NetworkMonitor {
   public static final byte[] ENCODED_STRINGS = new byte[]{};
   public static final int DECODE_SEED = 219;
   private final Context context;
   /**
    * The one listener this instance adds in onStart and removes in onStop; removal from the shared
    * set depends on the same object reaching both calls.
    */
   private NetworkMonitor.Listener listener;

   DefaultNetworkMonitor(Context context, NetworkMonitor.Listener listener) {
      // Keeps the application context rather than the one passed in, so the monitor does not hold
      // on to a shorter-lived component context.
      this.context = context.getApplicationContext();
      this.listener = listener;
   }

   @Override
   public final void onStart() {
      // The receiver's listener set and registered flag are changed here and in onStop.
      SharedNetworkReceiver receiver = SharedNetworkReceiver.get(this.context);
      NetworkMonitor.Listener currentListener = this.listener;
      // Holds the receiver's lock so the add and the register decision are not interleaved with
      // onStop, which takes the same lock.
      synchronized (receiver) {
         receiver.listeners.add(currentListener);
         if (!receiver.registered && !receiver.listeners.isEmpty()) {
            // The result of register() is stored, so if it returns false the flag stays false and
            // a later onStart tries again.
            receiver.registered = receiver.platformMonitor.register();
         }
      }
   }

   @Override
   public final void onStop() {
      // Wraps the whole stop path so any Throwable, including checked ones from reflection or
      // rethrown causes, leaves through rethrow without a throws clause.
      try {
         SharedNetworkReceiver receiver = SharedNetworkReceiver.get(this.context);
         NetworkMonitor.Listener currentListener = this.listener;
         synchronized (receiver) {
            // Removal comes before the check, so the final unregister test sees the set without
            // this listener.
            receiver.listeners.remove(currentListener);
            // Breaking out of check skips the comparison; breaking out of useValues means values
            // already holds the reused array; breaking out of refresh falls into the reload steps.
            check: {
               Object[] values;
               useValues: {
                  // Reuses the stored values unless they are missing or older than the allowed age.
                  refresh: {
                     try {
                        Class timeHolder = (Class) RuntimeClasses.load(649 - TextUtils.getCapsMode("", 0, 0),
                              (char) (15401 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                              22 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        // These seeds give the timestamp field's name; the store step below uses
                        // the same arguments, so the read and the later write reach the same
                        // field.
                        byte timeLengthSeed = (byte) ENCODED_STRINGS[37];
                        byte timeIndexSeed = (byte) ENCODED_STRINGS[76];
                        Object[] timeFieldName = new Object[1];
                        decodeString(timeLengthSeed, timeIndexSeed, (byte) (timeIndexSeed & 0x2d), timeFieldName);
                        long storedAt = timeHolder.getField((String) timeFieldName[0]).getLong(null);
                        // A stored time of -1 forces a reload.
                        if (storedAt == -1L) {
                           break refresh;
                        }
                        int[] clockClassKey = {};
                        byte[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        SharedNetworkReceiver.decodeName(clockClassKey, false, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodKey = {};
                        byte[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        SharedNetworkReceiver.decodeName(clockMethodKey, false, clockMethodData, clockMethodName);
                        // Reloads when the stored time plus 1928 is below the value returned by
                        // the invoked clock method: stored 1000 and now 3000 gives 2928 < 3000, so
                        // reload; now 2900 keeps the stored array.
                        if (storedAt + 1928L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                           break refresh;
                        }
                     } catch (Exception e) {
                        // Any failure while reading the stored time or the clock ends onStop with
                        // a plain RuntimeException.
                        throw new RuntimeException();
                     }
                     Class valuesHolder = (Class) RuntimeClasses.load(649 - Color.red(0),
                           (char) (15400 - TextUtils.indexOf("", '0', 0)), 21 - TextUtils.indexOf("", '0', 0));
                     // Same decode arguments as the store step below, so this reads the field that
                     // the reload writes.
                     byte valuesLengthSeed = (byte) (DECODE_SEED & 0x3d);
                     byte valuesIndexSeed = (byte) ENCODED_STRINGS[19];
                     Object[] valuesFieldName = new Object[1];
                     decodeString(valuesLengthSeed, valuesIndexSeed, (byte) valuesIndexSeed, valuesFieldName);
                     values = (Object[]) valuesHolder.getField((String) valuesFieldName[0]).get(null);
                     break useValues;
                  }
                  int[] contextClassKey = {};
                  byte[] contextClassData = {};
                  Object[] contextClassName = new Object[1];
                  SharedNetworkReceiver.decodeName(contextClassKey, false, contextClassData, contextClassName);
                  Class<?> contextClass = Class.forName((String) contextClassName[0]);
                  int[] contextMethodKey = {};
                  byte[] contextMethodData = {};
                  Object[] contextMethodName = new Object[1];
                  SharedNetworkReceiver.decodeName(contextMethodKey, true, contextMethodData, contextMethodName);
                  // Invokes a static no-argument method to get a Context, then narrows it to the
                  // application context; a null result skips the comparison but still lets the
                  // unregister step run.
                  Context appContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                  if (appContext != null) {
                     appContext = appContext.getApplicationContext();
                  }
                  if (appContext == null) {
                     break check;
                  }
                  int receiverCode;
                  try {
                     Object[] codeArgs = {receiver};
                     byte classFirstKey = (byte) (SharedNetworkReceiver.encodedBytes[5] - 1);
                     byte classThirdKey = (byte) SharedNetworkReceiver.encodedBytes[5];
                     Object[] codeClassName = new Object[1];
                     SharedNetworkReceiver.decodeString(classFirstKey, (byte) classFirstKey, classThirdKey, codeClassName);
                     Class<?> codeClass = Class.forName((String) codeClassName[0]);
                     byte methodFirstKey = (byte) SharedNetworkReceiver.encodedBytes[5];
                     byte methodSecondKey = (byte) (methodFirstKey - 1);
                     Object[] codeMethodName = new Object[1];
                     SharedNetworkReceiver.decodeString(methodFirstKey, methodSecondKey, (byte) methodSecondKey, codeMethodName);
                     // Derives an int from the receiver through a static method taking Object; it
                     // is passed with the context to the loader.
                     receiverCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                  } catch (Throwable e) {
                     // Reflection wraps failures in InvocationTargetException; throwing its cause
                     // surfaces the exception from the invoked method itself, and a throwable
                     // without a cause is rethrown as is.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  try {
                     Object[] loadArgs = new Object[2];
                     loadArgs[1] = receiverCode;
                     loadArgs[0] = appContext;
                     // The resolved Method is cached under a fixed key, so the class load, name
                     // decode and lookup run only on a cache miss.
                     Object loader = RuntimeClasses.methodCache.get(769358786);
                     if (loader == null) {
                        Class loaderClass = (Class) RuntimeClasses.load(KeyEvent.keyCodeFromString("") + 649,
                              (char) (Color.argb(0, 0, 0, 0) + 15401), 22 - TextUtils.indexOf("", "", 0));
                        byte loaderLengthSeed = (byte) ENCODED_STRINGS[19];
                        byte loaderValueSeed = (byte) ENCODED_STRINGS[31];
                        Object[] loaderName = new Object[1];
                        decodeString(loaderLengthSeed, (byte) (loaderLengthSeed | 0x47), loaderValueSeed, loaderName);
                        loader = loaderClass.getMethod((String) loaderName[0], Context.class, int.class);
                        RuntimeClasses.methodCache.put(769358786, loader);
                     }
                     // The loader's Object[] result must carry int arrays at indexes 0 and 1 and
                     // strings at 2 and 3, because the comparison below casts them that way.
                     values = (Object[]) ((Method) loader).invoke(null, loadArgs);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  Class storedValuesHolder = (Class) RuntimeClasses.load(TextUtils.lastIndexOf("", '0', 0, 0) + 650,
                        (char) (Color.green(0) + 15401), 22 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte storeLengthSeed = (byte) (DECODE_SEED & 0x3d);
                  byte storeIndexSeed = (byte) ENCODED_STRINGS[19];
                  Object[] storeFieldName = new Object[1];
                  decodeString(storeLengthSeed, storeIndexSeed, (byte) storeIndexSeed, storeFieldName);
                  // Stores the fresh array in the same static field that the reuse path reads.
                  storedValuesHolder.getField((String) storeFieldName[0]).set(null, values);
                  long now;
                  try {
                     int[] nowClassKey = {};
                     byte[] nowClassData = {};
                     Object[] nowClassName = new Object[1];
                     SharedNetworkReceiver.decodeName(nowClassKey, false, nowClassData, nowClassName);
                     Class<?> nowClass = Class.forName((String) nowClassName[0]);
                     int[] nowMethodKey = {};
                     byte[] nowMethodData = {};
                     Object[] nowMethodName = new Object[1];
                     SharedNetworkReceiver.decodeName(nowMethodKey, false, nowMethodData, nowMethodName);
                     now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                  } catch (Exception e) {
                     throw new RuntimeException();
                  }
                  // Stamping the store time lets the next onStop within the allowed age reuse the
                  // array instead of reloading it.
                  Long timestamp = now;
                  Class storedTimeHolder = (Class) RuntimeClasses.load(649 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15401),
                        21 - (byte) KeyEvent.getModifierMetaStateMask());
                  byte stampLengthSeed = (byte) ENCODED_STRINGS[37];
                  byte stampIndexSeed = (byte) ENCODED_STRINGS[76];
                  Object[] stampFieldName = new Object[1];
                  decodeString(stampLengthSeed, stampIndexSeed, (byte) (stampIndexSeed & 0x2d), stampFieldName);
                  storedTimeHolder.getField((String) stampFieldName[0]).set(null, timestamp);
               }
               // Only element 0 of each int array is compared; equal values end the check with
               // nothing reported.
               int secondValue = ((int[]) values[1])[0];
               int firstValue = ((int[]) values[0])[0];
               // Differing values are recorded and passed on to the reporter.
               if (firstValue != secondValue) {
                  List<String> details = new ArrayList<>();
                  details.add((String) values[2]);
                  details.add((String) values[3]);
                  // The strings at indexes 2 and 3 become the report's details, in that order.
                  MismatchReport report = new MismatchReport(firstValue, secondValue, 32, details);
                  MismatchReports.record(report);
                  // Keeps the high 32 bits of packedValue as an unsigned number and sets bits 32
                  // and 33: 0x0000000500000000 becomes 0x300000005.
                  long packed = report.packedValue() >> 32 & 0xffffffffL | 0x300000000L;
                  Object reporter;
                  try {
                     // The reporter getter and the send method are cached like the loader, each
                     // under its own key.
                     Object getter = RuntimeClasses.methodCache.get(-1673901625);
                     if (getter == null) {
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1677;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        getter = ((Class) RuntimeClasses.load(classIndex,
                              (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64206),
                              (convertQuartSecToDecDegrees > 0.0 ? 1
                              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 23)).getMethod("read", null);
                        RuntimeClasses.methodCache.put(-1673901625, getter);
                     }
                     // The getter is static and takes no arguments; the object it returns is the
                     // target of the send call.
                     reporter = ((Method) getter).invoke(null, null);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // The details sent are read back from the report, not taken from the local list.
                  List<String> reportDetails = report.details;
                  try {
                     Object[] reportArgs = new Object[4];
                     reportArgs[3] = null;
                     reportArgs[2] = reportDetails;
                     reportArgs[1] = packed;
                     reportArgs[0] = 16448445;
                     Object send = RuntimeClasses.methodCache.get(-735957005);
                     if (send == null) {
                        send = ((Class) RuntimeClasses.load(ExpandableListView.getPackedPositionGroup(0L) + 1651,
                              (char) View.MeasureSpec.getSize(0),
                              26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                              .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                              String.class);
                        RuntimeClasses.methodCache.put(-735957005, send);
                     }
                     ((Method) send).invoke(reporter, reportArgs);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
            }
            // Unregisters only when registered and no listeners remain, then clears the flag so a
            // later onStart registers again.
            if (receiver.registered && receiver.listeners.isEmpty()) {
               receiver.platformMonitor.unregister();
               receiver.registered = false;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Decodes a string from ENCODED_STRINGS and stores it in out[0].
   private static void decodeString(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
      // Output length is 45 - lengthSeed, the first byte is valueSeed + 73, and reading starts at
      // index 75 - indexSeed of ENCODED_STRINGS.
      int value = valueSeed + 73;
      int index = 75 - indexSeed;
      byte[] data = ENCODED_STRINGS;
      int length = 45 - lengthSeed;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
         position = 0;
         value = index++ + last - 15;
      } else {
         position = 0;
      }
      // Each later byte is the previous one plus the next data byte minus 15: a first value of 80
      // and data bytes 20 and 17 give 80, 85, 87.
      while (true) {
         chars[position] = (byte) value;
         if (position == last) {
            // The constructor with a high byte of 0 turns each byte, taken as unsigned 0 to 255,
            // into one char.
            out[0] = new String(chars, 0);
            return;
         }
         byte step = data[index];
         position++;
         index++;
         value = value + step - 15;
      }
   }

   @Override
   public final void onDestroy() {
   }

   /**
    * The cast to the erased type T is unchecked, so the Throwable is thrown unchanged whatever its
    * type; the RuntimeException return type lets callers write throw rethrow(e), and the method
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
