/*
 * Serializes and deserializes array fields marked with an ElementArray annotation. The constructor
 * copies the annotation's attributes, and the getters turn them, styled by the Format, into entry,
 * name and path values and into an array converter. getDecorator also runs a check first. It
 * either reuses or reloads an array of codes held in a static field reached through Reflector, and
 * records when it loaded them. If the first two codes differ, it reports a VerificationStatus. The
 * private decode helpers build every reflective class, method and field name from static tables.
 * The class's static fields are shared by all instances.
 */
package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import integrity.MessageManager;
import integrity.Reflector;
import integrity.ReadState;
import integrity.VerificationStatus;

import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.stream.Format;
import org.simpleframework.xml.stream.Style;

/**
 * Label for an array-valued contact. Fields are filled once from the annotation at construction,
 * except that entry and path are filled in lazily later.
 */
class ElementArrayLabel extends TemplateLabel {

   /**
    * Encoded bytes that decodeString reads to rebuild field and method names.
    */
   public static final byte[] keyTable = {};

   public static final int KEY_SHIFT = 0x1F;

   /**
    * Encoded bytes that decodeByteString reads.
    */
   private static byte[] keyBytes = {};

   public static final int KEY_BASE = 0x0F5;

   /**
    * Encoded characters that decodeCharString reads by offset.
    */
   private static char[] decodeChars = {};

   /**
    * Passed unchanged as the seed argument to the per-character decode step in decodeCharString.
    */
   private static long keySeed = -1277429847643673703L;

   /**
    * Cached by getExpression so the Introspector is asked only once.
    */
   private Expression path;
   private Introspector detail;
   private Decorator decorator;
   private boolean required;
   private Class type;
   /**
    * Starts as the annotation's entry value; getEntry may replace it with the Introspector's
    * default.
    */
   private String entry;
   private boolean data;
   private String name;
   private Format format;
   private ElementArray label;

   public ElementArrayLabel(Contact field, ElementArray label, Format format) {
      // The Introspector receives this label, so its results can depend on the label's own values.
      this.detail = new Introspector(field, this, format);
      this.decorator = new Qualifier(field);
      this.required = label.required();
      this.type = field.getType();
      this.entry = label.entry();
      this.data = label.data();
      this.name = label.name();
      this.format = format;
      this.label = label;
   }

