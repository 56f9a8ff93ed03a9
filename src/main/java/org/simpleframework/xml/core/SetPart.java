package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.BlockCipher;
import internal.MessageManager;
import internal.VerificationStatus;

import org.simpleframework.xml.util.Cache;
import org.simpleframework.xml.util.ConcurrentCache;

/**
 * The <code>SetPart</code> object represents the set method of a class.
 * This allows instances that can be used as a <code>Decorator</code> for
 * a field instance. When decorating a field this will bypass access
 * protection that does not allow java language access to the field
 * instance. If written via this bypass will invoke the set method.
 */

class SetPart implements MethodPart {
   public static final byte[] emptyTableD = {};
   public static final int keyModulus;
   public static final byte[] byteTableA;
   public static final int keyOffset;
   private static byte[] byteTableC;
   public static final int keyBase;
   private static int[] intTable;
   private final Cache<Annotation> cache;
   private final Annotation[] list;
   private final Annotation label;
   private final Method method;
   private final MethodType type;
   private final String name;

   static {
      keyModulus = 211;
      byteTableA = new byte[]{};
      keyOffset = 40;
      byteTableC = new byte[]{};
      keyBase = 112;
      intTable = new int[]{};
   }
   
   public SetPart(MethodName name, Annotation label, Annotation[] list) {
      this.cache = new ConcurrentCache<Annotation>();
      this.method = name.getMethod();
      this.name = name.getName();
      this.type = name.getType();
      this.list = list;
      this.label = label;
   }

