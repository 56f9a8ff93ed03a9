/*
 * Holds a fixed table of nine int values in Index.ATTRS, with FIRST through NINTH naming positions
 * 0 to 8, so callers read entries as ATTRS[Index.THIRD] and so on.
 */
package o;

public final class ThemeAttributes {
   public static final class Index {
      public static final int EIGHTH = 7;
      public static final int FIFTH = 4;
      public static final int FIRST = 0;
      public static final int FOURTH = 3;
      public static final int NINTH = 8;
      public static final int SECOND = 1;
      public static final int SEVENTH = 6;
      public static final int SIXTH = 5;
      public static final int THIRD = 2;
      public static final int[] ATTRS = new int[]{2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727};

   }
}
