/*
 * Answers, for a requested width and height, whether a bitmap may be given this policy's
 * treatment. It combines device checks made once in the constructor with a per-call size check and
 * a throttled count of entries in a listed directory. getInstance lazily builds one shared
 * instance with double-checked locking, and the volatile field makes the finished object visible
 * to other threads. The SDK level and device model are read once, so deviceSupported, entryLimit
 * and minDimension stay fixed for the process. Only callsSinceCheck and belowEntryLimit change,
 * and only under the instance lock.
 */
package app;

import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapConfigPolicy {
    public static final boolean BEFORE_API_29 = (Build.VERSION.SDK_INT < 29);
    public static final boolean API_26_OR_HIGHER = (Build.VERSION.SDK_INT >= 26);
    private static final File LISTED_DIRECTORY = new File("");
    private static volatile BitmapConfigPolicy instance = null;
    /**
     * When not -1, this replaces entryLimit as the threshold in isBelowEntryLimit; it is static,
     * so it applies to every instance.
     */
    private static volatile int entryLimitOverride = -1;
    private final int minDimension;
    private final int entryLimit;
    private final AtomicBoolean allowed = new AtomicBoolean(false);
    private int callsSinceCheck = 0;
    /**
     * Starts true, so the first 49 calls pass the entry check before any directory listing is
     * made.
     */
    private boolean belowEntryLimit = true;
    private final boolean deviceSupported;

    public static BitmapConfigPolicy getInstance() {
        if (instance == null) {
            synchronized (BitmapConfigPolicy.class) {
                if (instance == null) {
                    instance = new BitmapConfigPolicy();
                }
            }
        }
        return instance;
    }

    BitmapConfigPolicy() {
        // On API 26 a model is excluded by prefix, on API 27 by exact match.
        boolean excludedModel = false;
        if (Build.VERSION.SDK_INT == 26) {
            for (String prefix : Arrays.asList("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")) {
                if (Build.MODEL.startsWith(prefix)) {
                    excludedModel = true;
                    break;
                }
            }
        }
        this.deviceSupported = !excludedModel && !(Build.VERSION.SDK_INT == 27 && Arrays.asList("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "").contains(Build.MODEL));
        // API 28 and up allow 20000 entries and set no minimum dimension; older levels use 700
        // entries and a minimum of 128.
        if (Build.VERSION.SDK_INT >= 28) {
            this.entryLimit = 20000;
            this.minDimension = 0;
            return;
        }
            this.entryLimit = 700;
            this.minDimension = 128;
    }

    /**
     * Checks run cheapest first and each failure returns false at once, so the directory count is
     * reached only when every other condition holds; for example, a 100x200 request against a
     * minDimension of 128 is refused by the size check.
     */
    public final boolean isAllowed(int width, int height, boolean requested, boolean excluded) {
        if (!requested) {
            return false;
        }
        if (!this.deviceSupported) {
            return false;
        }
        if (!API_26_OR_HIGHER) {
            return false;
        }
        if (BEFORE_API_29 && !this.allowed.get()) {
            return false;
        }
        if (excluded || width < this.minDimension || height < this.minDimension) {
            return false;
        }
        if (!isBelowEntryLimit()) {
            return false;
        }
        return true;
    }

    private boolean isBelowEntryLimit() {
        boolean result;
        synchronized (this) {
            this.callsSinceCheck++;
            // The directory is recounted only on every 50th call.
            if (this.callsSinceCheck >= 50) {
                this.callsSinceCheck = 0;
                // The listed entry count is compared with the override if one is set, else with
                // entryLimit; for example, 700 entries against a limit of 700 gives false.
                this.belowEntryLimit = (long) LISTED_DIRECTORY.list().length < (entryLimitOverride != -1 ? entryLimitOverride : this.entryLimit);
            }
            result = this.belowEntryLimit;
        }
        return result;
    }
}
