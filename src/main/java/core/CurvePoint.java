/*
 * A point with start, end and current position, where moving the position first passes through a
 * runtime integrity check. setPosition reads a stored timestamp and a stored result pair through
 * classes loaded by ClassRegistry. It reuses the results while the timestamp is fresh, and
 * otherwise recomputes them through a reflective check and stores the results and a new timestamp.
 * If the two stored values differ, it builds an IntegrityViolation, hands it to ViolationHandler
 * and reports it before updating the position. The private decode helpers rebuild the class, field
 * and method names these reflective calls need from the static tables and seeds.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import guard.PairCipherState;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Immutable references to three mutable PointF objects; only the position is changed by this
 * class, and it is changed in place by setPosition.
 */
public final class CurvePoint
{
  /**
   * Byte tables and seeds read by the decode helpers below; each helper walks its table by
   * subtracting successive entries from a running value.
   */
  public static final byte[] AUX_NAME_TABLE = {};
  public static final int AUX_NAME_SEED;
  public static final byte[] NAME_TABLE;
  public static final int NAME_SEED;
  private static byte[] classNameTable;
  public static final int CLASS_NAME_SEED;
  /**
   * Alphabet and key for decodeString; both are passed through a reflective character mapper
   * before use, so the stored values are not used directly.
   */
  private static char[] cipherAlphabet;
  private static char cipherKey;
  /**
   * The two-argument constructor stores the caller's PointF objects as given, so the caller and
   * this point share them and later changes show up on both sides.
   */
  public final PointF end;
  public final PointF position;
  public final PointF start;

  /**
   * Static initializer assigning the seeds and tables; it must run before any decode helper reads
   * them, which class initialization guarantees.
   */
  static
  {
    AUX_NAME_SEED = 96;
    NAME_TABLE = new byte[] {};
    NAME_SEED = 149;
    classNameTable = new byte[] {};
    CLASS_NAME_SEED = 107;
    cipherAlphabet = new char[] {};
    cipherKey = '\u8316';
  }

  /**
   * Creates fresh PointF objects, so this point shares no state with any caller.
   */
  public CurvePoint()
  {
    this.start = new PointF();
    this.end = new PointF();
    this.position = new PointF();
  }

  public CurvePoint(PointF start, PointF end, PointF position)
  {
    this.start = start;
    this.end = end;
    this.position = position;
  }

