/*
 * Wraps android.os.Trace section markers behind an API-level check, so callers can mark a traced
 * section on any Android version. On API 18 and later, beginSection and endSection forward to the
 * nested LoaderManager18, which calls Trace directly; below 18 they do nothing. Trace pairs each
 * endSection with the most recent beginSection on the same thread, so calls must nest and stay on
 * one thread. Class loading also looks up hidden Trace members by reflection and stores them with
 * the app trace tag.
 */
package o;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Deprecated
public final class LoaderManager {
    private static Method asyncTraceBeginMethod;
    private static Method asyncTraceEndMethod;
    private static Method isTagEnabledMethod;
    private static Method traceCounterMethod;
    private static long tagApp;

    public static void beginSection(String str) {
        if (Build.VERSION.SDK_INT >= 18) {
            LoaderManager18.beginSection(str);
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= 18) {
            LoaderManager18.endSection();
        }
    }

    // Looks up the hidden Trace members by reflection; failures are ignored.
    static {
        // The lookup runs only on API 18 through 28. If a lookup partway through throws, the
        // fields already assigned keep their values and the rest stay null, or 0 for tagApp.
        if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 29) {
            try {
                final Field field = Trace.class.getField("TRACE_TAG_APP");
                LoaderManager.tagApp = field.getLong(null);
                LoaderManager.isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                LoaderManager.asyncTraceBeginMethod = Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
                LoaderManager.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                LoaderManager.traceCounterMethod = Trace.class.getMethod("traceCounter", Long.TYPE, String.class, Integer.TYPE);
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * Callers must check for API 18 or later before calling this class.
     */
    static class LoaderManager18
    {
        static void beginSection(final String s) {
            Trace.beginSection(s);
        }

        static void endSection() {
            Trace.endSection();
        }
    }
}
