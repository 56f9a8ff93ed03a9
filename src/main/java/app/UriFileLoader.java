package app;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Loader from Uri models to File data; the only instance state is the Context, which is passed on
 * to each FilePathFetcher it builds.
 */
public final class UriFileLoader implements DataLoader {
    @Override
    public final boolean canHandle(Object obj) {
        // The cast is unchecked, so a model that is not a Uri throws ClassCastException here,
        // before any state check runs.
        return checkUri((Uri) obj);
    }

    /**
     * Byte table read at fixed indexes, both to derive start, first and length arguments and as
     * the running deltas inside decodeWithEncodedBytes; every name built by that method depends on
     * its contents.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyOffset;
    /**
     * Table read by decodeWithKeyBytes for its deltas and by checkUri at index 5 to derive that
     * method's arguments; it is set in the static block.
     */
    private static byte[] keyBytes;
    public static final int readOffset;
    /**
     * Mixed with a constant before being handed to CharDecoder.prepare, and also passed unchanged
     * with each character to the reflective per-character decoder in decodeChars.
     */
    private static long seed;
    /**
     * Not used by the loader's own checks; it is only handed to the FilePathFetcher built in
     * buildLoadResult.
     */
    private final Context context;

    public UriFileLoader(Context context) {
        this.context = context;
    }

