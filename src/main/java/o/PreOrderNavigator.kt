package o

import android.content.Context

/** Opens the pre-order (click and collect) flow; null until one is registered. */
interface PreOrderNavigator {
    fun open(context: Context, orderAgain: Boolean, transition: TransitionType)
}
