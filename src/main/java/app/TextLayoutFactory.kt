/*
 * Measures text into BoringLayout metrics and builds a BoringLayout from metrics of that kind.
 * Each method checks TextLayoutSupport.isModernApiAvailable on every call and picks the modern or
 * legacy factory from the answer.
 */
package app

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

// Delegates to the modern implementation when it is available, otherwise to the legacy one.
object TextLayoutFactory {
    /**
     * Returns whatever the chosen factory returns, including null.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun measure(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? {
        return if (TextLayoutSupport.isModernApiAvailable()) {
            ModernTextLayoutFactory.measure(text, paint, textDir)
        } else {
            LegacyTextLayoutFactory.measure(text, paint, textDir)
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun create(
        text: CharSequence,
        paint: TextPaint,
        wrapWidth: Int,
        metrics: BoringLayout.Metrics,
        align: Layout.Alignment,
        includePadding: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout {
        // A negative width, for example a wrapWidth of -1, throws IllegalArgumentException before
        // either factory is called.
        require(wrapWidth >= 0)
        require(ellipsizedWidth >= 0)

        return if (TextLayoutSupport.isModernApiAvailable()) {
            // Both factories take align before metrics, the reverse of this method's parameter
            // order.
            ModernTextLayoutFactory.create(
                text,
                paint,
                wrapWidth,
                align,
                metrics,
                includePadding,
                fallbackLineSpacing,
                ellipsize,
                ellipsizedWidth,
            )
        } else {
            // The legacy factory takes no fallbackLineSpacing, so that argument is dropped on this
            // path.
            LegacyTextLayoutFactory.create(
                text,
                paint,
                wrapWidth,
                align,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
            )
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isFallbackLineSpacingEnabled(layout: BoringLayout): Boolean {
        // Without the modern API the result is false for any layout.
        return if (TextLayoutSupport.isModernApiAvailable()) {
            ModernTextLayoutFactory.isFallbackLineSpacingEnabled(layout)
        } else {
            false
        }
    }
}
