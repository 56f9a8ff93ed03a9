/*
 * Keeps a two-way mapping between RippleHostKey and RippleHostView in two insertion-ordered maps.
 * read(key) looks up the key's view first so that it can drop the reverse entry, then removes the
 * key.
 */
package o;

import androidx.compose.material.ripple.RippleHostKey;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class setAutoSizeTextTypeUniformWithPresetSizes {
    final Map<RippleHostKey, androidx.compose.material.ripple.RippleHostView> write = new LinkedHashMap();
    final Map<androidx.compose.material.ripple.RippleHostView, RippleHostKey> read = new LinkedHashMap();

    public final void read(RippleHostKey request) {
        Intrinsics.checkNotNullParameter(request, "");
        androidx.compose.material.ripple.RippleHostView rippleHostView = this.write.get(request);
        if (rippleHostView != null) {
            RippleHostKey remove = this.read.remove(rippleHostView);
        }
        // Runs even when no view is found, so the key is cleared in every case.
        this.write.remove(request);
    }
}
