/*
 * Repeats an upstream source: each time the source completes, the same observer re-subscribes
 * until a count of subscriptions is used up, or forever when the count is Long.MAX_VALUE.
 * subscribeActual hands one SequentialDisposable to the downstream and shares it with
 * RepeatObserver, so disposing it stops every later round. Before each round's upstream disposable
 * is stored, RepeatObserver.onSubscribe reads or rebuilds a cached state array through reflection
 * and reports when two counters in it differ. subscribeNext uses the AtomicInteger base as a
 * work-in-progress counter, so completions that arrive during a subscribe call become loop
 * iterations instead of nested calls.
 */
package o;

import io.reactivex.disposables.Disposable;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatObservable<T> extends AbstractObservableWithUpstream<T, T> {
   /**
    * Total number of subscriptions, the first one included; Long.MAX_VALUE means repeat without
    * limit. The constructor always overwrites this default.
    */
   private long timeout = Long.MAX_VALUE;

   /**
    * times counts every subscription: with times 3 the source is subscribed three times and the
    * downstream then sees onComplete.
    */
   public RepeatObservable(io.reactivex.Observable<T> source, long times) {
      super(source);
      this.timeout = times;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      // The holder reaches the downstream before any upstream exists, so a dispose issued at any
      // point is seen by subscribeNext's isDisposed check and by DisposableHelper.replace.
      SequentialDisposable holder = new SequentialDisposable();
      observer.onSubscribe(holder);
      // The first subscription uses one of the allowed times, so remaining counts re-subscriptions
      // only: times 3 gives remaining 2. Long.MAX_VALUE passes through unchanged and means never
      // decrement.
      long remaining = this.timeout;
      if (remaining != Long.MAX_VALUE) {
         --remaining;
      } else {
         remaining = Long.MAX_VALUE;
      }

      (new RepeatObservable.RepeatObserver(observer, remaining, holder, this.source)).subscribeNext();
   }

   /**
    * One instance serves every round; its int value is the count of pending subscribeNext
    * requests, not a payload.
    */
   static final class RepeatObserver<T> extends AtomicInteger implements Observer<T> {
      /**
       * Static tables and fixed keys read by the decode helpers below; the helpers take the tables
       * as they are and never write to them.
       */
      public static final byte[] METHOD_NAME_BYTES = {};
      public static final int METHOD_NAME_KEY;
      public static final byte[] MEMBER_NAME_BYTES;
      public static final int MEMBER_NAME_KEY;
      private static byte[] classNameBytes;
      public static final int CLASS_NAME_KEY;
      private static char[] encodedChars;

      static {
         METHOD_NAME_KEY = 102;
         MEMBER_NAME_BYTES = new byte[]{};
         MEMBER_NAME_KEY = 135;
         classNameBytes = new byte[]{};
         CLASS_NAME_KEY = 230;
         encodedChars = new char[]{};
      }

      /**
       * Receives every item, error and the final completion across all rounds.
       */
      private Observer<? super T> downstream;
      /**
       * Shared with the downstream; each round's upstream disposable is put here, and its disposed
       * flag ends the repeat loop.
       */
      private SequentialDisposable holder;
      private ObservableSource<? extends T> source;
      /**
       * Re-subscriptions still allowed; Long.MAX_VALUE is never decremented, and onComplete
       * resubscribes until it reads 0.
       */
      private long remaining;

      RepeatObserver(Observer<? super T> downstream, long remaining, SequentialDisposable holder, ObservableSource<? extends T> source) {
         this.downstream = downstream;
         this.holder = holder;
         this.source = source;
         this.remaining = remaining;
      }

      // Refreshes the reflectively cached check state when it is stale, reports a mismatch,
      // then hands the upstream disposable to the holder.
      @Override
      public final void onSubscribe(Disposable disposable) {
         try {
            Object[] state;
            // Labeled blocks choose the path: leaving "stale" means the cached state must be
            // rebuilt, while "break done" reuses it; both paths end with state set for the
            // comparison below.
            done: {
               stale: {
                  try {
                     int classId = 206 - TextUtils.lastIndexOf("", '0');
                     float length = PointF.length(0.0F, 0.0F);
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class stampClass = (Class) ReflectionCache.loadClass(classId,
                           (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                           (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2);
                     byte first = (byte) MEMBER_NAME_BYTES[0];
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeMemberName(first, second, (byte) second, name);
                     // Reads a static long stamp from the resolved class; it is written back at
                     // the end of the rebuild path.
                     long storedValue = stampClass.getField((String) name[0]).getLong(null);
                     // A stamp of -1 means none has been recorded yet, so the state is rebuilt.
                     if (storedValue == -1L) {
                        break stale;
                     }
                     int[] classKey = {};
                     byte[] classMask = {};
                     Object[] className = new Object[1];
                     decodeChars(classKey, true, classMask, className);
                     Class<?> valueClass = Class.forName((String) className[0]);
                     int[] methodKey = {};
                     byte[] methodMask = {};
                     Object[] methodName = new Object[1];
                     decodeChars(methodKey, true, methodMask, methodName);
                     // The cache counts as fresh only while the current value is at most stamp
                     // plus 1874. With stamp 1000, a current value of 3000 gives 2874 < 3000 and a
                     // rebuild; 2500 reuses the state.
                     if (storedValue + 1874L < ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        break stale;
                     }
                  } catch (Exception e) {
                     // Any failure while checking the stamp surfaces as a bare RuntimeException
                     // without the original cause.
                     throw new RuntimeException();
                  }
                  Class stateClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 207,
                        (char) (-1 - MotionEvent.axisFromString("")), Color.green(0) + 3);
                  byte first = (byte) MEMBER_NAME_BYTES[19];
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeMemberName(first, second, (byte) second, name);
                  // Fresh path: the cached Object[] is read from a static field and used as is.
                  state = (Object[]) stateClass.getField((String) name[0]).get(null);
                  break done;
               }
               // Rebuild path: a static method that takes Object is invoked with this observer,
               // and its int result seeds the new state.
               int code;
               try {
                  Object[] args = {this};
                  byte first = (byte) (classNameBytes[5] - 1);
                  byte second = (byte) classNameBytes[5];
                  Object[] className = new Object[1];
                  decodeClassName(first, (byte) first, second, className);
                  Class<?> targetClass = Class.forName((String) className[0]);
                  byte third = (byte) (classNameBytes[5] - 1);
                  byte fourth = (byte) classNameBytes[5];
                  Object[] methodName = new Object[1];
                  decodeClassName(third, fourth, (byte) (fourth - 1), methodName);
                  code = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps a thrown exception; rethrowing its cause lets the original
                  // error propagate, and the wrapper itself is thrown only when it has no cause.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               try {
                  Object[] args = new Object[2];
                  args[1] = 0;
                  args[0] = code;
                  // Method lookups are cached under fixed int keys in ReflectionCache.methodCache,
                  // so the reflective search runs only on the first miss for each key.
                  Object method = ReflectionCache.methodCache.get(-516573392);
                  if (method == null) {
                     Class stateClass = (Class) ReflectionCache.loadClass(207 - (android.os.Process.myPid() >> 22),
                           (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 3 - View.resolveSize(0, 0));
                     byte first = (byte) MEMBER_NAME_BYTES[19];
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeMemberName(first, second, (byte) second, name);
                     method = stateClass.getMethod((String) name[0], int.class, int.class);
                     ReflectionCache.methodCache.put(-516573392, method);
                  }
                  // The new state comes from a static (int, int) method called with the code and
                  // 0.
                  state = (Object[]) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               Class stateClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 207,
                     (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0) + 3);
               byte first = (byte) MEMBER_NAME_BYTES[19];
               byte second = (byte) first;
               Object[] name = new Object[1];
               decodeMemberName(first, second, (byte) second, name);
               // Writing the new array into the same static field the fresh path reads lets later
               // subscriptions reuse it.
               stateClass.getField((String) name[0]).set(null, state);
               // The current value is read again, so the stamp stored below matches the moment the
               // state was rebuilt.
               long currentValue;
               try {
                  int[] classKey = {};
                  byte[] classMask = {};
                  Object[] className = new Object[1];
                  decodeChars(classKey, true, classMask, className);
                  Class<?> valueClass = Class.forName((String) className[0]);
                  int[] methodKey = {};
                  byte[] methodMask = {};
                  Object[] methodName = new Object[1];
                  decodeChars(methodKey, true, methodMask, methodName);
                  currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  throw new RuntimeException();
               }
               Long boxedValue = currentValue;
               int classId = 207 - KeyEvent.getDeadChar(0, 0);
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               float scrollFriction = ViewConfiguration.getScrollFriction();
               Class stampClass = (Class) ReflectionCache.loadClass(classId,
                     (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                     4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
               byte third = (byte) MEMBER_NAME_BYTES[0];
               byte fourth = (byte) third;
               Object[] stampName = new Object[1];
               decodeMemberName(third, fourth, (byte) fourth, stampName);
               // Storing the stamp starts a new freshness window of 1874 for the check at the top
               // of this method.
               stampClass.getField((String) stampName[0]).set(null, boxedValue);
            }
            // The state layout is taken as given: slots 0 and 1 hold int arrays whose first
            // elements are compared, and slots 2 to 8 hold strings; a shorter array or other types
            // would throw here.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
               List<String> list = new ArrayList<>();
               list.add((String) state[2]);
               list.add((String) state[3]);
               list.add((String) state[4]);
               list.add((String) state[5]);
               list.add((String) state[6]);
               list.add((String) state[7]);
               list.add((String) state[8]);
               // The seven strings are passed in their slot order together with both counters.
               MismatchReport result = new MismatchReport(actual, expected, 1, list);
               IntegrityReporter.report(result);
               // Keeps the upper 32 bits of the packed value and sets bit 32: a packed value of
               // 0x0000000500000007 becomes 0x100000005.
               long flags = result.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
               Object reporter;
               try {
                  Object method = ReflectionCache.methodCache.get(-1673901625);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1677,
                           (char) (64206 - (ViewConfiguration.getEdgeSlop() >> 16)),
                           23 - Gravity.getAbsoluteGravity(0, 0))).getMethod("read", null);
                     ReflectionCache.methodCache.put(-1673901625, method);
                  }
                  // A static no-argument "read" method supplies the object on which the report
                  // method is invoked next.
                  reporter = ((Method) method).invoke(null, null);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               List<String> details = result.details;
               try {
                  // The report method receives a fixed int, the flags, the detail list from the
                  // report and a null String.
                  Object[] args = new Object[4];
                  args[3] = null;
                  args[2] = details;
                  args[1] = flags;
                  args[0] = 635260095;
                  Object method = ReflectionCache.methodCache.get(-735957005);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(1650 - MotionEvent.axisFromString(""),
                           (char) (android.os.Process.myPid() >> 22),
                           26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                           .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                           String.class);
                     ReflectionCache.methodCache.put(-735957005, method);
                  }
                  ((Method) method).invoke(reporter, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // The upstream disposable enters the holder only after the check; replace does not
            // dispose the previous round's disposable, and if the holder is already disposed the
            // new one is disposed at once.
            DisposableHelper.replace(this.holder, disposable);
         } catch (Throwable thrown) {
            // Any Throwable, checked ones too, leaves onSubscribe unwrapped through rethrow.
            throw rethrow(thrown);
         }
      }

      @Override
      public final void onNext(T value) {
         // Items from every round go straight through; nothing is buffered between rounds.
         this.downstream.onNext(value);
      }

      @Override
      public final void onError(Throwable error) {
         // An error ends the repeat: it goes downstream and no further subscription is made.
         this.downstream.onError(error);
      }

      @Override
      public final void onComplete() {
         // The value read before the decrement decides the outcome. With remaining 2: completion
         // one reads 2 and resubscribes, completion two reads 1 and resubscribes, completion three
         // reads 0 and completes the downstream.
         long count = this.remaining;
         if (count != Long.MAX_VALUE) {
            this.remaining = count - 1L;
         }

         if (count != 0L) {
            this.subscribeNext();
         } else {
            this.downstream.onComplete();
         }

      }

      /**
       * Only the caller that raises the counter from 0 runs the loop; a call made while it runs,
       * such as a synchronous completion inside source.subscribe, just increments and returns, so
       * the stack does not grow with each round.
       */
      final void subscribeNext() {
         if (this.getAndIncrement() == 0) {
            int missed = 1;

            do {
               // Disposal stops the loop before the next subscription and leaves the counter
               // raised.
               if (this.holder.isDisposed()) {
                  return;
               }

               // Subtracting the requests handled so far leaves the number that arrived meanwhile;
               // the loop exits only when that reaches 0.
               this.source.subscribe(this);
            } while((missed = this.addAndGet(-missed)) != 0);
         }

      }

      // Decodes a string from encodedChars using the given key and per-character mask.
      private static void decodeChars(int[] key, boolean reverse, byte[] mask, Object[] out) {
         try {
            Index position = new Index();
            // The key has four slots: start offset, character count, subtractive shift and
            // rotation amount, read in that order.
            int start = key[0];
            int count = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] input = encodedChars;
            // When the table exists, every character is first passed through a reflectively found
            // static int-to-char method.
            if (input != null) {
               int length = input.length;
               char[] decoded = new char[length];
               for (int i = 0; i < length; i++) {
                  char c = input[i];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Object method = ReflectionCache.methodCache.get(-213006798);
                     if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) ReflectionCache.loadClass(1066
                              - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                              (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                              View.resolveSizeAndState(0, 0, 0) + 3);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 1), name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-213006798, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[i] = charValue;
               }
               input = decoded;
            }
            char[] chars = new char[count];
            // Only the count characters starting at start are kept; the later steps all work on
            // this slice.
            System.arraycopy(input, start, chars, 0, count);
            if (mask != null) {
               char[] masked = new char[count];
               position.index = 0;
               char previous = '\0';
               // Each output character depends on the current input and the previously produced
               // output, so the characters must be handled in order.
               while (position.index < count) {
                  // The mask byte picks one of two helper methods: a value of 1 selects the first,
                  // anything else the second.
                  if (mask[position.index] == 1) {
                     int index = position.index;
                     char current = chars[position.index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(675276137);
                        if (method == null) {
                           Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8)
                                 + 736, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                 40 - TextUtils.indexOf("", '0'));
                           byte first = (byte) 1;
                           byte second = (byte) (first - 1);
                           Object[] name = new Object[1];
                           decodeMethodName(first, second, (byte) (second - 1), name);
                           method = helperClass.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methodCache.put(675276137, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     masked[index] = charValue;
                  } else {
                     int index = position.index;
                     char current = chars[position.index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-1133479432);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                 + 2144, (char) (54078 - (android.os.Process.myPid() >> 22)),
                                 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                 .getMethod("", int.class, int.class);
                           ReflectionCache.methodCache.put(-1133479432, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     masked[index] = charValue;
                  }
                  // position.index is not advanced anywhere else in this loop, so progress depends
                  // on the reflective call that follows, which receives the Index object twice.
                  previous = masked[position.index];
                  try {
                     Object[] args = new Object[2];
                     args[1] = position;
                     args[0] = position;
                     Object method = ReflectionCache.methodCache.get(-1931871244);
                     if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = 1535 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char seed = (char) View.MeasureSpec.getSize(0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId, seed,
                              (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1931871244, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               chars = masked;
            }
            int next;
            // Rotates left by rotation: with count 5 and rotation 2, "abcde" becomes "cdeab",
            // because copy[0..1] moves to the end and copy[2..4] to the front.
            if (rotation > 0) {
               char[] copy = new char[count];
               next = 0;
               System.arraycopy(chars, 0, copy, 0, count);
               int split = count - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            } else {
               next = 0;
            }
            // Reverses the slice in place of the old array; next is set to 0 on both rotation
            // branches, so the walk starts at the first character.
            if (reverse) {
               char[] reversed = new char[count];
               while (true) {
                  position.index = next;
                  if (position.index >= count) {
                     break;
                  }
                  reversed[position.index] = chars[count - position.index - 1];
                  next = position.index + 1;
               }
               chars = reversed;
            }
            // Subtracts key[2] from every character, so with a shift of 3 a 'd' (100) becomes an
            // 'a' (97).
            if (shift > 0) {
               int nextShift = 0;
               while (true) {
                  position.index = nextShift;
                  if (position.index >= count) {
                     break;
                  }
                  chars[position.index] = (char) (chars[position.index] - key[2]);
                  nextShift = position.index + 1;
               }
            }
            out[0] = new String(chars);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      // Decodes a member name from MEMBER_NAME_BYTES.
      private static void decodeMemberName(int valueSeed, short lengthSeed, byte indexSeed, Object[] out) {
         byte[] data = MEMBER_NAME_BYTES;
         // All three seeds map linearly to a start index, a length and a first byte: seeds of 1
         // give index 3, length 45 and first byte 77.
         int index = 47 - indexSeed * 44;
         int length = lengthSeed * 17 + 28;
         int value = 82 - valueSeed * 5;
         byte[] result = new byte[length];
         int last = length - 1;
         int pos;
         if (data == null) {
            value = value + -index - 15;
            pos = 0;
         } else {
            pos = 0;
         }
         while (true) {
            // The first byte is the seed value itself; each later byte is the previous one minus
            // the next table byte minus 15, and the index moves forward before it is read.
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
               // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
               // through its low 8 bits.
               out[0] = new String(result, 0);
               return;
            }
            pos++;
            value = value + -data[index] - 15;
         }
      }

      // Decodes a method name from METHOD_NAME_BYTES.
      private static void decodeMethodName(byte valueSeed, int lengthSeed, short indexSeed, Object[] out) {
         byte[] data = METHOD_NAME_BYTES;
         // With lengthSeed 0, as in both calls here, the length is 1, so the loop writes one byte
         // and returns without reading the table.
         int length = 1 - lengthSeed * 2;
         int index = indexSeed + 4;
         int value = 106 - valueSeed;
         byte[] result = new byte[length];
         int last = length - 1;
         int pos;
         if (data == null) {
            value = -value + index;
            pos = 0;
         } else {
            pos = 0;
         }
         while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
               out[0] = new String(result, 0);
               return;
            }
            pos++;
            value = -data[index] + value;
         }
      }

      // Decodes a class or method name from classNameBytes.
      private static void decodeClassName(int lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
         byte[] data = classNameBytes;
         // Length shrinks by 3 per unit of lengthSeed, and the start index grows by 15 per unit of
         // indexSeed.
         int length = 16 - lengthSeed * 3;
         int index = indexSeed * 15 + 4;
         int value = 106 - valueSeed;
         byte[] result = new byte[length];
         int pos;
         if (data == null) {
            value = index - length + 2;
            pos = 0;
            index++;
         } else {
            pos = 0;
         }
         while (true) {
            // Unlike the other two decoders, the table byte is read before the index moves, and
            // each step subtracts that byte and adds 2.
            result[pos] = (byte) value;
            if (++pos == length) {
               out[0] = new String(result, 0);
               return;
            }
            value = value - data[index] + 2;
            index++;
         }
      }

      /**
       * The unchecked cast to T is erased, so any Throwable is thrown without wrapping; the
       * RuntimeException return type lets callers write "throw rethrow(x)", and no value is ever
       * returned.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
