/*
 * Generic container-like contract for items of type N; onReset is its only method with a default
 * body, and that body does nothing.
 */
package o;

public interface FitWindowsFrameLayout<N> {
    void clear();

    N get();

    void put(int index, N item);

    void release();

    void set(int index, N item);

    void setSize(int width, int height);

    void update(int from, int to, int count);

    void add(N item);

    default void onReset() {
    }
}
