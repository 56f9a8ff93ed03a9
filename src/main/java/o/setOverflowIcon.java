/*
 * Compose helper that reads the host View from LocalView and keeps one setOverlayMode per view
 * across recompositions. It returns that instance as a setUiOptions, so callers reuse the same
 * object until the host view changes.
 */
package o;

import androidx.compose.runtime.Composer;

import android.view.View;

public final class setOverflowIcon {
    public static final setUiOptions write(Composer linearLayoutCompat) {
        // Each startReplaceableGroup must be matched by one endReplaceableGroup in the same
        // nesting, or the composer's groups get out of step.
        linearLayoutCompat.startReplaceableGroup(-1031410916);
        View view = (View) linearLayoutCompat.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        linearLayoutCompat.startReplaceableGroup(1157296644);
        // changed(view) compares the view with the one recorded at this slot in the previous
        // composition, so a different host view yields true.
        boolean read = linearLayoutCompat.changed(view);
        Object remembered = linearLayoutCompat.rememberedValue();
        // A new instance is stored when the view changed or nothing has been stored yet
        if (read || remembered == Composer.Companion.getEmpty()) {
            remembered = new setOverlayMode(view);
            linearLayoutCompat.updateRememberedValue(remembered);
        }
        linearLayoutCompat.endReplaceableGroup();
        setOverlayMode mode = (setOverlayMode) remembered;
        linearLayoutCompat.endReplaceableGroup();
        return mode;
    }
}
