/*
 * Paints each paragraph of a stack in order with the same brush, alpha, shadow and decoration,
 * stacking them downward.
 */
package o;

import java.util.List;

public final class StableInsetsHelper {
    public static final void applyStableInsets(ParagraphStack paragraphs, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration) {
        List<ParagraphInfo> list = paragraphs.paragraphInfos;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo info = list.get(i);
            ParagraphPainter.paint(info.paragraph, canvas, brush, alpha, shadow, decoration, null);
            // Each paragraph is drawn below the previous one.
            canvas.translate(0.0f, info.paragraph.getHeight());
        }
    }
}
