/*
 * Builds a Modifier that moves a pull-to-refresh indicator with the pull offset and grows it as
 * the pull nears its threshold. The indicator's measured height is kept in remembered composition
 * state and updated by a size-change listener. A graphics layer combines that height with the
 * button's offset, dismissed flag and threshold.
 */
package o

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.functions.Function3

internal class PullRefreshIndicatorTransform(
    private val button: AppCompatButton,
    private val enabled: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Every startReplaceableGroup below is closed by a matching endReplaceableGroup, and
     * traceEventEnd runs only when tracing is active, which mirrors traceEventStart.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(1223983161)
        if (isTraceInProgress()) {
            traceEventStart(
                -1,
                changed,
                -1,
                "androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform.<anonymous> (PullRefreshIndicatorTransform.kt:48)"
            )
        }
        // Remembered height of the indicator, updated whenever its size changes
        composer.startReplaceableGroup(-492369756)
        var rememberedState = composer.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = mutableStateOf(0)
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val xOffset = rememberedState as MutableState<Int>
        composer.startReplaceableGroup(1157296644)
        val stateChanged = composer.changed(xOffset)
        var sizeListener = composer.rememberedValue()
        // The listener is rebuilt when the remembered state object changes, so it always writes
        // into the same state that the layer reads.
        if (stateChanged || sizeListener === Composer.Empty) {
            sizeListener = { size: IntSize -> xOffset.value = size.height }
            composer.updateRememberedValue(sizeListener)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val scale = Modifier.onSizeChanged(sizeListener as (IntSize) -> Unit)
            .graphicsLayer {
                // Subtracting the height puts the indicator fully above its slot at offset 0; when
                // the offset equals the height, it sits in its slot.
                translationY = button.offset.value - xOffset.value
                if (enabled && !button.dismissed.value) {
                    // Offset divided by threshold is the easing input, and coerceIn keeps the
                    // scale between 0 and 1; for example, offset 0 gives scale 0.
                    val factor = LinearOutSlowInEasing.transform(button.offset.value / button.threshold)
                    val alpha = factor.coerceIn(0f, 1f)
                    scaleX = alpha
                    scaleY = alpha
                }
            }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return scale
    }
}
