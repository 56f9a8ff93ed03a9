/*
 * Runs a subclass task and sends any exception it throws to an owner's handler. Separately, it
 * loads or reuses a pair of int-array values held in static fields of another class, and reports
 * when their first elements differ. initializeOwner first checks a stored stamp against the
 * current time. A missing or stale stamp makes it get an application Context, derive an int key
 * from this object, load fresh values and write the values and then the stamp back. Class and
 * member names for the reflective calls come from the private decoders, and resolved Methods are
 * kept in getCurrencyCode.methodCache under fixed int keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * run sends work through execute and funnels its exceptions to the owner, while initializeOwner is
 * called on its own to refresh or reuse the shared values; the two share only the owner field.
 */
public abstract class setAnnualMileage implements Runnable {

  /**
   * Walked by decodeStringA, which adds each entry to a running byte value, so entries hold steps
   * between consecutive output bytes rather than the bytes themselves.
   */
  public static final byte[] cipherTableA;
  public static final int cipherOffsetH;
  private static long cipherKey;
  public static final int cipherOffsetB;
  /**
   * Walked by decodeStringD, which subtracts 10 from each entry before adding it to the running
   * value.
   */
  public static final byte[] cipherTableD;
  /**
   * Walked by decodeStringG, which adds each entry unchanged to the running value.
   */
  public static final byte[] cipherTableI;
  /**
   * Walked by decodeStringE, which subtracts 4 from each entry before adding it; initializeOwner
   * also reads single entries from it as decoder keys.
   */
  private static byte[] cipherTableM;
  public static final int cipherSeed;
  public static final int cipherOffsetE;

  /**
   * Receives exceptions through its write handler in reportError and is what initializeOwner
   * returns; null when built through the package-private constructor.
   */
  private final getListOfAllPartnerOffers owner;

  static {
    cipherTableA = new byte[]{};
    cipherOffsetH = 151;
    cipherKey = 6052599803948300975L;
    cipherOffsetB = 213;
    cipherTableD = new byte[]{};
    cipherTableI = new byte[]{};
    cipherTableM = new byte[]{};
    cipherSeed = 127;
    cipherOffsetE = 95;
  }

  @Override
  public final void run() {
    // Only Exception subclasses are caught, so an Error from execute still escapes run; checked
    // exceptions raised through rethrowUnchecked are Exceptions and are reported.
    try {
      execute();
    } catch (final Exception e) {
      reportError(e);
    }
  }

  /**
   * With a null owner the exception is dropped; otherwise it goes to the onException handler held
   * in owner.write.
   */
  public final void reportError(final Exception e) {
    if (owner != null) {
      owner.write.onException(e);
    }
  }

