/*
 * Picks Retrofit body converters by target type. A raw ResponseBody is passed through as-is when
 * the StreamingResponse annotation is present; otherwise it is buffered and closed. Void bodies
 * are closed and mapped to null, Kotlin Unit bodies go through Loader, and request bodies whose
 * raw type is a RequestBody pass through unchanged. Any other type gets null so Retrofit asks its
 * next factory. Loader resolves classes, fields and methods reflectively, using names its static
 * tables produce at run time, and keeps resolved members in ClassLookup.memberCache under fixed
 * integer keys. It compares two counters from a loaded result array and reports an IntegrityReport
 * when they differ.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public final class CloudMessagingReceiver$IntentActionKeys extends ProxyConverter.Factory
{
  /**
   * Once referencing Unit throws NoClassDefFoundError this becomes false and never returns to
   * true, so later calls skip the Unit check and do not hit the same error again.
   */
  private boolean unitSupported = true;

  @Override
  @Nullable
  public final ProxyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
  {
    // With the streaming annotation the caller gets the live body and reads it lazily. Without it,
    // BodyCloser gives back a buffered copy and the network body is already closed.
    if (type == ResponseBody.class)
      return ConverterUtils.isAnnotationPresent(annotations, StreamingResponse.class)
          ? ResponseBodyIdentity.instance : BodyCloser.instance;
    // Void results ignore the content; NullConverter only closes the body so the connection is
    // released.
    if (type == Void.class)
      return NullConverter.instance;
    if (this.unitSupported)
    {
      try
      {
        // Comparing against Unit.class needs the Kotlin class to load, so this line itself is what
        // can throw NoClassDefFoundError when Kotlin is absent.
        if (type == Unit.class)
          return Loader.INSTANCE;
      }
      catch (NoClassDefFoundError e)
      {
        // Kotlin is not on the classpath; stop checking for Unit.
        this.unitSupported = false;
      }
    }
    // A null converter tells Retrofit this factory does not handle the type.
    return null;
  }

  @Override
  @Nullable
  public final ProxyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
  {
    // Testing the raw type with isAssignableFrom makes RequestBody subclasses match as well, not
    // only RequestBody itself.
    if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type)))
      return RequestBodyIdentity.instance;
    return null;
  }

  static final class BodyCloser
    implements ProxyConverter
  {
    static final BodyCloser instance = new BodyCloser();

    @Override
    public final Object convert(Object value)
      throws IOException
    {
      // The cast fails with ClassCastException if Retrofit hands over anything other than a
      // ResponseBody.
      ResponseBody body = (ResponseBody)value;
      try
      {
        // The value returned is the copy from ConverterUtils.readBody, not the original body,
        // which is closed below.
        ResponseBody bufferedBody = ConverterUtils.readBody(body);
        return bufferedBody;
      }
      finally
      {
        // Runs on both success and failure, so the original body is closed even if reading it
        // throws.
        body.close();
      }
    }
  }

  static final class RequestBodyIdentity
    implements ProxyConverter
  {
    static final RequestBodyIdentity instance = new RequestBodyIdentity();

    @Override
    public final Object convert(Object value)
      throws IOException
    {
      // The cast only checks the type; the same object is returned, so the request body is sent as
      // the caller built it.
      return (RequestBody)value;
    }
  }

  static final class ResponseBodyIdentity
    implements ProxyConverter
  {
    static final ResponseBodyIdentity instance = new ResponseBodyIdentity();

    @Override
    public final Object convert(Object value)
      throws IOException
    {
      // Used for streaming responses: the caller receives the open body and becomes responsible
      // for closing it.
      return (ResponseBody)value;
    }
  }

  public static final class StringConverter
    implements ProxyConverter
  {
    public static final StringConverter instance = new StringConverter();

    StringConverter()
    {
    }

    @Override
    public final Object convert(Object value)
      throws IOException
    {
      // A null value throws NullPointerException here rather than producing a null string.
      return value.toString();
    }
  }

  static final class Loader
    implements ProxyConverter
  {
    /**
     * Filled only by initIntTable; decodeString maps each entry through a reflective method before
     * using it as a key.
     */
    private static int[] intTable;
    public static final byte[] byteTableD = {};
    public static final int intKeyE;
    public static final byte[] byteTableA;
    public static final int intKeyB;
    private static byte[] keyTable;
    public static final int intKeyC;
    static final Loader INSTANCE;

    /**
     * The tables are assigned before INSTANCE is built, so the shared instance never sees them
     * unset.
     */
    static
    {
      intKeyE = 142;
      byteTableA = new byte[] {};
      intKeyB = 35;
      keyTable = new byte[] {};
      intKeyC = 86;
      initIntTable();
      INSTANCE = new Loader();
    }

    // Loads a result array through reflection (refreshing it when the stored timestamp is
    // missing or stale), reports a StatusEvent when its two counters differ, then closes the body.
    @Override
    public final Object convert(Object value)
      throws IOException
    {
      try
      {
        Object[] results;
        loaded:
        {
          refresh:
          {
            try
            {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              // The sign expression adds -1, 0 or 1; with a positive CPU time the index is 277.
              // ImageFormat.getBitsPerPixel(0) returns -1, so the char is 9655 and the third
              // argument is 24. That matches the holder looked up at 204, 290, 313 and 344.
              Class holderClass = (Class)ClassLookup.lookup((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) + 276,
                  (char)(9654 - ImageFormat.getBitsPerPixel(0)), 24 - Color.alpha(0));
              byte offset = (byte)byteTableA[17];
              byte seed = (byte)offset;
              Object[] fieldName = new Object[1];
              // These arguments (t, t, t-1, where t is byteTableA[17]) are the same as at 347–350,
              // so both places name the same static field: the stored timestamp.
              decodeByteTableA(offset, seed, (byte)(seed - 1), fieldName);
              long timestamp = holderClass.getField((String)fieldName[0]).getLong(null);
              // A stored -1 means nothing has been loaded yet. Breaking out of refresh jumps to
              // the reload path at 215, while falling through reads the cached array at 204.
              if (timestamp == -1L)
                break refresh;
              int[] classData = {};
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int classNameLength = 22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
              Object[] className = new Object[1];
              decodeString(classData, classNameLength, className);
              Class<?> clockClass = Class.forName((String)className[0]);
              int[] methodData = {};
              int methodNameLength = 15 - Color.alpha(0);
              Object[] methodName = new Object[1];
              decodeString(methodData, methodNameLength, methodName);
              // Stale check: with a stored 10000 and a current clock value of 12000, 10000 + 1853
              // = 11853 < 12000, so the array is reloaded. At 11000 the cached array is used.
              if (timestamp + 1853L < ((Long)clockClass.getDeclaredMethod((String)methodName[0]).invoke(null)).longValue())
                break refresh;
            }
            catch (Exception e)
            {
              // Any reflective failure here becomes a bare RuntimeException without the original
              // cause attached.
              throw new RuntimeException();
            }
            Class holderClass = (Class)ClassLookup.lookup(View.combineMeasuredStates(0, 0) + 277,
                (char)(9655 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                View.resolveSizeAndState(0, 0, 0) + 24);
            byte[] table = byteTableA;
            byte offset = (byte)(table[17] - 1);
            byte lengthFactor = (byte)table[17];
            Object[] fieldName = new Object[1];
            // The arguments (t-1, t-1, t) match those at 296 and 320, so the cached read, the
            // loader method and the store all use the same decoded name.
            decodeByteTableA(offset, (byte)offset, lengthFactor, fieldName);
            results = (Object[])holderClass.getField((String)fieldName[0]).get(null);
            // Skips the reload and goes straight to the counter comparison at 353.
            break loaded;
          }
          int[] classData = {};
          int classNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
          Object[] className = new Object[1];
          decodeString(classData, classNameLength, className);
          Class<?> contextSource = Class.forName((String)className[0]);
          int[] methodData = {};
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int methodNameLength = 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
          Object[] methodName = new Object[1];
          decodeString(methodData, methodNameLength, methodName);
          // The decoded method is static and takes no arguments; its result must be a Context or
          // the cast throws.
          Context context = (Context)contextSource.getMethod((String)methodName[0]).invoke(null, (Object[])null);
          if (context != null)
            context = context.getApplicationContext();
          // Without a context nothing can be loaded. The body is closed and Unit returned with no
          // comparison, no report and nothing stored.
          if (context == null)
          {
            ((ResponseBody)value).close();
            return Unit.INSTANCE;
          }
          int instanceHash;
          try
          {
            Object[] hashArgs = {this};
            byte helperOffset = (byte)(keyTable[5] - 1);
            byte helperSeed = (byte)helperOffset;
            Object[] helperName = new Object[1];
            decodeKeyTable(helperOffset, helperSeed, (byte)helperSeed, helperName);
            Class<?> helperClass = Class.forName((String)helperName[0]);
            byte hashOffset = (byte)keyTable[5];
            byte hashSeed = (byte)hashOffset;
            Object[] hashMethodName = new Object[1];
            decodeKeyTable(hashOffset, hashSeed, (byte)(hashSeed - 1), hashMethodName);
            // The integer returned for this instance becomes the second argument of the load call
            // at 303.
            instanceHash = (Integer)helperClass.getMethod((String)hashMethodName[0], Object.class).invoke(null, hashArgs);
          }
          catch (Throwable e)
          {
            // Reflection wraps target exceptions in InvocationTargetException. Rethrowing the
            // cause lets callers see the underlying error, and the same unwrapping repeats after
            // each reflective call below.
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
          Object token;
          try
          {
            Object[] tokenArgs = {-938197792};
            // Each reflective member is resolved once and kept in memberCache under its own fixed
            // key, so later calls skip the lookup.
            Object constructor = ClassLookup.memberCache.get(-1333029412);
            if (constructor == null)
            {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              constructor = ((Class)ClassLookup.lookup(235
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char)(48 - AndroidCharacter.getMirror('0')), 43 - Drawable.resolveOpacity(0, 0)))
                  .getDeclaredConstructor(int.class);
              ClassLookup.memberCache.put(-1333029412, constructor);
            }
            // The token is built from -938197792, the same int later passed as the first report
            // argument at 387.
            token = ((Constructor)constructor).newInstance(tokenArgs);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
          try
          {
            // Argument order context, hash, 0, token matches the parameter list resolved at 297:
            // Context, int, int, then the class from lookup 408.
            Object[] loadArgs = new Object[4];
            loadArgs[3] = token;
            loadArgs[2] = 0;
            loadArgs[1] = instanceHash;
            loadArgs[0] = context;
            Object loadMethod = ClassLookup.memberCache.get(1463304492);
            if (loadMethod == null)
            {
              int loaderIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 277;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class loaderClass = (Class)ClassLookup.lookup(loaderIndex,
                  (char)((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                  + 9655), 24 - Gravity.getAbsoluteGravity(0, 0));
              byte loadOffset = (byte)(byteTableA[17] - 1);
              byte loadLengthFactor = (byte)byteTableA[17];
              Object[] loadName = new Object[1];
              decodeByteTableA(loadOffset, (byte)loadOffset, loadLengthFactor, loadName);
              loadMethod = loaderClass.getMethod((String)loadName[0], Context.class, int.class, int.class,
                  (Class)ClassLookup.lookup(Color.blue(0) + 408,
                  (char)((ViewConfiguration.getTapTimeout() >> 16) + 28065),
                  53 - View.getDefaultSize(0, 0)));
              ClassLookup.memberCache.put(1463304492, loadMethod);
            }
            results = (Object[])((Method)loadMethod).invoke(null, loadArgs);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class resultHolder = (Class)ClassLookup.lookup((zoomControlsTimeout < 0L ? -1
              : zoomControlsTimeout == 0L ? 0 : 1) + 276, (char)(9655 - TextUtils.indexOf("", "", 0, 0)),
              (android.os.Process.myTid() >> 22) + 24);
          byte[] table = byteTableA;
          byte offset = (byte)(table[17] - 1);
          byte lengthFactor = (byte)table[17];
          Object[] resultsField = new Object[1];
          decodeByteTableA(offset, (byte)offset, lengthFactor, resultsField);
          // Storing the array lets calls within the freshness window take the cached path at 204
          // instead of reloading.
          resultHolder.getField((String)resultsField[0]).set(null, results);
          long now;
          try
          {
            int[] clockData = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int clockNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
            Object[] clockClassName = new Object[1];
            decodeString(clockData, clockNameLength, clockClassName);
            Class<?> clockClass = Class.forName((String)clockClassName[0]);
            int[] clockMethodData = {};
            int clockMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] clockMethodName = new Object[1];
            decodeString(clockMethodData, clockMethodLength, clockMethodName);
            now = ((Long)clockClass.getDeclaredMethod((String)clockMethodName[0]).invoke(null)).longValue();
          }
          catch (Exception e)
          {
            throw new RuntimeException();
          }
          Long timestamp = now;
          int timestampIndex = KeyEvent.normalizeMetaState(0) + 277;
          long uptimeMillis = SystemClock.uptimeMillis();
          Class timestampHolder = (Class)ClassLookup.lookup(timestampIndex,
              (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9654),
              24 - View.getDefaultSize(0, 0));
          byte timestampOffset = (byte)byteTableA[17];
          byte timestampSeed = (byte)timestampOffset;
          Object[] timestampField = new Object[1];
          decodeByteTableA(timestampOffset, timestampSeed, (byte)(timestampSeed - 1), timestampField);
          // The timestamp is written after the array at 321. A later call that finds a fresh
          // timestamp therefore also finds the array in place.
          timestampHolder.getField((String)timestampField[0]).set(null, timestamp);
        }
        // Requires an array of at least two elements, each an int[] with at least one entry;
        // otherwise a cast or index exception reaches the catch at 411.
        int expected = ((int[])results[1])[0];
        int actual = ((int[])results[0])[0];
        if (actual != expected)
        {
          // The report is dispatched through MessageManager before the reflective reporter is
          // called.
          IntegrityReport status = new IntegrityReport(actual, expected, 2);
          MessageManager.dispatch(status);
          // Shifts take effect before & and |, so the upper 32 bits of packedValue move to the low
          // half and bit 33 is set. For example, 0x0000000500000000 becomes 0x200000005.
          long packed = status.packedValue() >> 32 & 0xffffffffL | 0x200000000L;
          Object reporter;
          try
          {
            Object factory = ClassLookup.memberCache.get(-1673901625);
            if (factory == null)
            {
              factory = ((Class)ClassLookup.lookup(TextUtils.lastIndexOf("", '0', 0) + 1678,
                  (char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 64206), 23 - Color.blue(0)))
                  .getMethod("read", null);
              ClassLookup.memberCache.put(-1673901625, factory);
            }
            // A static no-argument read() supplies the object on which the report method is
            // invoked.
            reporter = ((Method)factory).invoke(null, null);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
          List<String> names = status.names;
          try
          {
            // The report call receives (-938197792, packed, names, null), matching its (int, long,
            // List, String) parameters.
            Object[] reportArgs = new Object[4];
            reportArgs[3] = null;
            reportArgs[2] = names;
            reportArgs[1] = packed;
            reportArgs[0] = -938197792;
            Object reportMethod = ClassLookup.memberCache.get(-735957005);
            if (reportMethod == null)
            {
              reportMethod = ((Class)ClassLookup.lookup((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1651,
                  (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  (KeyEvent.getMaxKeyCode() >> 16) + 26))
                  .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                  String.class);
              ClassLookup.memberCache.put(-735957005, reportMethod);
            }
            ((Method)reportMethod).invoke(reporter, reportArgs);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
        }
        ((ResponseBody)value).close();
        // Both the cached and reloaded paths end here, after the counters have been compared.
        return Unit.INSTANCE;
      }
      catch (Throwable thrown)
      {
        // rethrow lets checked throwables leave convert unwrapped, even those not declared by its
        // IOException clause.
        throw rethrow(thrown);
      }
    }

    // Block decoder: every two ints of data yield four chars, using a reflectively remapped key table.
    private static void decodeString(int[] data, int length, Object[] out)
    {
      try
      {
        BlockState state = new BlockState();
        char[] block = new char[4];
        // Two chars per input int: each pair of ints yields four chars. The loop reads data[index
        // + 1], so data is expected to have an even length.
        char[] decoded = new char[data.length * 2];
        // The mapped copy of this table only fixes keyCount; the keys themselves come from the
        // second mapped copy below.
        int[] table = intTable;
        Integer cacheKey = 640190520;
        if (table != null)
        {
          int tableLength = table.length;
          int[] mapped = new int[tableLength];
          for (int index = 0; index < tableLength; index++)
          {
            int entry = table[index];
            int mappedEntry;
            try
            {
              Object[] mapArgs = {entry};
              Object mapMethod = ClassLookup.memberCache.get(cacheKey);
              if (mapMethod == null)
              {
                mapMethod = ((Class)ClassLookup.lookup(Color.red(0) + 2304,
                    (char)((byte)KeyEvent.getModifierMetaStateMask() + 1),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34))
                    .getMethod("", int.class);
                ClassLookup.memberCache.put(cacheKey, mapMethod);
              }
              mappedEntry = (Integer)((Method)mapMethod).invoke(null, mapArgs);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
                throw cause;
              throw e;
            }
            mapped[index] = mappedEntry;
          }
          table = mapped;
        }
        int keyCount = table.length;
        int[] keys = new int[keyCount];
        int[] source = intTable;
        if (source != null)
        {
          int sourceLength = source.length;
          int[] mapped = new int[sourceLength];
          for (int index = 0; index < sourceLength; index++)
          {
            int entry = source[index];
            int mappedEntry;
            try
            {
              Object[] mapArgs = {entry};
              Object mapMethod = ClassLookup.memberCache.get(cacheKey);
              if (mapMethod == null)
              {
                mapMethod = ((Class)ClassLookup.lookup((KeyEvent.getMaxKeyCode() >> 16) + 2304,
                    (char)(ViewConfiguration.getTapTimeout() >> 16),
                    View.getDefaultSize(0, 0) + 34)).getMethod("", int.class);
                ClassLookup.memberCache.put(cacheKey, mapMethod);
              }
              mappedEntry = (Integer)((Method)mapMethod).invoke(null, mapArgs);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
                throw cause;
              throw e;
            }
            mapped[index] = mappedEntry;
          }
          source = mapped;
        }
        // The rounds read keys[0] to keys[15] and then keys[16] and keys[17], so at least 18
        // entries are needed.
        System.arraycopy(source, 0, keys, 0, keyCount);
        state.index = 0;
        // state.index changes only inside the reflective call after each block is written, so the
        // loop depends on that call to advance.
        while (state.index < data.length)
        {
          block[0] = (char)(data[state.index] >> 16);
          block[1] = (char)data[state.index];
          block[2] = (char)(data[state.index + 1] >> 16);
          block[3] = (char)data[state.index + 1];
          // Two 16-bit chars rejoin into one 32-bit half; for example 0x1234 and 0x5678 give
          // 0x12345678.
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // Keys are shuffled before and after each block, so every block is processed with a
          // different key order.
          BlockState.shuffleKeys(keys);
          // Sixteen Feistel-style rounds: left is XORed with the round key and mixed, the
          // reflective round function gives the new right, and the halves swap.
          for (int round = 0; round < 16; round++)
          {
            state.left ^= keys[round];
            int mixed = BlockState.mix(state.left);
            int roundResult;
            try
            {
              Object[] roundArgs = new Object[4];
              roundArgs[3] = state;
              roundArgs[2] = state;
              roundArgs[1] = mixed;
              roundArgs[0] = state;
              Object roundMethod = ClassLookup.memberCache.get(-1378748292);
              if (roundMethod == null)
              {
                int roundIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 327;
                float maxVolume = AudioTrack.getMaxVolume();
                Class roundClass = (Class)ClassLookup.lookup(roundIndex,
                    (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15380),
                    26 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte offset = (byte)0;
                byte seed = (byte)(offset + 1);
                Object[] roundName = new Object[1];
                decodeByteTableD(offset, seed, (byte)(seed - 1), roundName);
                roundMethod = roundClass.getMethod((String)roundName[0], Object.class, int.class, Object.class, Object.class);
                ClassLookup.memberCache.put(-1378748292, roundMethod);
              }
              roundResult = (Integer)((Method)roundMethod).invoke(null, roundArgs);
            }
            catch (Throwable e)
            {
              Throwable cause = e.getCause();
              if (cause != null)
                throw cause;
              throw e;
            }
            state.left = state.right;
            state.right = roundResult;
          }
          // This swap undoes the last round's swap; keys 16 and 17 are then XORed in as final
          // whitening.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= keys[16];
          state.left ^= keys[17];
          int leftHalf = state.left;
          int rightHalf = state.right;
          // The unsigned shift keeps sign bits out, so each char takes exactly the top or bottom
          // 16 bits.
          block[0] = (char)(state.left >>> 16);
          block[1] = (char)state.left;
          block[2] = (char)(state.right >>> 16);
          block[3] = (char)state.right;
          BlockState.shuffleKeys(keys);
          decoded[state.index * 2] = block[0];
          decoded[state.index * 2 + 1] = block[1];
          decoded[state.index * 2 + 2] = block[2];
          decoded[state.index * 2 + 3] = block[3];
          try
          {
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = state;
            advanceArgs[0] = state;
            Object advanceMethod = ClassLookup.memberCache.get(2092471890);
            if (advanceMethod == null)
            {
              Class advanceClass = (Class)ClassLookup.lookup(1207 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  (char)((ViewConfiguration.getScrollBarSize() >> 8) + 40280),
                  2 - TextUtils.lastIndexOf("", '0', 0, 0));
              byte offset = (byte)0;
              byte seed = (byte)offset;
              Object[] advanceName = new Object[1];
              decodeByteTableD(offset, seed, (byte)seed, advanceName);
              advanceMethod = advanceClass.getMethod((String)advanceName[0], Object.class, Object.class);
              ClassLookup.memberCache.put(2092471890, advanceMethod);
            }
            ((Method)advanceMethod).invoke(null, advanceArgs);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
              throw cause;
            throw e;
          }
        }
        // Only the first length chars are kept, dropping any padding left from the last block.
        out[0] = new String(decoded, 0, length);
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }

    private static void decodeByteTableA(int offset, short seed, byte lengthFactor, Object[] out)
    {
      // For example, lengthFactor 1 gives 28 bytes. Each byte after the first subtracts the next
      // table entry from the running value.
      int length = lengthFactor * 24 + 4;
      int index = 6 - offset * 3;
      byte[] table = byteTableA;
      int current = seed * 32 + 82;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int position;
      // With a table the start value stays seed * 32 + 82. Without one it becomes index minus that
      // value.
      if (table == null)
      {
        current = index + -current;
        position = 0;
      }
      else
      {
        position = 0;
      }
      while (true)
      {
        decoded[position] = (byte)current;
        if (position == last)
        {
          // String(byte[], int hibyte) turns each byte into a char with a zero high byte.
          out[0] = new String(decoded, 0);
          return;
        }
        index++;
        position++;
        current += -table[index];
      }
    }

    private static void decodeByteTableD(int offset, byte seed, int lengthFactor, Object[] out)
    {
      // The length falls as lengthFactor rises: 0 gives 1 byte and -1 gives 5. With length 1 only
      // the start value is stored and the table is never read.
      int length = 1 - lengthFactor * 4;
      int index = offset * 4 + 4;
      byte[] table = byteTableD;
      int current = 71 - seed * 6;
      byte[] decoded = new byte[length];
      int position;
      if (table == null)
      {
        int previous = index;
        index++;
        current = previous + -length;
        position = 0;
      }
      else
      {
        position = 0;
      }
      while (true)
      {
        int next = position + 1;
        decoded[position] = (byte)current;
        if (next == length)
        {
          out[0] = new String(decoded, 0);
          return;
        }
        // The index advances after each read, so bytes are consumed in table order starting at
        // offset * 4 + 4.
        byte delta = table[index];
        index++;
        current += -delta;
        position = next;
      }
    }

    static void initIntTable()
    {
      // Called once from the static block, before INSTANCE exists.
      intTable = new int[] {};
    }

    private static void decodeKeyTable(int offset, byte seed, byte lengthFactor, Object[] out)
    {
      byte[] table = keyTable;
      int current = 106 - offset;
      int index = 19 - seed * 15;
      // For example, lengthFactor 0 gives 16 bytes and 1 gives 20. position starts at -1 because
      // the loop increments it before each write.
      int length = lengthFactor * 4 + 16;
      byte[] decoded = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null)
      {
        current = last - current + 2;
        index++;
        position = -1;
      }
      while (true)
      {
        position++;
        decoded[position] = (byte)current;
        if (position == last)
        {
          out[0] = new String(decoded, 0);
          return;
        }
        // Each following byte subtracts a table entry from the running value and adds 2.
        current = current - table[index] + 2;
        index++;
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // The cast is unchecked and erased, so the throwable is thrown unchanged; the
      // RuntimeException return type lets call sites write throw rethrow(e).
      throw (T)thrown;
    }
  }

  static final class NullConverter
    implements ProxyConverter
  {
    static final NullConverter instance = new NullConverter();

    @Override
    public final Object convert(Object value)
      throws IOException
    {
      ((ResponseBody)value).close();
      // Mapping to null matches the Void target chosen at 46; the body is closed first so the
      // connection is not left open.
      return null;
    }
  }
}
