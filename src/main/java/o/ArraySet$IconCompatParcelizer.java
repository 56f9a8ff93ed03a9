/*
 * Holds a fixed Shader and returns it unchanged from the accessor overridden from
 * findViewByAccessibilityIdTraversal.
 */
package o;

import android.graphics.Shader;

public final class ArraySet$IconCompatParcelizer extends findViewByAccessibilityIdTraversal {
    final Shader shader;

    public ArraySet$IconCompatParcelizer(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader MediaBrowserCompat$CustomActionResultReceiver() {
        return this.shader;
    }
}
