/*
 * Records a swipe layout's new position in the shared SwipeState, keyed by this row's id.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.swipe.SwipeRevealLayout

 class PositionListener(private val swipeState: SwipeState, private val key: String, private val layout: SwipeRevealLayout) :
        SwipeRevealLayout.StateChangeListener {

    override fun onStateChanged(position: Int) {
        // Overwrites any earlier position for the same key, so only the latest state is kept.
        swipeState.statesById.put(key, position)
        val isLoaded = swipeState.isLoaded
    }
}
