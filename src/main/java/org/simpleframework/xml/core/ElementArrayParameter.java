/*
 * Models one constructor parameter bound by an ElementArray annotation: the constructor builds a
 * Contact and an ElementArrayLabel, then copies the label's expression, path, type, name and key
 * into final fields that the accessors return. getPath also runs a reflective check before
 * returning the path. It reads a cached state array and a timestamp from static fields of a class
 * loaded through ReflectionCache. It reloads both when the timestamp is -1 or more than 1882 units
 * older than a reflectively read clock value, then compares the first ints of the state's two
 * arrays. On a mismatch it builds a VerificationStatus, passes it to MessageManager and hands a
 * packed code to a reflectively obtained reporter. The static decode helpers rebuild member and
 * class names from the static tables and keys set in the static initializer.
 */
package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import integrity.DecodeState;
import integrity.MessageManager;
import integrity.ReflectionCache;
import integrity.VerificationStatus;

import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.stream.Format;

/**
 * Each instance describes a single annotated constructor argument, identified by its position in
 * the constructor signature.
 */
class ElementArrayParameter extends TemplateParameter {

  /**
   * All fields are filled once in the constructor, and the getters return them without going back
   * to the label; isRequired and getAnnotation still delegate on every call.
   */
  private final Expression expression;
  private final Contact contact;
  private final String path;
  private final Object key;
  private final Class type;
  private final String name;
  private final Label label;
  private final int index;

  /**
   * The Contact must exist before the label because the label is built from it; any exception
   * thrown while building the label propagates out of the constructor.
   */
  public ElementArrayParameter(Constructor factory, ElementArray array, Format format, int index) throws Exception {
    this.contact = new Contact(array, factory, index);
    this.label = new ElementArrayLabel(contact, array, format);
    // These reads rely on the label being fully constructed on the previous line, so they cannot
    // move above it.
    this.expression = label.getExpression();
    this.path = label.getPath();
    this.type = label.getType();
    this.name = label.getName();
    this.key = label.getKey();
    this.index = index;
  }

  @Override
  public Object getKey(){
    return key;
  }

