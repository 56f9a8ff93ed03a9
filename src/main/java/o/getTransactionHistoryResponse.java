/*
 * Resolves a cached state array and, when two counters in it disagree, reports the difference
 * before building a transaction result. read first consults a timestamp stored in a static field
 * of a class returned by getCurrencyCode.write. If that timestamp is set and recent, it reuses the
 * stored array. Otherwise it computes a seed from this object, invokes a two-int method to rebuild
 * the array, and writes the array and then the current time back. Class, method and field names
 * come from the decode helpers. Reflected methods are cached in getCurrencyCode.methodCache under
 * fixed int keys, so each is looked up once per key.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses inherit a fixed read path plus two hooks that do nothing beyond returning null or
 * checking arguments.
 */
public abstract class getTransactionHistoryResponse
  extends getTransactions
{
  /**
   * Delta table read by decodeBytes; each output byte after the first adds one entry of this
   * array.
   */
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final int KEY_SEED = 88;
  /**
   * Delta table read by decodeSeedBytes in the same way, with a different bias.
   */
  private static byte[] seedBytes = new byte[0];
  /**
   * CHAR_A to CHAR_D are the per-round keys fed to the reflected mixing call in decodeChars;
   * CHAR_B and CHAR_C are first XORed with a 64-bit constant and truncated to a char.
   */
  private static char CHAR_A = '\uc371';
  private static char CHAR_B = '\u1e5a';
  private static char CHAR_C = '\uf5ee';
  private static char CHAR_D = '\uc7f9';
  public static final int SHIFT_BASE = 195;
  
  public getTransactionHistoryResponse(getRenewalDate renewalDate)
  {
    super(renewalDate);
    // The null check runs only after the super constructor has already received the argument.
    Intrinsics.checkNotNullParameter(renewalDate, "");
  }
  
  @Override
  protected final getTransactions.Result read(getPolicy policy, List<? extends CipUserIdentityRepository$$ExternalSyntheticLambda3> identities, setMerchantAccountId merchantAccountId, List<? extends $r8$lambda$_kV90aABW_x3TPr0ArP5f9Tzrjk> entries)
  {
    try
    {
      Object[] state;
      resolved:
      {
        refresh:
        {
          // The cached state is reused unless its timestamp is missing or stale.
          try
          {
            // The platform calls here are expected to reduce to constants: the key repeat delay
            // shifted right by 16 gives 0 for small delays, and the length of the point (0,0) is
            // 0.0, giving the third argument 3.
            int classId = 207 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0F, 0.0F);
            Class holderClass = (Class) getCurrencyCode.write(classId, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3);
            byte first = EMPTY_BYTES[13];
            byte second = EMPTY_BYTES[19];
            Object[] fieldName = new Object[1];
            decodeBytes(first, first, second, fieldName);
            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
            // A value of -1 marks "never stored", forcing a rebuild.
            if (timestamp == -1L)
            {
              break refresh;
            }
            char[] encodedClassName = {};
            // KeyEvent.keyCodeFromString("") gives 0 for an unknown name, so the decoded class
            // name is 22 chars long.
            int classNameLength = 22 - KeyEvent.keyCodeFromString("");
            Object[] className = new Object[1];
            decodeChars(encodedClassName, classNameLength, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            char[] encodedMethodName = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodNameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
            Object[] methodName = new Object[1];
            decodeChars(encodedMethodName, methodNameLength, methodName);
            // Staleness rule: the cache expires once more than 1973 units of the reflected clock
            // have passed, e.g. stored 10000 is stale when the clock reads 11974 but not at 11973.
            if (timestamp + 1973L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue())
            {
              break refresh;
            }
          }
          catch (Exception e)
          {
            // Any failure while reading the timestamp or the clock ends the call with an unchecked
            // exception.
            throw new RuntimeException();
          }
          // TextUtils.indexOf("", '0') is -1, so the char argument is 0 and the last argument is
          // 3.
          Class holderClass = (Class) getCurrencyCode.write((ViewConfiguration.getScrollBarSize() >> 8) + 207, (char) (TextUtils.indexOf("", '0') + 1), 2 - TextUtils.indexOf("", '0'));
          byte first = EMPTY_BYTES[19];
          byte second = EMPTY_BYTES[13];
          Object[] fieldName = new Object[1];
          decodeBytes(first, first, second, fieldName);
          state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
          // Skips the rebuild and goes straight to the counter comparison with the stored array.
          break resolved;
        }
        int seed;
        try
        {
          Object[] args = { this };
          byte first = (byte) (seedBytes[5] + 1);
          byte second = (byte) -seedBytes[5];
          Object[] className = new Object[1];
          decodeSeedBytes(first, first, second, className);
          Class<?> seedClass = Class.forName((String) className[0]);
          byte third = (byte) (seedBytes[5] + 1);
          byte fourth = (byte) -seedBytes[5];
          Object[] methodName = new Object[1];
          decodeSeedBytes(third, fourth, (byte) (fourth - 1), methodName);
          // The seed is produced by a static method that receives this instance as its single
          // Object argument.
          seed = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          // Reflection wraps the callee's exception in an InvocationTargetException; rethrowing
          // its cause lets the original exception propagate, and the throwable itself is rethrown
          // when it has no cause.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try
        {
          Object[] args = new Object[2];
          args[1] = 0;
          args[0] = seed;
          // The Method is resolved once and then served from the cache under this key; later calls
          // skip the name decoding.
          Object method = getCurrencyCode.methodCache.get(-516573392);
          if (method == null)
          {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class holderClass = (Class) getCurrencyCode.write(208 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 3);
            byte first = EMPTY_BYTES[19];
            byte second = EMPTY_BYTES[13];
            Object[] methodName = new Object[1];
            decodeBytes(first, first, second, methodName);
            method = holderClass.getMethod((String) methodName[0], int.class, int.class);
            getCurrencyCode.methodCache.put(-516573392, method);
          }
          // The rebuilt array comes from invoking the cached method as (seed, 0).
          state = (Object[]) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Class stateHolder = (Class) getCurrencyCode.write(207 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getTapTimeout() >> 16), View.getDefaultSize(0, 0) + 3);
        byte first = EMPTY_BYTES[19];
        byte second = EMPTY_BYTES[13];
        Object[] stateFieldName = new Object[1];
        decodeBytes(first, first, second, stateFieldName);
        stateHolder.getField((String) stateFieldName[0]).set(null, state);
        long currentTime;
        try
        {
          char[] encodedClassName = {};
          int classNameLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
          Object[] className = new Object[1];
          decodeChars(encodedClassName, classNameLength, className);
          Class<?> clockClass = Class.forName((String) className[0]);
          char[] encodedMethodName = {};
          // The pressed state duration shifted right by 16 is 0 for normal durations, giving a
          // 15-char method name.
          int methodNameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
          Object[] methodName = new Object[1];
          decodeChars(encodedMethodName, methodNameLength, methodName);
          currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
        }
        catch (Exception e)
        {
          throw new RuntimeException();
        }
        Long now = currentTime;
        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 207;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Class timeHolder = (Class) getCurrencyCode.write(classId, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 2 - ImageFormat.getBitsPerPixel(0));
        byte third = EMPTY_BYTES[13];
        byte fourth = EMPTY_BYTES[19];
        Object[] timeFieldName = new Object[1];
        decodeBytes(third, third, fourth, timeFieldName);
        timeHolder.getField((String) timeFieldName[0]).set(null, now);
      }
      // Layout the rest of read depends on: entries 0 and 1 hold int arrays whose first elements
      // are compared, and entries 2 to 8 hold strings used only when they differ.
      int secondValue = ((int[]) state[1])[0];
      int firstValue = ((int[]) state[0])[0];
      if (firstValue != secondValue)
      {
        // Seven detail strings are collected in array order, so reordering these adds changes
        // their order in the status.
        List<String> details = new ArrayList<>();
        details.add((String) state[2]);
        details.add((String) state[3]);
        details.add((String) state[4]);
        details.add((String) state[5]);
        details.add((String) state[6]);
        details.add((String) state[7]);
        details.add((String) state[8]);
        // Equal counters skip reporting entirely and fall through to building the result.
        setVerificationStatus status = new setVerificationStatus(firstValue, secondValue, 1, details);
        access$setMessageManager$p.report(status);
        // Keeps the upper 32 bits of the packed value as an unsigned number and sets bit 32; for
        // 0x0000000500000007 the result is 0x100000005.
        long packed = status.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
        Object receiver;
        try
        {
          Object method = getCurrencyCode.methodCache.get(-1673901625);
          if (method == null)
          {
            method = ((Class) getCurrencyCode.write(1677 - View.resolveSizeAndState(0, 0, 0), (char) (Color.red(0) + 64206), 23 - KeyEvent.keyCodeFromString(""))).getMethod("read", (Class[]) null);
            getCurrencyCode.methodCache.put(-1673901625, method);
          }
          receiver = ((Method) method).invoke(null, (Object[]) null);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        List<String> messages = status.write;
        try
        {
          Object[] args = new Object[4];
          args[3] = null;
          args[2] = messages;
          args[1] = packed;
          args[0] = -270855341;
          Object method = getCurrencyCode.methodCache.get(-735957005);
          if (method == null)
          {
            float complexToFloat = TypedValue.complexToFloat(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            method = ((Class) getCurrencyCode.write(1651 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
            getCurrencyCode.methodCache.put(-735957005, method);
          }
          ((Method) method).invoke(receiver, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Parameters are only checked after any reporting has run.
      Intrinsics.checkNotNullParameter(policy, "");
      Intrinsics.checkNotNullParameter(identities, "");
      Intrinsics.checkNotNullParameter(merchantAccountId, "");
      Intrinsics.checkNotNullParameter(entries, "");
      // The result carries the merchant account id, the entries and identities unchanged, a false
      // flag and the shared default item list.
      return new getTransactions.Result(merchantAccountId, null, entries, identities, false, (List) PaymentResultRTMD.defaultItems);
    }
    catch (Throwable thrown)
    {
      // Every throwable, checked or not, leaves read unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }
  
  // Decodes pairs of chars in place and stores the first length chars as a string in result[0].
  private static void decodeChars(char[] encoded, int length, Object[] result)
  {
    try
    {
      getPaymentAccountState position = new getPaymentAccountState();
      char[] decoded = new char[encoded.length];
      position.write = 0;
      char[] pair = new char[2];
      while (position.write < encoded.length)
      {
        pair[0] = encoded[position.write];
        pair[1] = encoded[position.write + 1];
        // Each of the 16 rounds updates pair[1] from pair[0] and then pair[0] from the new
        // pair[1], lowering sum by 40503 after both steps.
        int sum = 58224;
        for (int round = 0; round < 16; round++)
        {
          char high = pair[1];
          // Java's + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] << 4) + key),
          // computed in int without truncation.
          int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (CHAR_B ^ 0xe0c793687775c006L);
          int shifted = pair[0] >>> 5;
          char key = CHAR_D;
          char nextHigh;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) high;
            Object method = getCurrencyCode.methodCache.get(2145744258);
            if (method == null)
            {
              method = ((Class) getCurrencyCode.write((ViewConfiguration.getWindowTouchSlop() >> 8) + 1879, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54227), 36 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class, int.class, int.class, int.class);
              getCurrencyCode.methodCache.put(2145744258, method);
            }
            nextHigh = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The round's second step must see this updated pair[1], so the order of the two halves
          // matters.
          pair[1] = nextHigh;
          char low = pair[0];
          int mixedLow = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (CHAR_C ^ 0xe0c793687775c006L);
          int shiftedLow = pair[1] >>> 5;
          char lowKey = CHAR_A;
          char nextLow;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) lowKey;
            args[2] = shiftedLow;
            args[1] = mixedLow;
            args[0] = (int) low;
            Object method = getCurrencyCode.methodCache.get(2145744258);
            if (method == null)
            {
              method = ((Class) getCurrencyCode.write((KeyEvent.getMaxKeyCode() >> 16) + 1879, (char) (KeyEvent.normalizeMetaState(0) + 54227), 35 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class, int.class, int.class, int.class);
              getCurrencyCode.methodCache.put(2145744258, method);
            }
            nextLow = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = nextLow;
          sum -= 40503;
        }
        // Decoded chars land at the same positions they were read from.
        decoded[position.write] = pair[0];
        decoded[position.write + 1] = pair[1];
        try
        {
          Object[] args = new Object[2];
          args[1] = position;
          args[0] = position;
          Object method = getCurrencyCode.methodCache.get(-906910401);
          if (method == null)
          {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float length2 = PointF.length(0.0F, 0.0F);
            method = ((Class) getCurrencyCode.write(2207 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (35267 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)), Drawable.resolveOpacity(0, 0) + 16)).getMethod("", Object.class, Object.class);
            getCurrencyCode.methodCache.put(-906910401, method);
          }
          ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Only the first length chars are kept, so length must not exceed encoded.length.
      result[0] = new String(decoded, 0, length);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Builds a string from EMPTY_BYTES, starting at offsets derived from the arguments, into result[0].
  private static void decodeBytes(short start, short offset, byte size, Object[] result)
  {
    byte[] table = EMPTY_BYTES;
    // Example: start and offset 1 with size 2 give a first table index of 3, a first value of 77
    // and 11 output bytes.
    int index = 47 - offset * 44;
    int value = 82 - start * 5;
    int length = 45 - size * 17;
    byte[] out = new byte[length];
    // length must be at least 1, because out[0] is written before the end check.
    int last = length - 1;
    int pos;
    if (table == null)
    {
      value = value + index - 15;
      pos = 0;
    }
    else
    {
      pos = 0;
    }
    while (true)
    {
      out[pos] = (byte) value;
      if (pos == last)
      {
        // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to 255.
        result[0] = new String(out, 0);
        return;
      }
      index++;
      byte delta = table[index];
      pos++;
      // Each step pre-increments index, so the entry after the starting index is the first delta
      // used, biased by -15.
      value = value + delta - 15;
    }
  }
  
  // Builds a string from seedBytes, starting at offsets derived from the arguments, into result[0].
  private static void decodeSeedBytes(byte size, int offset, short start, Object[] result)
  {
    // Example: size 1, offset 1 and start 0 give a start index of 4, 20 output bytes and a first
    // value of 105.
    int begin = 19 - offset * 15;
    int length = size * 4 + 16;
    int value = start + 105;
    byte[] table = seedBytes;
    byte[] out = new byte[length];
    int index;
    int pos;
    if (table == null)
    {
      index = begin;
      index++;
      value = length + begin + 2;
      pos = 0;
    }
    else
    {
      pos = 0;
      index = begin;
    }
    while (true)
    {
      out[pos] = (byte) value;
      // Unlike decodeBytes, pos is advanced before the end check, and the delta at index is used
      // before index moves on, biased by +2.
      if (++pos == length)
      {
        result[0] = new String(out, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value = value + delta + 2;
    }
  }
  
  @Override
  protected final updateUserConsents userConsents()
  {
    // Returning null here means read's subclasses provide no user consents.
    return null;
  }
  
  @Override
  protected void handleCrashReport(reportCrash crash, Collection<getUserInfo> users)
  {
    Intrinsics.checkNotNullParameter(crash, "");
    // Only rejects null arguments; the crash report and users are otherwise ignored.
    Intrinsics.checkNotNullParameter(users, "");
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable escape without a throws clause; the
    // RuntimeException return type exists so callers can write "throw sneakyThrow(...)", though
    // the method never returns.
    throw (T) thrown;
  }
}
