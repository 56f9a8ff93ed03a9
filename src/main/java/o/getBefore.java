/*
 * Reacts to two flags by copying values from the getAfter source into the getGte target. Nothing
 * happens unless b is true. When b2 is also true, a string pair is read and written as two values;
 * otherwise the single value from read.write() is written.
 */
package o;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class getBefore implements getEnds_with {
    private final getAfter read;

    private final getGte MediaBrowserCompat$CustomActionResultReceiver;

    public getBefore(final getAfter read, final getGte gte) {
        Intrinsics.checkNotNullParameter(read, "");
        Intrinsics.checkNotNullParameter(gte, "");
        this.read = read;
        this.MediaBrowserCompat$CustomActionResultReceiver = gte;
    }

    @Override
    public final void IconCompatParcelizer(final boolean b, final boolean b2) {
        if (b) {
            if (b2) {
                final Pair<String, String> pair = this.read.MediaBrowserCompat$CustomActionResultReceiver();
                this.MediaBrowserCompat$CustomActionResultReceiver.write(pair.getFirst(), pair.getSecond());
            }
            else {
                this.MediaBrowserCompat$CustomActionResultReceiver.write(this.read.write());
            }
        }
    }
}
