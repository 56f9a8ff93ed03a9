/*
 * Converts a value to a saveable form within a scope, and restores it back.
 */
package o;

public interface Saver<Original, Saveable> {
    Original restore(Saveable value);
    Saveable save(getChildVerticalGravity scope, Original value);
}
