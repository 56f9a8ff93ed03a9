/*
 * Holds a styleable attribute table. ATTRS lists five attribute resource ids, and each ATTR_
 * constant is an index into it, with ATTR_START equal to ATTR_FIRST.
 */
package o;

public final class ExtensionError {

    public static final class Attrs {
        public static final int ATTR_FIRST;
        public static final int ATTR_THIRD;
        public static final int ATTR_FOURTH;
        public static final int ATTR_FIFTH;
        public static final int ATTR_SECOND;
        public static final int[] ATTRS;
        public static final int ATTR_START;

        static {
            ATTR_FIRST = 0;
            ATTR_THIRD = 2;
            ATTR_FOURTH = 3;
            ATTR_FIFTH = 4;
            ATTR_SECOND = 1;
            ATTR_START = 0;
            // The order of these ids fixes the indexes above.
            ATTRS = new int[]{2130969741, 2130969742, 2130969743, 2130969744, 2130969745};
        }
    }
}
