/*
 * Five attribute arrays, each with its own set of index constants. A constant's prefix names its
 * array and its value is a position in that array. The constants are declared in no particular
 * order. Only their values matter, so COLOR_ITEM_4 and FONT_FAMILY_4 both mean position 4, but in
 * different arrays.
 */
package o;

public final class FragmentTabHostSavedState {
    public static final class Styleable {
        /**
         * GRADIENT_7 indexes GRADIENT_ATTRS, while FONT_7 at the same value indexes FONT_ATTRS.
         * The prefix, not the number, decides which array a constant belongs to.
         */
        public static final int GRADIENT_7 = 7;
        public static final int FONT_FAMILY_3 = 3;
        public static final int FONT_FAMILY_4 = 4;
        public static final int FONT_FAMILY_0 = 0;
        public static final int FONT_8 = 8;
        public static final int FONT_FAMILY_2 = 2;
        public static final int FONT_FAMILY_1 = 1;
        public static final int FONT_FAMILY_6 = 6;
        public static final int COLOR_ITEM_4 = 4;
        public static final int FONT_7 = 7;
        public static final int FONT_9 = 9;
        public static final int FONT_0 = 0;
        public static final int FONT_1 = 1;
        public static final int FONT_6 = 6;
        public static final int FONT_2 = 2;
        public static final int FONT_5 = 5;
        public static final int FONT_4 = 4;
        public static final int FONT_3 = 3;
        public static final int COLOR_ITEM_1 = 1;
        public static final int COLOR_ITEM_3 = 3;
        public static final int FONT_FAMILY_5 = 5;
        public static final int COLOR_ITEM_2 = 2;
        public static final int COLOR_ITEM_0 = 0;
        public static final int GRADIENT_11 = 11;
        public static final int GRADIENT_4 = 4;
        public static final int GRADIENT_3 = 3;
        public static final int GRADIENT_1 = 1;
        public static final int GRADIENT_8 = 8;
        public static final int GRADIENT_0 = 0;
        public static final int GRADIENT_5 = 5;
        public static final int GRADIENT_6 = 6;
        public static final int GRADIENT_9 = 9;
        public static final int GRADIENT_2 = 2;
        public static final int GRADIENT_10 = 10;
        public static final int GRADIENT_ITEM_1 = 1;
        public static final int GRADIENT_ITEM_0 = 0;
        /**
         * Five entries, covered by COLOR_ITEM_0 through COLOR_ITEM_4. Its first value is the same
         * as the first value of GRADIENT_ITEM_ATTRS.
         */
        public static final int[] COLOR_ITEM_ATTRS = {16843173, 16843551, 16844359, 2130968624, 2130969381};
        /**
         * Seven entries, matched by FONT_FAMILY_0 through FONT_FAMILY_6.
         */
        public static final int[] FONT_FAMILY_ATTRS = {2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277};
        /**
         * Ten entries, matched by FONT_0 through FONT_9. Inserting or removing a value would shift
         * every later index.
         */
        public static final int[] FONT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969269, 2130969278, 2130969279, 2130969280, 2130970065};
        /**
         * Twelve entries, matched by GRADIENT_0 through GRADIENT_11. That is the largest of these
         * arrays.
         */
        public static final int[] GRADIENT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries, matched by GRADIENT_ITEM_0 and GRADIENT_ITEM_1.
         */
        public static final int[] GRADIENT_ITEM_ATTRS = {16843173, 16844052};
    }
}
