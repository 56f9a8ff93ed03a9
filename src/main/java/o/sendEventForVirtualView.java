/*
 * Draws nothing and reserves no margin; it only shifts the canvas right on the last line of a
 * layout when that line is ellipsized, by the sum of the ellipsized left and right paddings.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class sendEventForVirtualView implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        // With no layout or paint, the method returns without drawing or shifting.
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);

            // Only the last line is shifted, and only when it passes the check and the offset is not zero.
            if (line == layout.getLineCount() - 1 && androidx.compose.ui.text.android.TextLayout_androidKt.isLineEllipsized(layout, line)) {
                // For example, paddings of 6 and 4 give a translation of 10 along x.
                float width = androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint) + androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);

                if (width != 0.0F) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(width, 0.0F);
                }
            }

        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
