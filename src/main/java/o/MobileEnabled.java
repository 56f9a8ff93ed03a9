/*
 * Holds a private string builder and a four-element count array.
 */
package o;

final class MobileEnabled {
    private final StringBuilder builder = new StringBuilder();
    private final int[] counts = new int[4];
}
