/*
 * Declares a typed object pool with get, put, clear and flag setting.
 */
package app;

public interface BufferPool {
    <T> T get(int size, Class<T> type);

    <T> T get(Class<T> type);

    void clear();

    <T> void put(T value);

    void setFlags(int flags);
}
