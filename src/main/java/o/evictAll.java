/*
 * Declares overloaded operations over floats, longs, float arrays, RippleContainer, trimToSize and
 * getContentPaddingBottom values, most of them with an int mode or a ComposeRuntimeError. Only the
 * two default methods have a body. Each one unpacks a getContentPaddingBottom into its four float
 * fields and forwards them to a four-float overload, so implementers need only supply the float
 * forms.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface evictAll {
    void IconCompatParcelizer();

    void IconCompatParcelizer(float first, float second);

    void IconCompatParcelizer(float first, float second, float third, float fourth, float fifth, float sixth, ComposeRuntimeError runtimeError);

    /**
     * Implementations of this overload also serve the getContentPaddingBottom-and-mode default
     * method, which forwards to it.
     */
    void IconCompatParcelizer(float first, float second, float third, float fourth, int mode);

    void IconCompatParcelizer(getContentPaddingBottom bounds, ComposeRuntimeError runtimeError);

    void IconCompatParcelizer(trimToSize source, long first, long second, long third, long fourth, ComposeRuntimeError runtimeError);

    void MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$CustomActionResultReceiver(RippleContainer container, int mode);

    void write(RippleContainer container, ComposeRuntimeError runtimeError);

    void RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(float first, float second);

    void RemoteActionCompatParcelizer(long value, float first, ComposeRuntimeError runtimeError);

    void RemoteActionCompatParcelizer(float[] values);

    // Passes the four float components of the bounds on.
    default void RemoteActionCompatParcelizer(getContentPaddingBottom bounds, int mode) {
        Intrinsics.checkNotNullParameter(bounds, "");
        // The fields go in the order MediaBrowserCompat$CustomActionResultReceiver,
        // RemoteActionCompatParcelizer, read, IconCompatParcelizer, and that order becomes first
        // through fourth.
        IconCompatParcelizer(bounds.MediaBrowserCompat$CustomActionResultReceiver, bounds.RemoteActionCompatParcelizer, bounds.read, bounds.IconCompatParcelizer, mode);
    }

    // Passes the four float components of the bounds on.
    default void MediaBrowserCompat$CustomActionResultReceiver(getContentPaddingBottom bounds, ComposeRuntimeError runtimeError) {
        Intrinsics.checkNotNullParameter(bounds, "");
        Intrinsics.checkNotNullParameter(runtimeError, "");
        // Uses the same field order as the mode variant, but targets the five-argument read
        // overload.
        read(bounds.MediaBrowserCompat$CustomActionResultReceiver, bounds.RemoteActionCompatParcelizer, bounds.read, bounds.IconCompatParcelizer, runtimeError);
    }

    void read(float first, float second, float third, float fourth, float fifth, float sixth, boolean flag, ComposeRuntimeError runtimeError);

    /**
     * Implementations of this overload also serve the
     * getContentPaddingBottom-and-ComposeRuntimeError default method.
     */
    void read(float first, float second, float third, float fourth, ComposeRuntimeError runtimeError);

    void write();

    void write(float value);
}
