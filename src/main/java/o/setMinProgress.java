/*
 * A setClipToCompositionBounds built from a context that also serves as setMaxProgress.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class setMinProgress extends setClipToCompositionBounds implements setMaxProgress {
    public setMinProgress(Context context) {
        super(context);
        Intrinsics.checkNotNull(context, "");
    }
}
