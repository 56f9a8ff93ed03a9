/*
 * Attribute arrays paired with index constants. Each CHILD_LAYOUT_n or CONTAINER_n constant is a
 * position in the matching array, so an entry can be addressed by name instead of by a bare
 * number.
 */
package o;

public final class FragmentTabHost {

    public static final class Styleable {
        public static final int CONTAINER_0 = 0;
        public static final int CHILD_LAYOUT_2 = 2;
        public static final int CHILD_LAYOUT_6 = 6;
        public static final int CHILD_LAYOUT_5 = 5;
        public static final int CHILD_LAYOUT_3 = 3;
        public static final int CHILD_LAYOUT_0 = 0;
        public static final int CHILD_LAYOUT_4 = 4;
        public static final int CHILD_LAYOUT_1 = 1;
        public static final int CONTAINER_1 = 1;
        /**
         * Seven entries, so CHILD_LAYOUT_0 through CHILD_LAYOUT_6 cover every index. Reordering
         * the array would make those constants point at different entries.
         */
        public static final int[] CHILD_LAYOUT_ATTRS = {16842931, 2130969396, 2130969397, 2130969399, 2130969448, 2130969459, 2130969460};
        /**
         * Two entries, addressed by CONTAINER_0 and CONTAINER_1.
         */
        public static final int[] CONTAINER_ATTRS = {2130969380, 2130969867};
    }
}
