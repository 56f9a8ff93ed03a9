/*
 * Zero-argument function object whose invoke does nothing, for callers that need a callback.
 */
package o

import kotlin.jvm.functions.Function0

internal object NoOpActionAlt : Function0<Unit> {

    override fun invoke() {
    }
}
