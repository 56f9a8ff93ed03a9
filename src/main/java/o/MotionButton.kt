/*
 * Turns transition passes into MotionEvent calls to a caller-supplied onTouch handler and tracks
 * whether that handler accepted the gesture. The outer class holds the handler, the coordinates
 * used to place events and a dispatching flag. Its single Listener receives each pass as Initial
 * or Final and forwards it through dispatch. The Listener's dispatchState records whether onTouch
 * returned true for ACTION_DOWN, and onTransitionCancel uses it to decide whether to send a
 * synthetic ACTION_CANCEL. Both onTouch and layoutCoordinates must be set before a dispatch
 * happens.
 */
package o

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent

class MotionButton : TransitionCallbackProvider {
    /**
     * Its Boolean result matters only for ACTION_DOWN, where it decides between Dispatching and
     * NotDispatching; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onTouch: (MotionEvent) -> Boolean
    /**
     * Required whenever dispatch forwards events; if it is still null there, dispatch throws
     * IllegalStateException("layoutCoordinates not set").
     */
    var layoutCoordinates: TimeValueSource? = null
    private val transitionCallback: TransitionCallback = Listener()
    /**
     * When true, forces dispatch on the Initial pass; it is cleared on a Final pass where every
     * item is selected and unlocked, or on a cancel after Dispatching.
     */
    internal var dispatching: Boolean = false

    /**
     * Returns the one Listener created with this object, so all passes share its dispatchState.
     */
    override val interaction: TransitionCallback
        get() = transitionCallback

    /**
     * Unknown means no decision yet, Dispatching means onTouch accepted ACTION_DOWN, and
     * NotDispatching blocks further dispatch until a reset back to Unknown.
     */
    internal enum class DispatchState {
        Unknown,
        Dispatching,
        NotDispatching
    }

    inner class Listener internal constructor() : TransitionCallback() {
        internal var dispatchState = DispatchState.Unknown

        override fun shouldHandle(): Boolean = true

        override fun onTransition(
            position: TransitionState,
            isLockedOrSelected: TransitionPhase,
            bounds: Long
        ) {
            // Example: an item with selected=true and locked=false differs, so result is true and
            // the pass is dispatched on Initial, not Final.
            val result = this@MotionButton.dispatching ||
                position.items.any { item -> item.selected != item.locked }

            // Dispatch on the initial pass when the flag is set or an item changed, otherwise on the final pass
            if (this.dispatchState != DispatchState.NotDispatching) {
                if (isLockedOrSelected == TransitionPhase.Initial && result) {
                    dispatch(position)
                }
                if (isLockedOrSelected == TransitionPhase.Final && !result) {
                    dispatch(position)
                }
            }

            // An empty items list also passes all(), so it resets the state too.
            if (isLockedOrSelected == TransitionPhase.Final &&
                position.items.all { item -> item.selected && !item.locked }
            ) {
                this.dispatchState = DispatchState.Unknown
                this@MotionButton.dispatching = false
            }
        }

        /**
         * Sends a cancel only if onTouch had accepted the gesture; otherwise nothing is sent.
         */
        override fun onTransitionCancel() {
            if (this.dispatchState == DispatchState.Dispatching) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val onTouch: (MotionEvent) -> Unit = { event -> this@MotionButton.onTouch(event) }
                // Down time and event time are both now, at coordinates (0, 0) with no meta state.
                val obtain = MotionEvent.obtain(
                    uptimeMillis,
                    uptimeMillis,
                    MotionEvent.ACTION_CANCEL,
                    0.0f,
                    0.0f,
                    0
                )
                obtain.source = InputDevice.SOURCE_UNKNOWN
                onTouch(obtain)
                // The event is recycled as soon as onTouch returns, so onTouch must not keep a
                // reference to it.
                obtain.recycle()
                this.dispatchState = DispatchState.Unknown
                this@MotionButton.dispatching = false
            }
        }

        /**
         * If any item is already marked dispatched or consumed, events go out only when this
         * listener is Dispatching, and the state then becomes NotDispatching. Otherwise events go
         * through an observer that records onTouch's answer to ACTION_DOWN.
         */
        private fun dispatch(transitionState: TransitionState) {
            val anyDispatched = transitionState.items.any { item ->
                item.info.dispatched || item.info.consumed
            }

            if (anyDispatched) {
                if (this.dispatchState == DispatchState.Dispatching) {
                    val coordinates = this@MotionButton.layoutCoordinates
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    val position = coordinates.positionOf(BrowserActionsFallbackMenuView.now())
                    val onTouch: (MotionEvent) -> Unit = { event -> this@MotionButton.onTouch(event) }
                    TouchDispatcher.dispatch(transitionState, position, onTouch, true)
                }
                // Later passes skip dispatch until a Final-pass reset or a cancel sets the state
                // back to Unknown.
                this.dispatchState = DispatchState.NotDispatching
            } else {
                val coordinates = this@MotionButton.layoutCoordinates
                    ?: throw IllegalStateException("layoutCoordinates not set")
                val position = coordinates.positionOf(BrowserActionsFallbackMenuView.now())
                // Only ACTION_DOWN changes dispatchState; for other actions onTouch's result is
                // ignored.
                val onTouchObserved: (MotionEvent) -> Unit = { ev: MotionEvent ->
                    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                        this.dispatchState = if (this@MotionButton.onTouch(ev)) {
                            DispatchState.Dispatching
                        } else {
                            DispatchState.NotDispatching
                        }
                    } else {
                        this@MotionButton.onTouch(ev)
                    }
                }
                TouchDispatcher.dispatch(transitionState, position, onTouchObserved, false)
                // Marking every item dispatched and consumed sends the next dispatch call down the
                // first branch.
                if (this.dispatchState == DispatchState.Dispatching) {
                    transitionState.items.forEach { item ->
                        item.info.dispatched = true
                        item.info.consumed = true
                    }
                    transitionState.interaction?.enabled = !this@MotionButton.dispatching
                }
            }
        }
    }
}