   /**
    * Runs a check before returning the Qualifier built in the constructor. The decorator is
    * returned whether or not the check passes. Only a thrown exception stops the call.
    */
   public Decorator getDecorator() throws Exception {
      try {
         Object[] codes;
         // The loaded block ends with codes assigned. The inner refresh block is left by break
         // when the stored array must be reloaded. Otherwise it falls through to reuse the stored
         // array and jumps past the reload path.
         loaded: {
            byte fieldKey;
            refresh: {
               try {
                  int classIndex = 160 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  char classKey = (char) TextUtils.getOffsetBefore("", 0);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class holder = (Class) Reflector.lookupClass(classIndex, classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21);
                  // fieldKey is set before either break, so the reload path below can reuse it to
                  // decode the same timestamp field name.
                  fieldKey = (byte) 42;
                  byte fieldLength = (byte) (keyTable[8] + 1);
                  Object[] fieldName = new Object[1];
                  decodeString(fieldKey, fieldLength, (byte) fieldLength, fieldName);
                  long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                  // A stored timestamp of -1 means nothing has been recorded yet, so the array is
                  // reloaded.
                  if (timestamp == -1L) {
                     break refresh;
                  }
                  int classOffset = KeyEvent.keyCodeFromString("");
                  int classLength = 21 - TextUtils.lastIndexOf("", '0');
                  char classCharKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                  Object[] clockClassName = new Object[1];
                  decodeCharString(classOffset, classLength, classCharKey, clockClassName);
                  Class<?> clockClass = Class.forName((String) clockClassName[0]);
                  int methodOffset = 22 - Color.red(0);
                  int methodLength = KeyEvent.keyCodeFromString("") + 15;
                  char methodKey = (char) ExpandableListView.getPackedPositionType(0L);
                  Object[] clockMethodName = new Object[1];
                  decodeCharString(methodOffset, methodLength, methodKey, clockMethodName);
                  // Compares the stored timestamp plus the fixed offset with a clock value read
                  // reflectively. If that sum is smaller, the stored array is reloaded.
                  if (timestamp + 1969L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                     break refresh;
                  }
               } catch (Exception e) {
                  // Any failure during the freshness check becomes a bare RuntimeException, and
                  // the original cause is not kept.
                  throw new RuntimeException();
               }
               // Stored timestamp is recent enough: reuse the stored array
               Class holder = (Class) Reflector.lookupClass(TextUtils.lastIndexOf("", '0', 0) + 161,
                     (char) TextUtils.getOffsetAfter("", 0),
                     (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
               byte[] table = keyTable;
               byte nameLength = (byte) (table[8] + 1);
               byte nameShift = (byte) -table[8];
               Object[] fieldName = new Object[1];
               // Uses the same arguments as the reload path, so the decoded name refers to the
               // same static field that is written after a reload.
               decodeString(nameLength, nameShift, (byte) nameShift, fieldName);
               codes = (Object[]) holder.getField((String) fieldName[0]).get(null);
               break loaded;
            }
            int objectCode;
            try {
               // The current label instance is passed to a reflectively found static method that
               // returns an int code for it.
               Object[] codeArgs = {this};
               byte classLength = (byte) (keyBytes[5] + 1);
               byte classKey = (byte) -keyBytes[5];
               Object[] codeClassName = new Object[1];
               decodeByteString(classLength, (byte) classLength, classKey, codeClassName);
               Class<?> codeClass = Class.forName((String) codeClassName[0]);
               byte methodStart = (byte) -keyBytes[5];
               byte methodLength = (byte) (methodStart - 1);
               Object[] codeMethodName = new Object[1];
               decodeByteString(methodStart, methodLength, (byte) methodLength, codeMethodName);
               objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
            } catch (Throwable e) {
               // Unwraps a reflection wrapper so the underlying exception reaches the caller
               // rather than the wrapper. A Throwable without a cause is rethrown as it is.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               Object[] loadArgs = {objectCode};
               // Method objects are cached by integer key, so the class lookup and name decoding
               // run only on the first call.
               Object loader = Reflector.methodCache.get(1973113964);
               if (loader == null) {
                  Class holder = (Class) Reflector.lookupClass(159 - TextUtils.indexOf("", '0', 0, 0),
                        (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 23);
                  byte nameStart = (byte) keyTable[29];
                  byte nameShift = (byte) -keyTable[8];
                  byte namePosition = (byte) -keyTable[40];
                  Object[] methodName = new Object[1];
                  decodeString(nameStart, nameShift, namePosition, methodName);
                  loader = holder.getMethod((String) methodName[0], int.class);
                  Reflector.methodCache.put(1973113964, loader);
               }
               // The loaded result is expected to be an Object array with int arrays at indexes 0
               // and 1 and a String at index 2, as read below.
               codes = (Object[]) ((Method) loader).invoke(null, loadArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Store the freshly loaded array
            int storeIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 160;
            float complexToFloat = TypedValue.complexToFloat(0);
            Class store = (Class) Reflector.lookupClass(storeIndex,
                  (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  22 - View.resolveSizeAndState(0, 0, 0));
            byte[] table = keyTable;
            byte nameLength = (byte) (table[8] + 1);
            byte nameShift = (byte) -table[8];
            Object[] fieldName = new Object[1];
            decodeString(nameLength, nameShift, (byte) nameShift, fieldName);
            // Writes the new array to the static field that the reuse path reads, so later calls
            // within the freshness window skip the reload.
            store.getField((String) fieldName[0]).set(null, codes);
            long now;
            try {
               float length = PointF.length(0.0F, 0.0F);
               int classOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
               long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
               int classLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22;
               char classCharKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
               Object[] clockClassName = new Object[1];
               decodeCharString(classOffset, classLength, classCharKey, clockClassName);
               Class<?> clockClass = Class.forName((String) clockClassName[0]);
               int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
               int methodLength = 15 - TextUtils.indexOf("", "", 0, 0);
               char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
               Object[] clockMethodName = new Object[1];
               decodeCharString(methodOffset, methodLength, methodKey, clockMethodName);
               // Reads the same kind of clock value as the freshness check, so the stored
               // timestamp and later comparisons use one time base.
               now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            // Remember when the array was loaded
            Long timestamp = now;
            Class timeHolder = (Class) Reflector.lookupClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 160,
                  (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                  22 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            byte timeNameLength = (byte) (keyTable[8] + 1);
            Object[] timeFieldName = new Object[1];
            decodeString(fieldKey, timeNameLength, (byte) timeNameLength, timeFieldName);
            // Stores the boxed load time in the field read at the start of the check. This is done
            // after the array itself has been stored.
            timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
         }
         // Only the first element of each int array is compared.
         int secondCode = ((int[]) codes[1])[0];
         int firstCode = ((int[]) codes[0])[0];
         if (firstCode != secondCode) {
            List<String> messages = new ArrayList<>();
            messages.add((String) codes[2]);
            VerificationStatus status = new VerificationStatus(firstCode, secondCode, 16, messages);
            MessageManager.report(status);
            // Moves the upper 32 bits of the status code into the low half and sets bits 33 and
            // 34. For example, a code of 0x0000000500000007 gives 0x600000005.
            long packedCode = status.getCode() >> 32 & 0xffffffffL | 0x600000000L;
            Object reporter;
            try {
               Object getter = Reflector.methodCache.get(-1673901625);
               if (getter == null) {
                  getter = ((Class) Reflector.lookupClass(TextUtils.lastIndexOf("", '0', 0) + 1678,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64206),
                        23 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", null);
                  Reflector.methodCache.put(-1673901625, getter);
               }
               // The static read method supplies the receiver on which the report method is
               // invoked.
               reporter = ((Method) getter).invoke(null, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            List<String> statusMessages = status.messages;
            try {
               // The arguments are a fixed int, the packed code, the status messages and a null
               // String, matching the four-parameter signature looked up below.
               Object[] reportArgs = new Object[4];
               reportArgs[3] = null;
               reportArgs[2] = statusMessages;
               reportArgs[1] = packedCode;
               reportArgs[0] = -1589643474;
               Object reportMethod = Reflector.methodCache.get(-735957005);
               if (reportMethod == null) {
                  reportMethod = ((Class) Reflector.lookupClass(1650 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 26 - Color.red(0)))
                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                              String.class);
                  Reflector.methodCache.put(-735957005, reportMethod);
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
         return decorator;
      } catch (Throwable thrown) {
         // Sends any Throwable, checked or not, straight to the caller without wrapping it.
         throw rethrow(thrown);
      }
   }

   /**
    * Rejects non-array contacts before building a converter. The contact appears in the error
    * message.
    */
   public Converter getConverter(Context context) throws Exception {
      Contact type = getContact();
      String entry = getEntry();

      if(!this.type.isArray()) {
         throw new InstantiationException("Type is not an array %s for %s", this.type, type);
      }
      return getConverter(context, entry);
   }

   /**
    * Chooses by the component type. Primitive-like items get a PrimitiveArray and all others a
    * CompositeArray. Both receive the styled entry name.
    */
   private Converter getConverter(Context context, String entry) throws Exception {
      Type item = getDependent();
      Contact type = getContact();

      if(!context.isPrimitive(item)) {
         return new CompositeArray(context, type, item, entry);
      }
      return new PrimitiveArray(context, type, item, entry);
   }

   /**
    * Builds the array through ArrayFactory only when the annotation's empty attribute is false.
    * When it is true, null is returned.
    */
   public Object getEmpty(Context context) throws Exception {
      Type type = new ClassType(this.type);
      Factory factory = new ArrayFactory(context, type);

      if(!label.empty()) {
         return factory.getInstance();
      }
      return null;
   }

   /**
    * When the entry is empty according to the Introspector, the field itself is overwritten with
    * the default entry, so later calls keep that value. The Style is applied on every call and is
    * never stored.
    */
   public String getEntry() throws Exception {
      Style style = format.getStyle();

      if(detail.isEmpty(entry)) {
         entry = detail.getEntry();
      }
      return style.getElement(entry);
   }

   /**
    * The raw name comes from the Introspector, not from the name field. The name field is returned
    * only by getOverride.
    */
   public String getName() throws Exception {
      Style style = format.getStyle();
      String name = detail.getName();

      return style.getElement(name);
   }

   /**
    * Resolves the styled name against the lazily built expression to give the element path.
    */
   public String getPath() throws Exception {
      Expression path = getExpression();
      String name = getName();

      return path.getElement(name);
   }

   public Expression getExpression() throws Exception {
      if(path == null) {
         path = detail.getExpression();
      }
      return path;
   }

   public Annotation getAnnotation() {
      return label;
   }

   /**
    * getComponentType returns null for a non-array type. In that case the declared type itself is
    * used, so no null reaches ClassType.
    */
   public Type getDependent() {
      Class type = this.type.getComponentType();

      if(type == null) {
         return new ClassType(this.type);
      }
      return new ClassType(type);
   }

   public Class getType() {
      return type;
   }

   public Contact getContact() {
      return detail.getContact();
   }

   /**
    * Returns the annotation's name exactly as written, with no Style applied.
    */
   public String getOverride() {
      return name;
   }

   public boolean isRequired() {
      return required;
   }

   public boolean isData() {
      return data;
   }

   public String toString() {
      return detail.toString();
   }

   // Decodes a string from decodeChars into class_lookup[0]
   private static void decodeCharString(int count, int index, char start, Object[] class_lookup) {
      try {
         ReadState state = new ReadState();
         long[] delta = new long[index];
         state.index = 0;
         // The loop depends on the reflective advance call below to move state.index forward.
         // Nothing in this loop body increments it.
         while (state.index < index) {
            int position = state.index;
            char encoded = decodeChars[count + state.index];
            long mixed;
            try {
               Object[] mixArgs = {(int) encoded};
               Object mixMethod = Reflector.methodCache.get(-1893190453);
               if (mixMethod == null) {
                  int classIndex = TextUtils.lastIndexOf("", '0') + 2829;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  mixMethod = ((Class) Reflector.lookupClass(classIndex,
                        (char) (61908 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11)).getMethod("", int.class);
                  Reflector.methodCache.put(-1893190453, mixMethod);
               }
               mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            long step = state.index;
            long seed = keySeed;
            long decoded;
            try {
               Object[] decodeArgs = new Object[4];
               decodeArgs[3] = (int) start;
               decodeArgs[2] = seed;
               decodeArgs[1] = step;
               decodeArgs[0] = mixed;
               Object decodeMethod = Reflector.methodCache.get(1296158294);
               if (decodeMethod == null) {
                  int classIndex = 2741 - android.os.Process.getGidForName("");
                  char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                  float maxVolume = AudioTrack.getMaxVolume();
                  decodeMethod = ((Class) Reflector.lookupClass(classIndex, classKey,
                        24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  Reflector.methodCache.put(1296158294, decodeMethod);
               }
               decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Results are stored in a long buffer first and narrowed to char in a second pass.
            delta[position] = decoded;
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = state;
               advanceArgs[0] = state;
               Object advanceMethod = Reflector.methodCache.get(-2129018009);
               if (advanceMethod == null) {
                  int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2984;
                  char classKey = (char) Color.green(0);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  advanceMethod = ((Class) Reflector.lookupClass(classIndex, classKey,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47))
                        .getMethod("", Object.class, Object.class);
                  Reflector.methodCache.put(-2129018009, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         char[] chars = new char[index];
         state.index = 0;
         while (state.index < index) {
            // Narrowing to char keeps the low 16 bits of each decoded value.
            chars[state.index] = (char) (int) delta[state.index];
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = state;
               advanceArgs[0] = state;
               Object advanceMethod = Reflector.methodCache.get(-2129018009);
               if (advanceMethod == null) {
                  advanceMethod = ((Class) Reflector.lookupClass(2984 - Gravity.getAbsoluteGravity(0, 0),
                        (char) Color.alpha(0), 48 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("", Object.class, Object.class);
                  Reflector.methodCache.put(-2129018009, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         class_lookup[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes a string from keyTable into class_lookup[0]
   private static void decodeString(byte start, int shift, short position, Object[] class_lookup) {
      // The output length comes from shift. For example, shift 1 gives 1*23+5 = 28 bytes.
      int count = shift * 23 + 5;
      // The first output byte is start plus 77.
      int index = start + 77;
      byte[] seq = keyTable;
      // The read position in keyTable starts at 58 minus 27 times position.
      int delta = 58 - position * 27;
      byte[] chars = new byte[count];
      int limit = count - 1;
      decoded: {
         int marker;
         Object[] target;
         int seqIndex;
         if (seq == null) {
            marker = 0;
            target = class_lookup;
            seqIndex = delta;
         } else {
            int current = 0;
            // Writes the first byte before any table read. It stops at once if only one byte is
            // wanted.
            chars[current] = (byte) index;
            marker = current + 1;
            if (current == limit) {
               break decoded;
            }
            byte next = seq[delta];
            seqIndex = delta;
            delta = index;
            index = next;
            target = class_lookup;
         }
         while (true) {
            class_lookup = target;
            int current = marker;
            seqIndex++;
            // Each following byte is a running value: the previous value minus the table byte just
            // read, minus 16.
            delta = delta + -index - 16;
            chars[current] = (byte) delta;
            marker = current + 1;
            if (current == limit) {
               break;
            }
            index = seq[seqIndex];
            target = class_lookup;
         }
      }
      // This String constructor uses 0 as the high byte. Each byte gives the character with the
      // same low 8 bits, so negative bytes map to characters 128 to 255.
      class_lookup[0] = new String(chars, 0);
   }

   // Decodes a string from keyBytes into class_lookup[0]
   private static void decodeByteString(byte start, int end, short index, Object[] class_lookup) {
      // The first byte is index plus 105. The table read position starts at 18 minus 15 times
      // start.
      int c = index + 105;
      int f = 18 - start * 15;
      // The output length comes from end. For example, end 1 gives 1*4+16 = 20 bytes.
      int limit = end * 4 + 16;
      byte[] shift = keyBytes;
      byte[] bytes = new byte[limit];
      int marker;
      if (shift == null) {
         marker = 0;
         c = f + c + 2;
      } else {
         marker = 0;
      }
      // The read position is advanced before each table read. Each next byte adds that table byte
      // plus 2 to the previous value.
      while (true) {
         f++;
         int next = marker + 1;
         bytes[marker] = (byte) c;
         if (next == limit) {
            class_lookup[0] = new String(bytes, 0);
            return;
         }
         byte b = shift[f];
         marker = next;
         c = c + b + 2;
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable be thrown from a method that does not
    * declare it. The declared return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
