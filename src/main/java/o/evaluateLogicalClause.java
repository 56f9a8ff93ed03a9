/*
 * Holds two non-null Field$sdk values in final fields, with the superclass constructed from null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class evaluateLogicalClause extends getRandomPercentId {
    final Field$sdk MediaBrowserCompat$CustomActionResultReceiver;
    final Field$sdk read;

    public evaluateLogicalClause(Field$sdk first, Field$sdk second) {
        super(null);
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        // The first argument goes to read and the second to
        // MediaBrowserCompat$CustomActionResultReceiver, which is the reverse of the field
        // declaration order.
        this.read = first;
        this.MediaBrowserCompat$CustomActionResultReceiver = second;
    }
}
