/*
 * accept gets a state array that is either read from a static field or freshly computed. The
 * stored copy is used only while a stored timestamp exists and is recent. A fresh copy is built
 * from the application context and an int code derived from the ConditionalTest, and is written
 * back together with a new timestamp. When the two int values in the state differ, a
 * MismatchReport is recorded and sent to a reporter, and both the reporter and its method are
 * looked up by reflection. Unless the test is done, two Singles are then zipped, run on the
 * background scheduler, and delivered on the main thread to TokenSaver or ErrorHandler.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CriteriaInteractionDataProvider implements getCachedJWT$lambda_14 {

  /**
   * Byte source for decode; single elements also supply keys for decode.
   */
  public static final byte[] ENCODED = {};
  /**
   * Masked with 0xb to give the timestamp field's value key, 189 & 11 = 9.
   */
  public static final int ENCODED_SEED = 189;
  /**
   * Passed to the helper classes and reflective calls, and its isDone state gates the final Single
   * chain.
   */
  private ConditionalTest conditionalTest;

  @Override
  public final void accept(Object item) {
    try {
      ConditionalTest test = conditionalTest;
      BPmeAccessToken token = (BPmeAccessToken) item;
      // Three labelled blocks steer control: break refresh goes on to compute fresh state, break
      // load skips computation and goes straight to the comparison, break check skips the
      // comparison entirely.
      check: {
        Object[] state;
        load: {
          byte stampOffsetKey;
          // Uses the cached state unless its timestamp is missing or expired.
          refresh: {
            try {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              // Platform calls on zero arguments supply fixed parts of the lookup arguments;
              // complexToFraction(0, 0, 0) is 0, so its sign adds 0 to 649.
              Class<?> holderClass = (Class<?>) ReflectionCache.loadClass((fraction > 0.0F ? 1
                  : fraction == 0.0F ? 0 : -1) + 649,
                  (char) ((android.os.Process.myTid() >> 22) + 15401),
                  (android.os.Process.myPid() >> 22) + 22);
              byte stampValueKey = (byte) (ENCODED_SEED & 0xb);
              byte stampLengthKey = (byte) -ENCODED[37];
              // Kept in the outer block because the timestamp field name is decoded again with the
              // same keys when the new stamp is stored.
              stampOffsetKey = (byte) 43;
              Object[] stampName = new Object[1];
              decode(stampValueKey, stampLengthKey, stampOffsetKey, stampName);
              long stamp = holderClass.getField((String) stampName[0]).getLong(null);
              // A stamp of -1 means nothing is stored yet, so fresh state is computed.
              if (stamp == -1L) {
                break refresh;
              }
              int clockStart = TextUtils.getTrimmedLength("");
              int clockLength = 22 - Gravity.getAbsoluteGravity(0, 0);
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              char clockKey = (char) (degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1);
              Object[] clockClassName = new Object[1];
              ConditionalTest.unscramble(clockStart, clockLength, clockKey, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int methodStart = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
              char methodKey = (char) (54543 - Color.green(0));
              Object[] clockMethodName = new Object[1];
              ConditionalTest.unscramble(methodStart, methodLength, methodKey, clockMethodName);
              // The stored copy expires 1974 units after it was stamped: with stamp 1000, a clock
              // of 2975 forces a refresh, while 2974 still uses the stored state.
              if (stamp + 1974L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception e) {
              // Any reflection failure while checking the stamp becomes a RuntimeException without
              // message or cause.
              throw new RuntimeException();
            }
            int cacheClassId = 649 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char cacheClassKey = (char) (15401 - View.getDefaultSize(0, 0));
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Class<?> cacheClass = (Class<?>) ReflectionCache.loadClass(cacheClassId, cacheClassKey,
                21 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
            byte stateValueKey = (byte) ENCODED[19];
            Object[] stateName = new Object[1];
            decode(stateValueKey, (byte) (stateValueKey | 0x19), (byte) 70, stateName);
            // Stored state is still valid, so computation and storing are skipped.
            state = (Object[]) cacheClass.getField((String) stateName[0]).get(null);
            break load;
          }
          int providerStart = (ViewConfiguration.getTouchSlop() >> 8) + 37;
          int providerLength = TextUtils.indexOf("", "", 0, 0) + 26;
          char providerKey = (char) (Color.blue(0) + 61485);
          Object[] providerClassName = new Object[1];
          ConditionalTest.unscramble(providerStart, providerLength, providerKey, providerClassName);
          Class<?> providerClass = Class.forName((String) providerClassName[0]);
          int getterStart = Drawable.resolveOpacity(0, 0) + 63;
          int getterLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          char getterKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
          Object[] getterName = new Object[1];
          ConditionalTest.unscramble(getterStart, getterLength, getterKey, getterName);
          // A static getter with no arguments returns a Context; its application context is used
          // from here on.
          Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          // Without a context no state can be computed, so the comparison is skipped and only the
          // final Single chain may run.
          if (context == null) {
            break check;
          }
          int testCode;
          try {
            Object[] codeArgs = {test};
            byte codeClassKey = (byte) ConditionalTest.keyBytes[5];
            byte codeClassKey2 = (byte) (codeClassKey - 1);
            Object[] codeClassName = new Object[1];
            ConditionalTest.getBytes(codeClassKey, codeClassKey2, (byte) codeClassKey2, codeClassName);
            Class<?> codeClass = Class.forName((String) codeClassName[0]);
            byte codeMethodKey = (byte) (ConditionalTest.keyBytes[5] - 1);
            byte codeMethodKey2 = (byte) ConditionalTest.keyBytes[5];
            Object[] codeMethodName = new Object[1];
            ConditionalTest.getBytes(codeMethodKey, codeMethodKey2, (byte) (codeMethodKey2 - 1), codeMethodName);
            // A static method taking one Object argument turns the ConditionalTest into the int
            // that is passed on to the state computation.
            testCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] computeArgs = new Object[2];
            computeArgs[1] = testCode;
            computeArgs[0] = context;
            // Resolved methods are cached in ReflectionCache.methods under a fixed int key, so the
            // lookup runs only on the first call.
            Object computeMethod = ReflectionCache.methods.get(769358786);
            if (computeMethod == null) {
              Class<?> computeClass = (Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 649,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15402),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 22);
              byte computeValueKey = (byte) -ENCODED[31];
              byte computeLengthKey = (byte) ENCODED[19];
              byte computeOffsetKey = (byte) ENCODED[13];
              Object[] computeName = new Object[1];
              decode(computeValueKey, computeLengthKey, computeOffsetKey, computeName);
              computeMethod = computeClass.getMethod((String) computeName[0], Context.class, int.class);
              ReflectionCache.methods.put(769358786, computeMethod);
            }
            // Static call with (Context, int) that returns the state array.
            state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          float friction = ViewConfiguration.getScrollFriction();
          Class<?> stateClass = (Class<?>) ReflectionCache.loadClass((friction > 0.0F ? 1
              : friction == 0.0F ? 0 : -1) + 648,
              (char) (15400 - TextUtils.lastIndexOf("", '0', 0)),
              TextUtils.lastIndexOf("", '0', 0, 0) + 23);
          byte stateValueKey = (byte) ENCODED[19];
          Object[] stateName = new Object[1];
          // Same decode arguments as the read above, so the fresh state goes into the same field
          // that later calls read.
          decode(stateValueKey, (byte) (stateValueKey | 0x19), (byte) 70, stateName);
          stateClass.getField((String) stateName[0]).set(null, state);
          long now;
          try {
            int clockStart = View.MeasureSpec.makeMeasureSpec(0, 0);
            int clockLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
            char clockKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] clockClassName = new Object[1];
            ConditionalTest.unscramble(clockStart, clockLength, clockKey, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodStart = 22 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            int methodLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char methodKey = (char) (54542 - android.os.Process.getGidForName(""));
            Object[] clockMethodName = new Object[1];
            ConditionalTest.unscramble(methodStart, methodLength, methodKey, clockMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          // The current clock value becomes the new stamp, so later calls reuse this state until
          // it expires.
          Long stamp = now;
          int stampClassId = Color.alpha(0) + 649;
          char stampClassKey = (char) (15401 - (ViewConfiguration.getScrollBarSize() >> 8));
          long threadTime = SystemClock.currentThreadTimeMillis();
          Class<?> stampClass = (Class<?>) ReflectionCache.loadClass(stampClassId, stampClassKey,
              23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
          byte stampValueKey = (byte) (ENCODED_SEED & 0xb);
          byte stampLengthKey = (byte) -ENCODED[37];
          Object[] stampName = new Object[1];
          // Uses the same three keys as the stamp read, so the stamp is written into the field
          // that is checked on the next call.
          decode(stampValueKey, stampLengthKey, stampOffsetKey, stampName);
          stampClass.getField((String) stampName[0]).set(null, stamp);
        }
        // Reports an event when the two stored values differ.
        int reference = ((int[]) state[1])[0];
        int current = ((int[]) state[0])[0];
        if (current != reference) {
          List<String> details = new ArrayList<>();
          details.add((String) state[2]);
          details.add((String) state[3]);
          MismatchReport event = new MismatchReport(current, reference, 32, details);
          IntegrityReporter.record(event);
          // Moves the event id's upper 32 bits into the low word and sets bits 32 and 33: id
          // 0x0000000500000007 gives 0x300000005.
          long eventCode = event.getId() >> 32 & 0xffffffffL | 0x300000000L;
          Object reporter;
          try {
            Object readMethod = ReflectionCache.methods.get(-1673901625);
            if (readMethod == null) {
              int readClassId = 1677 - TextUtils.indexOf("", "");
              float minVolume = AudioTrack.getMinVolume();
              readMethod = ((Class<?>) ReflectionCache.loadClass(readClassId,
                  (char) (64206 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  23 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", null);
              ReflectionCache.methods.put(-1673901625, readMethod);
            }
            // "read" is invoked with a null target, so it is static; it returns the object that
            // receives the report.
            reporter = ((Method) readMethod).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          List<String> eventDetails = event.details;
          try {
            Object[] reportArgs = new Object[4];
            reportArgs[3] = null;
            reportArgs[2] = eventDetails;
            reportArgs[1] = eventCode;
            // Arguments follow the looked-up signature (int, long, List, String), and the String
            // is passed as null.
            reportArgs[0] = -1083295445;
            Object reportMethod = ReflectionCache.methods.get(-735957005);
            if (reportMethod == null) {
              reportMethod = ((Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1651,
                  (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                  26 - Gravity.getAbsoluteGravity(0, 0)))
                  .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                  String.class);
              ReflectionCache.methods.put(-735957005, reportMethod);
            }
            ((Method) reportMethod).invoke(reporter, reportArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
      // The token is only saved through the async chain while the test is not done.
      if (!test.isDone()) {
        Single single = Single.zip(Single.create(new KeyRequestSubscriber(test)),
            Single.create(new SecondValueCallable(test)),
            DateTime$Companion.INSTANCE);
        Scheduler scheduler = SchedulerProvider.background();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The zip runs on the background scheduler, and the following ObserveOnSingle moves
        // results to the main-thread scheduler.
        Single subscribed = RxJavaPlugins.onAssembly(new SubscribeOnSingle(single, scheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // TokenSaver gets the test and the incoming token on success, and ErrorHandler gets the
        // test on failure.
        RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, mainScheduler))
            .subscribe(new TokenSaver(test, token),
            new ErrorHandler(test));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the test that accept uses for the code lookup, the two Singles and both result
   * handlers.
   */
  public CriteriaInteractionDataProvider(ConditionalTest conditionalTest) {
    this.conditionalTest = conditionalTest;
  }

  // Decodes a string from ENCODED and stores it in result[0].
  private static void decode(byte valueKey, int lengthKey, byte offsetKey, Object[] result) {
    // The index is advanced before every read, so offsetKey 70 first reads ENCODED[75]; lengthKey
    // 25 yields 20 characters, and valueKey 9 makes the first character 82.
    int index = offsetKey + 4;
    int length = 45 - lengthKey;
    byte[] data = ENCODED;
    int value = valueKey + 73;
    byte[] out = new byte[length];
    int last = length - 1;
    int pos = 0;
    if (data == null) {
      value = value - last - 15;
    }
    while (true) {
      index++;
      out[pos] = (byte) value;
      if (pos == last) {
        result[0] = new String(out, 0);
        return;
      }
      // Each later character is the previous one minus the byte read and minus 15.
      value = value - data[index] - 15;
      pos++;
    }
  }

  /**
   * The erased generic cast lets checked throwables from accept leave without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