  /**
   * Returns owner on every path that completes normally; the work in between only changes static
   * fields and may send a report. Any Throwable, checked or not, leaves through rethrowUnchecked
   * without being wrapped.
   */
  @SuppressWarnings("unchecked")
  final getListOfAllPartnerOffers initializeOwner() {
    try {
      Object[] values;
      // break refresh jumps to the reload code after the inner block, while break cached skips the
      // reload with values already read from the static field, so values is assigned on both
      // routes to the comparison.
      cached: {
        refresh: {
          try {
            final Class stampHolder = (Class) getCurrencyCode.write(TextUtils.getTrimmedLength("") + 185,
                (char) (54292 - TextUtils.indexOf("", '0', 0, 0)), 22 - TextUtils.indexOf("", "", 0, 0));
            final byte stampKey = (byte) (cipherTableA[14] + 1);
            final byte stampLength = (byte) -cipherTableA[14];
            final Object[] stampName = new Object[1];
            decodeStringA(stampKey, (byte) stampKey, stampLength, stampName);
            // Read with a null receiver, so the named field must be static and of a type getLong
            // accepts.
            final long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
            // No timestamp stored yet
            if (stamp == -1L) {
              break refresh;
            }
            final char[] timeClassChars = {};
            final int timeClassSeed = ExpandableListView.getPackedPositionChild(0L) + 42500;
            final Object[] timeClassName = new Object[1];
            decodeChars(timeClassChars, timeClassSeed, timeClassName);
            final Class<?> timeClass = Class.forName((String) timeClassName[0]);
            final char[] timeMethodChars = {};
            final int timeMethodSeed = 9187 - (KeyEvent.getMaxKeyCode() >> 16);
            final Object[] timeMethodName = new Object[1];
            decodeChars(timeMethodChars, timeMethodSeed, timeMethodName);
            // The stored values are too old
            if (stamp + 1863L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
              break refresh;
            }
          } catch (final Exception e) {
            // Any reflective failure during the stamp check becomes a plain RuntimeException with
            // no cause attached.
            throw new RuntimeException();
          }
          // The holder class is looked up again because stampHolder is scoped to the try block
          // above.
          final Class valuesHolder = (Class) getCurrencyCode.write(TextUtils.indexOf("", "") + 185,
              (char) (54341 - AndroidCharacter.getMirror('0')),
              22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
          final byte valuesKey = (byte) -cipherTableA[14];
          final byte valuesIndexKey = (byte) valuesKey;
          final Object[] valuesName = new Object[1];
          decodeStringA(valuesKey, valuesIndexKey, (byte) (valuesIndexKey - 1), valuesName);
          // Reached only when a stamp exists and is fresh; the cached Object[] comes from a static
          // field, read with a null receiver.
          values = (Object[]) valuesHolder.getField((String) valuesName[0]).get(null);
          break cached;
        }
        final char[] contextClassChars = {};
        final int contextClassSeed = 36262 - ImageFormat.getBitsPerPixel(0);
        final Object[] contextClassName = new Object[1];
        decodeChars(contextClassChars, contextClassSeed, contextClassName);
        final Class<?> contextClass = Class.forName((String) contextClassName[0]);
        final char[] contextMethodChars = {};
        final int contextMethodSeed = TextUtils.indexOf("", '0', 0, 0) + 49004;
        final Object[] contextMethodName = new Object[1];
        decodeChars(contextMethodChars, contextMethodSeed, contextMethodName);
        // The Context comes from a static no-argument method called reflectively; taking
        // getApplicationContext means the load call below gets the application-wide context.
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          context = context.getApplicationContext();
        }
        // Without a Context nothing is loaded, stored or reported, and any previously stamped
        // values stay as they were.
        if (context == null) {
          return owner;
        }
        int instanceKey;
        try {
          final Object[] keyArgs = {this};
          // 127 & 0xa5 is 37, the starting key for the class-name decode.
          final byte keyClassIndex = (byte) (cipherSeed & 0xa5);
          final byte keyClassLength = (byte) cipherTableM[7];
          final byte keyClassValue = (byte) cipherTableM[25];
          final Object[] keyClassName = new Object[1];
          decodeStringE(keyClassIndex, keyClassLength, keyClassValue, keyClassName);
          final Class<?> keyClass = Class.forName((String) keyClassName[0]);
          final byte keyMethodIndex = (byte) cipherTableM[35];
          final byte keyMethodLength = (byte) cipherTableM[7];
          final Object[] keyMethodName = new Object[1];
          decodeStringE(keyMethodIndex, keyMethodLength, (byte) keyMethodLength, keyMethodName);
          // The key is derived from this instance by a static method taking Object; its Integer
          // result is unboxed into instanceKey.
          instanceKey = (Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, keyArgs);
        } catch (final Throwable e) {
          // An InvocationTargetException from invoke is unwrapped so the caller sees what the
          // target threw; a Throwable without a cause is rethrown as is. Every reflective call
          // below uses the same pattern.
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // Filled last to first, but the order matches the (Context, int, int) signature built
          // below: context, the derived key, then 0.
          final Object[] loadArgs = new Object[3];
          loadArgs[2] = 0;
          loadArgs[1] = instanceKey;
          loadArgs[0] = context;
          final byte loadClassLength = (byte) (cipherTableD[36] - 1);
          final byte loadClassIndex = (byte) cipherTableD[36];
          final Object[] loadClassName = new Object[1];
          decodeStringD(loadClassLength, loadClassIndex, (byte) loadClassIndex, loadClassName);
          final Class<?> loadClass = Class.forName((String) loadClassName[0]);
          final byte loadMethodLength = (byte) cipherTableD[36];
          final byte loadMethodIndex = (byte) (loadMethodLength - 1);
          final Object[] loadMethodName = new Object[1];
          decodeStringD(loadMethodLength, loadMethodIndex, (byte) loadMethodIndex, loadMethodName);
          final String loadMethod = (String) loadMethodName[0];
          final Class[] parameterTypes = new Class[3];
          final byte contextTypeIndex = (byte) cipherTableM[25];
          final byte contextTypeValue = (byte) cipherTableM[32];
          final Object[] contextTypeName = new Object[1];
          decodeStringE(contextTypeIndex, (byte) contextTypeIndex, contextTypeValue, contextTypeName);
          parameterTypes[0] = Class.forName((String) contextTypeName[0]);
          parameterTypes[1] = int.class;
          parameterTypes[2] = int.class;
          // The load method is static and must return an Object[] whose first two elements are int
          // arrays, as the comparison after the labelled blocks needs.
          values = (Object[]) loadClass.getMethod(loadMethod, parameterTypes).invoke(null, loadArgs);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final Class valuesHolder = (Class) getCurrencyCode.write((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
            + 184, (char) (54293 - View.combineMeasuredStates(0, 0)),
            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22);
        final byte valuesKey = (byte) -cipherTableA[14];
        final byte valuesIndexKey = (byte) valuesKey;
        final Object[] valuesName = new Object[1];
        decodeStringA(valuesKey, valuesIndexKey, (byte) (valuesIndexKey - 1), valuesName);
        // Values are stored before the stamp, so a new stamp is only written once its values are
        // in place; a failure between the two leaves the old stamp for the next call to judge.
        valuesHolder.getField((String) valuesName[0]).set(null, values);
        long now;
        try {
          final char[] timeClassChars = {};
          final float maxVolume = AudioTrack.getMaxVolume();
          final int timeClassSeed = 42500 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          final Object[] timeClassName = new Object[1];
          decodeChars(timeClassChars, timeClassSeed, timeClassName);
          final Class<?> timeClass = Class.forName((String) timeClassName[0]);
          final char[] timeMethodChars = {};
          final int timeMethodSeed = 9187 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          final Object[] timeMethodName = new Object[1];
          decodeChars(timeMethodChars, timeMethodSeed, timeMethodName);
          now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
        } catch (final Exception e) {
          throw new RuntimeException();
        }
        final Long stamp = now;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final Class stampHolder = (Class) getCurrencyCode.write(186
            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
            (char) ((android.os.Process.myTid() >> 22) + 54293), 22 - View.MeasureSpec.getSize(0));
        final byte[] table = cipherTableA;
        final byte stampKey = (byte) (table[14] + 1);
        final byte stampLength = (byte) -table[14];
        final Object[] stampName = new Object[1];
        decodeStringA(stampKey, (byte) stampKey, stampLength, stampName);
        // The boxed current time becomes the new stamp and starts a fresh window for the freshness
        // check.
        stampHolder.getField((String) stampName[0]).set(null, stamp);
      }

      // Only element 0 of each int array is compared; a cast or index failure here leaves through
      // rethrowUnchecked.
      final int secondValue = ((int[]) values[1])[0];
      final int firstValue = ((int[]) values[0])[0];

      // Report only when the two values differ
      if (firstValue != secondValue) {
        // Receives two results in a fixed order, each computed from the whole values array, and is
        // then handed to setVerificationStatus along with both ints and the constant 8.
        final List objectList = new ArrayList<>();

        Object firstResult;
        try {
          final Object[] args = {values};
          // On a cache miss the class lookup and getMethod run once and the Method is stored under
          // this key; each key here must name one method only, since later calls reuse whatever it
          // holds.
          Object method = getCurrencyCode.methodCache.get(1833973659);
          if (method == null) {
            final int classIndex = TextUtils.indexOf("", "") + 1609;
            final char classKey = (char) (58381 - TextUtils.indexOf("", ""));
            final float minVolume = AudioTrack.getMinVolume();
            method = ((Class) getCurrencyCode.write(classIndex, classKey,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
            getCurrencyCode.methodCache.put(1833973659, method);
          }
          firstResult = ((Method) method).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        objectList.add(firstResult);

        Object secondResult;
        try {
          final Object[] args = {values};
          Object method = getCurrencyCode.methodCache.get(495331956);
          if (method == null) {
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            method = ((Class) getCurrencyCode.write((packedPositionForGroup < 0L ? -1
                : packedPositionForGroup == 0L ? 0 : 1) + 1609,
                (char) (58381 - TextUtils.getOffsetAfter("", 0)), 16 - KeyEvent.normalizeMetaState(0)))
                .getMethod("IconCompatParcelizer", Object[].class);
            getCurrencyCode.methodCache.put(495331956, method);
          }
          secondResult = ((Method) method).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        objectList.add(secondResult);

        final setVerificationStatus verificationStatus = new setVerificationStatus(firstValue, secondValue, 8, objectList);

        // report runs before getPackedValue and write are read, so any change it makes to the
        // status object shows up in packed and messages.
        MessageManager.report(verificationStatus);
        // Keeps the upper 32 bits of getPackedValue as an unsigned int and sets bit 34:
        // 0x0000000500000003 gives 5, then 0x400000005. The mask clears the sign bits that the
        // arithmetic shift copies in for a negative value.
        final long packed = ((verificationStatus.getPackedValue() >> 32) & 0xffffffffL) | 0x400000000L;

        Object target;
        try {
          Object method = getCurrencyCode.methodCache.get(-1673901625);
          if (method == null) {
            final int classIndex = TextUtils.indexOf("", '0', 0, 0) + 1678;
            final long threadTime = SystemClock.currentThreadTimeMillis();
            method = ((Class) getCurrencyCode.write(classIndex,
                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 64205),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23))
                .getMethod("read", null);
            getCurrencyCode.methodCache.put(-1673901625, method);
          }
          // getMethod and invoke both treat null as an empty parameter list, so read is found and
          // called as a static no-argument method; its result is the receiver of the next call.
          target = ((Method) method).invoke(null, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        // The status object's message list is passed on, after a fixed int and the packed long,
        // with null as the final String argument.
        final List<String> messages = verificationStatus.write;
        try {
          final Object[] args = new Object[4];
          args[3] = null;
          args[2] = messages;
          args[1] = packed;
          args[0] = 208565286;
          Object method = getCurrencyCode.methodCache.get(-735957005);
          if (method == null) {
            final int classIndex = View.MeasureSpec.getMode(0) + 1651;
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            method = ((Class) getCurrencyCode.write(classIndex,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                26 - Gravity.getAbsoluteGravity(0, 0)))
                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                String.class);
            getCurrencyCode.methodCache.put(-735957005, method);
          }
          ((Method) method).invoke(target, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      return owner;
    } catch (final Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Builds a String from chars in two passes over one getKountSessionId state seeded with seed.
   * The first pass mixes each char with the state through a reflective call and XORs the Long
   * result with a mask. The second pass narrows each long to a char. Both loops rely on the
   * reflective step call to move state.index forward, since no other code in them changes it.
   */
  private static void decodeChars(char[] chars, int seed, Object[] out) {
    try {
      final getKountSessionId state = new getKountSessionId();
      state.write = seed;
      final int length = chars.length;
      final long[] decoded = new long[length];
      state.index = 0;

      while (state.index < chars.length) {
        final int position = state.index;
        final char current = chars[state.index];
        long mixed;
        try {
          final Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) current;
          Object method = getCurrencyCode.methodCache.get(-1744546973);
          if (method == null) {
            final int classIndex = 1837 - (ViewConfiguration.getTapTimeout() >> 16);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ((Class) getCurrencyCode.write(classIndex,
                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16))
                .getMethod("", int.class, Object.class, Object.class);
            getCurrencyCode.methodCache.put(-1744546973, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mask depends only on static values, so every position is XORed with the same 64-bit
        // value; only the low 16 bits survive the later char cast.
        decoded[position] = mixed ^ (cipherKey ^ 0xa611b639e1ed5ae1L);
        // Advances state.index
        try {
          final Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = getCurrencyCode.methodCache.get(-523683473);
          if (method == null) {
            final Class stepClass = (Class) getCurrencyCode.write(TextUtils.getOffsetAfter("", 0) + 130,
                (char) (42756 - View.MeasureSpec.getSize(0)), Color.green(0) + 3);
            final byte valueKey = (byte) 0;
            final byte indexKey = (byte) valueKey;
            final Object[] stepName = new Object[1];
            decodeStringG(valueKey, indexKey, (byte) indexKey, stepName);
            method = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
            getCurrencyCode.methodCache.put(-523683473, method);
          }
          ((Method) method).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      final char[] result = new char[length];
      // Reset so the second pass walks the same positions from 0, using the same cached step
      // method.
      state.index = 0;

      while (state.index < chars.length) {
        // The cast through int keeps the low 16 bits of each decoded long.
        result[state.index] = (char) (int) decoded[state.index];
        // Advances state.index
        try {
          final Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = getCurrencyCode.methodCache.get(-523683473);
          if (method == null) {
            final Class stepClass = (Class) getCurrencyCode.write((android.os.Process.getThreadPriority(0) + 20 >> 6)
                + 130, (char) (42755 - MotionEvent.axisFromString("")),
                TextUtils.lastIndexOf("", '0', 0, 0) + 4);
            final byte valueKey = (byte) 0;
            final byte indexKey = (byte) valueKey;
            final Object[] stepName = new Object[1];
            decodeStringG(valueKey, indexKey, (byte) indexKey, stepName);
            method = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
            getCurrencyCode.methodCache.put(-523683473, method);
          }
          ((Method) method).invoke(null, args);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      out[0] = new String(result);
    } catch (final Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Produces lengthKey*4+1 bytes; the first is 116 - valueKey*4, and each later byte adds the next
   * cipherTableI entry starting at indexKey*3+4. For lengthKey 2 and indexKey 0 that is 9 bytes
   * built from entries 4 through 11. new String(bytes, 0) gives each char the unsigned value of
   * its byte.
   */
  private static void decodeStringG(int valueKey, byte indexKey, short lengthKey, Object[] out) {
    int value = 116 - valueKey * 4;
    int index = indexKey * 3 + 4;
    final int length = lengthKey * 4 + 1;
    final byte[] table = cipherTableI;
    final byte[] result = new byte[length];
    int position;
    if (table == null) {
      value += length;
      index++;
      position = 0;
    } else {
      position = 0;
    }

    while (true) {
      final int next = position + 1;
      result[position] = (byte) value;
      if (next == length) {
        out[0] = new String(result, 0);
        return;
      }

      value = table[index] + value;
      index++;
      position = next;
    }
  }

  /**
   * length is 28 - lengthKey*8 and the first byte is valueKey*9 + 73; index is incremented before
   * each read, so reads start one past 30 - indexKey*27. For lengthKey 1 and indexKey 1, the 20
   * bytes use entries 4 through 22.
   */
  private static void decodeStringA(byte indexKey, int valueKey, int lengthKey, Object[] out) {
    final int length = 28 - lengthKey * 8;
    int index = 30 - indexKey * 27;
    int value = valueKey * 9 + 73;
    final byte[] table = cipherTableA;
    final byte[] result = new byte[length];
    final int last = length - 1;
    int position;
    if (table == null) {
      value = index + last;
      position = 0;
    } else {
      position = 0;
    }

    while (true) {
      result[position] = (byte) value;
      final int next = position + 1;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }

      index++;
      value += table[index];
      position = next;
    }
  }

  /**
   * length is 41 - lengthKey*37, so lengthKey 1 gives 4 bytes and 0 gives 41. The first byte is
   * 114 - valueKey*3, and each next one adds cipherTableD[index] - 10, with index starting at
   * indexKey*3 + 4.
   */
  private static void decodeStringD(byte lengthKey, int indexKey, byte valueKey, Object[] out) {
    int index = indexKey * 3 + 4;
    final int length = 41 - lengthKey * 37;
    int value = 114 - valueKey * 3;
    final byte[] table = cipherTableD;
    final byte[] result = new byte[length];
    int position;
    if (table == null) {
      value = value + length - 10;
      position = 0;
      index++;
    } else {
      position = 0;
    }

    while (true) {
      result[position] = (byte) value;
      if (++position == length) {
        out[0] = new String(result, 0);
        return;
      }

      value = value + table[index] - 10;
      index++;
    }
  }

  /**
   * Leaves owner null, so reportError drops exceptions and initializeOwner returns null.
   */
  setAnnualMileage() {
    owner = null;
  }

  public setAnnualMileage(final getListOfAllPartnerOffers owner) {
    this.owner = owner;
  }

  /**
   * length is 23 - lengthKey*7, so lengthKey 2 gives 9 bytes. The first byte is 106 - valueKey,
   * and each step adds cipherTableM[index] - 4 from index indexKey + 4. The key 37 derived from
   * cipherSeed starts the reads at entry 41.
   */
  private static void decodeStringE(short indexKey, byte lengthKey, byte valueKey, Object[] out) {
    int index = indexKey + 4;
    final byte[] table = cipherTableM;
    final int length = 23 - lengthKey * 7;
    int value = 106 - valueKey;
    final byte[] result = new byte[length];
    final int last = length - 1;
    int position;
    if (table == null) {
      index++;
      position = 0;
      value = value + last - 4;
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
      final byte step = table[index];
      index++;
      value = value + step - 4;
    }
  }

  /**
   * Called only from run; any Exception it throws goes to reportError instead of escaping the
   * thread running this Runnable.
   */
  protected abstract void execute();
}
