/*
 * Declares a contract for objects that can be refreshed or reset.
 */
package o;

public interface Refreshable {
    void refresh();

    void reset();
}
