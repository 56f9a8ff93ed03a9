package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.EmojiMetadata;

public abstract class smoothScrollToPosition extends ReplacementSpan {
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private final EmojiMetadata metadata;
    private float scale = 1.0f;
    /**
     * Both stay -1 until getSize first runs.
     */
    private short scaledSize = -1;
    private short width = -1;

    smoothScrollToPosition(EmojiMetadata metadata) {
        if (metadata != null) {
            this.metadata = metadata;
            return;
        }
        throw new NullPointerException("metadata cannot be null");
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Math.abs is needed because ascent is negative. With ascent -40 and descent 10, the line
        // is 50 tall; if getHeight() gives 100, the scale is 0.5.
        float abs = ((float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent)) / ((float) this.metadata.getHeight());
        this.scale = abs;
        // With a scale of 0.5 and getHeight() of 100, this is 50. The short cast wraps values above
        // 32767.
        this.scaledSize = (short) ((int) (((float) this.metadata.getHeight()) * abs));
        this.width = (short) ((int) (abs * ((float) this.metadata.getWidth())));
        // fontMetricsInt may be null when only the width is wanted. When present, copying the
        // paint's metrics keeps the line height the same as the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    public final EmojiMetadata write() {
        return this.metadata;
    }

    final int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.width;
    }
}