  /**
   * Runs the integrity check and then stores (x, y) into the existing position object. It returns
   * early without checking when no Context is available, and it rethrows every failure unchecked
   * through rethrow.
   */
  public final void setPosition(float x, float y)
  {
    try
    {
      Object[] checkResults;
      cached:
      {
        byte nameOffset;
        byte nameLength;
        // Reuse the stored check results unless no timestamp is stored or it is too old.
        refresh:
        {
          try
          {
            // The class id, key and kind passed to ClassRegistry.loadClass are built from platform
            // calls; each sign comparison yields -1, 0 or 1, so the third argument here is 2, 3 or
            // 4.
            int stateClassId = 175 - AndroidCharacter.getMirror('0');
            char stateClassKey = (char) KeyEvent.getDeadChar(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            Class<?> stateClass = (Class<?>) ClassRegistry.loadClass(stateClassId, stateClassKey,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3);
            nameOffset = (byte) 46;
            nameLength = (byte) (nameOffset >>> 1);
            byte nameBase = (byte) (NAME_SEED >>> 2);
            Object[] timestampName = new Object[1];
            decodeName(nameOffset, nameLength, nameBase, timestampName);
            // The timestamp is read as a static long field on the loaded class; a value of -1
            // means no timestamp was ever stored and forces a refresh.
            long lastCheck = stateClass.getField((String) timestampName[0]).getLong(null);
            if (lastCheck == -1L)
            {
              break refresh;
            }
            char[] clockClassChars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte clockClassShift = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38);
            int clockClassLength = 21 - TextUtils.indexOf("", '0');
            Object[] clockClassName = new Object[1];
            decodeString(clockClassChars, clockClassShift, clockClassLength, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            byte clockMethodShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 117);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int clockMethodLength = 16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] clockMethodName = new Object[1];
            decodeString(clockMethodChars, clockMethodShift, clockMethodLength, clockMethodName);
            // The stored results are only reused when the timestamp plus 1882 is not less than the
            // current clock value; for example, a timestamp of 1000 goes stale once the clock
            // passes 2882.
            if (lastCheck + 1882L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue())
            {
              break refresh;
            }
          }
          catch (Exception e)
          {
            // Any reflective failure while reading the timestamp or clock becomes a bare
            // RuntimeException with no message or cause.
            throw new RuntimeException();
          }
          // Fresh-timestamp path: the cached result pair is read from a static field and the
          // recomputation below is skipped.
          Class<?> resultsClass = (Class<?>) ClassRegistry.loadClass(127 - TextUtils.indexOf("", "", 0, 0),
              (char) (TextUtils.indexOf("", '0') + 1), 3 - View.getDefaultSize(0, 0));
          byte[] table = NAME_TABLE;
          byte resultsOffset = (byte) -table[4];
          byte resultsLength = (byte) table[8];
          Object[] resultsName = new Object[1];
          decodeName(resultsOffset, resultsLength, nameOffset, resultsName);
          checkResults = (Object[]) resultsClass.getField((String) resultsName[0]).get(null);
          break cached;
        }
        char[] contextClassChars = {};
        byte contextClassShift = (byte) (KeyEvent.getDeadChar(0, 0) + 41);
        int contextClassLength = Color.alpha(0) + 26;
        Object[] contextClassName = new Object[1];
        decodeString(contextClassChars, contextClassShift, contextClassLength, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        char[] contextMethodChars = {};
        byte contextMethodShift = (byte) (View.MeasureSpec.getSize(0) + 37);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int contextMethodLength = 19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] contextMethodName = new Object[1];
        decodeString(contextMethodChars, contextMethodShift, contextMethodLength, contextMethodName);
        // The Context comes from a static no-argument method found by name; when one is returned,
        // its application context is used instead.
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
        if (context != null)
        {
          context = context.getApplicationContext();
        }
        // Without a Context the check cannot run, so the position is updated and nothing is read
        // from or written to the stored state.
        if (context == null)
        {
          this.position.set(x, y);
          return;
        }
        int instanceValue;
        try
        {
          Object[] instanceArgs = {this};
          byte hashClassLength = (byte) (classNameTable[5] - 1);
          byte hashClassBase = (byte) classNameTable[5];
          Object[] hashClassName = new Object[1];
          decodeClassName(hashClassLength, hashClassLength, hashClassBase, hashClassName);
          Class<?> hashClass = Class.forName((String) hashClassName[0]);
          byte hashMethodLength = (byte) (classNameTable[5] - 1);
          byte hashMethodOffset = (byte) classNameTable[5];
          Object[] hashMethodName = new Object[1];
          decodeClassName(hashMethodLength, hashMethodOffset, (byte) (hashMethodOffset - 1), hashMethodName);
          // An int derived from this instance is computed by a static method taking one Object and
          // is passed to the check as its third argument.
          instanceValue = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, instanceArgs);
        }
        catch (Throwable e)
        {
          // Reflective calls wrap the target's exception, so the cause is rethrown to surface the
          // original error; a throwable without a cause is rethrown as is.
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        char[] checkNameChars = {};
        byte checkNameShift = (byte) (8 - TextUtils.lastIndexOf("", '0'));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int checkNameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 63;
        Object[] checkNameHolder = new Object[1];
        decodeString(checkNameChars, checkNameShift, checkNameLength, checkNameHolder);
        String checkName = (String) checkNameHolder[0];
        try
        {
          // The argument order context, name, instance value, 1 matches the looked-up signature
          // (Context, String, int, int).
          Object[] checkArgs = new Object[4];
          checkArgs[3] = 1;
          checkArgs[2] = instanceValue;
          checkArgs[1] = checkName;
          checkArgs[0] = context;
          // The Method is cached under a fixed int key, so the class lookup and name decoding run
          // only on a cache miss.
          Object checkMethod = ClassRegistry.methodCache.get(173352265);
          if (checkMethod == null)
          {
            Class<?> checkClass = (Class<?>) ClassRegistry.loadClass(Color.rgb(0, 0, 0) + 16777343,
                (char) KeyEvent.getDeadChar(0, 0), ExpandableListView.getPackedPositionType(0L) + 3);
            byte checkMethodOffset = (byte) (NAME_TABLE[14] - 1);
            byte checkMethodLength = checkMethodOffset;
            Object[] checkMethodName = new Object[1];
            decodeName(checkMethodOffset, checkMethodLength, checkMethodLength, checkMethodName);
            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, String.class, int.class, int.class);
            ClassRegistry.methodCache.put(173352265, checkMethod);
          }
          // The check returns an Object array whose first two elements are int arrays; element 0
          // of each is compared later.
          checkResults = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        int storedSecond = ((int[]) checkResults[1])[0];
        int storedFirst = ((int[]) checkResults[0])[0];
        int resultsClassId = 127 - View.resolveSize(0, 0);
        char resultsClassKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Class<?> resultsClass = (Class<?>) ClassRegistry.loadClass(resultsClassId, resultsClassKey,
            4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        byte[] table = NAME_TABLE;
        byte resultsOffset = (byte) -table[4];
        byte resultsLength = (byte) table[8];
        Object[] resultsName = new Object[1];
        decodeName(resultsOffset, resultsLength, nameOffset, resultsName);
        // The new results are written back to the same static field the fresh path reads, so later
        // calls within the freshness window reuse them.
        resultsClass.getField((String) resultsName[0]).set(null, checkResults);
        long now;
        try
        {
          char[] clockClassChars = {};
          byte clockClassShift = (byte) (Color.argb(0, 0, 0, 0) + 39);
          int clockClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
          Object[] clockClassName = new Object[1];
          decodeString(clockClassChars, clockClassShift, clockClassLength, clockClassName);
          Class<?> clockClass = Class.forName((String) clockClassName[0]);
          char[] clockMethodChars = {};
          byte clockMethodShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 117);
          int clockMethodLength = TextUtils.indexOf("", '0', 0, 0) + 16;
          Object[] clockMethodName = new Object[1];
          decodeString(clockMethodChars, clockMethodShift, clockMethodLength, clockMethodName);
          // The clock value is read the same way as in the freshness test, so the stored timestamp
          // and later comparisons use the same clock.
          now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
        }
        catch (Exception e)
        {
          throw new RuntimeException();
        }
        Long timestamp = now;
        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
        Class<?> stateClass = (Class<?>) ClassRegistry.loadClass(128
            - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1), (char) View.resolveSize(0, 0),
            (ViewConfiguration.getWindowTouchSlop() >> 8) + 3);
        byte timestampBase = (byte) (NAME_SEED >>> 2);
        Object[] timestampName = new Object[1];
        decodeName(nameOffset, nameLength, timestampBase, timestampName);
        // The timestamp is stored only after the results, so a failure in between leaves the old
        // timestamp in place.
        stateClass.getField((String) timestampName[0]).set(null, timestamp);
      }
      // Both paths reach here with checkResults set, either from the cached field or from the
      // fresh check.
      int secondValue = ((int[]) checkResults[1])[0];
      int firstValue = ((int[]) checkResults[0])[0];
      // Matching values mean the check passed; only a mismatch triggers handling and reporting.
      if (firstValue != secondValue)
      {
        IntegrityViolation violation = new IntegrityViolation(firstValue, secondValue, 64);
        ViolationHandler.handle(violation);
        // Takes the upper 32 bits of the violation id into the low half and sets bit 35; for
        // example, an id of 0x0000000500000000 gives 0x800000005.
        long reportId = violation.getId() >> 32 & 0xffffffffL | 0x800000000L;
        Object reporter;
        try
        {
          // A static no-argument method returns the reporter object, which then receives the
          // report call as its target.
          Object reporterMethod = ClassRegistry.methodCache.get(-1673901625);
          if (reporterMethod == null)
          {
            int reporterClassId = -16775539 - Color.rgb(0, 0, 0);
            char reporterClassKey = (char) (Color.red(0) + 64206);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            reporterMethod = ((Class<?>) ClassRegistry.loadClass(reporterClassId, reporterClassKey,
                24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                .getMethod("read", null);
            ClassRegistry.methodCache.put(-1673901625, reporterMethod);
          }
          reporter = ((Method) reporterMethod).invoke(null, null);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        List<String> details = violation.details;
        try
        {
          // Report arguments follow the looked-up signature (int, long, List, String): a fixed
          // code, the derived id, the violation details and a null string.
          Object[] reportArgs = new Object[4];
          reportArgs[3] = null;
          reportArgs[2] = details;
          reportArgs[1] = reportId;
          reportArgs[0] = 161286574;
          Object reportMethod = ClassRegistry.methodCache.get(-735957005);
          if (reportMethod == null)
          {
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            reportMethod = ((Class<?>) ClassRegistry.loadClass(1652
                - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                (char) (KeyEvent.getMaxKeyCode() >> 16), 25 - TextUtils.indexOf("", '0', 0, 0)))
                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                String.class);
            ClassRegistry.methodCache.put(-735957005, reportMethod);
          }
          ((Method) reportMethod).invoke(reporter, reportArgs);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      // Reached after a passing check or after a reported violation, so the position is updated in
      // both cases.
      this.position.set(x, y);
    }
    catch (Throwable thrown)
    {
      // Every Throwable, checked or not, is rethrown unchanged without wrapping.
      throw rethrow(thrown);
    }
  }

  /**
   * The format arguments are the x and y of position, start and end, in that order.
   */
  public final String toString()
  {
    return String.format("", new Object[] { Float.valueOf(this.position.x), Float.valueOf(this.position.y), Float.valueOf(this.start.x), Float.valueOf(this.start.y), Float.valueOf(this.end.x), Float.valueOf(this.end.y) });
  }

  // Decodes a string with a two-letter substitution over a key-sized alphabet grid.
  private static void decodeString(char[] input, byte shift, int length, Object[] out)
  {
    try
    {
      // One PairCipherState holds the current pair index, both characters and their row and column
      // positions for the whole decode.
      PairCipherState state = new PairCipherState();
      char[] alphabet = CurvePoint.cipherAlphabet;
      Integer mapperKey = -1501169638;
      // Each alphabet character is replaced by the reflective mapper's result, keyed by its int
      // value; the mapper Method is cached after the first lookup.
      if (alphabet != null)
      {
        int alphabetLength = alphabet.length;
        char[] mapped = new char[alphabetLength];
        for (int index = 0; index < alphabetLength; index++)
        {
          char source = alphabet[index];
          char mappedChar;
          try
          {
            Object[] mapperArgs = {(int) source};
            Object mapperMethod = ClassRegistry.methodCache.get(mapperKey);
            if (mapperMethod == null)
            {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class<?> mapperClass = (Class<?>) ClassRegistry.loadClass(1286
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  (char) (54220 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                  3 - (ViewConfiguration.getPressedStateDuration() >> 16));
              byte mapperNameOffset = (byte) -1;
              byte mapperNameLength = (byte) (mapperNameOffset + 1);
              Object[] mapperName = new Object[1];
              decodeAuxName(mapperNameOffset, mapperNameLength, mapperNameLength, mapperName);
              mapperMethod = mapperClass.getMethod((String) mapperName[0], int.class);
              ClassRegistry.methodCache.put(mapperKey, mapperMethod);
            }
            mappedChar = (Character) ((Method) mapperMethod).invoke(null, mapperArgs);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
          mapped[index] = mappedChar;
        }
        alphabet = mapped;
      }
      // The key is mapped the same way and then serves as the grid width, so an alphabet index is
      // row times key plus column.
      char rawKey = cipherKey;
      char key;
      try
      {
        Object[] mapperArgs = {(int) rawKey};
        Object mapperMethod = ClassRegistry.methodCache.get(mapperKey);
        if (mapperMethod == null)
        {
          Class<?> mapperClass = (Class<?>) ClassRegistry.loadClass(1286 - Color.blue(0),
              (char) (54220 - TextUtils.getTrimmedLength("")),
              3 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          byte mapperNameOffset = (byte) -1;
          byte mapperNameLength = (byte) (mapperNameOffset + 1);
          Object[] mapperName = new Object[1];
          decodeAuxName(mapperNameOffset, mapperNameLength, mapperNameLength, mapperName);
          mapperMethod = mapperClass.getMethod((String) mapperName[0], int.class);
          ClassRegistry.methodCache.put(mapperKey, mapperMethod);
        }
        key = (Character) ((Method) mapperMethod).invoke(null, mapperArgs);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      // Characters are decoded in pairs; for a length of 7, pairs cover indexes 0 to 5 and index 6
      // is only shifted.
      char[] result = new char[length];
      int pairedLength;
      // An odd trailing character is only shifted.
      if (length % 2 != 0)
      {
        pairedLength = length - 1;
        result[pairedLength] = (char) (input[pairedLength] - shift);
      }
      else
      {
        pairedLength = length;
      }
      // With fewer than two paired characters there are no pairs, and only the final XOR runs.
      if (pairedLength > 1)
      {
        state.index = 0;
        while (state.index < pairedLength)
        {
          state.first = input[state.index];
          state.second = input[state.index + 1];
          // A pair of identical characters is not looked up in the grid; both are shifted back by
          // the shift value.
          if (state.first == state.second)
          {
            result[state.index] = (char) (state.first - shift);
            result[state.index + 1] = (char) (state.second - shift);
          }
          else
          {
            int column;
            try
            {
              // The reflective call receives the shared state and the key and returns a column for
              // the first character. The row and column fields read afterwards are not assigned in
              // this method before this point, so their values come from the state object that
              // these calls receive.
              Object[] columnArgs = new Object[13];
              columnArgs[12] = state;
              columnArgs[11] = (int) key;
              columnArgs[10] = state;
              columnArgs[9] = state;
              columnArgs[8] = (int) key;
              columnArgs[7] = state;
              columnArgs[6] = state;
              columnArgs[5] = (int) key;
              columnArgs[4] = state;
              columnArgs[3] = state;
              columnArgs[2] = (int) key;
              columnArgs[1] = state;
              columnArgs[0] = state;
              Object columnMethod = ClassRegistry.methodCache.get(1966249034);
              if (columnMethod == null)
              {
                columnMethod = ((Class<?>) ClassRegistry.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2690,
                    (char) (TextUtils.indexOf("", '0') + 23645),
                    30 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                ClassRegistry.methodCache.put(1966249034, columnMethod);
              }
              column = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
              {
                throw cause;
              }
              throw e;
            }
            // Same column as the second character: the first index comes from another reflective
            // call, and the second is computed directly from its row and column.
            if (column == state.secondColumn)
            {
              int firstIndex;
              try
              {
                Object[] indexArgs = new Object[11];
                indexArgs[10] = state;
                indexArgs[9] = (int) key;
                indexArgs[8] = state;
                indexArgs[7] = (int) key;
                indexArgs[6] = (int) key;
                indexArgs[5] = state;
                indexArgs[4] = state;
                indexArgs[3] = (int) key;
                indexArgs[2] = (int) key;
                indexArgs[1] = state;
                indexArgs[0] = state;
                Object indexMethod = ClassRegistry.methodCache.get(-1860674282);
                if (indexMethod == null)
                {
                  indexMethod = ((Class<?>) ClassRegistry.loadClass(Color.green(0) + 2859,
                      (char) (MotionEvent.axisFromString("") + 21761),
                      16 - TextUtils.lastIndexOf("", '0', 0)))
                      .getMethod("", Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  ClassRegistry.methodCache.put(-1860674282, indexMethod);
                }
                firstIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              }
              catch (Throwable e)
              {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                  throw cause;
                }
                throw e;
              }
              // With key 5, secondRow 2 and secondColumn 3, the index is 2 * 5 + 3 = 13.
              int secondIndex = state.secondRow * key + state.secondColumn;
              result[state.index] = alphabet[firstIndex];
              result[state.index + 1] = alphabet[secondIndex];
            }
            else if (state.firstRow == state.secondRow)
            {
              // Same row: step both columns back by one, wrapping around.
              state.firstColumn = (state.firstColumn + key - 1) % key;
              // With key 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to the last column;
              // adding key first keeps the operand non-negative.
              state.secondColumn = (state.secondColumn + key - 1) % key;
              int firstIndex = state.firstRow * key + state.firstColumn;
              int secondIndex = state.secondRow * key + state.secondColumn;
              result[state.index] = alphabet[firstIndex];
              result[state.index + 1] = alphabet[secondIndex];
            }
            else
            {
              // Different rows and columns: swap the columns.
              int firstIndex = state.firstRow * key + state.secondColumn;
              // With key 5, rows 1 and 2 and columns 0 and 3, the indexes become 1 * 5 + 3 = 8 and
              // 2 * 5 + 0 = 10.
              int secondIndex = state.secondRow * key + state.firstColumn;
              result[state.index] = alphabet[firstIndex];
              result[state.index + 1] = alphabet[secondIndex];
            }
          }
          state.index += 2;
        }
      }
      // Every output character, paired or not, is XORed with 0x359a as the last step.
      for (int index = 0; index < length; index++)
      {
        result[index] ^= 0x359a;
      }
      // The result goes back through the single-element out array, the convention shared by all
      // decode helpers.
      out[0] = new String(result);
    }
    catch (Throwable thrown)
    {
      // Failures from the mapper or grid calls propagate unchecked through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a byte string of extraLength + 5 bytes; for example, setPosition passes 23 and gets 28
   * bytes, with table reads starting at index 49 - 46 + 1 = 4.
   */
  private static void decodeName(short tableOffset, byte extraLength, int base, Object[] out)
  {
    int current = 119 - base;
    byte[] table = NAME_TABLE;
    int tableIndex = 49 - tableOffset;
    int size = extraLength + 5;
    byte[] result = new byte[size];
    int last = size - 1;
    int position;
    if (table == null)
    {
      position = 0;
      current = tableIndex + -last;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      // Each byte is the running value truncated to 8 bits; the next value subtracts the next
      // table entry.
      result[position] = (byte) current;
      int next = position + 1;
      if (position == last)
      {
        // The String(byte[], int) constructor puts the given high byte above each byte, so with 0
        // every char is in 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      tableIndex++;
      byte delta = table[tableIndex];
      position = next;
      current += -delta;
    }
  }

  /**
   * Same walk over AUX_NAME_TABLE; the size is 1 - 3 * lengthFactor, so the callers' lengthFactor
   * of 0 gives one byte and no table entry is read.
   */
  private static void decodeAuxName(short tableOffset, byte lengthFactor, short base, Object[] out)
  {
    int tableIndex = tableOffset + 4;
    byte[] table = AUX_NAME_TABLE;
    int current = base * 3 + 111;
    int size = 1 - lengthFactor * 3;
    byte[] result = new byte[size];
    int last = size - 1;
    int position;
    if (table == null)
    {
      position = 0;
      current = last + -current;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      result[position] = (byte) current;
      tableIndex++;
      if (position == last)
      {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      current += -table[tableIndex];
    }
  }

  /**
   * Same walk over classNameTable, except that each step also adds 2 to the running value.
   */
  private static void decodeClassName(short lengthOffset, short tableOffset, byte base, Object[] out)
  {
    // The table start moves back by 15 for each unit of tableOffset; an offset of 1 starts reads
    // at index 4.
    int tableIndex = 18 - tableOffset * 15;
    byte[] table = classNameTable;
    int current = base + 105;
    // Each unit of lengthOffset shortens the output by two bytes; an offset of 2 gives 12 bytes.
    int size = 16 - lengthOffset * 2;
    byte[] result = new byte[size];
    int position = -1;
    int last = size - 1;
    if (table == null)
    {
      current = last - current + 2;
    }
    while (true)
    {
      position++;
      tableIndex++;
      result[position] = (byte) current;
      if (position == last)
      {
        out[0] = new String(result, 0);
        return;
      }
      current = current - table[tableIndex] + 2;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased at run time, so any Throwable is thrown as is. The
    // RuntimeException return type lets callers write throw rethrow(...) so that the statement
    // ends the path.
    throw (T) thrown;
  }
}
