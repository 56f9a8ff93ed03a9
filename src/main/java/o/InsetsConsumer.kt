/*
 * Passes every SystemGestureInsets value given to it on to TappableElementInsets.consume.
 */
package o

import kotlin.jvm.functions.Function1

internal object InsetsConsumer : Function1<SystemGestureInsets, Unit> {

    override fun invoke(insets: SystemGestureInsets) {
        TappableElementInsets.consume(insets)
    }
}
