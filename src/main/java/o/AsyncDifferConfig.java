/*
 * Decides whether a span of text, given by start index and length, reads right-to-left.
 */
package o;

public interface AsyncDifferConfig {
    boolean isRtl(CharSequence charSequence, int i, int i2);
}
