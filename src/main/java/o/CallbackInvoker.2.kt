/*
 * Wraps a no-argument callback so that invoking this object runs it once.
 */
package o

import kotlin.jvm.functions.Function0

internal class CallbackInvoker(private val callback: Function0<Unit>) : Function0<Unit> {

    override fun invoke() {

        callback()
    }
}
