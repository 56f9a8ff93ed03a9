/*
 * Presenter behind the loyalty-card linking screens. linkCard, loadLoyaltyCards and
 * refreshLinkedCards first show progress, then start a request through clientInfo or the services
 * of the lazily created ConfigurationReader singleton, and answer on the view when results arrive.
 * Rx chains subscribe on an io scheduler, deliver on the ui or main thread, and are added to the
 * CompositeDisposable from getSubscription. The loyalty flow runs loadLoyaltyCards, then
 * onConsentsLoaded, then onLinkCardResult, then onLinkFailed's card-link read, whose callbacks
 * hide progress and pop the navigator. LinkCardHandler receives linkCard's callbacks, and its
 * onCompleted runs a reflective checksum comparison before finishing loading.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

// Guess for the names the calls below read: AssuranceClientInfo's members are matched by shape
// (filter, isAvailable, getSessionId, validate, getClientVersion, getClientName, initialize).
abstract class ServicePresenter extends BasePresenterImpl<AssuranceConstants$DeeplinkURLKeys> implements ServiceContract {
  /**
   * Supplies the io and ui schedulers for loadLoyaltyCards and refreshLinkedCards.
   * onConsentsLoaded and onLinkCardResult use Schedulers.io and the main-thread scheduler directly
   * instead.
   */
  private BaseSchedulerProvider schedulerProvider;
  /**
   * Held weakly so the presenter does not keep the context alive. get() can return null once the
   * context has been collected.
   */
  protected WeakReference<Context> contextRef;
  protected AssuranceConstants$DeeplinkURLKeys view;
  protected AssuranceClientInfo clientInfo;

  ServicePresenter(Context context, AssuranceConstants$DeeplinkURLKeys view, AssuranceClientInfo clientInfo, BaseSchedulerProvider schedulerProvider) {
    this.contextRef = new WeakReference<>(context);
    this.view = view;
    this.clientInfo = clientInfo;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final void loadCardDetails() {
    this.view.openFragment(LinkTextFragment.newInstance());
  }

  @Override
  public final void onContinue() {
    AssuranceConstants$DeeplinkURLKeys targetView = this.view;
    // Creates the shared ConfigurationReader on first use if no earlier call has done so.
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }

    // The repository decides which fragment comes next; this presenter only forwards it to the
    // view.
    targetView.openFragment(ConfigurationReader.instance.loyaltyRepository.getNextScreen());
  }

  @Override
  public final void linkCard(final String cardNumber) {
    // The feature flag picks the progress style: on-top progress when enabled, plain progress
    // otherwise. loadLoyaltyCards makes the same choice.
    StringSerializer.getInstance();
    if (StringSerializer.isFeatureEnabled()) {
      this.view.showProgressOnTop();
    } else {
      this.view.showProgress();
    }

    // A null cardNumber throws NullPointerException here, after progress is already shown. An
    // empty one skips the service call, marks the link as skipped in LinkFlags and runs the
    // onLinkFailed request instead.
    if (!cardNumber.isEmpty()) {
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }

      // Results come back to a new LinkCardHandler, and the request is tied to this presenter's
      // CompositeDisposable.
      ConfigurationReader.instance.cardLinkService.write(this.contextRef.get(), cardNumber, this.getSubscription(), new LinkCardHandler());
    } else {
      LinkFlags.write().linkSkipped = true;
      this.onLinkFailed();
    }
  }

  /**
   * Card-link callback for linkCard: read shows the filtered cards, onFailure retries or shows an
   * error, and onCompleted runs the checksum comparison before finishing loading.
   */
  class LinkCardHandler implements CardLinkCallback {
    /**
     * Lookup tables and seeds read by the decode helpers below. charKey is sent with every
     * character to the transform method in decodeString.
     */
    public static final byte[] shortNameTable = {};
    public static final int shortNameSeed;
    public static final byte[] nameTable;
    public static final int nameMask;
    private static byte[] identifierTable;
    public static final int identifierSeed;
    private static int charKey;

    static {
      shortNameSeed = 207;
      nameTable = new byte[]{};
      nameMask = 154;
      identifierTable = new byte[]{};
      identifierSeed = 66;
      charKey = 1190227505;
    }

    @Override
    public final void read(CardLinkResult result) {
      // Progress is hidden before the result is shaped. The cast to LinkedCardsResult throws
      // ClassCastException for any other CardLinkResult type.
      ServicePresenter.this.view.hideProgress();
      List<String> cardNumbers = ServicePresenter.this.clientInfo.filter(ServicePresenter.this.extractCardNumbers((LinkedCardsResult) result));
      // An empty filtered list shows the empty state only when the flag is off. With the flag on,
      // showCards receives the empty list.
      if (cardNumbers.size() == 0) {
        StringSerializer.getInstance();
        if (!StringSerializer.isFeatureEnabled()) {
          ServicePresenter.this.view.showEmptyState();
          return;
        }
      }

      ServicePresenter.this.view.showCards(cardNumbers);
    }

    @Override
    public final void onFailure(int code) {
      // finishLoading runs first in both branches, so progress is hidden even when a retry is
      // started.
      ServicePresenter.this.finishLoading();
      // Codes 35 and 31 call cardLinkService.retry with a BlobUploadCallback bound to this
      // presenter; every other code shows the generic error dialog.
      if (code != 35 && code != 31) {
        if (ConfigurationReader.instance == null) {
          ConfigurationReader.instance = new ConfigurationReader();
        }

        ScreenNavigator alertBuilder = ConfigurationReader.instance.navigator;
        Context context = ServicePresenter.this.contextRef.get();
        Context alertContext = ServicePresenter.this.contextRef.get();
        ScreenNavigatorErrorsKt.showError(alertBuilder, "Error", "Something went wrong. Please try again later");
      } else {
        if (ConfigurationReader.instance == null) {
          ConfigurationReader.instance = new ConfigurationReader();
        }

        ConfigurationReader.instance.cardLinkService.retry(ServicePresenter.this.contextRef.get(), ServicePresenter.this.getSubscription(), new AssuranceBlob$BlobUploadCallback(ServicePresenter.this));
      }

    }

    // Loads two checksums through reflection (cached or recomputed), reports a mismatch, then finishes loading.
    @Override
    public final void onCompleted() {
      // Any Throwable, checked or not, leaves through rethrow, so it propagates unchanged without
      // being declared.
      try {
        Object[] checksums;
        // Labeled blocks steer control. Breaking out of stale recomputes the checksums and stores
        // a new stamp, while reaching break loaded reuses the cached array. Both paths meet at the
        // comparison below.
        loaded: {
          stale: {
            try {
              Class stampClass = (Class) ReflectionCache.write(ExpandableListView.getPackedPositionType(0L) + 160,
                  (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 21 - TextUtils.indexOf("", '0', 0));
              byte stampOffset = (byte) (nameMask & 0x2f);
              byte stampCount = (byte) (nameTable[17] + 1);
              Object[] stampField = new Object[1];
              decodeName(stampOffset, stampCount, (byte) (stampCount | 0x29), stampField);
              long stamp = stampClass.getField((String) stampField[0]).getLong(null);
              // A stored stamp of -1 sends control to the recompute path.
              if (stamp == -1L) {
                break stale;
              }
              // The cache is reused while stamp + 1961 is not earlier than the clock value read
              // through the reflective static call. For example, stamp 1000 gives 2961, so a clock
              // reading of 2962 forces a recompute.
              long expiry = stamp + 1961L;
              char[] encodedClockClass = {};
              int clockClassBase = ExpandableListView.getPackedPositionType(0L) + 297;
              int clockClassRotation = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              int clockClassSize = View.resolveSizeAndState(0, 0, 0) + 22;
              Object[] clockClassName = new Object[1];
              decodeString(encodedClockClass, clockClassBase, clockClassRotation, false, clockClassSize, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              char[] encodedClockMethod = {};
              int clockMethodBase = (byte) KeyEvent.getModifierMetaStateMask() + 302;
              int clockMethodRotation = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              int clockMethodSize = 14 - ImageFormat.getBitsPerPixel(0);
              Object[] clockMethodName = new Object[1];
              decodeString(encodedClockMethod, clockMethodBase, clockMethodRotation, true, clockMethodSize, clockMethodName);
              if (expiry < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                break stale;
              }
            } catch (Exception e) {
              // Any reflective failure while checking the stamp becomes a bare RuntimeException
              // that does not carry the cause.
              throw new RuntimeException();
            }
            int cacheClassId = 160 - KeyEvent.normalizeMetaState(0);
            char cacheClassKey = (char) View.MeasureSpec.getMode(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Cache-hit path: the cached array is read from a static field named by decodeName,
            // and control jumps to the comparison.
            Class cacheClass = (Class) ReflectionCache.write(cacheClassId, cacheClassKey,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22);
            byte[] table = nameTable;
            byte cacheOffset = (byte) (table[8] + 1);
            byte cacheCount = (byte) table[6];
            byte cacheSeed = (byte) (table[8] + 1);
            Object[] cacheField = new Object[1];
            decodeName(cacheOffset, cacheCount, cacheSeed, cacheField);
            checksums = (Object[]) cacheClass.getField((String) cacheField[0]).get(null);
            break loaded;
          }
          char[] encodedContextClass = {};
          int contextClassBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 297;
          int contextClassRotation = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          int contextClassSize = MotionEvent.axisFromString("") + 27;
          Object[] contextClassName = new Object[1];
          decodeString(encodedContextClass, contextClassBase, contextClassRotation, false, contextClassSize, contextClassName);
          // The context class and its static no-argument method are named through decodeString,
          // and the returned Context is narrowed to its application context.
          Class<?> contextClass = Class.forName((String) contextClassName[0]);
          char[] encodedContextMethod = {};
          int contextMethodBase = 303 - TextUtils.lastIndexOf("", '0');
          int contextMethodRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int contextMethodSize = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          Object[] contextMethodName = new Object[1];
          decodeString(encodedContextMethod, contextMethodBase, contextMethodRotation, false, contextMethodSize, contextMethodName);
          Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          // Without a context no checksum is computed, so loading finishes and no comparison or
          // report happens.
          if (context == null) {
            ServicePresenter.this.finishLoading();
            return;
          }
          int instanceId;
          try {
            // An integer id is obtained by passing this handler to a reflective static method. It
            // becomes the second argument of the checksum computation.
            Object[] idArgs = {this};
            byte idOffset = (byte) identifierTable[5];
            byte idSeed = (byte) (idOffset - 1);
            Object[] idClassName = new Object[1];
            decodeIdentifier(idOffset, idSeed, (byte) idSeed, idClassName);
            Class<?> idClass = Class.forName((String) idClassName[0]);
            byte idMethodOffset = (byte) (identifierTable[5] - 1);
            byte idMethodSeed = (byte) identifierTable[5];
            Object[] idMethodName = new Object[1];
            decodeIdentifier(idMethodOffset, idMethodSeed, (byte) (idMethodSeed - 1), idMethodName);
            instanceId = (Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, idArgs);
          } catch (Throwable e) {
            // Reflective invoke wraps the target's exception, so rethrowing the cause surfaces the
            // original Throwable. The invocation error itself is rethrown only when it has no
            // cause.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] computeArgs = new Object[2];
            computeArgs[1] = instanceId;
            computeArgs[0] = context;
            // The resolved Method is cached in ReflectionCache.cache under a fixed key, so the
            // class lookup and name decoding run only on the first call.
            Object compute = ReflectionCache.cache.get(704987995);
            if (compute == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int computeClassId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                  + 160;
              char computeClassKey = (char) TextUtils.indexOf("", "");
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class computeClass = (Class) ReflectionCache.write(computeClassId, computeClassKey,
                  22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
              byte computeOffset = (byte) (nameTable[17] + 1);
              byte computeCount = (byte) nameTable[9];
              Object[] computeName = new Object[1];
              decodeName(computeOffset, computeCount, (byte) (computeCount - 2), computeName);
              compute = computeClass.getMethod((String) computeName[0], Context.class, int.class);
              ReflectionCache.cache.put(704987995, compute);
            }
            // The computation takes the context and the id and returns an array whose first two
            // elements are the int arrays compared below.
            checksums = (Object[]) ((Method) compute).invoke(null, computeArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The fresh array goes into the same static field the cache-hit path reads. The current
          // clock value is then stored as the new stamp, so later calls within the window reuse
          // it.
          Class storeClass = (Class) ReflectionCache.write(160 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
              (char) View.MeasureSpec.getSize(0), 22 - (ViewConfiguration.getEdgeSlop() >> 16));
          byte[] table = nameTable;
          byte storeOffset = (byte) (table[8] + 1);
          byte storeCount = (byte) table[6];
          byte storeSeed = (byte) (table[8] + 1);
          Object[] storeField = new Object[1];
          decodeName(storeOffset, storeCount, storeSeed, storeField);
          storeClass.getField((String) storeField[0]).set(null, checksums);
          long now;
          try {
            char[] encodedClockClass = {};
            int clockClassBase = (android.os.Process.myTid() >> 22) + 297;
            int clockClassRotation = ExpandableListView.getPackedPositionChild(0L) + 15;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int clockClassSize = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] clockClassName = new Object[1];
            decodeString(encodedClockClass, clockClassBase, clockClassRotation, false, clockClassSize, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] encodedClockMethod = {};
            int clockMethodBase = ExpandableListView.getPackedPositionChild(0L) + 302;
            int clockMethodRotation = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int clockMethodSize = Color.rgb(0, 0, 0) + 16777231;
            Object[] clockMethodName = new Object[1];
            decodeString(encodedClockMethod, clockMethodBase, clockMethodRotation, true, clockMethodSize, clockMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long stamp = now;
          Class stampClass = (Class) ReflectionCache.write((ViewConfiguration.getWindowTouchSlop() >> 8) + 160,
              (char) TextUtils.indexOf("", ""), 22 - Color.green(0));
          byte stampOffset = (byte) (nameMask & 0x2f);
          byte stampCount = (byte) (nameTable[17] + 1);
          Object[] stampField = new Object[1];
          decodeName(stampOffset, stampCount, (byte) (stampCount | 0x29), stampField);
          stampClass.getField((String) stampField[0]).set(null, stamp);
        }
        // Only the first element of each of the two int arrays is compared. Equal values skip
        // reporting and go straight to finishLoading.
        int secondChecksum = ((int[]) checksums[1])[0];
        int firstChecksum = ((int[]) checksums[0])[0];
        if (firstChecksum != secondChecksum) {
          // A mismatch is wrapped in an IntegrityReport holding both values and 4, passed to
          // IntegrityReporter, and then also sent through a reflective report call.
          IntegrityReport mismatch = new IntegrityReport(firstChecksum, secondChecksum, 4);
          IntegrityReporter.report(mismatch);
          // Moves the report flags' upper 32 bits into the low word and sets 0x500000000. For
          // example, getFlags() 0x700000000 gives 7, then 0x500000007.
          long flags = mismatch.getFlags() >> 32 & 0xffffffffL | 0x500000000L;
          Object receiver;
          try {
            Object factory = ReflectionCache.cache.get(-1673901625);
            if (factory == null) {
              factory = ((Class) ReflectionCache.write(-16775539 - Color.rgb(0, 0, 0),
                  (char) (64206 - Color.argb(0, 0, 0, 0)),
                  23 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                  .getMethod("read", null);
              ReflectionCache.cache.put(-1673901625, factory);
            }
            // The receiver comes from a static no-argument method that is resolved once and
            // cached. The report method is then called on it with a fixed int, the flags, the
            // report's details and a null string.
            receiver = ((Method) factory).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          List<String> details = mismatch.details;
          try {
            Object[] reportArgs = new Object[4];
            reportArgs[3] = null;
            reportArgs[2] = details;
            reportArgs[1] = flags;
            reportArgs[0] = 117460866;
            Object report = ReflectionCache.cache.get(-735957005);
            if (report == null) {
              report = ((Class) ReflectionCache.write(1650 - TextUtils.indexOf("", '0', 0, 0),
                  (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                  26 - (ViewConfiguration.getEdgeSlop() >> 16)))
                  .getMethod("RemoteActionCompatParcelizer", int.class, long.class,
                  List.class, String.class);
              ReflectionCache.cache.put(-735957005, report);
            }
            ((Method) report).invoke(receiver, reportArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Reached on both the cache-hit and recompute paths, whether or not a mismatch was
        // reported.
        ServicePresenter.this.finishLoading();
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Decodes an encoded char sequence into out[0].
    private static void decodeString(char[] encoded, int base, int rotation, boolean reverse, int size, Object[] out) throws Throwable {
      DecodeState state = new DecodeState();
      char[] decoded = new char[size];
      state.write = 0;
      // Each character is base plus the encoded char, then replaced by the transform method's
      // result for that value and charKey. The loop never increments state.write itself and
      // depends on the advance call to move it.
      while (state.write < size) {
        state.current = encoded[state.write];
        decoded[state.write] = (char) (base + state.current);
        int index = state.write;
        char value = decoded[index];
        int key = charKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) value;
          // The transform and advance Methods are each looked up once and kept in
          // ReflectionCache.cache under fixed keys shared by every decode call.
          Object transform = ReflectionCache.cache.get(1414926881);
          if (transform == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long secondElapsedNanos = SystemClock.elapsedRealtimeNanos();
            transform = ((Class) ReflectionCache.write((elapsedRealtimeNanos < 0L ? -1
                : elapsedRealtimeNanos == 0L ? 0 : 1) + 2507,
                (char) ((secondElapsedNanos < 0L ? -1 : secondElapsedNanos == 0L ? 0 : 1)
                + 10264), 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                .getMethod("", int.class, int.class);
            ReflectionCache.cache.put(1414926881, transform);
          }
          charValue = (Character) ((Method) transform).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object advance = ReflectionCache.cache.get(1702124518);
          if (advance == null) {
            Class advanceClass = (Class) ReflectionCache.write(Color.rgb(0, 0, 0) + 16778253,
                (char) (TextUtils.getTrimmedLength("") + 43546),
                ExpandableListView.getPackedPositionChild(0L) + 4);
            byte nameOffset = (byte) 0;
            byte nameSeed = (byte) nameOffset;
            Object[] advanceName = new Object[1];
            decodeShortName(nameOffset, nameSeed, (byte) nameSeed, advanceName);
            advance = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
            ReflectionCache.cache.put(1702124518, advance);
          }
          ((Method) advance).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Rotates left by rotation, so the first rotation chars move to the end. For example, size 5
      // and rotation 2 turn c0 c1 c2 c3 c4 into c2 c3 c4 c0 c1. A rotation larger than size makes
      // arraycopy throw.
      if (rotation > 0) {
        state.rotation = rotation;
        char[] copy = new char[size];
        System.arraycopy(decoded, 0, copy, 0, size);
        System.arraycopy(copy, 0, decoded, size - state.rotation,
            state.rotation);
        System.arraycopy(copy, state.rotation, decoded, 0,
            size - state.rotation);
      }
      // Reversal runs after rotation and writes decoded[size-1-i] into slot i, again moving
      // through the advance call.
      if (reverse) {
        char[] reversed = new char[size];
        state.write = 0;
        while (state.write < size) {
          reversed[state.write] = decoded[size - state.write - 1];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object advance = ReflectionCache.cache.get(1702124518);
            if (advance == null) {
              int advanceClassId = 1037 - KeyEvent.getDeadChar(0, 0);
              char advanceClassKey = (char) (ExpandableListView.getPackedPositionType(0L) + 43546);
              float length = PointF.length(0.0F, 0.0F);
              Class advanceClass = (Class) ReflectionCache.write(advanceClassId, advanceClassKey,
                  3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
              byte nameOffset = (byte) 0;
              byte nameSeed = (byte) nameOffset;
              Object[] advanceName = new Object[1];
              decodeShortName(nameOffset, nameSeed, (byte) nameSeed, advanceName);
              advance = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
              ReflectionCache.cache.put(1702124518, advance);
            }
            ((Method) advance).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        decoded = reversed;
      }
      out[0] = new String(decoded);
    }

    // Decodes a name from nameTable into out[0].
    private static void decodeName(byte offset, byte count, int seed, Object[] out) {
      // Builds size = count*8+4 bytes. The first is seed+73, and each next one adds the following
      // table byte, starting at index 34-offset*3. For example, offset 1, count 0 and seed 0 give
      // 4 bytes starting at 73 and read table[31] through table[33].
      byte[] table = nameTable;
      int value = seed + 73;
      int size = count * 8 + 4;
      int index = 33 - offset * 3;
      byte[] bytes = new byte[size];
      int position;
      if (table == null) {
        position = 0;
        value = index + value;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        bytes[position] = (byte) value;
        index++;
        if (next == size) {
          // The String constructor with hibyte 0 maps each byte b to the char b & 0xff.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[index];
        position = next;
        value = delta + value;
      }
    }

    // Decodes a name from shortNameTable into out[0].
    private static void decodeShortName(byte offset, int seed, short count, Object[] out) {
      // Writes size = 1-count*3 bytes, starting from 97-seed*4 and subtracting each table byte
      // read from index 4-offset*4 onward. Callers pass zeros, which gives one byte and no table
      // read.
      byte[] table = shortNameTable;
      int size = 1 - count * 3;
      int index = 4 - offset * 4;
      int value = 97 - seed * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (table == null) {
        position = 0;
        value = index++ + -value;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        if (position == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = table[index];
        index++;
        value += -delta;
      }
    }

    // Decodes an identifier from identifierTable into out[0].
    private static void decodeIdentifier(int offset, int seed, int count, Object[] out) {
      // Writes size = count*3+16 bytes starting from 106-seed. Each next byte subtracts the table
      // byte read from index offset*15+4 onward and adds 2; for example, value 106 and delta 5
      // give 103.
      int value = 106 - seed;
      int size = count * 3 + 16;
      int index = offset * 15 + 4;
      byte[] table = identifierTable;
      byte[] bytes = new byte[size];
      int position;
      if (table == null) {
        int start = index;
        index++;
        value = start + -size + 2;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        bytes[position] = (byte) value;
        if (next == size) {
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[index];
        index++;
        value = value + -delta + 2;
        position = next;
      }
    }

    /**
     * Throws its argument unchecked through an erased generic cast. The RuntimeException return
     * type only lets callers write throw rethrow(...); the method never returns.
     */
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Hook that read uses to pull card numbers from the result before clientInfo filters them.
   */
  public List<String> extractCardNumbers(LinkedCardsResult result) {
    return result.getExtraLinkedCardNumbers();
  }

  /**
   * Shared end of LinkCardHandler's paths: hides progress, then calls the view's no-argument read.
   */
  protected final void finishLoading() {
    this.view.hideProgress();
    this.view.read();
  }

  @Override
  public final void loadLoyaltyCards() {
    StringSerializer.getInstance();
    if (StringSerializer.isFeatureEnabled()) {
      this.view.showProgressOnTop();
    } else {
      this.view.showProgress();
    }

    // The consent request records Personal Loyalty as not granted, alongside the consents cached
    // in UserConsentsCache, before syncing.
    ConversationTokenRequestData$Companion request = new ConversationTokenRequestData$Companion(this.contextRef.get());
    request.addConsent("Personal Loyalty", false, null, null, UserConsentsCache.getInstance().getResponseGetUserConsents());
    CompositeDisposable subscription = this.getSubscription();
    Completable completable = request.syncConsents(this.contextRef.get());
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }

    io.reactivex.Observable consents = ConfigurationReader.instance.loyaltyRepository.fetchUserConsents(this.contextRef.get());
    Objects.requireNonNull(consents, "next is null");
    // CompletableAndThenObservable subscribes to the consents fetch only after syncConsents
    // completes, so a sync error skips the fetch and goes straight to the error handler.
    io.reactivex.Observable chained = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.mixed.CompletableAndThenObservable(completable, consents));
    Scheduler ioScheduler = this.schedulerProvider.io();
    Objects.requireNonNull(ioScheduler, "scheduler is null");
    // Work subscribes on io and is delivered on ui with the default buffer size and errors not
    // delayed.
    io.reactivex.Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(chained, ioScheduler));
    Scheduler uiScheduler = this.schedulerProvider.ui();
    int bufferSize = io.reactivex.Observable.bufferSize();
    Objects.requireNonNull(uiScheduler, "scheduler is null");
    ArgumentChecks.write(bufferSize, "bufferSize");
    // Each emitted consents object goes to onConsentsLoaded, and any error hides progress and
    // shows the generic error through the navigator. Disposing the presenter's CompositeDisposable
    // cancels the chain.
    subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnObservable(subscribed, uiScheduler, false, bufferSize)).subscribe(loaded -> this.onConsentsLoaded((BPmeUserConsents) loaded), (error) -> {
      ((Throwable) error).getMessage();
      this.view.hideProgress();
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }

      ScreenNavigator alertBuilder = ConfigurationReader.instance.navigator;
      Context context = this.contextRef.get();
      Context alertContext = this.contextRef.get();
      ScreenNavigatorErrorsKt.showError(alertBuilder, "Error", "Something went wrong. Please try again later");
    }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
  }

  public final void onConsentsLoaded(BPmeUserConsents consents) throws Exception {
    // Caches the fresh consents first, so later consent requests build on them.
    UserConsentsCache.getInstance().setResponseGetUserConsents(consents);
    // When clientInfo reports unavailable, this method starts nothing more and does not hide
    // progress.
    if (this.clientInfo.isAvailable(this.contextRef.get())) {
      CompositeDisposable subscription = this.getSubscription();
      // Validates the current session id. A result goes to onLinkCardResult, and errors go to an
      // AssuranceBlob bound to this presenter.
      Single linkRequest = this.clientInfo.validate(this.contextRef.get(), this.clientInfo.getSessionId(this.contextRef.get()));
      Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
      Objects.requireNonNull(ioScheduler, "scheduler is null");
      Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnSingle(linkRequest, ioScheduler));
      Scheduler mainScheduler = MainThreadScheduler.mainThread();
      Objects.requireNonNull(mainScheduler, "scheduler is null");
      subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, mainScheduler)).subscribe(linked -> this.onLinkCardResult((Boolean) linked), new AssuranceBlob(this)));
    }

  }

  public final void onLinkCardResult(Boolean linked) throws Exception {
    // On true, the link confirmation runs with an empty code. Its completion invokes
    // onLinkFailed's card-link read and its error invokes onError. The card-linked notice and the
    // clearing of the stored link code happen right away, before the confirmation finishes.
    if (linked) {
      CompositeDisposable subscription = this.getSubscription();
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }

      Completable confirmation = ConfigurationReader.instance.cardLinkService.confirmLink(this.contextRef.get(), "");
      Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
      Objects.requireNonNull(ioScheduler, "scheduler is null");
      Completable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.completable.CompletableSubscribeOn(confirmation, ioScheduler));
      Scheduler mainScheduler = MainThreadScheduler.mainThread();
      Objects.requireNonNull(mainScheduler, "scheduler is null");
      subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.completable.CompletableObserveOn(subscribed, mainScheduler)).subscribe(this::onLinkFailed, this::onError));
      StringSerializer.getInstance().onCardLinked(this.contextRef.get());
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }

      ConfigurationReader.instance.loyaltyRepository.setLinkCode("");
    } else {
      // False hides progress and leaves the screen by popping the navigator.
      this.view.hideProgress();
      ConfigurationReader.instance.navigator.pop();
    }

  }

  public final void onFinished() throws Exception {
    this.view.hideProgress();
    ConfigurationReader.instance.navigator.pop();
  }

  /**
   * Confirmation errors hide progress and pop the navigator.
   */
  public final void onError(Throwable error) {
    this.view.hideProgress();
    error.getMessage();
    ConfigurationReader.instance.navigator.pop();
  }

  protected final void onLinkFailed() {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }

    // Sends the card-link read request. The anonymous callback chooses between retrying, popping,
    // or only hiding progress.
    ConfigurationReader.instance.cardLinkService.read(this.contextRef.get(), this.getSubscription(), new SendRequestCallback() {
      @Override
      public final void onError(int code) {
        ServicePresenter.this.view.hideProgress();
        // Codes 35 and 31 retry and then call onLinkFailed again, repeating the request each time
        // those codes return; no attempt count is kept. Other codes pop after progress is hidden.
        if (code != 35 && code != 31) {
          ConfigurationReader.instance.navigator.pop();
        } else {
          if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
          }

          ConfigurationReader.instance.cardLinkService.retry(ServicePresenter.this.contextRef.get(), ServicePresenter.this.getSubscription(), () -> {
            ServicePresenter.this.onLinkFailed();
          });
        }

      }

      @Override
      public final void onSuccess() {
        // On success, the shared selection is replaced with a new one from SelectionFactory and
        // the linked-cards source is refreshed before the screen pops.
        ListViewAdapter$Companion companion = ListViewAdapter$Companion.getInstance();
        companion.selection = null;
        companion.selection = SelectionFactory.create();
        if (ConfigurationReader.instance == null) {
          ConfigurationReader.instance = new ConfigurationReader();
        }

        ((LinkedCardsSource) ConfigurationReader.instance.conversationService).refresh(ServicePresenter.this.contextRef.get());
        ServicePresenter.this.view.hideProgress();
        ConfigurationReader.instance.navigator.pop();
      }

      @Override
      public final void onCancelled() {
        // Cancellation only hides progress and keeps the current screen.
        ServicePresenter.this.view.hideProgress();
      }
    });
  }

  @Override
  public final boolean isFeatureEnabled() {
    // Exposes the same flag that picks progress styles and empty-state handling in this class.
    StringSerializer.getInstance();
    return StringSerializer.isFeatureEnabled();
  }

  @Override
  public final void refreshLinkedCards() {
    // Always uses on-top progress, unlike linkCard and loadLoyaltyCards, which choose by the flag.
    this.view.showProgressOnTop();
    CompositeDisposable subscription = this.getSubscription();
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }

    LinkedCardsSource service = (LinkedCardsSource) ConfigurationReader.instance.conversationService;
    Context context = this.contextRef.get();
    // The linked-cards request is keyed by the client version and by the client name for the
    // current context.
    io.reactivex.Observable response = service.write(this.clientInfo.getClientVersion(), this.clientInfo.getClientName(this.contextRef.get()));
    Scheduler ioScheduler = this.schedulerProvider.io();
    Objects.requireNonNull(ioScheduler, "scheduler is null");
    io.reactivex.Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(response, ioScheduler));
    Scheduler uiScheduler = this.schedulerProvider.ui();
    int bufferSize = io.reactivex.Observable.bufferSize();
    Objects.requireNonNull(uiScheduler, "scheduler is null");
    ArgumentChecks.write(bufferSize, "bufferSize");
    // A result hides progress and is handed to view.read. An error hides progress and
    // reinitialises clientInfo rather than showing a dialog.
    subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnObservable(subscribed, uiScheduler, false, bufferSize)).subscribe((result) -> {
      this.view.hideProgress();
      this.view.read(result);
    }, (error) -> {
      ((Throwable) error).getMessage();
      this.view.hideProgress();
      this.clientInfo.initialize(this.contextRef.get());
    }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
  }
}