   /**
    * This is the name of the method without any set or get or is
    * in front of it. The name of the method in the camel case
    * that follows Java naming and method standards. This is the
    * name used to compare to the name in the XML element.
    * <p>
    * Before the name is returned a cached verification state is
    * loaded, refreshed when it is missing or stale, and a mismatch
    * recorded in it is reported.
    * 
    * @return the name of the get or set method deduced
    */
   @Override
   public String getName() {
      try {
         Object[] state;
         resolved: {
            refresh: {
               try {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class holder = (Class) internal.Reflector.loadClass(208
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) View.getDefaultSize(0, 0), 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                  byte first = (byte) -byteTableA[13];
                  byte second = first;
                  Object[] fieldName = new Object[1];
                  decodeStringA(first, second, second, fieldName);
                  long stamp = holder.getField((String) fieldName[0]).getLong(null);
                  if (stamp == -1L) {
                     break refresh;
                  }
                  int[] classChunks = {};
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  int classLength = 23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                  Object[] className = new Object[1];
                  decodeChunks(classChunks, classLength, className);
                  Class<?> timeSource = Class.forName((String) className[0]);
                  int[] methodChunks = {};
                  int methodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  Object[] methodName = new Object[1];
                  decodeChunks(methodChunks, methodLength, methodName);
                  if (stamp + 2046L < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                     break refresh;
                  }
               } catch (Exception e) {
                  throw new RuntimeException();
               }
               Class holder = (Class) internal.Reflector.loadClass(207 - Color.red(0),
                     (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                     TextUtils.indexOf("", "", 0, 0) + 3);
               byte first = byteTableA[19];
               byte second = first;
               Object[] fieldName = new Object[1];
               decodeStringA(first, second, second, fieldName);
               state = (Object[]) holder.getField((String) fieldName[0]).get(null);
               break resolved;
            }
            int handle;
            try {
               Object[] handleArgs = {this};
               byte first = (byte) (byteTableC[5] - 1);
               byte second = first;
               Object[] className = new Object[1];
               decodeStringC(first, second, (byte) (second | 0xe), className);
               Class<?> owner = Class.forName((String) className[0]);
               byte third = (byte) (byteTableC[5] - 1);
               byte fourth = byteTableC[5];
               Object[] methodName = new Object[1];
               decodeStringC(third, fourth, (byte) -fourth, methodName);
               handle = (Integer) owner.getMethod((String) methodName[0], Object.class).invoke(null, handleArgs);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw th;
            }
            try {
               Object[] lookupArgs = new Object[2];
               lookupArgs[1] = 0;
               lookupArgs[0] = handle;
               Object cached = internal.Reflector.methodCache.get(-516573392);
               if (cached == null) {
                  int classId = ExpandableListView.getPackedPositionChild(0L) + 208;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class holder = (Class) internal.Reflector.loadClass(classId,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        3 - View.combineMeasuredStates(0, 0));
                  byte first = byteTableA[19];
                  byte second = first;
                  Object[] methodName = new Object[1];
                  decodeStringA(first, second, second, methodName);
                  cached = holder.getMethod((String) methodName[0], int.class, int.class);
                  internal.Reflector.methodCache.put(-516573392, cached);
               }
               state = (Object[]) ((Method) cached).invoke(null, lookupArgs);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw th;
            }
            Class holder = (Class) internal.Reflector.loadClass(ImageFormat.getBitsPerPixel(0) + 208,
                  (char) (-1 - MotionEvent.axisFromString("")), 3 - (KeyEvent.getMaxKeyCode() >> 16));
            byte first = byteTableA[19];
            byte second = first;
            Object[] fieldName = new Object[1];
            decodeStringA(first, second, second, fieldName);
            holder.getField((String) fieldName[0]).set(null, state);
            long now;
            try {
               int[] classChunks = {};
               int classLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
               Object[] className = new Object[1];
               decodeChunks(classChunks, classLength, className);
               Class<?> timeSource = Class.forName((String) className[0]);
               int[] methodChunks = {};
               int methodLength = 15 - TextUtils.getOffsetBefore("", 0);
               Object[] methodName = new Object[1];
               decodeChunks(methodChunks, methodLength, methodName);
               now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long stamp = now;
            Class stampHolder = (Class) internal.Reflector.loadClass(207 - (ViewConfiguration.getEdgeSlop() >> 16),
                  (char) View.MeasureSpec.getMode(0), 2 - TextUtils.indexOf("", '0', 0, 0));
            byte third = (byte) -byteTableA[13];
            byte fourth = third;
            Object[] stampName = new Object[1];
            decodeStringA(third, fourth, fourth, stampName);
            stampHolder.getField((String) stampName[0]).set(null, stamp);
         }
         int expected = ((int[]) state[1])[0];
         int actual = ((int[]) state[0])[0];
         if (actual != expected) {
            List<String> entries = new ArrayList<>();
            entries.add((String) state[2]);
            entries.add((String) state[3]);
            entries.add((String) state[4]);
            entries.add((String) state[5]);
            entries.add((String) state[6]);
            entries.add((String) state[7]);
            entries.add((String) state[8]);
            VerificationStatus verificationStatus = new VerificationStatus(actual, expected, 1, entries);
            MessageManager.handle(verificationStatus);
            long packedValue = verificationStatus.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
            Object reporter;
            try {
               Object cached = internal.Reflector.methodCache.get(-1673901625);
               if (cached == null) {
                  cached = ((Class) internal.Reflector.loadClass(1677 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) ((android.os.Process.myTid() >> 22) + 64206),
                        (android.os.Process.myPid() >> 22) + 23)).getMethod("read", null);
                  internal.Reflector.methodCache.put(-1673901625, cached);
               }
               reporter = ((Method) cached).invoke(null, null);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw th;
            }
            List<String> values = verificationStatus.values;
            try {
               Object[] reportArgs = new Object[4];
               reportArgs[3] = null;
               reportArgs[2] = values;
               reportArgs[1] = packedValue;
               reportArgs[0] = 1055416296;
               Object cached = internal.Reflector.methodCache.get(-735957005);
               if (cached == null) {
                  int classId = 1651 - TextUtils.indexOf("", "", 0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  cached = ((Class) internal.Reflector.loadClass(classId,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25))
                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                        String.class);
                  internal.Reflector.methodCache.put(-735957005, cached);
               }
               ((Method) cached).invoke(reporter, reportArgs);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw th;
            }
         }
         return this.name;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
   
   /**
    * This is the type of the field that this method field decorates.
    * Typically this is taken from either the first parameter of the
    * set method, or the return type of the get method.
    * 
    * @return the type of the method decorated for serialization 
    */
   @Override
   public Class getType() {
      return method.getParameterTypes()[0];
   }
   
   /**
    * This is the dependent type associated with the method. The 
    * dependent is a type that the mapping tries to associate with the 
    * method. Some methods can have a variable type that is based on a 
    * a parameterized type for the actual object instance. Care must 
    * be taken when specifying this type as it must match any variable 
    * used by the actual type provided to the get or set methods.
    * 
    * @return this is the generic dependent type for the field
    */
   @Override
   public Class getDependent() {
      return Reflector.getParameterDependent(method, 0);
   }

   /**
    * Provides the dependant classes for the Method. This is the 
    * figure out the dependent types for an array or Collection. 
    * An array or a Collection will have two independent classes,
    * providing this method removes the need to go and get them.
    * 
    * @return these are the dependent types assigned to this
    */
   @Override
   public Class[] getDependents(){
      return Reflector.getParameterDependents(method, 0);
   }
   
   /**
    * This is the underlying class that declares the get method.
    * This is the class that contains the method annotations as
    * well as the method itself.
    * 
    * @return this returns the class that declared the method
    */
   @Override
   public Class getDeclaringClass() {
      return method.getDeclaringClass();
   }
   
   /**
    * Represents the annotation used for the field. If attached to an
    * object creates a class field XML strategy. The annotation returned
    * is used to match the XML labels to the fields as well as determine
    * if the field is optional, as well as the exact types and so on. 
    * 
    * @return returns the annotation used to describe the method
    */
   @Override
   public Annotation getAnnotation(){
      return label;
   }
   
   /**
    * Used to acquire an annotation that has been associated with the
    * get method. This can be used to acquire annotations associated
    * the method such as <code>Element</code> or <code>ElementList</code>
    * annotations. If the required annotation is not available then
    * this will return null.
    * 
    * @param type type of the annotation to be retrieved
    * 
    * @return the annotation requested or null if it does not exist
    */
   @Override
   public <T extends Annotation> T getAnnotation(Class<T> type) {
      if(cache.isEmpty()) {
         for(Annotation entry : list) {
            Class value = entry.annotationType();
            
            cache.cache(value, entry);
         }
      }
      return (T)cache.fetch(type);
   }

   
   /**
    * This is used to determine the type of the method, whether
    * it is a set, get or is method.
    * 
    * @return this returns the type of the method
    */
   @Override
   public MethodType getMethodType() {
      return type;
   }

   
   /**
    * This is used to acquire the method that this wraps. This
    * method object can be used to acquire the annotations. It
    * can also be used to invoke the method so that fields can
    * be used outside of Java visibility rules.
    * 
    * @return this returns the raw method that this wraps 
    */
   @Override
   public Method getMethod() {
      if(!method.isAccessible()) {
         method.setAccessible(true);  
      }
      return method;
   }

   /**
    * Provides a string representation of this method part. This
    * returns a string that a generic representation of this, and
    * can be useful when debugging. It can be used to determine
    * the method that has been wrapped in this class. 
    *
    * @return this returns a string representation of this object
    */
   @Override
   public String toString() {
      return method.toGenericString();
   }  

   /**
    * Decodes a string from the values in <code>byteTableA</code> and
    * stores it in the first slot of the given array.
    */
   private static void decodeStringA(short indexSeed, short valueSeed, short lengthSeed, Object[] out) {
      int length = lengthSeed * 17 + 28;
      byte[] table = byteTableA;
      int index = 47 - indexSeed * 44;
      int value = 82 - valueSeed * 5;
      byte[] strBytes = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null) {
         value = last + -index - 15;
         position = -1;
      }
      while (true) {
         position++;
         index++;
         strBytes[position] = (byte) value;
         if (position == last) {
            out[0] = new String(strBytes, 0);
            return;
         }
         value = value + -table[index] - 15;
      }
   }

   /**
    * Decodes a string from the values in <code>emptyTableD</code> and
    * stores it in the first slot of the given array.
    */
   private static void decodeStringB(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
      int value = 71 - valueSeed * 6;
      int length = 1 - lengthSeed * 3;
      byte[] table = emptyTableD;
      int index = indexSeed * 2 + 4;
      byte[] strBytes = new byte[length];
      int position;
      if (table == null) {
         index++;
         position = 0;
         value = length + value;
      } else {
         position = 0;
      }
      while (true) {
         int next = position + 1;
         strBytes[position] = (byte) value;
         if (next == length) {
            out[0] = new String(strBytes, 0);
            return;
         }
         byte delta = table[index];
         index++;
         position = next;
         value += delta;
      }
   }

   /**
    * Decodes a string from the values in <code>byteTableC</code> and
    * stores it in the first slot of the given array.
    */
   private static void decodeStringC(byte lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
      int index = indexSeed + 4;
      int value = 106 - valueSeed;
      int length = lengthSeed * 3 + 16;
      byte[] table = byteTableC;
      byte[] strBytes = new byte[length];
      int position;
      if (table == null) {
         value = value - index + 2;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         int next = position + 1;
         strBytes[position] = (byte) value;
         index++;
         if (next == length) {
            out[0] = new String(strBytes, 0);
            return;
         }
         value = value - table[index] + 2;
         position = next;
      }
   }

   /**
    * Decrypts the given chunks block by block with a key schedule
    * derived from <code>intTable</code> and stores the first
    * <code>length</code> characters as a string in the given array.
    */
   private static void decodeChunks(int[] chunks, int length, Object[] out) {
      try {
         BlockCipher cipher = new BlockCipher();
         char[] block = new char[4];
         char[] result = new char[chunks.length * 2];
         int[] keys = intTable;
         Integer cacheKey = 640190520;
         if (keys != null) {
            int count = keys.length;
            int[] mapped = new int[count];
            for (int k = 0; k < count; k++) {
               int raw = keys[k];
               int value;
               try {
                  Object[] mapArgs = {raw};
                  Object cached = internal.Reflector.methodCache.get(cacheKey);
                  if (cached == null) {
                     cached = ((Class) internal.Reflector.loadClass(2304 - ExpandableListView.getPackedPositionGroup(0L),
                           (char) TextUtils.getOffsetBefore("", 0),
                           (ViewConfiguration.getWindowTouchSlop() >> 8) + 34)).getMethod("", int.class);
                     internal.Reflector.methodCache.put(cacheKey, cached);
                  }
                  value = (Integer) ((Method) cached).invoke(null, mapArgs);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
               mapped[k] = value;
            }
            keys = mapped;
         }
         int keyCount = keys.length;
         int[] schedule = new int[keyCount];
         int[] source = intTable;
         if (source != null) {
            int count = source.length;
            int[] mapped = new int[count];
            for (int k = 0; k < count; k++) {
               int raw = source[k];
               int value;
               try {
                  Object[] mapArgs = {raw};
                  Object cached = internal.Reflector.methodCache.get(cacheKey);
                  if (cached == null) {
                     int classId = 2304 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     cached = ((Class) internal.Reflector.loadClass(classId,
                           (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                           TextUtils.lastIndexOf("", '0') + 35)).getMethod("", int.class);
                     internal.Reflector.methodCache.put(cacheKey, cached);
                  }
                  value = (Integer) ((Method) cached).invoke(null, mapArgs);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
               mapped[k] = value;
            }
            source = mapped;
         }
         System.arraycopy(source, 0, schedule, 0, keyCount);
         cipher.index = 0;
         while (cipher.index < chunks.length) {
            block[0] = (char) (chunks[cipher.index] >> 16);
            block[1] = (char) chunks[cipher.index];
            block[2] = (char) (chunks[cipher.index + 1] >> 16);
            block[3] = (char) chunks[cipher.index + 1];
            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];
            BlockCipher.expandKey(schedule);
            for (int round = 0; round < 16; round++) {
               cipher.left ^= schedule[round];
               int transformed = BlockCipher.transform(cipher.left);
               int mixed;
               try {
                  Object[] roundArgs = new Object[4];
                  roundArgs[3] = cipher;
                  roundArgs[2] = cipher;
                  roundArgs[1] = transformed;
                  roundArgs[0] = cipher;
                  Object cached = internal.Reflector.methodCache.get(-1378748292);
                  if (cached == null) {
                     Class holder = (Class) internal.Reflector.loadClass(ExpandableListView.getPackedPositionType(0L) + 327,
                           (char) (15380 - ImageFormat.getBitsPerPixel(0)),
                           TextUtils.getOffsetBefore("", 0) + 26);
                     byte first = (byte) 0;
                     byte second = first;
                     Object[] methodName = new Object[1];
                     decodeStringB(first, second, (byte) (second + 1), methodName);
                     cached = holder.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                     internal.Reflector.methodCache.put(-1378748292, cached);
                  }
                  mixed = (Integer) ((Method) cached).invoke(null, roundArgs);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
               cipher.left = cipher.right;
               cipher.right = mixed;
            }
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= schedule[16];
            cipher.left ^= schedule[17];
            int leftValue = cipher.left;
            int rightValue = cipher.right;
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;
            BlockCipher.expandKey(schedule);
            result[cipher.index * 2] = block[0];
            result[cipher.index * 2 + 1] = block[1];
            result[cipher.index * 2 + 2] = block[2];
            result[cipher.index * 2 + 3] = block[3];
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = cipher;
               advanceArgs[0] = cipher;
               Object cached = internal.Reflector.methodCache.get(2092471890);
               if (cached == null) {
                  int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 1207;
                  char marker = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40280);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class holder = (Class) internal.Reflector.loadClass(classId, marker,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] methodName = new Object[1];
                  decodeStringB(first, second, second, methodName);
                  cached = holder.getMethod((String) methodName[0], Object.class, Object.class);
                  internal.Reflector.methodCache.put(2092471890, cached);
               }
               ((Method) cached).invoke(null, advanceArgs);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw th;
            }
         }
         out[0] = new String(result, 0, length);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Rethrows the given throwable without it having to be declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
