/*
 * Maps each upstream item to a single-value source, subscribes to all of them at once and forwards
 * their results downstream in the order they finish, ending once the upstream and every inner
 * source are done. write subscribes a FlatMapSingleMainObserver to the upstream. Its onNext calls
 * the mapper and subscribes an InnerObserver per item, whose onSuccess either emits directly or
 * queues into a shared queue that drain empties. Two counters are shared: wip counts live sources,
 * and the main observer's own AtomicInteger value guards drain so one thread emits at a time.
 * Errors collect in an ErrorHolder and end the stream at once or, with delayErrors, after all
 * sources finish.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the mapper and delayErrors and builds a fresh main observer per subscription, so all
 * per-subscription state lives in that observer.
 */
public final class FlatMapSingleObservable<T, R> extends AbstractObservableWithUpstream<T, R> {
   /**
    * Called once per upstream item; a null result is treated as a failure by onNext, not skipped.
    */
   private Mapper<? super T, ? extends SingleSource<? extends R>> mapper;
   /**
    * When true, errors are held until the upstream and all inner sources finish; when false, the
    * first error cancels everything and ends the stream.
    */
   private boolean delayErrors;

   public FlatMapSingleObservable(ObservableSource<T> source, Mapper<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
      super(source);
      this.mapper = mapper;
      this.delayErrors = delayErrors;
   }

   @Override
   public final void write(StreamObserver<? super R> observer) {
      // Each subscribe gets its own main observer, so counters, queue and errors are never shared
      // between subscriptions.
      this.source.subscribe(new FlatMapSingleObservable.FlatMapSingleMainObserver<>(observer, this.mapper, this.delayErrors));
   }

   /**
    * The inherited AtomicInteger value is the drain guard: whoever moves it from 0 runs drain, and
    * anyone else only increments it so the running drain loops again.
    */
   static final class FlatMapSingleMainObserver<T, R> extends AtomicInteger implements StreamObserver<T>, DisposableHandle {
      final StreamObserver<? super R> downstream;
      private Mapper<? super T, ? extends SingleSource<? extends R>> mapper;
      final boolean delayErrors;
      /**
       * Holds the inner observers; onNext subscribes an inner source only when read accepts it.
       */
      final CompositeDisposable set;
      final ErrorHolder errors;
      /**
       * Live-source count: 1 for the upstream plus one per subscribed inner; it reaches 0 only
       * after the upstream has terminated and every inner has succeeded or failed.
       */
      final AtomicInteger wip;
      /**
       * Queue for results that could not be emitted directly; created by the first inner that
       * needs it, so it stays null while every result takes the fast path.
       */
      final AtomicReference<SimpleQueue<R>> current;
      DisposableHandle upstream;
      /**
       * Volatile so drain and onNext on other threads see dispose.
       */
      private volatile boolean cancelled;

      FlatMapSingleMainObserver(StreamObserver<? super R> downstream, Mapper<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.delayErrors = delayErrors;
         this.set = new CompositeDisposable();
         this.errors = new ErrorHolder();
         // Example: wip starts at 1; two items arrive, making 3; both inners succeed, back to 1;
         // the upstream completes, giving 0, and drain then sees done with an empty queue and
         // calls onComplete.
         this.wip = new AtomicInteger(1);
         this.current = new AtomicReference<>();
      }

