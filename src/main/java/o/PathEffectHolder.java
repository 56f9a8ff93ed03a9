/*
 * Holds one mutable PathEffect, which stays null until something assigns it.
 */
package o;

import android.graphics.PathEffect;

public final class PathEffectHolder implements PathSource {
    public PathEffectHolder() {
    }

    public PathEffect pathEffect;
}
