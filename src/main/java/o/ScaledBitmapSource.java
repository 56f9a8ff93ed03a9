/*
 * Marker interface that adds only a distinct type name to ClosableSource.
 */
package o;

public interface ScaledBitmapSource extends ClosableSource
{
}
