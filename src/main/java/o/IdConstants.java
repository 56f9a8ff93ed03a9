/*
 * Groups seventeen int constants, ID_0 through ID_16, each equal to the number in its name, inside
 * a nested Ids class.
 */
package o;

public final class IdConstants {

    /**
     * Declaration order is not numeric; since the values are compile-time constants, reordering
     * them changes nothing for callers.
     */
    public static final class Ids {
        public final static int ID_3 = 3;
        public final static int ID_1 = 1;
        public final static int ID_8 = 8;
        public final static int ID_6 = 6;
        public final static int ID_4 = 4;
        public final static int ID_7 = 7;
        public final static int ID_5 = 5;
        public final static int ID_11 = 11;
        public final static int ID_13 = 13;
        public final static int ID_12 = 12;
        public final static int ID_16 = 16;
        public final static int ID_15 = 15;
        public final static int ID_14 = 14;
        public final static int ID_10 = 10;
        public final static int ID_9 = 9;
        public final static int ID_0 = 0;
        public final static int ID_2 = 2;

        public final static int[] ALL_IDS = {};
    }
}
