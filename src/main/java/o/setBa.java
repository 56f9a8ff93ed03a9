/*
 * Stores a value only the first time one arrives. When write is positive, the value is first
 * passed through read's methods together with text built from "[" and write.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class setBa<T> {
    T RemoteActionCompatParcelizer;
    private Bln<T> read;
    int write;

    void RemoteActionCompatParcelizer(T value) {
        Intrinsics.checkNotNullParameter(value, "");
        if (this.RemoteActionCompatParcelizer == null) {
            this.RemoteActionCompatParcelizer = this.write > 0 ? this.read.IconCompatParcelizer(MagnesInternalClient.IconCompatParcelizer((CharSequence) "[", this.write) + this.read.MediaBrowserCompat$CustomActionResultReceiver(value)) : value;
        }
    }
}
