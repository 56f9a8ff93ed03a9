/*
 * Exposes the DrawableAlignedButton styleable array and the positions of its text and color
 * attributes within it.
 */
package o;

import com.bp.mobile.bpme.uk.R;

/**
 * The attributes DrawableAlignedButton reads from its XML.
 */
public final class DrawableAlignedButtonStyleable {
    public static final class Attrs {
        public static final int[] styleableAttrs = R.styleable.DrawableAlignedButton;
        /**
         * These are indexes into styleableAttrs, not attribute ids.
         */
        public static final int textIndex = R.styleable.DrawableAlignedButton_text;
        public static final int colorIndex = R.styleable.DrawableAlignedButton_color;
    }
}
