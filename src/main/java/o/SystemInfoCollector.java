/*
 * Gathers device facts (epoch time, model, OS release, total memory, locale, screen size and three
 * time-zone offsets), storing each under a CollectorDataKey together with the milliseconds spent
 * reading it. collect runs these steps in a fixed order, writing through putValue and the timing
 * fields, then stores the sum of those timings under SYSTEM and calls finish. readTotalMemory
 * parses /proc/meminfo, and readScreenDimensions queries the WindowManager obtained at
 * construction and sets its own timing field.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SystemInfoCollector extends CollectorTask {
    /**
     * Each timing field holds the milliseconds one step took; collect adds all nine into the
     * SYSTEM value.
     */
    private float augustElapsedMs;
    private float dateTimeElapsedMs;
    private float februaryElapsedMs;
    private final WindowManager windowManager;
    private float modelElapsedMs;
    private float languageElapsedMs;
    private float osVersionElapsedMs;
    private float itemElapsedMs;
    private float screenElapsedMs;
    private float totalMemoryElapsedMs;

    public SystemInfoCollector(Object args, Context context) {
        super(args);
        // getSystemService may return null, and readScreenDimensions handles that case by
        // returning a message in place of dimensions.
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    @Override
    final void collect() {
        long timeInMillis = System.nanoTime();
        long timeInMillis2 = new Date().getTime();
        // A nanoTime difference divided by 1,000,000 as a float gives milliseconds, e.g. 250000 ns
        // becomes 0.25.
        this.dateTimeElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        String debugMsg = "Date and Time: " + timeInMillis2;
        debugLog(debugMsg);
        putValue(CollectorDataKey.DATE_TIME.toString(), Long.toString(timeInMillis2));
        putValue(CollectorDataKey.DATE_TIME_ELAPSED_TIME.toString(), String.valueOf(dateTimeElapsedMs));

        timeInMillis = System.nanoTime();
        debugMsg = Build.MODEL;
        debugLog("Model: " + debugMsg);
        this.modelElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.MOBILE_MODEL.toString(), debugMsg);
        putValue(CollectorDataKey.MOBILE_MODEL_ELAPSED_TIME.toString(), String.valueOf(modelElapsedMs));

        timeInMillis = System.nanoTime();
        debugMsg = Build.VERSION.RELEASE;
        debugLog("OS Version: " + debugMsg);
        this.osVersionElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.OS_VERSION.toString(), debugMsg);
        putValue(CollectorDataKey.OS_VERSION_ELAPSED_TIME.toString(), String.valueOf(osVersionElapsedMs));

        timeInMillis = System.nanoTime();
        // Bytes are converted to MB by integer division, e.g. 4294967296 becomes 4096; the -1
        // failure value becomes 0, because division truncates toward zero.
        long totalMemoryMb = readTotalMemory() / (1024 * 1024);
        debugLog("Total Memory: " + totalMemoryMb);
        this.totalMemoryElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.TOTAL_MEMORY.toString(), Long.toString(totalMemoryMb));
        putValue(CollectorDataKey.TOTAL_MEMORY_ELAPSED_TIME.toString(), String.valueOf(totalMemoryElapsedMs));

        String dataKey = CollectorDataKey.LANGUAGE.toString();
        timeInMillis = System.nanoTime();
        // Yields values like en-US; a locale with no country gives a trailing dash, as in en-.
        debugMsg = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        this.languageElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.LANGUAGE_ELAPSED_TIME.toString(), String.valueOf(languageElapsedMs));
        debugLog("Language and Country: " + debugMsg);
        putValue(dataKey, debugMsg);

        // Must run before the SYSTEM sum below, because readScreenDimensions is what sets
        // screenElapsedMs.
        putValue(CollectorDataKey.SCREEN_AVAILABLE.toString(), readScreenDimensions());

        // UTC offsets in minutes, sign inverted, on a summer date, a winter date and now
        dataKey = CollectorDataKey.TIMEZONE_AUGUST.toString();
        timeInMillis = System.nanoTime();
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so 7 is August and 1 is February; the time-of-day fields
        // keep their current values.
        cal.set(2007, 7, 1);
        // getOffset gives milliseconds to add to UTC, and integer division truncates; UTC+2 gives
        // 7200000, which becomes -120, and UTC+5:30 becomes -330.
        int timeZoneOffset = -TimeZone.getDefault().getOffset(cal.getTimeInMillis()) / 1000 / 60;
        augustElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.TIMEZONE_AUGUST_ELAPSED_TIME.toString(), String.valueOf(augustElapsedMs));
        debugLog("Timezone Offset August: " + timeZoneOffset);
        putValue(dataKey, Long.toString(timeZoneOffset));

        dataKey = CollectorDataKey.TIMEZONE_FEBRUARY.toString();
        timeInMillis = System.nanoTime();
        cal = Calendar.getInstance();
        cal.set(2007, 1, 1);
        timeZoneOffset = -TimeZone.getDefault().getOffset(cal.getTimeInMillis()) / 1000 / 60;
        februaryElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.TIMEZONE_FEBRUARY_ELAPSED_TIME.toString(), String.valueOf(februaryElapsedMs));
        debugLog("Timezone Offset February: " + timeZoneOffset);
        putValue(dataKey, Long.toString(timeZoneOffset));

        dataKey = CollectorDataKey.TIMEZONE_NOW.toString();
        timeInMillis = System.nanoTime();
        // Uses the current instant, so the result reflects whether daylight saving applies right
        // now.
        cal = Calendar.getInstance(TimeZone.getDefault());
        timeZoneOffset = -TimeZone.getDefault().getOffset(cal.getTimeInMillis()) / 1000 / 60;
        itemElapsedMs = (System.nanoTime() - timeInMillis) / 1000000F;
        putValue(CollectorDataKey.TIMEZONE_NOW_ELAPSED_TIME.toString(), String.valueOf(itemElapsedMs));
        debugLog("Timezone Offset: " + timeZoneOffset);
        putValue(dataKey, Long.toString(timeZoneOffset));

        // Adds all nine step timings, including screenElapsedMs, which was set during
        // readScreenDimensions.
        putValue(CollectorDataKey.SYSTEM.toString(), String.valueOf(modelElapsedMs + osVersionElapsedMs + totalMemoryElapsedMs + languageElapsedMs + screenElapsedMs + augustElapsedMs + februaryElapsedMs + itemElapsedMs + dateTimeElapsedMs));
        finish(Boolean.TRUE, null);
    }

    /**
     * Takes the first line of /proc/meminfo, e.g. MemTotal: 3809400 kB; the second whitespace
     * token is kilobytes, and shifting it left by 10 converts it to bytes. An IOException gives
     * -1.
     */
    private static long readTotalMemory() {
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);

            //total Memory
            long initial_memory = (long) Integer.valueOf(localBufferedReader.readLine().split("\\s+")[1]).intValue() << 10;
            localBufferedReader.close();

            return initial_memory;
        } catch (IOException exception) {
            return -1;
        }
    }

    /**
     * Returns height before width, e.g. 1920x1080 for a portrait phone, and records its own
     * elapsed time under SCREEN_AVAILABLE_ELAPSED_TIME.
     */
    private String readScreenDimensions() {
        StringBuilder builder;
        Display localDisplay;
        long beginTime = System.nanoTime();

        if (windowManager != null) {
            localDisplay = windowManager.getDefaultDisplay();
            // These values can leave out space taken by system decorations; the branches below
            // replace them with the full size where possible.
            int realWidth = localDisplay.getWidth();
            int realHeight = localDisplay.getHeight();
            // From API 17, getRealMetrics reports the full physical display size.
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics metrics = new DisplayMetrics();
                localDisplay.getRealMetrics(metrics);
                realHeight = metrics.heightPixels;
                realWidth = metrics.widthPixels;
            } else if (Build.VERSION.SDK_INT >= 14) {
                try {
                    Method getHeight = Display.class.getMethod("getRawHeight");
                    Method getWidth = Display.class.getMethod("getRawWidth");
                    realWidth = ((Integer) getWidth.invoke(localDisplay)).intValue();
                    realHeight = ((Integer) getHeight.invoke(localDisplay)).intValue();
                } catch (Exception ignored) {
                }
            }

            screenElapsedMs = (System.nanoTime() - beginTime) / 1000000F;
            putValue(CollectorDataKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedMs));
            builder = new StringBuilder();
            debugLog(builder.append("Screen Dimensions: ").append(realHeight).append("x").append(realWidth).toString());
            return realHeight + "x" + realWidth;
        } else {

            // With no WindowManager, the elapsed time is still recorded, and the message itself
            // becomes the SCREEN_AVAILABLE value.
            long endTime = System.nanoTime();
            screenElapsedMs = (endTime - beginTime) / 1000000F;
            putValue(CollectorDataKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedMs));
            String message = "windowManager is not a supported system service";

            builder = new StringBuilder();
            debugLog(builder.append("Screen Dimensions: ").append(message).toString());
            return message;

        }
    }

    @Override
    final String getName() {
        return "System Collector";
    }

    @Override
    final String getCollectorType() {
        return "LOCAL";
    }
}
