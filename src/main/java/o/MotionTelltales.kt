/*
 * Sealed base whose subclasses supply a function combining two Ints into one.
 */
package o

import kotlin.jvm.functions.Function2

sealed class MotionTelltales(
    internal val combine: Function2<Int, Int, Int>
) {
    companion object
}
