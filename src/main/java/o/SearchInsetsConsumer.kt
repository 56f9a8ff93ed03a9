/*
 * Function object that consumes each SystemGestureInsets it is given through
 * TappableElementInsets.consume.
 */
package o

import kotlin.jvm.functions.Function1

internal object SearchInsetsConsumer : Function1<SystemGestureInsets, Unit> {

    override fun invoke(insets: SystemGestureInsets) {
        TappableElementInsets.consume(insets)
    }
}