  /**
   * Returns the path, after running the reflective check whose state is
   * cached in static fields and reporting a mismatch when one is found.
   */
  @Override
  public String getPath() {
    // Every throwable, checked or not, is caught at the end of this method and rethrown through
    // sneakyThrow, so callers may receive checked exceptions that the signature does not declare.
    try {
      Object[] state;
      // A break out of the inner block jumps to the reload code, while a break out of the outer
      // block skips straight to the comparison with the cached state.
      loaded: {
        stale: {
          // the cached state is reused unless it is missing or expired
          try {
            Class holder = (Class) ReflectionCache.loadClass(185 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) (54293 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                ExpandableListView.getPackedPositionType(0L) + 22);
            byte first = (byte) keyTableA[14];
            byte second = (byte) (first - 1);
            Object[] fieldName = new Object[1];
            decodeStringA(first, second, (byte) second, fieldName);
            // The timestamp lives in a static long field whose name is rebuilt by decodeStringA
            // before the lookup.
            long stamp = holder.getField((String) fieldName[0]).getLong(null);
            // A stored timestamp of -1 marks that no state has been loaded yet, so the reload path
            // runs.
            if (stamp == -1L) {
              break stale;
            }
            // For example, a stamp of 1000 gives an expiry of 2882; a clock reading of 3000
            // exceeds it and forces a reload, while a reading of 2500 keeps the cached state.
            long expiry = stamp + 1882L;
            char[] classText = {};
            char[] classSeed = {};
            int classOffset = -1 - TextUtils.indexOf("", '0');
            char[] classShift = {};
            char classMask = (char) TextUtils.getOffsetAfter("", 0);
            Object[] className = new Object[1];
            decodeChars(classText, classSeed, classOffset, classShift, classMask, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            char[] methodText = {};
            char[] methodSeed = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodOffset = 1381044407 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char[] methodShift = {};
            char methodMask = (char) (TextUtils.getCapsMode("", 0, 0) + 48255);
            Object[] methodName = new Object[1];
            decodeChars(methodText, methodSeed, methodOffset, methodShift, methodMask, methodName);
            // The clock value comes from invoking a no-argument static method whose class and
            // method names are both produced by decodeChars.
            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
              break stale;
            }
          } catch (Exception e) {
            // Any failure while checking freshness becomes an unchecked RuntimeException that
            // carries no cause.
            throw new RuntimeException();
          }
          // This path is reached only when the cached timestamp is valid and unexpired, so the
          // state array already stored in the holder class is reused as is.
          int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 185;
          char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 54293);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
          byte[] table = keyTableA;
          byte first = (byte) (table[14] - 1);
          byte second = (byte) table[14];
          Object[] fieldName = new Object[1];
          decodeStringA(first, second, (byte) second, fieldName);
          // The cached state is read from a static field of the holder class, and break loaded
          // then skips the whole reload block.
          state = (Object[]) holder.getField((String) fieldName[0]).get(null);
          break loaded;
        }
        char[] classText = {};
        char[] classSeed = {};
        int classOffset = ViewConfiguration.getTouchSlop() >> 8;
        char[] classShift = {};
        char classMask = (char) (8483 - Drawable.resolveOpacity(0, 0));
        Object[] className = new Object[1];
        decodeChars(classText, classSeed, classOffset, classShift, classMask, className);
        // The reload starts by obtaining a context object from a static no-argument method found
        // by reflection.
        Class<?> appClass = Class.forName((String) className[0]);
        char[] methodText = {};
        char[] methodSeed = {};
        int methodOffset = -16777216 - Color.rgb(0, 0, 0);
        char[] methodShift = {};
        char methodMask = (char) (64285 - Drawable.resolveOpacity(0, 0));
        Object[] methodName = new Object[1];
        decodeChars(methodText, methodSeed, methodOffset, methodShift, methodMask, methodName);
        android.content.Context context = (android.content.Context) appClass.getMethod((String) methodName[0])
            .invoke(null, (Object[]) null);
        // Where the application context is available it is preferred over the returned context.
        if (context != null) {
          context = context.getApplicationContext();
        }
        // Without a context the path is returned at once, with no check done and the cached state
        // and timestamp left unchanged.
        if (context == null) {
          return path;
        }
        // The hash comes from a static helper that is invoked with this parameter object and is
        // then passed to the loader.
        int hash;
        try {
          Object[] hashArgs = {this};
          byte first = (byte) keyTableC[7];
          byte second = (byte) keyTableC[25];
          Object[] helperName = new Object[1];
          decodeStringC(first, second, (byte) second, helperName);
          Class<?> helperClass = Class.forName((String) helperName[0]);
          byte third = (byte) keyTableC[7];
          byte fourth = (byte) keyTableC[31];
          byte fifth = (byte) keyTableC[7];
          Object[] hashName = new Object[1];
          decodeStringC(third, fourth, fifth, hashName);
          hash = (Integer) helperClass.getMethod((String) hashName[0], Object.class).invoke(null, hashArgs);
        } catch (Throwable e) {
          // Method.invoke wraps the callee's exception in an InvocationTargetException, so the
          // cause is rethrown when present and the throwable itself otherwise; every reflective
          // call below follows the same pattern.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // The argument order (context, hash, 0) matches the three parameter types assembled
          // below, the last two being int.
          Object[] loadArgs = new Object[3];
          loadArgs[2] = 0;
          loadArgs[1] = hash;
          loadArgs[0] = context;
          byte zero = (byte) 0;
          byte minusOne = (byte) (zero - 1);
          Object[] loaderName = new Object[1];
          decodeStringD(zero, minusOne, (byte) -minusOne, loaderName);
          Class<?> loaderClass = Class.forName((String) loaderName[0]);
          byte third = (byte) (keyTableD[30] - 1);
          byte fourth = (byte) keyTableD[28];
          Object[] loadName = new Object[1];
          decodeStringD(third, fourth, zero, loadName);
          String loadMethod = (String) loadName[0];
          Class[] parameterTypes = new Class[3];
          byte fifth = (byte) keyTableC[25];
          byte sixth = (byte) keyTableC[32];
          Object[] contextName = new Object[1];
          decodeStringC(fifth, (byte) (fifth | 0x25), sixth, contextName);
          parameterTypes[0] = Class.forName((String) contextName[0]);
          parameterTypes[1] = int.class;
          parameterTypes[2] = int.class;
          // The loader's return value becomes the new state array and must be an Object[].
          state = (Object[]) loaderClass.getMethod(loadMethod, parameterTypes).invoke(null, loadArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The new state is stored in the static field, so later calls within the expiry window
        // reuse it.
        Class stateHolder = (Class) ReflectionCache.loadClass(184 - ExpandableListView.getPackedPositionChild(0L),
            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54293),
            View.resolveSizeAndState(0, 0, 0) + 22);
        byte[] table = keyTableA;
        byte stateFirst = (byte) (table[14] - 1);
        byte stateSecond = (byte) table[14];
        Object[] stateField = new Object[1];
        decodeStringA(stateFirst, stateSecond, (byte) stateSecond, stateField);
        stateHolder.getField((String) stateField[0]).set(null, state);
        long now;
        // A fresh clock reading is taken and then stored as the new timestamp, which starts a new
        // 1882-unit window.
        try {
          char[] clockText = {};
          char[] clockSeed = {};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int clockOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          char[] clockShift = {};
          char clockMask = (char) Color.argb(0, 0, 0, 0);
          Object[] clockName = new Object[1];
          decodeChars(clockText, clockSeed, clockOffset, clockShift, clockMask, clockName);
          Class<?> clockClass = Class.forName((String) clockName[0]);
          char[] nowText = {};
          char[] nowSeed = {};
          int nowOffset = View.MeasureSpec.getSize(0) + 1381044407;
          char[] nowShift = {};
          char nowMask = (char) (View.resolveSize(0, 0) + 48255);
          Object[] nowName = new Object[1];
          decodeChars(nowText, nowSeed, nowOffset, nowShift, nowMask, nowName);
          now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // As in the freshness check, any reflective failure here surfaces as a bare
          // RuntimeException.
          throw new RuntimeException();
        }
        Long stamp = now;
        Class stampHolder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 185,
            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293), 22 - View.MeasureSpec.getMode(0));
        byte stampFirst = (byte) keyTableA[14];
        byte stampSecond = (byte) (stampFirst - 1);
        Object[] stampField = new Object[1];
        decodeStringA(stampFirst, stampSecond, (byte) stampSecond, stampField);
        // The timestamp is written after the state, so the holder class ends up with both updated
        // once this block completes.
        stampHolder.getField((String) stampField[0]).set(null, stamp);
      }
      // The state must hold int arrays at indexes 0 and 1, each with at least one element; only
      // their first elements are compared.
      int expected = ((int[]) state[1])[0];
      int actual = ((int[]) state[0])[0];
      // Equal values mean the check passed and nothing further happens before the path is
      // returned.
      if (actual != expected) {
        List details = new ArrayList<>();
        Object firstDetail;
        try {
          Object[] detailArgs = {state};
          // Resolved Method objects are cached in ReflectionCache.methodCache under fixed integer
          // keys, so the class load and getMethod lookup happen only on the first miss.
          Object method = ReflectionCache.methodCache.get(1833973659);
          if (method == null) {
            int classId = TextUtils.getCapsMode("", 0, 0) + 1609;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            method = ((Class) ReflectionCache.loadClass(classId,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                + 58382), TextUtils.getOffsetAfter("", 0) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
            ReflectionCache.methodCache.put(1833973659, method);
          }
          // Both detail helpers receive the whole state array wrapped as the single Object[]
          // argument.
          firstDetail = ((Method) method).invoke(null, detailArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        details.add(firstDetail);
        Object secondDetail;
        try {
          Object[] detailArgs = {state};
          Object method = ReflectionCache.methodCache.get(495331956);
          if (method == null) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classId = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 1609;
            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 58382);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                .getMethod("IconCompatParcelizer", Object[].class);
            ReflectionCache.methodCache.put(495331956, method);
          }
          secondDetail = ((Method) method).invoke(null, detailArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        details.add(secondDetail);
        // The status records the actual and expected values, the constant 8 and the two collected
        // details.
        VerificationStatus status = new VerificationStatus(actual, expected, 8, details);
        MessageManager.process(status);
        // Shifts bring the upper 32 bits of the packed value down, and the mask drops any sign
        // extension before bit 34 is set; for example, packed 0x0000000700000003 gives
        // 0x400000007.
        long code = status.getPackedValue() >> 32 & 0xffffffffL | 0x400000000L;
        Object reporter;
        try {
          Object method = ReflectionCache.methodCache.get(-1673901625);
          if (method == null) {
            int classId = 1677 - (ViewConfiguration.getTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ReflectionCache.loadClass(classId,
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64205),
                23 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("read", null);
            ReflectionCache.methodCache.put(-1673901625, method);
          }
          // The reporter is the result of a static no-argument call and becomes the receiver of
          // the report call below.
          reporter = ((Method) method).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The entries list is read after MessageManager.process has handled the status and is then
        // passed to the reporter.
        List<String> entries = status.entries;
        try {
          Object[] reportArgs = new Object[4];
          reportArgs[3] = null;
          reportArgs[2] = entries;
          reportArgs[1] = code;
          // The report call takes a fixed int identifier, the packed code, the status entries and
          // a null string, in that order.
          reportArgs[0] = 677345399;
          Object method = ReflectionCache.methodCache.get(-735957005);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1651,
                (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.getOffsetAfter("", 0) + 26))
                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                String.class);
            ReflectionCache.methodCache.put(-735957005, method);
          }
          ((Method) method).invoke(reporter, reportArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The path is returned unchanged whether or not a mismatch was reported.
      return path;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Expression getExpression() {
    return expression;
  }

  @Override
  public Class getType() {
    return type;
  }

  @Override
  public Annotation getAnnotation() {
    // The annotation is read from the contact on every call instead of being cached.
    return contact.getAnnotation();
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public boolean isRequired() {
    // Whether the parameter is required is decided by the label each time.
    return label.isRequired();
  }

  @Override
  public boolean isPrimitive() {
    // This is true only when the declared parameter type is a primitive type such as int.
    return type.isPrimitive();
  }

  @Override
  public String toString() {
    // The string form is whatever the contact produces, so it describes the underlying constructor
    // parameter.
    return contact.toString();
  }

  /**
   * These tables and keys are read only by the decode helpers; keyMask, keyChar and keyInt are
   * each XORed with the same 64-bit constant inside decodeChars.
   */
  public static final byte[] keyTableG = {};
  public static final int keyLengthE;
  public static final byte[] keyTableD;
  public static final int keyLengthH;
  public static final byte[] keyTableA;
  public static final int keyLengthB;
  private static byte[] keyTableC;
  public static final int KEY_OFFSET;
  private static long keyMask;
  private static char keyChar;
  private static int keyInt;

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // decodes an encoded string into result[0], using helpers resolved by reflection
  private static void decodeChars(char[] text, char[] seed, int offset, char[] shift, char mask, Object[] result) {
    // The seed and shift arrays are copied first, so callers' arrays are never modified by the
    // in-place updates below.
    try {
      DecodeState state = new DecodeState();
      int seedLength = seed.length;
      char[] keys = new char[seedLength];
      int shiftLength = shift.length;
      char[] shifts = new char[shiftLength];
      System.arraycopy(seed, 0, keys, 0, seedLength);
      System.arraycopy(shift, 0, shifts, 0, shiftLength);
      // Before decoding starts, the mask adjusts the first key and the offset is added to the
      // third shift entry.
      keys[0] ^= mask;
      shifts[2] += (char) offset;
      int length = text.length;
      char[] decoded = new char[length];
      state.position = 0;
      // One character is decoded per pass, and state.position is both the loop counter and the
      // index into text and decoded.
      while (state.position < length) {
        int shiftIndex;
        try {
          Object[] stateArgs = {state};
          Object method = ReflectionCache.methodCache.get(-1764992933);
          if (method == null) {
            Class helper = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 606,
                (char) KeyEvent.getDeadChar(0, 0), 22 - Color.alpha(0));
            byte minusOne = (byte) -1;
            Object[] methodName = new Object[1];
            decodeStringG(minusOne, (byte) (minusOne & 6), (byte) 0, methodName);
            method = helper.getMethod((String) methodName[0], Object.class);
            ReflectionCache.methodCache.put(-1764992933, method);
          }
          // The shift index and the key index are both produced by reflective helpers that receive
          // the shared state object.
          shiftIndex = (Integer) ((Method) method).invoke(null, stateArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int keyIndex;
        try {
          Object[] stateArgs = {state};
          Object method = ReflectionCache.methodCache.get(-1905381254);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            method = ((Class) ReflectionCache.loadClass(2509
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (10266 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                ExpandableListView.getPackedPositionGroup(0L) + 21)).getMethod("", Object.class);
            ReflectionCache.methodCache.put(-1905381254, method);
          }
          keyIndex = (Integer) ((Method) method).invoke(null, stateArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The first product uses the key chosen by position modulo 4, so positions 0, 4 and 8 all
        // read keys[0].
        int product = keys[state.position % 4] * 32718;
        char shiftChar = shifts[shiftIndex];
        try {
          Object[] stepArgs = new Object[3];
          stepArgs[2] = (int) shiftChar;
          stepArgs[1] = product;
          stepArgs[0] = state;
          Object method = ReflectionCache.methodCache.get(-673376771);
          if (method == null) {
            int classId = 1343 - View.combineMeasuredStates(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Class helper = (Class) ReflectionCache.loadClass(classId,
                (char) (50415 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                MotionEvent.axisFromString("") + 4);
            byte minusOne = (byte) -1;
            byte one = (byte) -minusOne;
            Object[] methodName = new Object[1];
            decodeStringG(minusOne, one, (byte) (one - 1), methodName);
            method = helper.getMethod((String) methodName[0], Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(-673376771, method);
          }
          ((Method) method).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int nextProduct = keys[keyIndex] * 32718;
        char nextShift = shifts[shiftIndex];
        char mixed;
        try {
          Object[] mixArgs = new Object[2];
          mixArgs[1] = (int) nextShift;
          mixArgs[0] = nextProduct;
          Object method = ReflectionCache.methodCache.get(1551168855);
          if (method == null) {
            int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 1352;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class helper = (Class) ReflectionCache.loadClass(classId,
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                Color.blue(0) + 41);
            byte minusOne = (byte) -1;
            byte zero = (byte) (minusOne + 1);
            Object[] methodName = new Object[1];
            decodeStringG(minusOne, zero, (byte) zero, methodName);
            method = helper.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(1551168855, method);
          }
          mixed = (Character) ((Method) method).invoke(null, mixArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Replacing one shift and one key on every pass means each decoded character depends on
        // all earlier steps, so the passes cannot be reordered.
        shifts[keyIndex] = mixed;
        keys[keyIndex] = state.value;
        int position = state.position;
        char current = text[state.position];
        // Each output character is the encoded character XORed with the updated key and the three
        // static keys, truncated to 16 bits.
        decoded[position] = (char) (int) (keys[keyIndex] ^ current
            ^ (keyMask ^ 0xb47ab424fa766bd4L)
            ^ (int) (keyInt ^ 0xb47ab424fa766bd4L)
            ^ (char) (int) (keyChar ^ 0xb47ab424fa766bd4L));
        state.position++;
      }
      // The result is returned through result[0] because the method itself is void.
      result[0] = new String(decoded);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // decodes a string from keyTableG into result[0]
  private static void decodeStringG(short offsetKey, byte start, int lengthKey, Object[] result) {
    // Produces lengthKey * 2 + 1 bytes; for example, lengthKey 2 gives 5 bytes, built from a start
    // byte and four table deltas read from index offsetKey + 5 onward.
    byte[] table = keyTableG;
    int current = 109 - start;
    int length = lengthKey * 2 + 1;
    int index = offsetKey + 4;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      position = 0;
      current = index + current;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      index++;
      bytes[position] = (byte) current;
      if (next == length) {
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to the char
        // with the same low 8 bits.
        result[0] = new String(bytes, 0);
        return;
      }
      // The index is advanced before the read, so the first delta comes from offsetKey + 5, not
      // offsetKey + 4.
      byte delta = table[index];
      position = next;
      current += delta;
    }
  }

  // decodes a string from keyTableD into result[0]
  private static void decodeStringD(int lengthKey, byte offsetKey, int start, Object[] result) {
    // Produces 32 - lengthKey * 12 bytes, for example 20 bytes for lengthKey 1; the first byte is
    // start * 38 + 73, and each later byte adds a table entry minus 9.
    int index = offsetKey + 4;
    byte[] table = keyTableD;
    int current = start * 38 + 73;
    int length = 32 - lengthKey * 12;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      position = 0;
      current = current + last - 9;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      bytes[position] = (byte) current;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      position++;
      current = current + table[index] - 9;
    }
  }

  // decodes a string from keyTableA into result[0]
  private static void decodeStringA(int lengthKey, short start, short offsetKey, Object[] result) {
    // Produces 28 - lengthKey * 8 bytes, for example 12 for lengthKey 2, reading table entries
    // from index 31 - offsetKey * 27 and subtracting each one from the running value.
    int length = 28 - lengthKey * 8;
    int index = 31 - offsetKey * 27;
    byte[] table = keyTableA;
    int current = start * 9 + 73;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      index++;
      position = 0;
      current = -last + current;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) current;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      position++;
      byte delta = table[index];
      index++;
      // Subtraction here makes the running value fall as table entries grow, unlike the other
      // helpers, which add.
      current = -delta + current;
    }
  }

  // decodes a string from keyTableC into result[0]
  private static void decodeStringC(int lengthKey, byte offsetKey, short startKey, Object[] result) {
    // Produces 23 - lengthKey * 7 bytes, for example 16 for lengthKey 1, starting at 106 -
    // startKey and adding each table entry minus 4.
    byte[] table = keyTableC;
    int index = 41 - offsetKey;
    int length = 23 - lengthKey * 7;
    int start = 106 - startKey;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    int current;
    if (table == null) {
      position = 0;
      current = index++ + last - 4;
    } else {
      position = 0;
      current = start;
    }
    while (true) {
      bytes[position] = (byte) current;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      position++;
      index++;
      current = current + delta - 4;
    }
  }

  static {
    // The static initializer sets the tables and keys once, when the class initializes, before any
    // decode helper can read them.
    keyLengthH = 221;
    keyTableD = new byte[]{};
    keyLengthE = 48;
    keyTableA = new byte[]{};
    keyLengthB = 189;
    keyTableC = new byte[]{};
    KEY_OFFSET = 240;
    keyMask = -5441839128809935916L;
    keyChar = '\u6bd4';
    keyInt = -1450646035;
  }

  /**
   * Adapts ParameterContact to ElementArray, so the contact's name is taken from the annotation.
   */
  static class Contact extends ParameterContact<ElementArray> {

    public Contact(ElementArray array, Constructor factory, int index) {
      super(array, factory, index);
    }

    @Override
    public String getName() {
      // The name comes from the annotation's name attribute, held in the inherited label field,
      // and does not come from the reflected parameter.
      return this.label.name();
    }
  }
}
