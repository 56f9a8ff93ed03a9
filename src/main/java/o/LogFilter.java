/*
 * Wraps a LogFactory so that every logger it hands out drops messages below a minimum level, which
 * defaults to DEBUG when none is given. getLogger returns a FilteredSink around the delegate's
 * sink, and all four log overloads forward only when isLoggable passes, which needs both this
 * filter's level and the delegate's own check to accept the level. The single-message log overload
 * first runs a reflective check before forwarding. It loads or rebuilds a state array kept in a
 * static field of a class found through ClassLookup, and refreshes a timestamp field beside it.
 * When two counters in that array differ, it builds a LogRecord, dispatches it and hands its tags
 * to a reporter object. Class, field and method names for these calls come from the private decode
 * helpers, and resolved Methods are kept in ClassLookup.methodCache under fixed integer keys, so
 * each lookup is paid once.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Decorator over another LogFactory; the level chosen at construction is final and is shared by
 * every sink this instance creates, since each FilteredSink reads it through its outer reference.
 */
public final class LogFilter implements LogFactory
{

    /**
     * Delegate asked for the real sink on each getLogger call; this class adds filtering on top
     * and never logs by itself.
     */
    private LogFactory factory;
    /**
     * Package-private so the inner sink can read it; never null, because the constructor
     * substitutes DEBUG for a null argument.
     */
    final LogEvent minLevel;

    /**
     * A null level falls back to DEBUG, so new LogFilter(f, null) behaves like new LogFilter(f,
     * LogEvent.DEBUG).
     */
    public LogFilter(LogFactory logfactory, LogEvent logevent)
    {
        factory = logfactory;
        LogEvent effectiveLevel;
        if (logevent == null)
        {
            effectiveLevel = LogEvent.DEBUG;
        } else
        {
            effectiveLevel = logevent;
        }
        minLevel = effectiveLevel;
    }

    @Override
    public final Sink getLogger(String s)
    {
        // The wrapper captures this LogFilter as its outer instance, which is how it later reaches
        // minLevel.
        return new FilteredSink(factory.getLogger(s));
    }

