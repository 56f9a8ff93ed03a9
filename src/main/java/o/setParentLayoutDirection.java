/*
 * Interface of void methods that take float coordinates, some with a long or int argument, plus
 * one overload that takes a Compose Path and an int.
 */
package o;

public interface setParentLayoutDirection {
    void IconCompatParcelizer(float[] fArr);

    void MediaBrowserCompat$CustomActionResultReceiver(float f, float f2);

    void MediaBrowserCompat$CustomActionResultReceiver(float f, float f2, long j);

    void RemoteActionCompatParcelizer(float f, float f2, float f3, float f4, int i);

    void write(float f, float f2, float f3, float f4);

    void write(float f, long j);

    void write(androidx.compose.ui.graphics.Path rippleContainer, int i);
}
