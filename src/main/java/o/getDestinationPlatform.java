/*
 * A generic contract over T, with a boolean write that accepts an item.
 */
package o;

public interface getDestinationPlatform<T> {
    boolean MediaBrowserCompat$CustomActionResultReceiver();

    T z_() throws Exception;

    void write();

    boolean write(T item);
}
