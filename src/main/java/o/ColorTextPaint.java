/*
 * Android text paint that copies a text style's decoration, shadow, color and brush onto Paint
 * state. Each setter ignores null or unchanged input. setColorValue and setBrush share the brush
 * and shaderKey fields: a plain color drops any cached shader, while a shader brush rebuilds its
 * shader only when the brush or the size differs.
 */
package o;

import android.graphics.Shader;
import android.text.TextPaint;

public final class ColorTextPaint extends TextPaint {
    /**
     * Last decoration applied; it starts as none, so the first real decoration changes the
     * underline and strike flags.
     */
    private TextDecoration currentTransition;
    public LayoutDirection layoutDirection;
    private Brush brush;
    /**
     * Packed size the current shader was made for; null when no shader brush is cached.
     */
    private Size shaderKey;
    private Shadow textStyle;

    public ColorTextPaint(float density) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.density = density;
        TextDecoration.Companion unused = TextDecoration.Companion;
        this.currentTransition = TextDecoration.Companion.none();
        Shadow.Companion unused2 = Shadow.COMPANION;
        this.textStyle = Shadow.Companion.none();
    }

    public final void setTransition(TextDecoration decoration) {
        if (decoration != null) {
            if (!RuntimeChecks.areEqual(this.currentTransition, decoration)) {
                this.currentTransition = decoration;
                TextDecoration.Companion unused = TextDecoration.Companion;
                TextDecoration underline = TextDecoration.Companion.underline();
                RuntimeChecks.checkNotNull(underline, "");
                // A decoration is contained when all of its mask bits are set.
                int mask = decoration.mask;
                // For example, with underline bits 1 and decoration bits 3, 1|3 equals 3 and
                // underlining turns on; with decoration bits 2, 1|2 is 3, not 2, so it turns off.
                setUnderlineText((underline.mask | mask) == mask);
                TextDecoration current = this.currentTransition;
                TextDecoration.Companion unused2 = TextDecoration.Companion;
                TextDecoration lineThrough = TextDecoration.Companion.lineThrough();
                RuntimeChecks.checkNotNull(lineThrough, "");
                int mask2 = current.mask;
                setStrikeThruText((lineThrough.mask | mask2) == mask2);
            }
        }
    }

    public final void setTextStyle(Shadow textStyle2) {
        if (textStyle2 != null) {
            if (!RuntimeChecks.areEqual(this.textStyle, textStyle2)) {
                this.textStyle = textStyle2;
                Shadow.Companion unused = Shadow.COMPANION;
                // The none shadow removes the shadow layer instead of drawing an empty one.
                if (RuntimeChecks.areEqual(textStyle2, Shadow.Companion.none())) {
                    clearShadowLayer();
                    return;
                }
                // A zero radius would remove the shadow layer, so the smallest positive radius is used instead.
                setShadowLayer(this.textStyle.blurRadius == 0.0f ? Float.MIN_VALUE : this.textStyle.blurRadius, Offsets.x(this.textStyle.offset), Offsets.y(this.textStyle.offset), ColorConversions.toArgb(this.textStyle.color));
            }
        }
    }

    public final void setColorValue(long j) {
        ColorValue.Companion unused = ColorValue.Companion;
        // An unspecified color is ignored, which keeps the current color and any shader.
        if (j != ColorValue.Companion.unspecified()) {
            int argb = ColorConversions.toArgb(j);
            if (getColor() != argb) {
                setColor(argb);
            }
            // Dropping the shader lets the plain color show and forces the next shader brush to be
            // rebuilt.
            setShader((Shader) null);
            this.brush = null;
            this.shaderKey = null;
        }
    }

    public final void setBrush(Brush brush2, long j, float f) {
        if (brush2 == null) {
            setShader((Shader) null);
            this.brush = null;
            this.shaderKey = null;
        } else if (brush2 instanceof SolidColorBrush) {
            // The solid color, combined with f, goes through setColorValue, which also clears the
            // shader.
            setColorValue(ColorAlpha.applyAlpha(((SolidColorBrush) brush2).color, f));
        } else if (brush2 instanceof ShaderBrush) {
            // The shader is only recreated when the brush or the size changed.
            boolean shaderUpToDate = false;
            if (getShader() != null && RuntimeChecks.areEqual(this.brush, brush2)) {
                Size currentSize = this.shaderKey;
                shaderUpToDate = currentSize == null ? false : Size.valuesEqual(currentSize.packedValue, j);
            }
            if (!shaderUpToDate) {
                Size.Companion unused = Size.COMPANION;
                // With an unspecified size no shader is created and the previous one stays.
                if (j != Size.Companion.unspecified()) {
                    this.brush = brush2;
                    this.shaderKey = Size.box(j);
                    setShader(((ShaderBrush) brush2).createShader());
                }
            }
            TextPaint textPaint = this;
            RuntimeChecks.checkNotNull(textPaint, "");
            // A NaN alpha leaves the paint's alpha unchanged.
            if (!Float.isNaN(f)) {
                // f is clamped to 0..1 and then scaled; for example, 0.5 gives 127.5, which rounds
                // to 128.
                float alpha = RangeUtils.coerceIn(f, 0.0f, 1.0f) * 255.0f;
                if (!Float.isNaN(alpha)) {
                    textPaint.setAlpha(Math.round(alpha));
                    return;
                }
                throw new IllegalArgumentException("Cannot round NaN value.".toString());
            }
        }
    }
}
