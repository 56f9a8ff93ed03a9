/*
 * Records the application's files directory and sets debuggable from the flags of the context's
 * ApplicationInfo. The ApplicationInfo is fetched by reflection: decode builds a class name and a
 * method name from encodedData, and the method is invoked on the context twice with the same keys.
 * The first result is only checked for null; the second is cast and read. rethrow lets any
 * throwable leave initialize without a throws clause.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class CreditCardStatus {

  /**
   * Byte source for decode; initialize also reads its elements directly to build decode's keys.
   */
  private static byte[] encodedData = {};
  public static final int DECODE_SEED = 126;
  public static boolean debuggable;
  public static String filesDirPath;

  // Stores the application's files directory and whether the application is debuggable.
  public static void initialize(Context context) {
    try {
      if (context != null) {
        try {
          filesDirPath = context.getFilesDir().getAbsolutePath();
        } catch (Exception e) {
          // A filesystem failure is only logged, not thrown, so the debuggable check still runs
          // and filesDirPath keeps whatever value it had.
          if (AppLog.level <= 6) {
            Logger logger = AppLog.logger;
            if (logger != null) {
              logger.log(Level.SEVERE, String.format("", "AppCenter", "Exception thrown when accessing the application filesystem"), e);
            }
          }
        }
      }
      if (context == null) {
        return;
      }
      Object applicationInfo;
      try {
        byte classValueKey = (byte) (encodedData[5] - 1);
        byte classLengthKey = (byte) encodedData[41];
        Object[] className = new Object[1];
        decode(classValueKey, classLengthKey, (byte) (classLengthKey + 1), className);
        Class<?> contextClass = Class.forName((String) className[0]);
        byte methodValueKey = (byte) encodedData[41];
        byte methodOffsetKey = (byte) encodedData[41];
        Object[] methodName = new Object[1];
        decode(methodValueKey, (byte) (methodValueKey + 1), methodOffsetKey, methodName);
        applicationInfo = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
      } catch (Throwable th) {
        // Reflective invoke wraps the target's exception, so the cause is rethrown in place of the
        // wrapper.
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      if (applicationInfo != null) {
        ApplicationInfo info;
        try {
          // Same keys as the first lookup, so the same class and method are resolved and invoked
          // again.
          byte classValueKey = (byte) (encodedData[5] - 1);
          byte classLengthKey = (byte) encodedData[41];
          Object[] className = new Object[1];
          decode(classValueKey, classLengthKey, (byte) (classLengthKey + 1), className);
          Class<?> contextClass = Class.forName((String) className[0]);
          byte methodValueKey = (byte) encodedData[41];
          byte methodOffsetKey = (byte) encodedData[41];
          Object[] methodName = new Object[1];
          decode(methodValueKey, (byte) (methodValueKey + 1), methodOffsetKey, methodName);
          info = (ApplicationInfo) contextClass.getMethod((String) methodName[0], null).invoke(context, null);
        } catch (Throwable th2) {
          Throwable cause2 = th2.getCause();
          if (cause2 != null) {
            throw cause2;
          }
          throw th2;
        }
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; any set value makes debuggable true.
        debuggable = (info.flags & 2) > 0;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a string from encodedData and stores it in result[0].
  private static void decode(byte valueKey, int lengthKey, byte offsetKey, Object[] result) {
    // Keys map linearly to length, start index and first character: lengthKey 1 gives 18
    // characters, offsetKey 0 starts reading at index 26, valueKey 0 makes the first character
    // 103.
    int length = 23 - lengthKey * 5;
    int index = 26 - offsetKey * 22;
    int value = 103 - valueKey * 6;
    byte[] data = encodedData;
    byte[] out = new byte[length];
    int pos = -1;
    int last = length - 1;
    // With no data array the start index and first value are shifted instead of failing here.
    if (data == null) {
      index++;
      value = last - value - 8;
    }
    while (true) {
      pos++;
      // Each later character equals the previous one minus the byte read and minus 8.
      out[pos] = (byte) value;
      if (pos == last) {
        // The hibyte-0 String constructor turns each byte into a char from its low 8 bits.
        result[0] = new String(out, 0);
        return;
      }
      byte next = data[index];
      index++;
      value = value - next - 8;
    }
  }

  /**
   * The unchecked cast to T is erased, so checked throwables pass through while callers see a
   * RuntimeException return type.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
