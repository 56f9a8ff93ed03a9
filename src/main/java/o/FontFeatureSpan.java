/*
 * Span that applies a fixed font-feature-settings string to the TextPaint for the text it covers.
 * It sets the same string when measuring and when drawing, so widths computed during layout match
 * the glyphs that are drawn.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    private final String fontFeatureSettings;

    public FontFeatureSpan(String str) {
        Checks.checkNotNullParameter((Object) str, "");
        this.fontFeatureSettings = str;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Checks.checkNotNullParameter(textPaint, "");
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Checks.checkNotNullParameter(textPaint, "");
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }
}
