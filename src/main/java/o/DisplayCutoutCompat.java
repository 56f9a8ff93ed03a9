/*
 * Wraps an android DisplayCutout and exposes its safe-area insets and waterfall insets, so callers
 * need no API-level checks. Each getter tests Build.VERSION.SDK_INT first and only then calls into
 * the nested Api28Impl or Api30Impl holder. On older API levels the getters return 0 or
 * Insets.NONE. Instances are built only through wrap, and equality and hashing defer to the
 * wrapped cutout.
 */
package o;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;

import androidx.core.util.ObjectsCompat;

public final class DisplayCutoutCompat {
    private final DisplayCutout cutout;

    /**
     * These calls sit in a separate nested class so that the API 28 methods are reached only after
     * the SDK check has passed.
     */
    static class Api28Impl {
        static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    static class Api30Impl {
        static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    private DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetTop(this.cutout);
        }
        // Below API 28 there are no safe insets to read, so every side reports 0 pixels.
        return 0;
    }

    public int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetBottom(this.cutout);
        }
        return 0;
    }

    public int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetLeft(this.cutout);
        }
        return 0;
    }

    public int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetRight(this.cutout);
        }
        return 0;
    }

    public androidx.core.graphics.Insets getWaterfallInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Converts the platform Insets into the androidx Insets type, so the return type is
            // the same on every API level.
            return androidx.core.graphics.Insets.toCompatInsets(Api30Impl.getWaterfallInsets(this.cutout));
        }
        // Below API 30 the getter reports no waterfall region.
        return androidx.core.graphics.Insets.NONE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two wrappers are equal when their wrapped cutouts are equal, which keeps equals
        // consistent with hashCode.
        return ObjectsCompat.equals(this.cutout, ((DisplayCutoutCompat) obj).cutout);
    }

    public int hashCode() {
        return this.cutout == null ? 0 : this.cutout.hashCode();
    }

    public String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }

    /**
     * A null cutout gives a null wrapper instead of a wrapper around null, so callers must test
     * the result.
     */
    public static DisplayCutoutCompat wrap(DisplayCutout displayCutout) {
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }
}
