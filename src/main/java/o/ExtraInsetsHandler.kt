/*
 * Function object that hands each SystemGestureInsets it receives to
 * TappableElementInsets.consume.
 */
package o

import kotlin.jvm.functions.Function1

internal object ExtraInsetsHandler : Function1<SystemGestureInsets, Unit> {

    override fun invoke(insets: SystemGestureInsets) {
        TappableElementInsets.consume(insets)
    }
}
