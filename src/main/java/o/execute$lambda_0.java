/*
 * Mutable holder for five floats and two values of type T. RemoteActionCompatParcelizer overwrites
 * all seven fields at once and returns this same instance, so every holder of a reference sees
 * later updates.
 */
package o;

public final class execute$lambda_0<T> {
    public float IconCompatParcelizer;
    public float MediaBrowserCompat$CustomActionResultReceiver;
    public T MediaBrowserCompat$MediaItem$1;
    public float MediaBrowserCompat$SearchResultReceiver;
    public float RemoteActionCompatParcelizer;
    public T write;
    public float read;

    /**
     * The mapping does not follow the field order: first goes to
     * MediaBrowserCompat$SearchResultReceiver, second to IconCompatParcelizer, third to
     * MediaBrowserCompat$CustomActionResultReceiver, fourth to read, and fifth to
     * RemoteActionCompatParcelizer.
     */
    public final execute$lambda_0<T> RemoteActionCompatParcelizer(float first, float second, T firstValue, T secondValue, float third, float fourth, float fifth) {
        this.MediaBrowserCompat$SearchResultReceiver = first;
        this.IconCompatParcelizer = second;
        this.MediaBrowserCompat$MediaItem$1 = firstValue;
        this.write = secondValue;
        this.MediaBrowserCompat$CustomActionResultReceiver = third;
        this.read = fourth;
        this.RemoteActionCompatParcelizer = fifth;
        return this;
    }
}
