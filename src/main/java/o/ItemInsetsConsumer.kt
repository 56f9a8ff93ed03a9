/*
 * Function object whose invoke forwards the given SystemGestureInsets to
 * TappableElementInsets.consume.
 */
package o

import kotlin.jvm.functions.Function1

internal object ItemInsetsConsumer : Function1<SystemGestureInsets, Unit> {

    override fun invoke(insets: SystemGestureInsets) {
        TappableElementInsets.consume(insets)
    }
}
