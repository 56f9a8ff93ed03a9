/*
 * Holds two mutable ints, first and second, with no behavior of its own.
 */
package o;

public class IntPair {
   public int first;
   public int second;
}
