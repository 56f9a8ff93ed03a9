/*
 * Runs a two-phase scale animation: three floats rise from 0 to 1 together, then the first falls
 * back to 0. Phase two waits for an outside caller to complete signal. descriptionState turns true
 * between the phases so that observing composables can react.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ScaleAnimator(var view: BrowserActionsFallbackMenuView?, val scale: Float, val enabled: Boolean) {
    /**
     * The 0.01f visibility threshold lets an animation settle once it is within 0.01 of its
     * target.
     */
    private val scaleOne = Animatable(0f, Float.VectorConverter, 0.01f)
    private val scaleTwo = Animatable(0f, Float.VectorConverter, 0.01f)
    private val scaleThree = Animatable(0f, Float.VectorConverter, 0.01f)
    /**
     * It is completed once by the caller. If it is already complete, launchPhases goes straight
     * into phase two.
     */
    val signal = CompletableDeferred<Unit>()
    val descriptionState = mutableStateOf(false)
    val resetState = mutableStateOf(false)
    var itemReceiverScale: Float? = null
    var descriptionScale: Float? = null
    var ratingView: BrowserActionsFallbackMenuView? = null

    /**
     * Animates the three scales to 1 in parallel (75ms, 225ms, 225ms), marks [descriptionState],
     * waits for [signal] and then animates the first scale back to 0 (150ms).
     */
    suspend fun launchPhases() {
        // This returns only after all three children finish, so the 225ms tweens set when phase
        // one ends.
        coroutineScope {
            launch {
                scaleOne.animateTo(1f, tween(75, easing = createMultiAutoCompleteTextView.read()))
            }
            launch {
                scaleTwo.animateTo(1f, tween(225, easing = createMultiAutoCompleteTextView.IconCompatParcelizer()))
            }
            launch {
                scaleThree.animateTo(1f, tween(225, easing = createMultiAutoCompleteTextView.read()))
            }
        }
        descriptionState.value = true
        // This suspends until signal is completed. If the calling coroutine is cancelled first,
        // the fall-back phase never runs.
        signal.await()
        coroutineScope {
            launch {
                scaleOne.animateTo(0f, tween(150, easing = createMultiAutoCompleteTextView.read()))
            }
        }
    }
}
