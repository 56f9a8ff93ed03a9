/*
 * Holds lookup tables that turn Paint style, cap and join ordinals into case numbers starting at
 * 1. Any constant not listed reads 0.
 */
package o;

import android.graphics.Paint;

public final class setMinimumHeight {
    // Ordinal lookup tables for paint styles, caps and joins
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$graphics$Paint$Style;
        public static final int[] $SwitchMap$android$graphics$Paint$Cap;
        public static final int[] $SwitchMap$android$graphics$Paint$Join;

        static {
            // Each array is sized by its enum's constant count, so every ordinal is a valid index.
            // Only STROKE gets a case, so FILL and FILL_AND_STROKE read 0.
            int[] styleMap = new int[Paint.Style.values().length];
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
            $SwitchMap$android$graphics$Paint$Style = styleMap;
            int[] capMap = new int[Paint.Cap.values().length];
            // For example, Paint.Cap.ROUND looks up capMap[ROUND.ordinal()] and gets 2.
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
            $SwitchMap$android$graphics$Paint$Cap = capMap;
            int[] joinMap = new int[Paint.Join.values().length];
            joinMap[Paint.Join.MITER.ordinal()] = 1;
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
            $SwitchMap$android$graphics$Paint$Join = joinMap;
        }
    }
}
