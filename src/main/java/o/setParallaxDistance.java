/*
 * Interface with two methods, one returning an Object and one a String.
 */
package o;

public interface setParallaxDistance {
    Object MediaBrowserCompat$CustomActionResultReceiver();

    String read();
}
