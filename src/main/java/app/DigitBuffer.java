/*
 * Holds a StringBuilder and a four-slot int array, both created with each instance.
 */
package app;

final class DigitBuffer {
    private final StringBuilder builder = new StringBuilder();
    private final int[] digits = new int[4];
}