      @Override
      public final void onSubscribe(DisposableHandle disposable) {
         // validate rejects a second subscription, so only the first upstream is kept.
         if (DisposableUtil.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Hands downstream this observer rather than the upstream, so a downstream dispose
            // also reaches the inner sources through dispose.
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void onNext(T value) {
         SingleSource source;
         try {
            // Any throwable from the mapper stops the whole operator rather than skipping the
            // item.
            Object mapped = this.mapper.apply(value);
            Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
            source = (SingleSource) mapped;
         } catch (Throwable error) {
            // Order matters: report the error, stop the upstream so no more items arrive, then
            // route through onError, which also releases the upstream's slot in wip.
            ErrorHandlerLambda.onError(error);
            this.upstream.dispose();
            this.onError(error);
            return;
         }

         // Counted before subscribing, because a source that succeeds synchronously decrements wip
         // inside subscribe; counting afterwards could let wip reach 0 and end the stream too
         // early.
         this.wip.getAndIncrement();
         FlatMapSingleObservable.FlatMapSingleMainObserver<T, R>.InnerObserver inner = new InnerObserver();
         // After dispose, or when the set refuses the inner, the mapped source is never
         // subscribed.
         if (!this.cancelled && this.set.read(inner)) {
            source.subscribe(inner);
         }

      }

      @Override
      public final void onError(Throwable error) {
         // Removes the upstream's slot in wip, which was set to 1 at construction.
         this.wip.decrementAndGet();
         if (ErrorHelper.addError(this.errors, error)) {
            // Without delayErrors, the inner sources are cut off at once through
            // set.IconCompatParcelizer, so no more results arrive.
            if (!this.delayErrors) {
               this.set.IconCompatParcelizer();
            }

            // Only the caller that moves the guard from 0 runs drain; a drain already running sees
            // the raised guard and loops again.
            if (this.getAndIncrement() == 0) {
               this.drain();
            }

         } else {
            // An error that addError does not accept goes to ErrorHooks instead of downstream.
            ErrorHooks.onError(error);
         }
      }

      @Override
      public final void onComplete() {
         // The upstream is done; the stream can finish once the queue is empty and every inner has
         // left wip.
         this.wip.decrementAndGet();
         if (this.getAndIncrement() == 0) {
            this.drain();
         }

      }

      @Override
      public final void dispose() {
         // cancelled is set first so a drain or onNext on another thread stops before the sources
         // are released.
         this.cancelled = true;
         this.upstream.dispose();
         this.set.IconCompatParcelizer();
      }

      @Override
      public final boolean isDisposed() {
         // Reports only the flag; the upstream and inner disposables are not consulted.
         return this.cancelled;
      }

      // Emits queued results until no work is left or an error ends the stream.
      final void drain() {
         StreamObserver<? super R> observer = this.downstream;
         AtomicInteger pending = this.wip;
         AtomicReference<SimpleQueue<R>> queueRef = this.current;

         // missed counts the guard increments this pass has handled; it starts at 1 for the
         // increment that started drain.
         int missed = 1;
         while (!this.cancelled) {
            // In immediate-error mode an error wins over queued values: the queue is cleared and
            // those values are dropped.
            if (!this.delayErrors && (Throwable)this.errors.get() != null) {
               Throwable error = ErrorHelper.terminate(this.errors);
               SimpleQueue<R> queue = this.current.get();
               if (queue != null) {
                  queue.clear();
               }

               observer.onError(error);
               return;
            }

            // done is read before polling: once wip is 0 no value can be added, so an empty poll
            // after that means the stream is finished.
            boolean done = pending.get() == 0;
            SimpleQueue<R> queue = queueRef.get();
            Object value;
            if (queue != null) {
               value = queue.poll();
            } else {
               value = null;
            }

            boolean empty = value == null;
            // With delayErrors, held errors surface here: terminate returns any collected error,
            // and only a run without one gets onComplete.
            if (done && empty) {
               Throwable error = ErrorHelper.terminate(this.errors);
               if (error != null) {
                  observer.onError(error);
               } else {
                  observer.onComplete();
               }

               return;
            }

            if (empty) {
               // Subtracts the increments handled; a nonzero result means signals arrived
               // meanwhile. Example: the guard is 3 while missed is 1, so addAndGet(-1) gives 2
               // and drain loops again with missed 2.
               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }
               continue;
            }

            // Emits one value per pass, then rechecks errors and done before the next.
            observer.onNext((R) value);
         }

         // Reached only after cancellation; queued values are cleared rather than emitted.
         SimpleQueue<R> queue = this.current.get();
         if (queue != null) {
            queue.clear();
         }

      }

      /**
       * One per mapped source; its AtomicReference value holds this inner's disposable, and parent
       * points to the outer observer whose counters and queue it updates.
       */
      final class InnerObserver extends AtomicReference<DisposableHandle> implements SingleResultObserver<R>, DisposableHandle {
         /**
          * encodedBytes and keyBytes are the tables read by decodeSeed and decodeBytes; decodeKey
          * feeds decodeChars.
          */
         public static final byte[] encodedBytes = new byte[]{};
         public static final int encodedMark = 101;
         private static byte[] keyBytes = new byte[]{};
         public static final int decodeMark = 177;
         private static long decodeKey = 4358737397502948681L;
         private FlatMapSingleObservable.FlatMapSingleMainObserver parent;

         InnerObserver() {
            this.parent = FlatMapSingleObservable.FlatMapSingleMainObserver.this;
         }

         // Loads or refreshes state through reflection, reports a mismatch, then stores the upstream.
         @Override
         public final void onSubscribe(DisposableHandle disposable) {
            // The outer try catches every throwable from the reflective steps and throws it again
            // unchanged through rethrow, so checked exceptions pass out of a method that declares
            // none.
            try {
               Object[] state;
               // Breaking out of refresh jumps to the rebuild code after it; reaching the end of
               // refresh instead breaks out of loaded, skipping the rebuild and going straight to
               // the comparison with the cached state.
               loaded: {
                  byte stampSeed;
                  byte stampOffset;
                  refresh: {
                     try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class stampClass = (Class) DynamicClasses.load(650
                              - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                              (char) (15400 - ImageFormat.getBitsPerPixel(0)),
                              TextUtils.indexOf("", '0', 0, 0) + 23);
                        stampSeed = (byte) 9;
                        stampOffset = (byte) 44;
                        byte stampSize = (byte) -encodedBytes[37];
                        Object[] stampName = new Object[1];
                        decodeSeed(stampSeed, stampOffset, stampSize, stampName);
                        // A static long field read from a dynamically loaded class; -1 means no
                        // stamp is stored, which forces a rebuild.
                        long stamp = stampClass.getField((String) stampName[0]).getLong(null);
                        if (stamp == -1L) {
                           break refresh;
                        }
                        char[] encodedClass = {};
                        int classKey = ViewConfiguration.getWindowTouchSlop() >> 8;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classKey, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodKey = ViewConfiguration.getLongPressTimeout() >> 16;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodKey, methodName);
                        // The stamp is compared with the result of a reflectively called static
                        // no-arg method; when that result exceeds stamp plus 2035 the cached state
                        // is rebuilt. Example: stamp 1000 and result 4000 gives 3035 < 4000, so
                        // refresh.
                        if (stamp + 2035L < ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                           break refresh;
                        }
                     } catch (Exception e) {
                        // A failure while checking the stamp becomes a RuntimeException with no
                        // cause or message.
                        throw new RuntimeException();
                     }
                     Class stateClass = (Class) DynamicClasses.load(TextUtils.indexOf("", "", 0, 0) + 649,
                           (char) (15401 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                           22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                     byte stateSeed = (byte) encodedBytes[19];
                     byte stateSize = (byte) (encodedMark >>> 2);
                     Object[] stateName = new Object[1];
                     decodeSeed(stateSeed, (byte) (stateSeed | 0x47), stateSize, stateName);
                     // Cached state is a static Object[] field; the comparison below reads slots 0
                     // to 3.
                     state = (Object[]) stateClass.getField((String) stateName[0]).get(null);
                     break loaded;
                  }
                  char[] encodedClass = {};
                  int classKey = -1 - android.os.Process.getGidForName("");
                  Object[] className = new Object[1];
                  decodeChars(encodedClass, classKey, className);
                  Class<?> contextClass = Class.forName((String) className[0]);
                  char[] encodedMethod = {};
                  int methodKey = AndroidCharacter.getMirror('0') - 48;
                  Object[] methodName = new Object[1];
                  decodeChars(encodedMethod, methodKey, methodName);
                  // A static no-arg call yields the Context, and its application context is used
                  // when present.
                  Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                  if (context != null) {
                     context = context.getApplicationContext();
                  }
                  // Without a Context the check is skipped and only the disposable is stored.
                  if (context == null) {
                     DisposableUtil.setOnce(this, disposable);
                     return;
                  }
                  int token;
                  try {
                     Object[] args = {this};
                     byte first = (byte) (keyBytes[5] - 1);
                     byte second = first;
                     Object[] helperName = new Object[1];
                     decodeBytes(first, second, (byte) second, helperName);
                     Class<?> helperClass = Class.forName((String) helperName[0]);
                     byte third = (byte) keyBytes[5];
                     byte fourth = third;
                     Object[] helperMethod = new Object[1];
                     decodeBytes(third, fourth, (byte) (fourth - 1), helperMethod);
                     // The helper gets this observer and returns an int token that is passed with
                     // the context to the state builder.
                     token = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                  } catch (Throwable e) {
                     // Reflection wraps the callee's exception; throwing the cause keeps the
                     // original exception type for callers.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  try {
                     Object[] args = new Object[2];
                     args[1] = token;
                     args[0] = context;
                     // The Method is looked up once and kept in methodCache under a fixed key, so
                     // later subscriptions skip class loading and lookup.
                     Object cached = DynamicClasses.methodCache.get(769358786);
                     if (cached == null) {
                        int classId = 649 - (android.os.Process.myPid() >> 22);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class targetClass = (Class) DynamicClasses.load(classId,
                              (char) (15402
                              - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                              -16777194 - Color.rgb(0, 0, 0));
                        byte seed = (byte) -encodedBytes[31];
                        byte offset = (byte) encodedBytes[19];
                        Object[] name = new Object[1];
                        decodeSeed(seed, offset, offset, name);
                        cached = targetClass.getMethod((String) name[0], Context.class, int.class);
                        DynamicClasses.methodCache.put(769358786, cached);
                     }
                     // A static call taking (Context, int) returns the fresh state array.
                     state = (Object[]) ((Method) cached).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  int holderId = 649 - TextUtils.getOffsetBefore("", 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class stateHolder = (Class) DynamicClasses.load(holderId,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 15400), 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                  byte holderSeed = (byte) encodedBytes[19];
                  byte holderSize = (byte) (encodedMark >>> 2);
                  Object[] holderName = new Object[1];
                  decodeSeed(holderSeed, (byte) (holderSeed | 0x47), holderSize, holderName);
                  // The new state goes into the same static field the cached path reads, so later
                  // inners can reuse it.
                  stateHolder.getField((String) holderName[0]).set(null, state);
                  long now;
                  try {
                     char[] encodedTimeClass = {};
                     int timeClassKey = ViewConfiguration.getScrollDefaultDelay() >> 16;
                     Object[] timeClassName = new Object[1];
                     decodeChars(encodedTimeClass, timeClassKey, timeClassName);
                     Class<?> timeClass = Class.forName((String) timeClassName[0]);
                     char[] encodedTimeMethod = {};
                     float maxVolume = AudioTrack.getMaxVolume();
                     int timeMethodKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                     Object[] timeMethodName = new Object[1];
                     decodeChars(encodedTimeMethod, timeMethodKey, timeMethodName);
                     // The current value comes from another reflectively resolved static method
                     // and becomes the new stamp, so the staleness test counts from now.
                     now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                  } catch (Exception e) {
                     throw new RuntimeException();
                  }
                  Long stamp = now;
                  float stampFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class stampHolder = (Class) DynamicClasses.load((stampFraction > 0.0F ? 1
                        : stampFraction == 0.0F ? 0 : -1) + 649,
                        (char) ((degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1) + 15401),
                        TextUtils.indexOf("", '0', 0) + 23);
                  byte stampSize = (byte) -encodedBytes[37];
                  Object[] stampName = new Object[1];
                  // stampSeed and stampOffset keep their values from the refresh block, so the
                  // same field read at the start is written here.
                  decodeSeed(stampSeed, stampOffset, stampSize, stampName);
                  stampHolder.getField((String) stampName[0]).set(null, stamp);
               }
               // Slots 0 and 1 are int arrays whose first elements are compared; slots 2 and 3 are
               // strings used as report details.
               int storedValue = ((int[]) state[1])[0];
               int currentValue = ((int[]) state[0])[0];
               if (currentValue != storedValue) {
                  List<String> details = new ArrayList<>();
                  details.add((String) state[2]);
                  details.add((String) state[3]);
                  // The report carries the current value, the stored value, the constant 32 and
                  // both detail strings, and is dispatched before the reflective delivery below.
                  MismatchReport report = new MismatchReport(currentValue, storedValue, 32, details);
                  ReportDispatcher.dispatch(report);
                  // Moves the upper 32 bits of the report id into the low half and sets bits 32
                  // and 33. Example: id 0x0000000500000007 gives 0x300000005.
                  long reportKey = report.id() >> 32 & 0xffffffffL | 0x300000000L;
                  Object receiver;
                  try {
                     Object cached = DynamicClasses.methodCache.get(-1673901625);
                     if (cached == null) {
                        cached = ((Class) DynamicClasses.load(1677
                              - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                              (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64206),
                              23 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", null);
                        DynamicClasses.methodCache.put(-1673901625, cached);
                     }
                     // The static no-arg read returns the receiver that the next call is invoked
                     // on.
                     receiver = ((Method) cached).invoke(null, null);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  List<String> values = report.values;
                  try {
                     Object[] args = new Object[4];
                     args[3] = null;
                     args[2] = values;
                     args[1] = reportKey;
                     // Arguments are a fixed int, the computed key, the report's values and null,
                     // matching the (int, long, List, String) signature looked up below.
                     args[0] = -286352653;
                     Object cached = DynamicClasses.methodCache.get(-735957005);
                     if (cached == null) {
                        int classId = 1651 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) DynamicClasses.load(classId,
                              (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                              - 1), 26 - Color.green(0)))
                              .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                              String.class);
                        DynamicClasses.methodCache.put(-735957005, cached);
                     }
                     ((Method) cached).invoke(receiver, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               // Reached on every path that does not throw; setOnce stores the disposable into
               // this reference.
               DisposableUtil.setOnce(this, disposable);
            } catch (Throwable undeclared) {
               throw rethrow(undeclared);
            }
         }

         // Emits directly when no drain is running, otherwise queues the value for the drain loop.
         @Override
         public final void onSuccess(R value) {
            FlatMapSingleObservable.FlatMapSingleMainObserver parent = this.parent;
            // Called with this before anything is emitted, on every success.
            parent.set.IconCompatParcelizer(this);
            // The get check is a quick test before the CAS; winning the CAS from 0 to 1 gives this
            // thread the guard, so it can emit straight to downstream.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
               parent.downstream.onNext(value);
               // This inner is finished and leaves wip; if it was the last source and nothing is
               // queued, the stream terminates right here.
               boolean done = parent.wip.decrementAndGet() == 0;
               SimpleQueue queue = (SimpleQueue)parent.current.get();
               if (done && (queue == null || queue.isEmpty())) {
                  Throwable error = ErrorHelper.terminate(parent.errors);
                  if (error != null) {
                     parent.downstream.onError(error);
                  } else {
                     parent.downstream.onComplete();
                  }

               } else if (parent.decrementAndGet() != 0) {
                  // Releasing the guard: a nonzero result means other threads signalled meanwhile,
                  // so drain takes over.
                  parent.drain();
               }
            } else {
               SimpleQueue queue;
               while(true) {
                  // Creates the queue on demand; if another thread wins the compareAndSet, the
                  // loop reads and uses that queue instead, so all inners share one.
                  queue = (SimpleQueue)parent.current.get();
                  if (queue != null) {
                     break;
                  }

                  queue = new SimpleQueue<>(io.reactivex.Observable.read());
                  if (parent.current.compareAndSet(null, queue)) {
                     break;
                  }
               }

               // The offer is synchronized on the queue itself.
               synchronized(queue) {
                  queue.offer(value);
               }

               // Decremented after the offer, so a drain that sees wip at 0 also finds this value
               // in the queue.
               parent.wip.decrementAndGet();
               // If a drain is already running, the raised guard makes it loop and pick up the
               // value.
               if (parent.getAndIncrement() != 0) {
                  return;
               }

               parent.drain();
            }

         }

         @Override
         public final void onError(Throwable error) {
            FlatMapSingleObservable.FlatMapSingleMainObserver parent = this.parent;
            // Called with this first, as in onSuccess.
            parent.set.IconCompatParcelizer(this);
            if (ErrorHelper.addError(parent.errors, error)) {
               // Immediate mode stops the upstream and all other inners so no further items or
               // results arrive.
               if (!parent.delayErrors) {
                  parent.upstream.dispose();
                  parent.set.IconCompatParcelizer();
               }

               // In both modes this inner no longer counts as live.
               parent.wip.decrementAndGet();
               if (parent.getAndIncrement() == 0) {
                  parent.drain();
               }

            } else {
               ErrorHooks.onError(error);
            }
         }

         @Override
         public final boolean isDisposed() {
            // Reads the disposable stored by setOnce in onSubscribe.
            return DisposableUtil.isDisposed((DisposableHandle)this.get());
         }

         @Override
         public final void dispose() {
            DisposableUtil.dispose(this);
         }

         // Decodes a name from the given characters, four header characters are skipped.
         private static void decodeChars(char[] encoded, int key, Object[] out) throws Throwable {
            CharDecoder decoder = new CharDecoder();
            // Base characters come from CharDecoder.decode using decodeKey XORed with a fixed mask
            // and the caller's key; the first four are header characters used only to mix the
            // rest.
            char[] chars = CharDecoder.decode(decodeKey ^ 0xa63dac03fae59bfL, encoded, key);
            decoder.position = 4;

            while(decoder.position < chars.length) {
               decoder.offset = decoder.position - 4;
               int index = decoder.position;
               // Each character past the header is XORed with header character position % 4, then
               // turned into its final form by a reflectively called static method given the index
               // past the header and decodeKey.
               long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
               long offset = decoder.offset;
               long seed = decodeKey;
               char decoded;

               try {
                  Object[] args = new Object[3];
                  args[2] = seed;
                  args[1] = offset;
                  args[0] = mixed;
                  Object cached = DynamicClasses.methodCache.get(1555872303);
                  if (cached == null) {
                     cached = ((Class) DynamicClasses.load(2859 - (ViewConfiguration.getScrollBarSize() >> 8),
                           (char) (KeyEvent.normalizeMetaState(0) + 21760),
                           View.MeasureSpec.makeMeasureSpec(0, 0) + 17))
                           .getMethod("", long.class, long.class, long.class);
                     DynamicClasses.methodCache.put(1555872303, cached);
                  }
                  decoded = (Character) ((Method) cached).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               chars[index] = decoded;

               // The second call gets the decoder twice; nothing else here changes
               // decoder.position, so the loop ends only if this call advances it.
               try {
                  Object[] args = new Object[2];
                  args[1] = decoder;
                  args[0] = decoder;
                  Object cached = DynamicClasses.methodCache.get(1197229024);
                  if (cached == null) {
                     int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1431;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     cached = ((Class) DynamicClasses.load(classId,
                           (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                           TextUtils.lastIndexOf("", '0') + 40)).getMethod("", Object.class, Object.class);
                     DynamicClasses.methodCache.put(1197229024, cached);
                  }
                  ((Method) cached).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }
            }

            // The four header characters are dropped from the result.
            out[0] = new String(chars, 4, chars.length - 4);
         }

         // Builds a name from running differences over encodedBytes.
         private static void decodeSeed(int base, int start, byte size, Object[] out) {
            // Output length is 45 minus size; for example size 25 gives 20 bytes.
            int length = 45 - size;
            int value = base + 73;
            byte[] source = encodedBytes;
            int index = start + 4;
            byte[] result = new byte[length];
            int position = 0;
            if (source == null) {
               value = index + -length - 15;
               ++index;
            }

            while(true) {
               int next = position + 1;
               // Each output byte is the current value; the next value is the previous one minus
               // the table byte minus 15.
               result[position] = (byte) value;
               if (next == length) {
                  // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255.
                  out[0] = new String(result, 0);
                  return;
               }

               byte delta = source[index];
               ++index;
               position = next;
               value = value + -delta - 15;
            }

         }

         // Builds a name from running differences over keyBytes.
         private static void decodeBytes(int base, byte start, short size, Object[] out) {
            // Reading starts at 19 - start * 15 in keyBytes, and length is size * 4 + 16, so size
            // 1 gives 20 bytes.
            int index = 19 - start * 15;
            int length = size * 4 + 16;
            int value = 106 - base;
            byte[] source = keyBytes;
            byte[] result = new byte[length];
            int last = length - 1;
            int position = 0;
            int sourceIndex;
            if (source == null) {
               sourceIndex = index;
               ++sourceIndex;
               value = index - last + 2;
            } else {
               sourceIndex = index;
            }

            while(true) {
               result[position] = (byte) value;
               if (position == last) {
                  out[0] = new String(result, 0);
                  return;
               }

               byte delta = source[sourceIndex];
               ++position;
               ++sourceIndex;
               // The next value is the previous one minus the table byte plus 2.
               value = value - delta + 2;
            }

         }

         /**
          * The unchecked cast to T lets any Throwable, checked or not, leave callers without a
          * throws clause; the RuntimeException return type lets callers write throw rethrow(...).
          */
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }
}