    /**
     * Runs the state check and then returns UriChecks.isSupported(uri); the check's outcome never
     * changes the returned value, but any exception it raises leaves through rethrow instead.
     */
    private boolean checkUri(Uri uri) {
        try {
            Object[] state;
            // Leaving this block with "break cached" means the stored state was reused; reaching
            // its end means fresh state was computed and stored, together with a new timestamp.
            cached: {
                byte nameStart;
                byte nameFirst;
                // The stored state is reused unless its timestamp is unset or expired.
                refresh: {
                    try {
                        // With an ordinary process id the shift yields 0, and with the helper
                        // calls returning 0 this evaluates to resolve(649, 15401, 22), the same
                        // triple that the other holder lookups in this method reach; they all
                        // address one holder class.
                        Class holder = (Class) ReflectionCache.resolve((android.os.Process.myPid() >> 22) + 649,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 15401),
                                ExpandableListView.getPackedPositionGroup(0L) + 22);
                        // These two values are assigned before any break, so they are still
                        // definitely assigned when used again to name the timestamp field on the
                        // write path below, and both reads and writes address the same field.
                        nameStart = (byte) 43;
                        nameFirst = (byte) 37;
                        byte key = (byte) encodedBytes[11];
                        Object[] fieldName = new Object[1];
                        decodeWithEncodedBytes(nameStart, nameFirst, key, fieldName);
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        // A value of -1 marks a timestamp that was never stored, so control jumps
                        // past the reuse path and recomputes the state.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        char[] encodedClassName = {};
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        // For a positive elapsed time the signum is 1, so the key passed to
                        // decodeChars is 0.
                        int classNameKey = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1;
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classNameKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodNameKey = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodNameKey, methodName);
                        // The stored time plus 1940 is compared with the current value from a
                        // reflectively invoked static no-argument method returning Long; once the
                        // current value exceeds that sum, the state is recomputed.
                        if (lastCheck + 1940L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure in the freshness check is replaced by a
                        // RuntimeException with no message or cause, which then leaves checkUri
                        // through rethrow.
                        throw new RuntimeException();
                    }
                    // Reached only when a timestamp is set and still within the window, so the
                    // previously stored state is read back without recomputation.
                    long elapsed = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.resolve((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)
                            + 648, (char) (15401 - TextUtils.indexOf("", "", 0)), 22 - (KeyEvent.getMaxKeyCode() >> 16));
                    byte[] table = encodedBytes;
                    // These three expressions are repeated exactly on the write path below, so the
                    // state field read here is the same one written there.
                    byte first = (byte) table[22];
                    byte key = (byte) (table[25] - 1);
                    Object[] fieldName = new Object[1];
                    decodeWithEncodedBytes((byte) 97, first, key, fieldName);
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                char[] encodedClassName = {};
                int classNameKey = android.os.Process.getThreadPriority(0) + 20 >> 6;
                Object[] className = new Object[1];
                decodeChars(encodedClassName, classNameKey, className);
                Class<?> contextSource = Class.forName((String) className[0]);
                char[] encodedMethodName = {};
                int methodNameKey = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] methodName = new Object[1];
                decodeChars(encodedMethodName, methodNameKey, methodName);
                // The Context comes from a static no-argument method invoked reflectively; a null
                // result and a null application context are handled alike.
                Context appContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                if (appContext == null) {
                    // Without an application context no state is computed and no timestamp is
                    // written, so the next call runs this path again.
                    return UriChecks.isSupported(uri);
                }
                int token;
                try {
                    Object[] args = {this};
                    // All three arguments derive from keyBytes[5]: the first two are its negation,
                    // the length is one less than that.
                    byte classFirst = (byte) -keyBytes[5];
                    byte classStart = (byte) classFirst;
                    Object[] helperName = new Object[1];
                    decodeWithKeyBytes(classFirst, classStart, (byte) (classStart - 1), helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodFirst = (byte) (keyBytes[5] + 1);
                    byte methodStart = (byte) methodFirst;
                    Object[] helperMethodName = new Object[1];
                    decodeWithKeyBytes(methodFirst, methodStart, (byte) methodStart, helperMethodName);
                    // A helper method taking one Object is invoked statically with this loader as
                    // its argument, and its Integer result becomes the token for the state
                    // computation.
                    token = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception in an
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and the wrapper itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = token;
                    args[0] = appContext;
                    // The Method is looked up once under a fixed integer key and stored in
                    // ReflectionCache.cache, so later calls skip both the name decoding and
                    // getMethod.
                    Object method = ReflectionCache.cache.get(769358786);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolve(TextUtils.indexOf("", '0', 0, 0) + 650,
                                (char) (15401 - TextUtils.getOffsetAfter("", 0)),
                                22 - (android.os.Process.myPid() >> 22));
                        byte start = (byte) -encodedBytes[13];
                        byte first = (byte) (start & 0x2a);
                        Object[] name = new Object[1];
                        decodeWithEncodedBytes(start, first, (byte) (first - 2), name);
                        method = holder.getMethod((String) name[0], Context.class, int.class);
                        ReflectionCache.cache.put(769358786, method);
                    }
                    // Fresh state is produced from the application context and the token by a
                    // static method taking (Context, int).
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = TextUtils.indexOf("", '0', 0) + 650;
                float minVolume = AudioTrack.getMinVolume();
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // Under normal runtime values the minimum volume is 0.0 and the elapsed time is
                // positive, giving resolve(649, 15401, 22) again, the holder class read at the
                // start.
                Class holder = (Class) ReflectionCache.resolve(classId,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15401),
                        (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 21);
                byte[] table = encodedBytes;
                byte first = (byte) table[22];
                byte key = (byte) (table[25] - 1);
                Object[] fieldName = new Object[1];
                decodeWithEncodedBytes((byte) 97, first, key, fieldName);
                // The new state is written before the new timestamp, so the reuse path never
                // follows a fresh timestamp that was written ahead of its state.
                holder.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    char[] encodedTimeClass = {};
                    int timeClassKey = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    Object[] timeClassName = new Object[1];
                    decodeChars(encodedTimeClass, timeClassKey, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    int timeMethodKey = Color.alpha(0);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeMethodKey, timeMethodName);
                    // The same reflective clock call used in the freshness check supplies the time
                    // recorded next to the state.
                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                long uptime = SystemClock.uptimeMillis();
                long elapsed = SystemClock.elapsedRealtime();
                Class stampHolder = (Class) ReflectionCache.resolve((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 648,
                        (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 15400),
                        (android.os.Process.myPid() >> 22) + 22);
                byte stampKey = (byte) encodedBytes[11];
                Object[] stampName = new Object[1];
                // Reuses the arguments from the freshness check, so the timestamp lands in the
                // field that the next call reads first.
                decodeWithEncodedBytes(nameStart, nameFirst, stampKey, stampName);
                stampHolder.getField((String) stampName[0]).set(null, timestamp);
            }
            // State layout relied on here: elements 0 and 1 are int arrays compared by their first
            // entries, and elements 2 and 3 are strings added as report details.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                // The third argument, 32, differs from the 16 used in buildLoadResult, so a report
                // shows which method raised it.
                StatusReport report = new StatusReport(actual, expected, 32, details);
                StatusReporter.report(report);
                // The shift binds tighter than the mask, and the mask tighter than the OR, so the
                // high 32 bits of packedValue are kept and bits 32 and 33 are set;
                // 0x0000000A00000005 becomes 0x30000000A.
                long code = report.packedValue() >> 32 & 0xffffffffL | 0x300000000L;
                Object target;
                try {
                    Object method = ReflectionCache.cache.get(-1673901625);
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 1677;
                        char classKey = (char) (64206 - Drawable.resolveOpacity(0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolve(classId, classKey, 23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("read", null);
                        ReflectionCache.cache.put(-1673901625, method);
                    }
                    target = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = report.messages;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = code;
                    // The call takes (int, long, List, String); this method passes its own
                    // constant first, the packed code, the report messages and a null string.
                    args[0] = 1827561602;
                    Object method = ReflectionCache.cache.get(-735957005);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolve(1651
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myTid() >> 22), 26 - KeyEvent.keyCodeFromString("")))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.cache.put(-735957005, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached both when the state matched and after a report was forwarded, so the check
            // never alters the answer.
            return UriChecks.isSupported(uri);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final DataLoader.LoadResult buildLoadResult(Object model, int width, int height, LoadOptions options) {
        try {
            Object[] state;
            cached: {
                byte nameStart;
                // The stored state is reused unless its timestamp is unset or expired.
                refresh: {
                    try {
                        // Under normal runtime values this evaluates to resolve(160, 0, 22), the
                        // triple that every holder lookup in this method reaches.
                        Class holder = (Class) ReflectionCache.resolve(159 - android.os.Process.getGidForName(""),
                                (char) TextUtils.getOffsetAfter("", 0), 21 - TextUtils.lastIndexOf("", '0'));
                        nameStart = (byte) 116;
                        byte nameFirst = (byte) encodedBytes[19];
                        Object[] fieldName = new Object[1];
                        // The same value serves as first value and length, and the write path
                        // below repeats this pairing, so both name the same timestamp field.
                        decodeWithEncodedBytes(nameStart, nameFirst, (byte) nameFirst, fieldName);
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        char[] encodedClassName = {};
                        int classNameKey = View.getDefaultSize(0, 0);
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classNameKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodNameKey = TextUtils.indexOf("", "");
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodNameKey, methodName);
                        // The window here is 1946 rather than the 1940 in checkUri, and the two
                        // methods keep separate timestamps.
                        if (lastCheck + 1946L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reached only for a set, unexpired timestamp; the state field named below is
                    // read back without recomputation.
                    int classId = 160 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class holder = (Class) ReflectionCache.resolve(classId, classKey,
                            (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 22);
                    byte[] table = encodedBytes;
                    byte start = (byte) (table[0] - 1);
                    byte first = (byte) (table[102] + 1);
                    byte key = (byte) table[11];
                    Object[] fieldName = new Object[1];
                    decodeWithEncodedBytes(start, first, key, fieldName);
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                try {
                    // The requested width is the only input to the fresh state; the height and
                    // options take no part in this check.
                    Object[] args = {width};
                    Object method = ReflectionCache.cache.get(1973113964);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 160;
                        char classKey = (char) Color.red(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.resolve(classId, classKey,
                                23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte key = (byte) encodedBytes[11];
                        Object[] name = new Object[1];
                        // These arguments match those checkUri uses for its timestamp field, so
                        // the same string results, here looked up as a method taking an int.
                        decodeWithEncodedBytes((byte) 43, (byte) 37, key, name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1973113964, method);
                    }
                    // The returned Object[] must follow the same layout that the comparison below
                    // reads.
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float length = PointF.length(0.0F, 0.0F);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Class holder = (Class) ReflectionCache.resolve(160 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (android.os.Process.myTid() >> 22) + 22);
                byte[] table = encodedBytes;
                byte start = (byte) (table[0] - 1);
                byte first = (byte) (table[102] + 1);
                byte key = (byte) table[11];
                Object[] fieldName = new Object[1];
                decodeWithEncodedBytes(start, first, key, fieldName);
                // State is written before the timestamp, matching the order in checkUri.
                holder.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    char[] encodedTimeClass = {};
                    // TextUtils.indexOf finds no '0' in an empty string and returns -1, so both
                    // keys used in this block are 0.
                    int timeClassKey = TextUtils.indexOf("", '0', 0, 0) + 1;
                    Object[] timeClassName = new Object[1];
                    decodeChars(encodedTimeClass, timeClassKey, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    int timeMethodKey = TextUtils.indexOf("", '0', 0, 0) + 1;
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeMethodKey, timeMethodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class stampHolder = (Class) ReflectionCache.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 160,
                        (char) (ImageFormat.getBitsPerPixel(0) + 1), View.MeasureSpec.getSize(0) + 22);
                byte stampKey = (byte) encodedBytes[19];
                Object[] stampName = new Object[1];
                decodeWithEncodedBytes(nameStart, stampKey, (byte) stampKey, stampName);
                stampHolder.getField((String) stampName[0]).set(null, timestamp);
            }
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                // Only one detail string is reported here, where checkUri adds two.
                StatusReport report = new StatusReport(actual, expected, 16, details);
                StatusReporter.report(report);
                // Same packing as in checkUri but ORed with 6 shifted left by 32, setting bits 33
                // and 34; a high half of 0x5 gives 0x600000005.
                long code = report.packedValue() >> 32 & 0xffffffffL | 0x600000000L;
                Object target;
                try {
                    // Shares its cache key with checkUri, so whichever method runs first stores
                    // the Method and the other reuses it.
                    Object method = ReflectionCache.cache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve(1677 - Color.alpha(0),
                                (char) (64206 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 23)).getMethod("read", null);
                        ReflectionCache.cache.put(-1673901625, method);
                    }
                    target = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = report.messages;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = code;
                    args[0] = -1606750236;
                    // Also shares its cache key with checkUri; the different constant in the first
                    // argument is the only thing that separates the two callers at this call.
                    Object method = ReflectionCache.cache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve(TextUtils.indexOf("", '0', 0, 0) + 1652,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                (android.os.Process.myTid() >> 22) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.cache.put(-735957005, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Uri uri = (Uri) model;
            // Nothing is read yet: the UriDataSource identifies the load and the FilePathFetcher
            // performs the query later, when loadData is called.
            return new DataLoader.LoadResult<>(new UriDataSource(uri), new FilePathFetcher(this.context, uri));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches a File by asking the content resolver for the Uri's "_data" column; one instance
     * serves one Uri.
     */
    static final class FilePathFetcher implements Fetcher<File> {
        /**
         * Only this column is requested, so the cursor carries at most the stored path of each
         * row.
         */
        private static final String[] projection = new String[]{"_data"};
        private final Context context;
        private final Uri uri;

        /**
         * The cursor is closed inside loadData, so no resource remains to release here.
         */
        @Override
        public final void cleanup() {
        }

        /**
         * The query runs synchronously within loadData, and nothing here could interrupt it.
         */
        @Override
        public final void cancel() {
        }

        FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final void loadData(LoadPriority priority, Fetcher.Callback<? super File> callback) {
            // ContentResolver.query may return null, for example when the provider cannot be
            // reached; that case falls through to the failure callback.
            Cursor query = this.context.getContentResolver().query(this.uri, projection, null, null, null);
            String str = null;
            if (query != null) {
                try {
                    // An empty cursor makes moveToFirst false, leaving the path null; only the
                    // first row is read even when more match.
                    if (query.moveToFirst()) {
                        // When the column is missing, getColumnIndexOrThrow throws
                        // IllegalArgumentException; the finally block still closes the cursor, but
                        // the exception leaves loadData instead of reaching the callback.
                        str = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    query.close();
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a null cursor, an empty result and an
            // empty path all report FileNotFoundException.
            if (TextUtils.isEmpty(str)) {
                StringBuilder stringBuilder = new StringBuilder("Failed to find file path for: ");
                stringBuilder.append(this.uri);
                callback.onLoadFailed(new FileNotFoundException(stringBuilder.toString()));
            } else {
                // The File is built from the stored path without checking that it exists or can be
                // read.
                callback.onDataReady(new File(str));
            }
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final DataSourceType getDataSource() {
            // LOCAL reflects that the data is a file path on the device rather than a network
            // resource.
            return DataSourceType.LOCAL;
        }
    }

    public static final class Factory implements DataLoaderFactory<Uri, File> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final DataLoader<Uri, File> create(LoaderRegistry registry) {
            // Each call builds a new loader sharing the factory's Context; the registry is not
            // consulted.
            return new UriFileLoader(this.context);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets any Throwable, checked or not, propagate without a throws
        // clause; the RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler sees the path end.
        throw (T) th;
    }

    // Builds a string from encodedBytes; the arguments pick the start index, first value and length.
    private static void decodeWithEncodedBytes(short start, short first, byte length, Object[] out) {
        // Builds length + 5 bytes: byte 0 is 119 - first, and each later byte adds
        // encodedBytes[start + 4 + k] - 15 to the previous one; with first 19 and length 0 the
        // first byte is 100 and four deltas follow.
        int index = start + 4;
        int size = length + 5;
        byte[] table = encodedBytes;
        int value = 119 - first;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + index - 15;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so the
                // string length equals the byte count.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[index] - 15;
        }
    }

    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            CharDecoder decoder = new CharDecoder();
            // The first four chars after preparation serve as a repeating key: each later char is
            // XORed with the key char at its index modulo 4.
            char[] chars = CharDecoder.prepare(seed ^ 0xa63dac03fae59bfL, encoded, key);
            decoder.index = 4;
            // The loop body never increments decoder.index itself; the second reflective call,
            // which receives the decoder, must advance it for the loop to end.
            while (decoder.index < chars.length) {
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                long offset = decoder.offset;
                long currentSeed = seed;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentSeed;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(1555872303);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2859;
                        char classKey = (char) (21760 - Color.blue(0));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolve(classId, classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(1555872303, method);
                    }
                    // Each char is produced by a static method taking (long, long, long): the
                    // mixed value, its offset from index 4, and the current seed.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = ReflectionCache.cache.get(1197229024);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                + 1430, (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0) + 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1197229024, method);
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
            // The four key chars are dropped, so the result holds chars.length - 4 chars.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from keyBytes; the arguments pick the first value, start index and length.
    private static void decodeWithKeyBytes(short first, byte start, short length, Object[] out) {
        // Builds length * 3 + 16 bytes: byte 0 is first + 105, and each later byte adds
        // keyBytes[index] + 2, with index starting at start * 15 + 4; with length 0 the string has
        // 16 chars.
        int value = first + 105;
        int index = start * 15 + 4;
        byte[] table = keyBytes;
        int size = length * 3 + 16;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = last + value + 2;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
        }
    }

    static {
        // Runs once when the class is initialised, so the table and seed are in place before any
        // decode method can read them.
        keyOffset = 197;
        keyBytes = new byte[]{};
        readOffset = 86;
        seed = -1536924655261787877L;
    }
}