    /**
     * Sink decorator that gates each call on the filter level; the single-message log also
     * performs the reflective state check described above.
     */
    final class FilteredSink
        implements Sink
    {

        /**
         * Byte table read by decodeBytesG; its length is not checked before indexing.
         */
        public static final byte emptyBytesG[];
        /**
         * Feeds decodeBytesG's length seed as countH - 3, which with this value gives a seed of
         * zero.
         */
        public static final int countH;
        /**
         * Table of signed steps that decodeBytesD adds, each minus 9, to build successive bytes.
         */
        public static final byte keyBytesD[];
        public static final int offsetE;
        /**
         * Table of signed steps that decodeBytesA adds to build successive bytes; entry 14 also
         * seeds the field-name lookups in log.
         */
        public static final byte keyBytesA[];
        public static final int offsetB;
        /**
         * Table of steps that decodeBytesC subtracts, together with 4, to build successive bytes;
         * several entries also serve as seeds in log.
         */
        private static byte keyBytesC[];
        public static final int sizeK;
        /**
         * The three mask fields are each XORed with the same 64-bit constant inside decryptChars
         * and folded into every output character.
         */
        private static long maskLong;
        private static char maskChar;
        private static int maskInt;
        /**
         * Outer filter, kept explicitly so isLoggable can read minLevel.
         */
        private LogFilter filter;
        /**
         * Delegate that receives every call that passes the level check.
         */
        private final Sink sink;

        @Override
        public final boolean isLoggable(LogEvent level)
        {
            // Short-circuits, so the delegate is asked only after the filter accepts; with
            // minLevel DEBUG, a level that compares before DEBUG yields a positive compareTo and
            // is rejected without reaching the sink.
            return filter.minLevel.compareTo(level) <= 0 && sink.isLoggable(level);
        }

        @Override
        public final void log(LogEvent level, Object message)
        {
            // Everything, including checked exceptions from reflection, is caught at the end and
            // rethrown unchanged through rethrow, so this non-throwing override can still
            // propagate them.
            try
            {
                // The labelled blocks pick a path: breaking skip forwards the message with no
                // check, breaking loaded goes to the counter comparison with the cached state, and
                // breaking stale falls into rebuilding the state.
                skip:
                {
                    Object state[];
                    loaded:
                    {
                        stale:
                        {
                            try
                            {
                                // The class id, seed and size passed to ClassLookup.resolve are
                                // built from platform calls; the resolved class holds the static
                                // stamp and state fields used below.
                                int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 185;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class holder = (Class)ClassLookup.resolve(classId,
                                        (char)(54292
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        21 - ExpandableListView.getPackedPositionChild(0L));
                                byte offsetSeed = (byte)(keyBytesA[14] + 1);
                                byte lengthSeed = (byte)offsetSeed;
                                Object fieldName[] = new Object[1];
                                decodeBytesA(offsetSeed, lengthSeed, (byte)lengthSeed, fieldName);
                                // Reads the stored stamp as a primitive long from a static field,
                                // hence the null receiver.
                                long stamp = holder.getField((String)fieldName[0]).getLong(null);
                                // A stamp of -1 means no state has been stored yet, so the cached
                                // array cannot be used and must be rebuilt.
                                if (stamp == -1L)
                                {
                                    break stale;
                                }
                                // The cached state stays valid for 1912 units of the reflected
                                // clock after the stamp; for example, a stamp of 1000 gives an
                                // expiry of 2912, so a reading of 3000 rebuilds while 2900 reuses
                                // the cache.
                                long expiry = stamp + 1912L;
                                char classChars[] = {};
                                char classKey[] = {};
                                int classOffset = -1 - TextUtils.indexOf("", '0');
                                char classTable[] = {};
                                char classXor = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object className[] = new Object[1];
                                decryptChars(classChars, classKey, classOffset, classTable, classXor, className);
                                Class<?> clockClass = Class.forName((String)className[0]);
                                char methodChars[] = {};
                                char methodKey[] = {};
                                int methodOffset = 990159339 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char methodTable[] = {};
                                char methodXor = (char)(63930 - (KeyEvent.getMaxKeyCode() >> 16));
                                Object methodName[] = new Object[1];
                                decryptChars(methodChars, methodKey, methodOffset, methodTable, methodXor, methodName);
                                // The clock is a static no-argument method returning a boxed Long,
                                // whose class and name come from decryptChars.
                                if (expiry < ((Long)clockClass.getDeclaredMethod((String)methodName[0]).invoke(null)).longValue())
                                {
                                    break stale;
                                }
                            }
                            catch (Exception e)
                            {
                                // Any reflective failure while testing freshness becomes a
                                // RuntimeException with no message or cause, which the outer catch
                                // then rethrows.
                                throw new RuntimeException();
                            }
                            // Fresh path: resolves the same holder class again and reads the
                            // Object[] state from a second static field, chosen by a different
                            // seed than the stamp field.
                            int classId = 184 - TextUtils.indexOf("", '0', 0, 0);
                            char classSeed = (char)(Color.green(0) + 54293);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class)ClassLookup.resolve(classId, classSeed,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                            byte offsetSeed = (byte)-keyBytesA[14];
                            byte lengthSeed = (byte)offsetSeed;
                            Object fieldName[] = new Object[1];
                            decodeBytesA(offsetSeed, lengthSeed, (byte)lengthSeed, fieldName);
                            state = (Object[])holder.getField((String)fieldName[0]).get(null);
                            break loaded;
                        }
                        // Rebuild path: a Context is fetched through a reflected static
                        // no-argument method, with the target class and method name produced by
                        // decryptChars.
                        char contextChars[] = {};
                        char contextKey[] = {};
                        int contextOffset = Color.blue(0);
                        char contextTable[] = {};
                        char contextXor = (char)(TextUtils.lastIndexOf("", '0', 0) + 47658);
                        Object contextClassName[] = new Object[1];
                        decryptChars(contextChars, contextKey, contextOffset, contextTable, contextXor, contextClassName);
                        Class<?> contextClass = Class.forName((String)contextClassName[0]);
                        char getterChars[] = {};
                        char getterKey[] = {};
                        int getterOffset = Gravity.getAbsoluteGravity(0, 0);
                        char getterTable[] = {};
                        char getterXor = (char)(28443 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Object getterName[] = new Object[1];
                        decryptChars(getterChars, getterKey, getterOffset, getterTable, getterXor, getterName);
                        Context context = (Context)contextClass.getMethod((String)getterName[0]).invoke(null, (Object[])null);
                        if (context != null)
                        {
                            // Narrowed to the application context, so the rebuilt state is not
                            // tied to a short-lived component.
                            context = context.getApplicationContext();
                        }
                        // Without a Context the state cannot be built, so the check is skipped and
                        // the message is simply forwarded.
                        if (context == null)
                        {
                            break skip;
                        }
                        int token;
                        try
                        {
                            // The token is computed by a static method that takes this sink as its
                            // only argument and returns an Integer that is unboxed here.
                            Object tokenArgs[] = { this };
                            byte tokenLengthSeed = (byte)keyBytesC[25];
                            byte tokenValueSeed = (byte)keyBytesC[25];
                            Object tokenClassName[] = new Object[1];
                            decodeBytesC(tokenLengthSeed, (byte)(tokenLengthSeed | 0x25), tokenValueSeed, tokenClassName);
                            Class<?> tokenClass = Class.forName((String)tokenClassName[0]);
                            byte methodLengthSeed = (byte)keyBytesC[25];
                            byte methodOffsetSeed = (byte)-keyBytesC[35];
                            byte methodValueSeed = (byte)keyBytesC[9];
                            Object tokenMethodName[] = new Object[1];
                            decodeBytesC(methodLengthSeed, methodOffsetSeed, methodValueSeed, tokenMethodName);
                            token = (Integer)tokenClass.getMethod((String)tokenMethodName[0], Object.class).invoke(null, tokenArgs);
                        }
                        catch (Throwable e)
                        {
                            // Reflection wraps the callee's exception; rethrowing the cause
                            // exposes the original error, and a throwable with no cause is
                            // rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        try
                        {
                            // Argument order matches parameterTypes: the Context in slot 0, the
                            // token as the first int and 0 as the second int.
                            Object stateArgs[] = new Object[3];
                            stateArgs[2] = 0;
                            stateArgs[1] = token;
                            stateArgs[0] = context;
                            byte classLengthSeed = (byte)0;
                            byte classValueSeed = (byte)(classLengthSeed + 1);
                            Object stateClassName[] = new Object[1];
                            decodeBytesD(classLengthSeed, classValueSeed, (byte)-classValueSeed, stateClassName);
                            Class<?> stateClass = Class.forName((String)stateClassName[0]);
                            byte methodLengthSeed = (byte)(keyBytesD[30] - 1);
                            byte methodOffsetSeed = (byte)keyBytesD[28];
                            Object stateMethodName[] = new Object[1];
                            decodeBytesD(methodLengthSeed, (byte)(methodLengthSeed - 1), methodOffsetSeed, stateMethodName);
                            String methodName = (String)stateMethodName[0];
                            Class parameterTypes[] = new Class[3];
                            byte typeLengthSeed = (byte)keyBytesC[9];
                            byte typeOffsetSeed = (byte)keyBytesC[25];
                            byte typeValueSeed = (byte)-keyBytesC[3];
                            Object typeName[] = new Object[1];
                            decodeBytesC(typeLengthSeed, typeOffsetSeed, typeValueSeed, typeName);
                            // The first parameter type is loaded by name so that the getMethod
                            // lookup matches the target's exact signature.
                            parameterTypes[0] = Class.forName((String)typeName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            state = (Object[])stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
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
                        // Stores the rebuilt state in the same static field that the fresh path
                        // reads, so calls made before expiry reuse it.
                        Class stateHolder = (Class)ClassLookup.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 185,
                                (char)(54293 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                22 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte stateOffsetSeed = (byte)-keyBytesA[14];
                        byte stateLengthSeed = (byte)stateOffsetSeed;
                        Object stateFieldName[] = new Object[1];
                        decodeBytesA(stateOffsetSeed, stateLengthSeed, (byte)stateLengthSeed, stateFieldName);
                        stateHolder.getField((String)stateFieldName[0]).set(null, state);
                        long now;
                        // Reads the reflected clock again for the new stamp, using the same kind
                        // of lookup as the freshness test.
                        try
                        {
                            char clockChars[] = {};
                            char clockKey[] = {};
                            int clockOffset = TextUtils.indexOf("", "", 0, 0);
                            char clockTable[] = {};
                            float length = PointF.length(0.0F, 0.0F);
                            char clockXor = (char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object clockClassName[] = new Object[1];
                            decryptChars(clockChars, clockKey, clockOffset, clockTable, clockXor, clockClassName);
                            Class<?> clockClass = Class.forName((String)clockClassName[0]);
                            char timeChars[] = {};
                            char timeKey[] = {};
                            int timeOffset = 990159339 - View.resolveSize(0, 0);
                            char timeTable[] = {};
                            char timeXor = (char)(63930 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Object timeMethodName[] = new Object[1];
                            decryptChars(timeChars, timeKey, timeOffset, timeTable, timeXor, timeMethodName);
                            now = ((Long)clockClass.getDeclaredMethod((String)timeMethodName[0]).invoke(null)).longValue();
                        }
                        catch (Exception e)
                        {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; writing the stamp restarts the
                        // validity window for later calls.
                        Long boxedNow = now;
                        int stampClassId = 185 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stampHolder = (Class)ClassLookup.resolve(stampClassId,
                                (char)(54293 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte stampOffsetSeed = (byte)(keyBytesA[14] + 1);
                        byte stampLengthSeed = (byte)stampOffsetSeed;
                        Object stampFieldName[] = new Object[1];
                        decodeBytesA(stampOffsetSeed, stampLengthSeed, (byte)stampLengthSeed, stampFieldName);
                        stampHolder.getField((String)stampFieldName[0]).set(null, boxedNow);
                    }
                    // Both paths reach this point with state set; slots 0 and 1 must each hold a
                    // non-empty int[] whose first element is a counter to compare.
                    int expected = ((int[])state[1])[0];
                    int actual = ((int[])state[0])[0];
                    // A mismatch is reported before the message is passed on
                    if (actual != expected)
                    {
                        // The report payload is two objects, each produced by a cached static
                        // method that receives the whole state array.
                        List parts = new ArrayList<>();
                        Object firstPart;
                        try
                        {
                            Object args[] = { state };
                            // On a cache miss the Method is resolved once and stored; later calls
                            // reuse it under the same key.
                            Object cached = ClassLookup.methodCache.get(1833973659);
                            if (cached == null)
                            {
                                int classId = (android.os.Process.myTid() >> 22) + 1609;
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                cached = ((Class)ClassLookup.resolve(classId,
                                        (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1)
                                        + 58380), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                ClassLookup.methodCache.put(1833973659, cached);
                            }
                            firstPart = ((Method)cached).invoke(null, args);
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
                        parts.add(firstPart);
                        Object secondPart;
                        try
                        {
                            Object args[] = { state };
                            Object cached = ClassLookup.methodCache.get(495331956);
                            if (cached == null)
                            {
                                cached = ((Class)ClassLookup.resolve(1609
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char)(58381 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        TextUtils.getTrimmedLength("") + 16))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                ClassLookup.methodCache.put(495331956, cached);
                            }
                            secondPart = ((Method)cached).invoke(null, args);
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
                        parts.add(secondPart);
                        // The record carries the actual and expected counters, the constant 8 and
                        // the two collected parts.
                        LogRecord record = new LogRecord(actual, expected, 8, parts);
                        MessageManager.dispatch(record);
                        // Keeps the upper 32 bits of packedTime and sets bit 34; for example,
                        // 0x0000000500000007 gives 0x400000005.
                        long time = record.packedTime() >> 32 & 0xffffffffL | 0x400000000L;
                        // The reporter instance comes from a cached static no-argument method and
                        // is the receiver of the report call below.
                        Object reporter;
                        try
                        {
                            Object cached = ClassLookup.methodCache.get(-1673901625);
                            if (cached == null)
                            {
                                int classId = (android.os.Process.myTid() >> 22) + 1677;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                cached = ((Class)ClassLookup.resolve(classId,
                                        (char)(64206
                                        - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                        23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("read", null);
                                ClassLookup.methodCache.put(-1673901625, cached);
                            }
                            reporter = ((Method)cached).invoke(null, null);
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
                        List<String> tags = record.tags;
                        try
                        {
                            // Slots follow the resolved signature (int, long, List, String): a
                            // fixed int code, the computed time, the record's tags and a null
                            // String.
                            Object args[] = new Object[4];
                            args[3] = null;
                            args[2] = tags;
                            args[1] = time;
                            args[0] = -812128318;
                            Object cached = ClassLookup.methodCache.get(-735957005);
                            if (cached == null)
                            {
                                int classId = 1651 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                cached = ((Class)ClassLookup.resolve(classId,
                                        (char)(degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        25 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                ClassLookup.methodCache.put(-735957005, cached);
                            }
                            ((Method)cached).invoke(reporter, args);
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
                }
                // The check above does not decide filtering; the message is forwarded only if the
                // level passes, whatever the counters showed.
                if (isLoggable(level))
                {
                    sink.log(level, message);
                }
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void log(LogEvent level, String s, Object message)
        {
            // Unlike the single-message overload, this path and the two below only apply the level
            // check.
            if (isLoggable(level))
            {
                sink.log(level, s, message);
            }
        }

        @Override
        public final void log(LogEvent level, String s, Object message, Object extra)
        {
            if (isLoggable(level))
            {
                sink.log(level, s, message, extra);
            }
        }

        @Override
        public final void log(LogEvent level, String s, Object... args)
        {
            if (isLoggable(level))
            {
                sink.log(level, s, args);
            }
        }

        /**
         * Builds a String from input chars using working copies of the key and table, so the
         * caller's arrays are left untouched; each step asks reflected helpers for indices and
         * writes the mixed result back into both copies.
         */
        private static void decryptChars(char input[], char keyChars[], int offset, char tableChars[], char xorKey,
                Object out[])
            throws Throwable
        {
            DecodeState decodestate = new DecodeState();
            int keyLength = keyChars.length;
            char key[] = new char[keyLength];
            int tableLength = tableChars.length;
            char table[] = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The xorKey argument perturbs only the first key char and the offset argument only
            // table entry 2; all later mixing starts from these two changes.
            key[0] = (char)(key[0] ^ xorKey);
            table[2] = (char)(table[2] + offset);
            int length = input.length;
            char output[] = new char[length];
            // DecodeState carries the position and the nextChar value between the reflected
            // helpers; the loop reads index from it rather than from a local counter.
            decodestate.index = 0;
            while (decodestate.index < length)
            {
                int tableIndex;
                try
                {
                    Object args[] = { decodestate };
                    Object cached = ClassLookup.methodCache.get(-1764992933);
                    if (cached == null)
                    {
                        int classId = 606 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char classSeed = (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class)ClassLookup.resolve(classId, classSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                        byte lengthSeed = (byte)(countH - 3);
                        byte offsetSeed = (byte)(lengthSeed - 1);
                        Object methodName[] = new Object[1];
                        decodeBytesG(lengthSeed, offsetSeed, (byte)(offsetSeed + 1), methodName);
                        cached = holder.getMethod((String)methodName[0], Object.class);
                        ClassLookup.methodCache.put(-1764992933, cached);
                    }
                    // A cached static helper derives the table index from the current DecodeState.
                    tableIndex = (Integer)((Method)cached).invoke(null, args);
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
                int keyIndex;
                try
                {
                    Object args[] = { decodestate };
                    Object cached = ClassLookup.methodCache.get(-1905381254);
                    if (cached == null)
                    {
                        cached = ((Class)ClassLookup.resolve(2508 - Color.blue(0),
                                (char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 10265),
                                ImageFormat.getBitsPerPixel(0) + 22)).getMethod("", Object.class);
                        ClassLookup.methodCache.put(-1905381254, cached);
                    }
                    // A second cached helper derives the key index used for the write-back below.
                    keyIndex = (Integer)((Method)cached).invoke(null, args);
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
                // The key is read at index modulo 4, so this term repeats with a period of four
                // positions.
                int scaledKey = key[decodestate.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try
                {
                    Object args[] = new Object[3];
                    args[2] = (int)tableChar;
                    args[1] = scaledKey;
                    args[0] = decodestate;
                    Object cached = ClassLookup.methodCache.get(-673376771);
                    if (cached == null)
                    {
                        Class holder = (Class)ClassLookup.resolve(ExpandableListView.getPackedPositionChild(0L) + 1344,
                                (char)(50413 - android.os.Process.getGidForName("")), Color.argb(0, 0, 0, 0) + 3);
                        byte lengthSeed = (byte)(countH - 3);
                        byte offsetSeed = (byte)(lengthSeed - 1);
                        Object methodName[] = new Object[1];
                        decodeBytesG(lengthSeed, offsetSeed, (byte)(offsetSeed & 5), methodName);
                        cached = holder.getMethod((String)methodName[0], Object.class, int.class, int.class);
                        ClassLookup.methodCache.put(-673376771, cached);
                    }
                    ((Method)cached).invoke(null, args);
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
                int mixedKey = key[keyIndex] * 32718;
                char mixedChar = table[tableIndex];
                char charValue;
                try
                {
                    Object args[] = new Object[2];
                    args[1] = (int)mixedChar;
                    args[0] = mixedKey;
                    Object cached = ClassLookup.methodCache.get(1551168855);
                    if (cached == null)
                    {
                        int classId = 1352 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classSeed = (char)(-1 - TextUtils.lastIndexOf("", '0', 0));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class)ClassLookup.resolve(classId, classSeed,
                                42 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        byte lengthSeed = (byte)(countH - 3);
                        byte offsetSeed = (byte)(lengthSeed - 1);
                        Object methodName[] = new Object[1];
                        decodeBytesG(lengthSeed, offsetSeed, (byte)(offsetSeed & 6), methodName);
                        cached = holder.getMethod((String)methodName[0], int.class, int.class);
                        ClassLookup.methodCache.put(1551168855, cached);
                    }
                    // Combines a key char scaled by 32718 with a table char into the replacement
                    // table entry.
                    charValue = (Character)((Method)cached).invoke(null, args);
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
                // Updating both table and key makes each later character depend on every earlier
                // one, so the output can only be produced in order from index 0.
                table[keyIndex] = charValue;
                key[keyIndex] = decodestate.nextChar;
                // Every output char is the input char XORed with the updated key entry and the
                // three masks, each unmasked with the same 64-bit constant and truncated to its
                // cast type.
                output[decodestate.index] = (char)(int)(input[decodestate.index] ^ key[keyIndex] ^ (maskLong ^ 0xb47ab424fa766bd4L)
                        ^ (int)(maskInt ^ 0xb47ab424fa766bd4L)
                        ^ (char)(int)(maskChar ^ 0xb47ab424fa766bd4L));
                decodestate.index++;
            }
            // Result goes into out[0], the single-slot array that every decoder here uses in place
            // of a return value.
            out[0] = new String(output);
        }

        /**
         * Produces a byte string whose first byte is valueSeed * 9 + 73 and whose later bytes add
         * successive keyBytesA entries from pos = 31 - offsetSeed * 27; for example, a lengthSeed
         * of 0 gives 20 bytes and a lengthSeed of 1 gives 28.
         */
        private static void decodeBytesA(byte offsetSeed, byte lengthSeed, byte valueSeed, Object out[])
        {
            byte data[] = keyBytesA;
            int value = valueSeed * 9 + 73;
            int length = lengthSeed * 8 + 20;
            int pos = 31 - offsetSeed * 27;
            byte result[] = new byte[length];
            int last = length - 1;
            int count;
            // When the table is null, the first value becomes the start position plus the last
            // index and the start moves on by one.
            if (data == null)
            {
                int end;
                last = end = last;
                count = 0;
                int next = pos;
                next++;
                value = pos + end;
                pos = next;
            } else
            {
                count = 0;
            }
            while (true)
            {
                // The byte is written before the end test, so a length of 1 stores one byte and
                // reads no table entry.
                result[count] = (byte)value;
                if (count == last)
                {
                    // String(byte[], int) with a high byte of 0 maps each byte to the char 0 to
                    // 255 of its unsigned value.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[pos];
                count++;
                pos++;
                value += step;
            }
        }

        /**
         * Length is 32 - lengthSeed * 12, the first byte is valueSeed * 38 + 73, and each step
         * adds the next keyBytesD entry minus 9; for example, a lengthSeed of 1 gives 20 bytes.
         */
        private static void decodeBytesD(byte lengthSeed, short valueSeed, short offsetSeed, Object out[])
        {
            int value = valueSeed * 38 + 73;
            int length = 32 - lengthSeed * 12;
            byte data[] = keyBytesD;
            int pos = offsetSeed + 4;
            byte result[] = new byte[length];
            int count;
            if (data == null)
            {
                value = length + pos - 9;
                count = 0;
            } else
            {
                count = 0;
            }
            while (true)
            {
                int next = count + 1;
                result[count] = (byte)value;
                if (next == length)
                {
                    out[0] = new String(result, 0);
                    return;
                }
                // The position is incremented before reading, so the first table entry used is at
                // offsetSeed + 5, not offsetSeed + 4.
                pos++;
                byte step = data[pos];
                count = next;
                value = value + step - 9;
            }
        }

        /**
         * Length is 1 - lengthSeed * 2; the callers pass countH - 3, which makes it 1, so the loop
         * writes the first value and returns without reading emptyBytesG.
         */
        private static void decodeBytesG(int lengthSeed, byte offsetSeed, byte valueSeed, Object out[])
        {
            int length = 1 - lengthSeed * 2;
            byte data[] = emptyBytesG;
            int value = valueSeed + 103;
            int pos = offsetSeed + 4;
            byte result[] = new byte[length];
            int last = length - 1;
            int count;
            if (data == null)
            {
                count = 0;
                value = pos + value;
            } else
            {
                count = 0;
            }
            while (true)
            {
                result[count] = (byte)value;
                int next = count + 1;
                if (count == last)
                {
                    out[0] = new String(result, 0);
                    return;
                }
                pos++;
                byte step = data[pos];
                count = next;
                value += step;
            }
        }

        /**
         * Length is lengthSeed * 7 + 16 and the first byte is 106 - valueSeed; each later byte
         * subtracts the next keyBytesC entry plus 4, starting at offsetSeed + 4.
         */
        private static void decodeBytesC(int lengthSeed, short offsetSeed, int valueSeed, Object out[])
        {
            int length = lengthSeed * 7 + 16;
            byte data[] = keyBytesC;
            int value = 106 - valueSeed;
            int pos = offsetSeed + 4;
            byte result[] = new byte[length];
            int count = -1;
            int last = length - 1;
            // When the table is null, the start value is reset to value - pos - 4 and the position
            // advances by one.
            if (data == null)
            {
                int diff = value - pos;
                pos++;
                value = diff - 4;
                count = -1;
            }
            while (true)
            {
                count++;
                result[count] = (byte)value;
                if (count == last)
                {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[pos];
                pos++;
                value = value - step - 4;
            }
        }

        // Throws any Throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to T is erased, so the throwable passes through unchanged and the
            // checked-exception rules are bypassed; the declared return type lets callers write
            // throw rethrow(...).
            throw (T)thrown;
        }

        /**
         * Sets the tables and masks once, when the class is initialised, before any decode helper
         * can read them.
         */
        static 
        {
            emptyBytesG = new byte[] {};
            countH = 3;
            keyBytesD = new byte[] {};
            offsetE = 158;
            keyBytesA = new byte[] {};
            offsetB = 219;
            keyBytesC = new byte[] {};
            sizeK = 56;
            maskLong = -5441839128809935916L;
            maskChar = '\uAE6A';
            maskInt = -92902444;
        }

        /**
         * Only created by getLogger, which passes the delegate's sink; the outer instance is
         * stored so isLoggable can reach minLevel.
         */
        public FilteredSink(Sink delegate)
        {
            filter = LogFilter.this;
            sink = delegate;
        }
    }

}
