/*
 * Holds an array of 13 integer attribute ids and constants that give positions in it. Each
 * ATTR_INDEX_n equals n, so ATTR_INDEX_12 picks the last id in the array.
 */
package app;

public final class ButtonAttrs {

    public static final class Attrs {
        public static final int ATTR_INDEX_12 = 12;
        public static final int ATTR_INDEX_2 = 2;
        public static final int ATTR_INDEX_3 = 3;
        public static final int ATTR_INDEX_4 = 4;
        public static final int ATTR_INDEX_6 = 6;
        public static final int ATTR_INDEX_8 = 8;
        public static final int ATTR_INDEX_9 = 9;
        public static final int[] ATTRIBUTES = {2130969291, 2130969573, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688};
    }
}
