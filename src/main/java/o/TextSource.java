/*
 * Supplies a CharSequence on request through a single getter.
 */
package o;

public interface TextSource {
    CharSequence getText();
}
