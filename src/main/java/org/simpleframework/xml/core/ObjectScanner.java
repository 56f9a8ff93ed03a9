/*
 * Builds the XML schema description for one class and answers questions about it. The constructor
 * runs `scan`, which feeds every annotated field and method from `Support` into a
 * `StructureBuilder`, then validates and builds a `Structure`. After that, getters delegate either
 * to the `ClassScanner` (signatures, parameters, callbacks, order) or to the built `Structure`
 * (section, text, version, instantiator). `isPrimitive` also runs a check on state kept in static
 * fields elsewhere before it answers. That state is refreshed through reflective calls when its
 * time stamp is missing or stale, and a mismatch between two stored ints is reported through
 * `MessageManager` and a reflectively found handler.
 */
package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.MessageManager;
import guard.ReflectionCache;
import guard.CipherState;
import guard.VerificationStatus;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Version;

/**
 * Implements `Scanner` by combining a `ClassScanner` with a `Structure` built once in the
 * constructor; the `Structure`-backed getters depend on `commit` having run.
 */
class ObjectScanner implements Scanner {
   
   /**
    * Byte table read by `decodeStringI`; the decoders index these tables by offsets derived from
    * their key arguments.
    */
   public  static final byte[] EMPTY_TABLE_G = {};
   public  static final int TABLE_H_SIZE = 41;
   public  static final byte[] EMPTY_TABLE_D = {};
   public  static final int TABLE_E_SIZE = 27;
   /**
    * Byte table read by `decodeStringC`; `isPrimitive` also reads entries 14 and 31 of it to form
    * decoder keys.
    */
   public  static final byte[] EMPTY_TABLE_A = {};
   public  static final int TABLE_B_SIZE = 74;
   /**
    * Byte table read by `decodeBytes` and by `isPrimitive` when it forms keys for that decoder.
    */
   private static byte[] writeTable = {};
   public  static final int ACTION_LIMIT = 80;
   /**
    * Alphabet for `decodeChars`; each entry is passed through a reflectively found char mapping
    * before it is used as the pair grid.
    */
   private static char[] charTable = {};
   /**
    * Passed through the same char mapping as `charTable` to give the grid width used by
    * `decodeChars`.
    */
   private static char readChar = '\u8315';

   /**
    * Supplies signatures, parameters, order, decorator and the callback `Function`s that the
    * getters below return unchanged.
    */
   private ClassScanner scanner;
   /**
    * Only live while the constructor runs; `commit` sets it to null once the `Structure` is built.
    */
   private StructureBuilder builder;
   /**
    * Set once by `commit` and read by `getInstantiator`, `getSection`, `getRevision`,
    * `getVersion`, `getText` and `isPrimitive`.
    */
   private Structure structure;
   private Support support;
   private Detail detail;
   
   /**
    * The builder receives `this`, so it can call back into this scanner while it is assembling.
    */
   public ObjectScanner(Detail detail, Support support) throws Exception {
      this.scanner = new ClassScanner(detail, support);
      this.builder = new StructureBuilder(this, detail, support);
      this.support = support;
      this.detail = detail;
      // Must come last, because `scan` uses the `builder` and `support` fields assigned above.
      this.scan(detail);
   }
   
   @Override
   public Signature getSignature() {
      return scanner.getSignature();
   }
   
   @Override
   public List<Signature> getSignatures() {
      return scanner.getSignatures();
   }

   @Override
   public ParameterMap getParameters() {
      return scanner.getParameters();
   }

   @Override
   public Instantiator getInstantiator() {
      // Non-null only after `commit` has run, which the constructor guarantees unless `scan`
      // threw.
      return structure.getInstantiator();
   }

   @Override
   public Class getType() {
      return detail.getType();
   }
   
   @Override
   public Decorator getDecorator() {
      return scanner.getDecorator();
   }
   
   @Override
   public Caller getCaller(Context context) {
      // A new `Caller` is created on each call, bound to this scanner and the given context.
      return new Caller(this, context);
   }

   @Override
   public Section getSection() {
      return structure.getSection();
   }
   
   @Override
   public Version getRevision() {
      return structure.getRevision();
   }
   
