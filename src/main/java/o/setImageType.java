/*
 * Decides a Boolean for the session named in a Bundle, after running a version consistency check
 * that is reached entirely through reflection. RemoteActionCompatParcelizer reads an info array
 * and a timestamp from static fields of classes it obtains by reflection. It reloads and stores
 * both when the timestamp is absent or stale, and it reports a status object when two version
 * numbers in the array differ. The private decode helpers build the names used for those lookups.
 * Method objects are cached in getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper under
 * fixed int keys. Apart from the exceptions it throws, the check does not change the returned
 * value.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class setImageType implements getMarketingOfferDescription {
 /**
  * Offer store whose read map, keyed by session id, is looked up when the result is computed.
  */
 private getMarketingOfferName offerStore;
 /**
  * Arguments that carry the session id and the status entry compared against the stored offer.
  */
 private Bundle bundle;

 /**
  * Both values are only stored here; they are first read at the end of
  * RemoteActionCompatParcelizer, after the version check.
  */
 public setImageType(getMarketingOfferName marketingOfferName, Bundle bundle) {
  offerStore = marketingOfferName;
  this.bundle = bundle;
 }

 /**
  * Returns Boolean.TRUE when the bundle names no session (id 0) or an unknown one, and
  * Boolean.FALSE when the offer's status value is 6. Otherwise it returns the negation of
  * getEarnPreference.IconCompatParcelizer, which compares that status with the bundle's stored
  * one. Labeled blocks route control: a break out of versionStale reloads the info, a break out of
  * versionLoaded skips the reload, and a break out of versionCheck skips the rest of the check.
  */
 @Override
 public final Object RemoteActionCompatParcelizer() {
  try {
   versionCheck:
   {
    Object[] versionInfo;
    versionLoaded:
    {
     byte stampKey;
     // The stored version data is reloaded when no timestamp is stored or it is too old
     versionStale:
     {
      try {
       int classKey = (android.os.Process.myTid() >> 22) + 649;
       long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
       // The class holding the timestamp field comes from getCurrencyCode.write, whose three
       // arguments are computed from platform calls at run time.
       Class holderClass = (Class) getCurrencyCode.write(classKey,
         (char) (15402 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
         View.resolveSize(0, 0) + 22);
       // It is assigned before any path can reach the reload block, so the timestamp write at the
       // end of that block can reuse it.
       stampKey = (byte) 44;
       byte stampOffset = (byte) encodedKeyBytes[19];
       byte stampLength = (byte) encodedKeyBytes[37];
       Object[] stampName = new Object[1];
       decodeFieldName(stampKey, stampOffset, stampLength, stampName);
       // A static long field; -1 is treated as no stored timestamp.
       long lastStamp = holderClass.getField((String) stampName[0]).getLong(null);
       if (lastStamp == -1L) {
        break versionStale;
       }
       byte[] clockClassBytes = {};
       int clockClassShift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
       Object[] clockClassName = new Object[1];
       decodeText(null, clockClassBytes, null, clockClassShift, clockClassName);
       Class<?> clockClass = Class.forName((String) clockClassName[0]);
       byte[] clockMethodBytes = {};
       int clockMethodShift = 127 - TextUtils.getTrimmedLength("");
       Object[] clockMethodName = new Object[1];
       decodeText(null, clockMethodBytes, null, clockMethodShift, clockMethodName);
       // The info is stale when more than 2049 units have passed since the stored stamp. With a
       // stamp of 1000, a clock reading of 3100 gives 3049 < 3100 and forces a reload, while 3000
       // keeps the cached info.
       if (lastStamp + 2049L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
        break versionStale;
       }
      } catch (Exception e) {
       // Any reflective failure here surfaces as a RuntimeException with no cause, which the outer
       // catch passes on.
       throw new RuntimeException();
      }
      // On the fresh path the info array is read from a static field of a class obtained the same
      // way as the timestamp holder, and control then jumps past the reload.
      int holderKey = TextUtils.lastIndexOf("", '0', 0) + 650;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      Class holderClass = (Class) getCurrencyCode.write(holderKey,
        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15400),
        View.resolveSize(0, 0) + 22);
      byte[] keyBytes = encodedKeyBytes;
      byte infoOffset = (byte) (keyBytes[2] - 1);
      byte infoLength = (byte) (keyBytes[26] - 1);
      Object[] infoName = new Object[1];
      // The reload block rebuilds this field name from the same arguments when it stores a new
      // array, so both places address one field.
      decodeFieldName(infoOffset, infoLength, (byte) (infoLength | 0x10), infoName);
      versionInfo = (Object[]) holderClass.getField((String) infoName[0]).get(null);
      break versionLoaded;
     }
     byte[] contextClassBytes = {};
     int contextClassShift = KeyEvent.getDeadChar(0, 0) + 127;
     Object[] contextClassName = new Object[1];
     decodeText(null, contextClassBytes, null, contextClassShift, contextClassName);
     Class<?> contextClass = Class.forName((String) contextClassName[0]);
     byte[] contextMethodBytes = {};
     int contextMethodShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
     Object[] contextMethodName = new Object[1];
     decodeText(null, contextMethodBytes, null, contextMethodShift, contextMethodName);
     // The context comes from a static no-argument method found by reflection; only its
     // application context is kept.
     Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
     if (context != null) {
      context = context.getApplicationContext();
     }
     // Without a context the info cannot be loaded, so the rest of the check is skipped and the
     // session logic runs with nothing reported.
     if (context == null) {
      break versionCheck;
     }
     int versionSeed;
     try {
      Object[] seedArgs = {this};
      byte classBase = (byte) maskBytes[5];
      byte classLength = (byte) (classBase - 1);
      Object[] seedClassName = new Object[1];
      decodeMethodName(classBase, classLength, (byte) classLength, seedClassName);
      Class<?> seedClass = Class.forName((String) seedClassName[0]);
      byte methodBase = (byte) (maskBytes[5] - 1);
      byte methodOffset = (byte) maskBytes[5];
      Object[] seedMethodName = new Object[1];
      decodeMethodName(methodBase, (byte) methodBase, methodOffset, seedMethodName);
      // A seed comes from a static method that takes this object; it becomes the int argument of
      // the load call.
      versionSeed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, seedArgs);
     } catch (Throwable e) {
      // Reflective calls wrap an error raised by the target in an exception whose cause is the
      // original, so the cause is rethrown when present to keep the real error type; the other
      // reflective blocks do the same.
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
     try {
      Object[] loadArgs = new Object[2];
      loadArgs[1] = versionSeed;
      loadArgs[0] = context;
      // The Method is looked up once and cached under this key, so later calls skip the name
      // decoding and the getMethod call.
      Object loadMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(769358786);
      if (loadMethod == null) {
       Class loaderClass = (Class) getCurrencyCode.write((ViewConfiguration.getTouchSlop() >> 8) + 649,
         (char) (15401 - TextUtils.getOffsetAfter("", 0)),
         22 - (ViewConfiguration.getWindowTouchSlop() >> 8));
       byte nameOffset = (byte) encodedKeyBytes[19];
       byte nameLength = (byte) encodedKeyBytes[19];
       Object[] loadMethodName = new Object[1];
       decodeFieldName(nameOffset, (byte) (nameOffset + 5), nameLength, loadMethodName);
       loadMethod = loaderClass.getMethod((String) loadMethodName[0], Context.class, int.class);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(769358786, loadMethod);
      }
      // A static call taking (Context, int) returns the info array. Elements 0 and 1 hold int
      // arrays whose first entries are compared below, and elements 2 and 3 hold strings.
      versionInfo = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
     } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
     Class holderClass = (Class) getCurrencyCode.write(648 - android.os.Process.getGidForName(""),
       (char) (ExpandableListView.getPackedPositionGroup(0L) + 15401),
       22 - (ViewConfiguration.getTapTimeout() >> 16));
     byte[] keyBytes = encodedKeyBytes;
     byte infoOffset = (byte) (keyBytes[2] - 1);
     byte infoLength = (byte) (keyBytes[26] - 1);
     Object[] infoName = new Object[1];
     decodeFieldName(infoOffset, infoLength, (byte) (infoLength | 0x10), infoName);
     // The new array goes into the same field the fresh path reads, so later calls inside the
     // staleness window reuse it.
     holderClass.getField((String) infoName[0]).set(null, versionInfo);
     long now;
     try {
      byte[] clockClassBytes = {};
      int clockClassShift = TextUtils.getOffsetBefore("", 0) + 127;
      Object[] clockClassName = new Object[1];
      decodeText(null, clockClassBytes, null, clockClassShift, clockClassName);
      Class<?> clockClass = Class.forName((String) clockClassName[0]);
      byte[] clockMethodBytes = {};
      int clockMethodShift = ExpandableListView.getPackedPositionGroup(0L) + 127;
      Object[] clockMethodName = new Object[1];
      decodeText(null, clockMethodBytes, null, clockMethodShift, clockMethodName);
      // Resolved the same way as the clock used in the staleness test, so the stored stamp and
      // later comparisons share one time base.
      now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
     } catch (Exception e) {
      throw new RuntimeException();
     }
     Long stamp = now;
     int stampHolderKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 649;
     char stampHolderChar = (char) (15401 - ExpandableListView.getPackedPositionType(0L));
     float complexToFloat = TypedValue.complexToFloat(0);
     Class stampHolder = (Class) getCurrencyCode.write(stampHolderKey, stampHolderChar,
       22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
     byte[] stampBytes = encodedKeyBytes;
     byte stampOffset = (byte) stampBytes[19];
     byte stampLength = (byte) stampBytes[37];
     Object[] stampName = new Object[1];
     decodeFieldName(stampKey, stampOffset, stampLength, stampName);
     // The stamp is written last, so if the reload fails before this point the old stamp stays and
     // the next call tries again.
     stampHolder.getField((String) stampName[0]).set(null, stamp);
    }
    // Only the first entries of the two int arrays are compared; equal values skip reporting
    // entirely.
    int expectedVersion = ((int[]) versionInfo[1])[0];
    int currentVersion = ((int[]) versionInfo[0])[0];
    if (currentVersion != expectedVersion) {
     List<String> asList = new ArrayList<>();
     asList.add((String) versionInfo[2]);
     asList.add((String) versionInfo[3]);
     // The status object receives the current version, the expected version, the constant 32 and
     // the two strings from the info array.
     setVerificationStatus bdVersionInfo = new setVerificationStatus(currentVersion, expectedVersion, 32, asList);
     access$setMessageManager$p.RemoteActionCompatParcelizer(bdVersionInfo);
     // Moves the upper 32 bits of the long from MediaDescriptionCompat$1 into the low half and
     // sets bits 32 and 33; the shift binds first, then the mask, then the or. For example,
     // 0x0000000500000007 yields 5, then 0x300000005.
     long report = bdVersionInfo.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x300000000L;
     Object reporter;
     try {
      Object readMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
      if (readMethod == null) {
       int reporterKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1677;
       long elapsedRealtime = SystemClock.elapsedRealtime();
       readMethod = ((Class) getCurrencyCode.write(reporterKey,
         (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64205),
         23 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", null);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, readMethod);
      }
      // The result of a static no-argument read method becomes the receiver of the report call
      // below.
      reporter = ((Method) readMethod).invoke(null, null);
     } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
     List<String> details = bdVersionInfo.write;
     try {
      // The report call's arguments, in order, are a fixed int code, the packed long, the status
      // object's string list and a null string.
      Object[] reportArgs = new Object[4];
      reportArgs[3] = null;
      reportArgs[2] = details;
      reportArgs[1] = report;
      reportArgs[0] = 58761224;
      Object reportMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
      if (reportMethod == null) {
       int reportKey = android.os.Process.getGidForName("") + 1652;
       long uptimeMillis = SystemClock.uptimeMillis();
       reportMethod = ((Class) getCurrencyCode.write(reportKey,
         (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
         (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26))
         .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
           String.class);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, reportMethod);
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
   getMarketingOfferName marketingOfferName = offerStore;
   Bundle bundle = this.bundle;
   // getInt returns 0 for an absent key, so a missing id is handled like id 0.
   int sessionId = bundle.getInt("session_id");
   Boolean TRUE = true;
   if (sessionId == 0) return TRUE;
   Map<Integer, getMarketingExternalOfferName> offers = marketingOfferName.read;
   // A session that is not in the store also yields TRUE.
   if (!offers.containsKey(Integer.valueOf(sessionId))) return TRUE;
   getMarketingExternalOfferName marketingExternalOfferName = (getMarketingExternalOfferName) marketingOfferName.read.get(Integer.valueOf(sessionId));
   // A stored status value of 6 gives FALSE without reading the bundle's status.
   if (marketingExternalOfferName.MediaBrowserCompat$CustomActionResultReceiver.read == 6) return Boolean.FALSE;
   // The key is built by BPBalanceObject.IconCompatParcelizer from "status" and a value that
   // getMarketingOfferName.write derives from the same bundle.
   int previousVersionCode = bundle.getInt(BPBalanceObject.IconCompatParcelizer("status", getMarketingOfferName.write(bundle)));
   boolean matches = getEarnPreference.IconCompatParcelizer(marketingExternalOfferName.MediaBrowserCompat$CustomActionResultReceiver.read, previousVersionCode);
   // A true comparison yields FALSE and a false one yields TRUE.
   return !matches;
  } catch (Throwable thrown) {
   // Any throwable, checked ones included, leaves unchanged and undeclared through rethrow.
   throw rethrow(thrown);
  }
 }

 /**
  * Base index for decodeMethodName; its start index is this value minus 15 times the offset
  * argument.
  */
 public static final int maskStep = 19;
 public static final int encodedKeyOffset = 230;
 public static final byte[] emptyEncodedBytes = {};
 /**
  * decodeText subtracts 3 from this value to form all three arguments it passes to
  * decodeClassName.
  */
 public static final int encodedKeyIndex = 3;
 public static final byte[] encodedKeyBytes = {};
 /**
  * decodeText maps each entry through a reflective int-to-char method before using the table for
  * lookups.
  */
 private static char[] charTable = {};
 /**
  * Passed to a reflective method whose int result is subtracted from every character decodeText
  * produces.
  */
 private static int readSeed = -1770523451;
 /**
  * decodeText checks this first; while it is true the byte-array input is decoded and the other
  * two paths are never reached.
  */
 private static boolean useBytesPath = true;
 private static boolean useCharsPath = true;
 /**
  * Delta source for decodeMethodName; its entry at index 5 also supplies the arguments used to
  * name the seed class and method.
  */
 private static byte[] maskBytes = new byte[]{};

 /**
  * Builds a string of lengthBase*4+16 chars. The first is valueBase+105, and each next one
  * subtracts a delta read from maskBytes and adds 2, starting at index maskStep-offsetBase*15. For
  * example, lengthBase -3 gives 4 chars; a start of 100 with deltas 5 and 1 gives 100, 97, 98.
  */
 private static void decodeMethodName(int valueBase, short lengthBase, int offsetBase, Object[] out) {
  int length = lengthBase * 4 + 16;
  int index = maskStep - offsetBase * 15;
  int value = valueBase + 105;
  byte[] source = maskBytes;
  byte[] result = new byte[length];
  int position = -1;
  int last = length - 1;
  if (source == null) {
   value = last - index + 2;
   index++;
   position = -1;
  }
  while (true) {
   position++;
   result[position] = (byte) value;
   if (position == last) {
    // String(byte[], int) with a high byte of 0 turns each byte into the char with that unsigned
    // low byte.
    out[0] = new String(result, 0);
    return;
   }
   byte delta = source[index];
   index++;
   value = value - delta + 2;
  }
 }

 /**
  * Uses the same scheme over encodedKeyBytes: length 45-lengthBase, first value 82-valueBase, and
  * each next one adds the delta and subtracts 15, starting at index offsetBase+4. For example,
  * lengthBase 42 gives 3 chars; valueBase 10 starts at 72, and deltas 20 then 15 give 77 and 77.
  */
 private static void decodeFieldName(byte offsetBase, short valueBase, byte lengthBase, Object[] out) {
  int index = offsetBase + 4;
  int value = 82 - valueBase;
  byte[] source = encodedKeyBytes;
  int length = 45 - lengthBase;
  byte[] result = new byte[length];
  int position;
  if (source == null) {
   index++;
   value = length + value - 15;
   position = 0;
  } else {
   position = 0;
  }
  while (true) {
   int next = position + 1;
   // The current value is stored before the length test, so a length of 1 yields one char and
   // reads no delta.
   result[position] = (byte) value;
   if (next == length) {
    out[0] = new String(result, 0);
    return;
   }
   byte delta = source[index];
   index++;
   value = value + delta - 15;
   position = next;
  }
 }

 /**
  * Builds a string of length 1-lengthBase*4 whose first value is 119-valueBase*4; each next value
  * adds the raw delta. The index is incremented before each store, so the first delta is read at
  * 4-offsetBase*3. For example, lengthBase -1 gives 5 chars.
  */
 private static void decodeClassName(int offsetBase, int lengthBase, byte valueBase, Object[] out) {
  byte[] source = emptyEncodedBytes;
  int length = 1 - lengthBase * 4;
  int value = 119 - valueBase * 4;
  int index = 3 - offsetBase * 3;
  byte[] result = new byte[length];
  int position;
  if (source == null) {
   int copiedLength;
   length = copiedLength = length;
   position = 0;
   value = index + copiedLength;
  } else {
   position = 0;
  }
  while (true) {
   index++;
   int next = position + 1;
   result[position] = (byte) value;
   if (next == length) {
    out[0] = new String(result, 0);
    return;
   }
   byte delta = source[index];
   position = next;
   value += delta;
  }
 }

 /**
  * Builds a string by reading the selected input array from its last element to its first. Each
  * element, combined with shift, indexes the mapped char table, and the seed method's result is
  * subtracted. useBytesPath and useCharsPath choose the array; the int path runs only when both
  * are false. The counter and length live in a getPaymentNetworkTypeUri object so that the
  * reflective step method can advance the counter.
  */
 private static void decodeText(int[] intArray, byte[] byteArray, char[] charArray, int shift, Object[] objectArgs) {
  try {
   getPaymentNetworkTypeUri paymentNetworkTypeUri = new getPaymentNetworkTypeUri();
   char[] table = charTable;
   if (table != null) {
    int length = table.length;
    char[] mapped = new char[length];
    // Each entry is passed as an int to a cached reflective method that returns a Character,
    // filling a mapped copy; charTable itself is left unchanged.
    for (int i = 0; i < length; i++) {
     char charTC = table[i];
     char charValue;
     try {
      Object[] anyArray = {(int) charTC};
      Object mapMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-645405004);
      if (mapMethod == null) {
       int mapperKey = 671 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
       long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
       Class mapperClass = (Class) getCurrencyCode.write(mapperKey,
         (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63401),
         23 - (KeyEvent.getMaxKeyCode() >> 16));
       byte nameBase = (byte) (encodedKeyIndex - 3);
       byte nameLength = (byte) nameBase;
       Object[] objectArray = new Object[1];
       decodeClassName(nameBase, nameLength, (byte) nameLength, objectArray);
       mapMethod = mapperClass.getMethod((String) objectArray[0], int.class);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-645405004, mapMethod);
      }
      charValue = (Character) ((Method) mapMethod).invoke(null, anyArray);
     } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
     mapped[i] = charValue;
    }
    table = mapped;
   }
   int seed = readSeed;
   int invokeInt;
   try {
    Object[] anyArray = {seed};
    Object seedMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1741223160);
    if (seedMethod == null) {
     seedMethod = ((Class) getCurrencyCode.write(1431 - (android.os.Process.myTid() >> 22),
       (char) ExpandableListView.getPackedPositionType(0L),
       39 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
     getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1741223160, seedMethod);
    }
    invokeInt = (Integer) ((Method) seedMethod).invoke(null, anyArray);
   } catch (Throwable e) {
    Throwable cause = e.getCause();
    if (cause != null) {
     throw cause;
    }
    throw e;
   }

   if (useBytesPath) {
    paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver = byteArray.length;
    char[] decoded = new char[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver];
    paymentNetworkTypeUri.RemoteActionCompatParcelizer = 0;
    while (paymentNetworkTypeUri.RemoteActionCompatParcelizer < paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver) {
     // The array is read in reverse: with 3 elements, output position 0 uses element 2 and
     // position 2 uses element 0. On this path shift is added to the byte before the table lookup.
     decoded[paymentNetworkTypeUri.RemoteActionCompatParcelizer] = (char) (table[byteArray[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver
       - 1 - paymentNetworkTypeUri.RemoteActionCompatParcelizer] + shift] - invokeInt);
     // The reflected call advances the position
     try {
      Object[] objectArray2 = new Object[2];
      objectArray2[1] = paymentNetworkTypeUri;
      objectArray2[0] = paymentNetworkTypeUri;
      Object stepMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-821048835);
      if (stepMethod == null) {
       stepMethod = ((Class) getCurrencyCode.write(3032 - Color.red(0),
         (char) KeyEvent.normalizeMetaState(0),
         49 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
         .getMethod("", Object.class, Object.class);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-821048835, stepMethod);
      }
      ((Method) stepMethod).invoke(null, objectArray2);
     } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
    }
    objectArgs[0] = new String(decoded);
    return;
   }
   if (useCharsPath) {
    paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver = charArray.length;
    char[] decoded = new char[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver];
    paymentNetworkTypeUri.RemoteActionCompatParcelizer = 0;
    while (paymentNetworkTypeUri.RemoteActionCompatParcelizer < paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver) {
     // Unlike the byte path, shift is subtracted from the element before the table lookup.
     decoded[paymentNetworkTypeUri.RemoteActionCompatParcelizer] = (char) (table[charArray[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver
       - 1 - paymentNetworkTypeUri.RemoteActionCompatParcelizer] - shift] - invokeInt);
     // As on the byte path, the loop relies on this call to move the counter, and the Method is
     // shared under the same cache key.
     try {
      Object[] objectArray4 = new Object[2];
      objectArray4[1] = paymentNetworkTypeUri;
      objectArray4[0] = paymentNetworkTypeUri;
      Object stepMethod = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-821048835);
      if (stepMethod == null) {
       float scrollFriction = ViewConfiguration.getScrollFriction();
       float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
       stepMethod = ((Class) getCurrencyCode.write(3033
         - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
         (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
         49 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
       getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-821048835, stepMethod);
      }
      ((Method) stepMethod).invoke(null, objectArray4);
     } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
       throw cause;
      }
      throw e;
     }
    }
    objectArgs[0] = new String(decoded);
    return;
   }
   paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver = intArray.length;
   char[] decoded = new char[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver];
   paymentNetworkTypeUri.RemoteActionCompatParcelizer = 0;
   while (paymentNetworkTypeUri.RemoteActionCompatParcelizer < paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver) {
    decoded[paymentNetworkTypeUri.RemoteActionCompatParcelizer] = (char) (table[intArray[paymentNetworkTypeUri.MediaBrowserCompat$CustomActionResultReceiver
      - 1 - paymentNetworkTypeUri.RemoteActionCompatParcelizer] - shift] - invokeInt);
    // The int path advances the counter directly instead of through the reflective step method.
    paymentNetworkTypeUri.RemoteActionCompatParcelizer++;
   }
   objectArgs[0] = new String(decoded);
  } catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 // Rethrows any throwable without declaring it
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The cast to the type variable T is not checked at run time, so the throwable itself is thrown;
  // the RuntimeException return type lets callers write throw rethrow(e) to end a path.
  throw (T) thrown;
 }
}