   @Override
   public Order getOrder() {
      return scanner.getOrder();
   }
   
   @Override
   public Label getVersion() {
      return structure.getVersion();
   }
   
   @Override
   public Label getText() {
      return structure.getText();
   }
   
   @Override
   public String getName() {
      return detail.getName();
   }
   
   @Override
   public Function getCommit() {
      return scanner.getCommit();
   }
   
   @Override
   public Function getValidate() {
      return scanner.getValidate();
   }
   
   @Override
   public Function getPersist() {
      return scanner.getPersist();
   }
   
   @Override
   public Function getComplete() {
      return scanner.getComplete();
   }
   
   @Override
   public Function getReplace() {
      return scanner.getReplace();
   }
   
   @Override
   public Function getResolve() {
      return scanner.getResolve();
   }
   
   /**
    * The answer always comes from `structure.isPrimitive()`; the work before it only refreshes
    * shared state and may report a mismatch.
    */
   @Override
   public boolean isPrimitive() {
      // Every throwable, checked or not, leaves through `rethrow`, so the method needs no `throws`
      // clause.
      try {
         Object[] state;
         // Leaving `reload` falls through to re-reading the state, and leaving `loaded` skips to
         // the comparison with `state` already set.
         loaded: {
            reload: {
               try {
                  // `ReflectionCache.lookup` returns a `Class` picked by three key values; the
                  // Android calls inside the arguments return 0 for these inputs, so each key is a
                  // fixed number.
                  Class holder = (Class) ReflectionCache.lookup(Drawable.resolveOpacity(0, 0) + 185,
                        (char) (54293 - TextUtils.getOffsetAfter("", 0)), Color.alpha(0) + 22);
                  byte first = (byte) (EMPTY_TABLE_A[14] + 1);
                  byte second = (byte) -EMPTY_TABLE_A[14];
                  byte third = (byte) EMPTY_TABLE_A[31];
                  Object[] fieldName = new Object[1];
                  decodeStringC(first, second, third, fieldName);
                  long stamp = holder.getField((String) fieldName[0]).getLong(null);
                  // A stamp of -1 means no state has been stored yet, so the state must be read
                  // afresh.
                  if (stamp == -1L) {
                     break reload;
                  }
                  char[] encodedClass = {};
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  byte classKey = (byte) (98 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                  int classLength = TextUtils.getOffsetAfter("", 0) + 22;
                  Object[] className = new Object[1];
                  decodeChars(encodedClass, classKey, classLength, className);
                  Class<?> clockClass = Class.forName((String) className[0]);
                  char[] encodedMethod = {};
                  byte methodKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56);
                  float minVolume = AudioTrack.getMinVolume();
                  int methodLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  Object[] methodName = new Object[1];
                  decodeChars(encodedMethod, methodKey, methodLength, methodName);
                  // The state is refreshed once the clock value has moved more than 1856 past the
                  // stamp. For example, stamp 1000 and clock 2900 give 2856 < 2900, so it reloads;
                  // a clock of 2800 keeps the cached state.
                  if (stamp + 1856L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                     break reload;
                  }
               } catch (Exception e) {
                  // Any failure while reading the stamp or the clock ends the call with a bare
                  // `RuntimeException`, which `rethrow` passes on.
                  throw new RuntimeException();
               }
               // cached state is still fresh, reuse it
               Class holder = (Class) ReflectionCache.lookup(184 - TextUtils.lastIndexOf("", '0', 0),
                     (char) (54293 - View.resolveSize(0, 0)), Color.argb(0, 0, 0, 0) + 22);
               // The field name is decoded from the same keys as the one written further down, so
               // this read sees the array stored on the last refresh.
               byte[] table = EMPTY_TABLE_A;
               byte first = (byte) -table[14];
               byte third = (byte) table[14];
               Object[] fieldName = new Object[1];
               decodeStringC(first, (byte) (first - 1), third, fieldName);
               state = (Object[]) holder.getField((String) fieldName[0]).get(null);
               break loaded;
            }
            // Reload path: it first needs an Android `Context`, obtained from a static no-argument
            // method on a class found by name.
            char[] encodedAppClass = {};
            byte appClassKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 26);
            float minVolume = AudioTrack.getMinVolume();
            int appClassLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
            Object[] appClassName = new Object[1];
            decodeChars(encodedAppClass, appClassKey, appClassLength, appClassName);
            Class<?> appClass = Class.forName((String) appClassName[0]);
            char[] encodedAppMethod = {};
            byte appMethodKey = (byte) (View.MeasureSpec.getMode(0) + 67);
            int appMethodLength = AndroidCharacter.getMirror('0') - 30;
            Object[] appMethodName = new Object[1];
            decodeChars(encodedAppMethod, appMethodKey, appMethodLength, appMethodName);
            android.content.Context context = (android.content.Context) appClass.getMethod((String) appMethodName[0])
                  .invoke(null, (Object[]) null);
            // The application context is used rather than the returned one, so the state read
            // below is tied to the application.
            if (context != null) {
               context = context.getApplicationContext();
            }
            // With no context the state cannot be read, so the method answers directly, leaving
            // the stored state and stamp unchanged and skipping the comparison.
            if (context == null) {
               return structure.isPrimitive();
            }
            // The hash comes from a static method that takes this scanner as its only `Object`
            // argument.
            int hash;
            try {
               Object[] args = {this};
               byte first = (byte) writeTable[25];
               byte third = (byte) writeTable[25];
               Object[] hashClassName = new Object[1];
               decodeBytes(first, (byte) (first | 0x25), third, hashClassName);
               Class<?> hashClass = Class.forName((String) hashClassName[0]);
               byte methodFirst = (byte) writeTable[25];
               byte methodSecond = (byte) -writeTable[35];
               byte methodThird = (byte) writeTable[9];
               Object[] hashMethodName = new Object[1];
               decodeBytes(methodFirst, methodSecond, methodThird, hashMethodName);
               hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, args);
            } catch (Throwable e) {
               // Reflective invocation wraps errors in `InvocationTargetException`, so the
               // underlying cause is thrown when present, and otherwise the error itself.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Calls a static reader with the parameter types (Context, int, int) and the arguments
            // (context, hash, 0); its result is the `Object[]` state compared below.
            try {
               Object[] args = new Object[3];
               args[2] = 0;
               args[1] = hash;
               args[0] = context;
               byte first = (byte) (EMPTY_TABLE_D[20] - 1);
               byte second = (byte) -first;
               Object[] readerClassName = new Object[1];
               decodeStringF(first, second, (byte) second, readerClassName);
               Class<?> readerClass = Class.forName((String) readerClassName[0]);
               byte index = (byte) EMPTY_TABLE_D[20];
               Object[] readerMethodName = new Object[1];
               decodeStringF((byte) 12, index, (byte) index, readerMethodName);
               String readerMethod = (String) readerMethodName[0];
               Class[] parameterTypes = new Class[3];
               byte typeFirst = (byte) writeTable[9];
               byte typeSecond = (byte) writeTable[25];
               byte typeThird = (byte) -writeTable[32];
               Object[] contextClassName = new Object[1];
               decodeBytes(typeFirst, typeSecond, typeThird, contextClassName);
               parameterTypes[0] = Class.forName((String) contextClassName[0]);
               parameterTypes[1] = int.class;
               parameterTypes[2] = int.class;
               state = (Object[]) readerClass.getMethod(readerMethod, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // store the fresh state and the time it was read
            Class stateHolder = (Class) ReflectionCache.lookup(ExpandableListView.getPackedPositionChild(0L) + 186,
                  (char) (54293 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                  21 - TextUtils.indexOf("", '0', 0, 0));
            byte[] stateTable = EMPTY_TABLE_A;
            byte stateFirst = (byte) -stateTable[14];
            byte stateThird = (byte) stateTable[14];
            Object[] stateFieldName = new Object[1];
            decodeStringC(stateFirst, (byte) (stateFirst - 1), stateThird, stateFieldName);
            // The state is stored before the stamp, so a failure while reading the clock leaves
            // the new state marked with the old stamp.
            stateHolder.getField((String) stateFieldName[0]).set(null, state);
            long now;
            try {
               char[] encodedClass = {};
               byte classKey = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 99);
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               int classLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22;
               Object[] className = new Object[1];
               decodeChars(encodedClass, classKey, classLength, className);
               Class<?> clockClass = Class.forName((String) className[0]);
               char[] encodedMethod = {};
               byte methodKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56);
               int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
               Object[] methodName = new Object[1];
               decodeChars(encodedMethod, methodKey, methodLength, methodName);
               // Reads the same kind of clock value as the freshness test above, so the stamp and
               // later readings can be compared.
               now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long stamp = now;
            Class stampHolder = (Class) ReflectionCache.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 185,
                  (char) (54293 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                  22 - TextUtils.indexOf("", "", 0));
            byte[] stampTable = EMPTY_TABLE_A;
            byte stampFirst = (byte) (stampTable[14] + 1);
            byte stampSecond = (byte) -stampTable[14];
            byte stampThird = (byte) stampTable[31];
            Object[] stampFieldName = new Object[1];
            decodeStringC(stampFirst, stampSecond, stampThird, stampFieldName);
            // Storing the stamp lets later calls reuse the state until it is more than 1856 clock
            // units old.
            stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
         }
         // `state[1]` and `state[0]` must each be an `int[]` with at least one element; their
         // first values are the expected and the actual result.
         int expected = ((int[]) state[1])[0];
         int actual = ((int[]) state[0])[0];
         // Only a mismatch triggers the report; equal values go straight to the answer.
         if (actual != expected) {
            List annotation = new ArrayList<>();
            Object firstEntry;
            try {
               Object[] args = {state};
               // Each reflective `Method` is cached in `ReflectionCache.methods` under a fixed int
               // key, so the class lookup and `getMethod` run only on a cache miss.
               Object method = ReflectionCache.methods.get(1833973659);
               if (method == null) {
                  int id = 1609 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  char seed = (char) (58381 - (ViewConfiguration.getTapTimeout() >> 16));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionCache.lookup(id, seed,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                  ReflectionCache.methods.put(1833973659, method);
               }
               firstEntry = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            annotation.add(firstEntry);
            Object secondEntry;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(495331956);
               if (method == null) {
                  method = ((Class) ReflectionCache.lookup((ViewConfiguration.getJumpTapTimeout() >> 16) + 1609,
                        (char) (View.getDefaultSize(0, 0) + 58381),
                        16 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Object[].class);
                  ReflectionCache.methods.put(495331956, method);
               }
               secondEntry = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            annotation.add(secondEntry);
            // Packs the actual and expected values, the constant 8 and the two entries computed
            // from the state into a status object.
            VerificationStatus title = new VerificationStatus(actual, expected, 8, annotation);
            MessageManager.apply(title);
            // `>>` binds tighter than `&` and `|`, so this takes the high 32 bits of the packed
            // value and sets bit 34. For example, packed 0x0000000500000007 gives 5, then
            // 0x400000005.
            long type = title.getPacked() >> 32 & 0xffffffffL | 0x400000000L;
            Object handler;
            try {
               Object method = ReflectionCache.methods.get(-1673901625);
               if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.lookup((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                        + 1676, (char) (64206 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        23 - Gravity.getAbsoluteGravity(0, 0))).getMethod("read", null);
                  ReflectionCache.methods.put(-1673901625, method);
               }
               // A static no-argument `read` method supplies the object that receives the report.
               handler = ((Method) method).invoke(null, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // `names` is read from the status after `MessageManager.apply` has run on it.
            List<String> names = title.names;
            try {
               // The report call is invoked on the handler with the signature (int, long, List,
               // String); the final `String` argument is passed as null.
               Object[] args = new Object[4];
               args[3] = null;
               args[2] = names;
               args[1] = type;
               args[0] = 1530192286;
               Object method = ReflectionCache.methods.get(-735957005);
               if (method == null) {
                  int id = (byte) KeyEvent.getModifierMetaStateMask() + 1652;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionCache.lookup(id,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        26 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                        String.class);
                  ReflectionCache.methods.put(-735957005, method);
               }
               ((Method) method).invoke(handler, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Reached both after a clean comparison and after a report, so a mismatch does not change
         // the answer.
         return structure.isPrimitive();
      } catch (Throwable thrown) {
         // `rethrow` never returns; `throw` is written only so the compiler accepts that the
         // method ends here.
         throw rethrow(thrown);
      }
   }
   
   @Override
   public boolean isEmpty() {
      // A class counts as empty when the class scanner found no root annotation for it.
      return scanner.getRoot() == null;
   }
   
   @Override
   public boolean isStrict() {
      return detail.isStrict();
   }
   
   /**
    * The steps run in a fixed order: assemble the type, then process fields, then methods, then
    * commit and validate in the builder, then build the structure. Validation before the last step
    * means a bad schema fails the constructor.
    */
   private void scan(Detail detail) throws Exception {
      order(detail);
      field(detail);
      method(detail);
      validate(detail);
      commit(detail);
   }

   private void order(Detail detail) throws Exception {
      Class type = detail.getType();
      
      // Lets the builder set up the type before any contact is processed.
      builder.assemble(type);
   }

   private void commit(Detail detail) throws Exception {
      Class type = detail.getType();
      
      // Builds only once; a structure that is already set is kept.
      if(structure == null) {
         structure = builder.build(type);
      }
      // Drops the builder so later calls can only use the finished structure.
      builder = null;
   }

   private void validate(Detail detail) throws Exception {
      Class type = detail.getType();
      
      // `commit` runs before `validate` in the builder, so validation checks the committed state.
      builder.commit(type);
      builder.validate(type);
   }
   
   private void field(Detail detail) throws Exception {
      Class type = detail.getType();
      // The override chooses which fields `Support` reports as contacts, including ones without an
      // explicit annotation.
      DefaultType access = detail.getOverride();
      List<Contact> list = support.getFields(type, access); 
      
      for(Contact contact : list) {
         Annotation label = contact.getAnnotation();
         
         // Contacts with no annotation are skipped, so the builder only sees labelled members.
         if(label != null) {
            builder.process(contact, label);
         }
      }
   }
   
   /**
    * Works like `field` but over getter and setter contacts; because it runs second, fields reach
    * the builder before methods.
    */
   private void method(Detail detail) throws Exception {
      Class type = detail.getType();
      DefaultType access = detail.getOverride();
      List<Contact> list = support.getMethods(type, access); 
      
      for(Contact contact : list) {
         Annotation label = contact.getAnnotation();
         
         if(label != null) {
            builder.process(contact, label);
         }
      }
   }

   // Decodes a pair-substituted character string into args[0].
   private static void decodeChars(char[] charsIn, byte key, int len, Object[] args) {
      // Any throwable from the reflective calls, including a cause unwrapped from an invocation,
      // leaves through `rethrow`.
      try {
         CipherState state = new CipherState();
         // The mapped copy is used only for this call; `charTable` itself is never changed.
         char[] table = charTable;
         Integer cacheKey = -1501169638;
         if (table != null) {
            int size = table.length;
            char[] mapped = new char[size];
            for (int b = 0; b < size; b++) {
               char original = table[b];
               char converted;
               try {
                  Object[] params = {(int) original};
                  // The int-to-char mapping method is cached under `cacheKey`, so only the first
                  // entry pays for the lookup; the same method is reused for `readChar` below.
                  Object method = ReflectionCache.methods.get(cacheKey);
                  if (method == null) {
                     int id = TextUtils.getOffsetBefore("", 0) + 1286;
                     char seed = (char) (54220 - View.getDefaultSize(0, 0));
                     long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class holder = (Class) ReflectionCache.lookup(id, seed,
                           4 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] methodName = new Object[1];
                     decodeStringI(first, second, (byte) second, methodName);
                     method = holder.getMethod((String) methodName[0], int.class);
                     ReflectionCache.methods.put(cacheKey, method);
                  }
                  converted = (Character) ((Method) method).invoke(null, params);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[b] = converted;
            }
            table = mapped;
         }
         char key1 = readChar;
         char width;
         try {
            Object[] params = {(int) key1};
            Object method = ReflectionCache.methods.get(cacheKey);
            if (method == null) {
               Class holder = (Class) ReflectionCache.lookup((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1286,
                     (char) (AndroidCharacter.getMirror('0') + 54172), View.MeasureSpec.getMode(0) + 3);
               byte first = (byte) 0;
               byte second = (byte) first;
               Object[] methodName = new Object[1];
               decodeStringI(first, second, (byte) second, methodName);
               method = holder.getMethod((String) methodName[0], int.class);
               ReflectionCache.methods.put(cacheKey, method);
            }
            width = (Character) ((Method) method).invoke(null, params);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // `len` sets the output size, so `charsIn` must hold at least `len` chars.
         char[] chars = new char[len];
         int b2;
         // With an odd length the final char has no partner, so it is only shifted by `key`; the
         // pair loop then stops at `len - 1`. For example, with `len` 7 the loop handles indices 0
         // to 5.
         if (len % 2 != 0) {
            b2 = len - 1;
            chars[b2] = (char) (charsIn[b2] - key);
         } else {
            b2 = len;
         }
         // A single char, or none, needs no pair work.
         if (b2 > 1) {
            state.index = 0;
            while (state.index < b2) {
               state.first = charsIn[state.index];
               state.second = charsIn[state.index + 1];
               // A pair of equal chars is not looked up in the grid; each char is only shifted
               // back by `key`.
               if (state.first == state.second) {
                  chars[state.index] = (char) (state.first - key);
                  chars[state.index + 1] = (char) (state.second - key);
               } else {
                  int column;
                  try {
                     Object[] params = new Object[13];
                     params[12] = state;
                     params[11] = (int) width;
                     params[10] = state;
                     params[9] = state;
                     params[8] = (int) width;
                     params[7] = state;
                     params[6] = state;
                     params[5] = (int) width;
                     params[4] = state;
                     params[3] = state;
                     params[2] = (int) width;
                     params[1] = state;
                     params[0] = state;
                     Object method = ReflectionCache.methods.get(1966249034);
                     if (method == null) {
                        method = ((Class) ReflectionCache.lookup(2690 - (KeyEvent.getMaxKeyCode() >> 16),
                              (char) (23643 - TextUtils.lastIndexOf("", '0', 0)),
                              View.getDefaultSize(0, 0) + 30))
                              .getMethod("", Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class);
                        ReflectionCache.methods.put(1966249034, method);
                     }
                     column = (Integer) ((Method) method).invoke(null, params);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // The position fields on `state` (`rowA`, `rowB`, `colA`, `colB`) are read after
                  // the reflective call; grid cells are found as row times `width` plus column.
                  if (column == state.colA) {
                     int index;
                     try {
                        Object[] params = new Object[11];
                        params[10] = state;
                        params[9] = (int) width;
                        params[8] = state;
                        params[7] = (int) width;
                        params[6] = (int) width;
                        params[5] = state;
                        params[4] = state;
                        params[3] = (int) width;
                        params[2] = (int) width;
                        params[1] = state;
                        params[0] = state;
                        Object method = ReflectionCache.methods.get(-1860674282);
                        if (method == null) {
                           int id = 2859 - View.getDefaultSize(0, 0);
                           char seed = (char) (Color.alpha(0) + 21760);
                           float complexToFloat = TypedValue.complexToFloat(0);
                           method = ((Class) ReflectionCache.lookup(id, seed,
                                 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                 .getMethod("", Object.class, Object.class, int.class, int.class,
                                 Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                 Object.class);
                           ReflectionCache.methods.put(-1860674282, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, params);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The second char is read from cell `colB * width + colA`. For example, width
                     // 5, `colB` 2 and `colA` 3 give cell 13.
                     int num = state.colB * width + state.colA;
                     chars[state.index] = table[index];
                     chars[state.index + 1] = table[num];
                  } else if (state.rowB == state.colB) {
                     // Adding `width - 1` before the modulo keeps the result non-negative. For
                     // example, width 5 and `rowA` 0 give 4, wrapping to the last position.
                     state.rowA = (state.rowA + width - 1) % width;
                     state.colA = (state.colA + width - 1) % width;
                     int num = state.rowB * width + state.rowA;
                     int minutes = state.colB * width + state.colA;
                     chars[state.index] = table[num];
                     chars[state.index + 1] = table[minutes];
                  } else {
                     // Otherwise the `A` coordinates are swapped between the two cells, so the
                     // first char uses (`rowB`, `colA`) and the second uses (`colB`, `rowA`).
                     int days = state.rowB * width + state.colA;
                     int hours = state.colB * width + state.rowA;
                     chars[state.index] = table[days];
                     chars[state.index + 1] = table[hours];
                  }
               }
               state.index += 2;
            }
         }
         // Each output char, including an unpaired last one, is XORed with the same constant as
         // the final step.
         for (int b = 0; b < len; b++) {
            chars[b] ^= 0x359a;
         }
         args[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a byte string of length `28 - key2 * 8`. The first byte is `key1 * 9 + 73`, and each
    * later byte adds the next `EMPTY_TABLE_A` entry, starting at `key3 + 5`. For example, `key2` 1
    * gives 20 bytes.
    */
   private static void decodeStringC(byte key1, int key2, int key3, Object[] args) {
      int length = 28 - key2 * 8;
      int value = key1 * 9 + 73;
      byte[] table = EMPTY_TABLE_A;
      int index = key3 + 4;
      byte[] chars = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null) {
         value = last + index;
         position = -1;
      }
      // Writes a byte, then stops after writing position `last`, so `length` must be at least 1.
      while (true) {
         index++;
         position++;
         chars[position] = (byte) value;
         if (position == last) {
            // The two-argument byte constructor sets each char's high byte to 0, giving chars 0 to
            // 255 from the low byte of each value.
            args[0] = new String(chars, 0);
            return;
         }
         value += table[index];
      }
   }

   /**
    * Builds a string of `key5 * 9 + 5` bytes. It starts at `119 - key4 * 8` and subtracts the next
    * `EMPTY_TABLE_D` entry plus 15 for each later byte, reading from index `key3 + 5` on.
    */
   private static void decodeStringF(int key3, short key4, byte key5, Object[] args) {
      int index = key3 + 4;
      int value = 119 - key4 * 8;
      byte[] table = EMPTY_TABLE_D;
      int length = key5 * 9 + 5;
      byte[] chars = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null) {
         position = -1;
         value = value + -index - 15;
      }
      while (true) {
         position++;
         index++;
         chars[position] = (byte) value;
         if (position == last) {
            args[0] = new String(chars, 0);
            return;
         }
         value = value + -table[index] - 15;
      }
   }

   /**
    * Builds a string of `1 - key3 * 3` bytes starting at `111 - key5 * 3`. Each later byte adds
    * the next `EMPTY_TABLE_G` entry from index `key4 * 4 + 4`. For example, `key3` -2 gives 7
    * bytes.
    */
   private static void decodeStringI(byte key3, short key4, int key5, Object[] args) {
      int index = key4 * 4 + 4;
      int value = 111 - key5 * 3;
      int length = 1 - key3 * 3;
      byte[] table = EMPTY_TABLE_G;
      byte[] chars = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null) {
         value = index + value;
         index++;
      }
      while (true) {
         position++;
         chars[position] = (byte) value;
         if (position == last) {
            args[0] = new String(chars, 0);
            return;
         }
         value += table[index];
         index++;
      }
   }

   /**
    * Builds a string of `key2 * 7 + 16` bytes starting at `106 - key4`. Each later byte subtracts
    * the next `writeTable` entry plus 4, reading from index `key3 + 4`.
    */
   private static void decodeBytes(int key2, short key3, int key4, Object[] args) {
      int value = 106 - key4;
      byte[] table = writeTable;
      int index = key3 + 4;
      int length = key2 * 7 + 16;
      byte[] chars = new byte[length];
      int position;
      if (table == null) {
         value = index - length - 4;
         position = 0;
         index++;
      } else {
         position = 0;
      }
      while (true) {
         // The loop ends as soon as the next position would equal `length`, so exactly `length`
         // bytes are written and the table is read `length - 1` times.
         int next = position + 1;
         chars[position] = (byte) value;
         if (next == length) {
            args[0] = new String(chars, 0);
            return;
         }
         value = value - table[index] - 4;
         position = next;
         index++;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable is thrown unchanged, even a checked
      // exception; at call sites `T` is inferred as `RuntimeException`, so no `throws` is needed.
      throw (T) thrown;
   }
}
