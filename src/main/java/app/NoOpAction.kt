/*
 * A single shared zero-argument callback whose invocation does nothing.
 */
package app

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = skip()

    fun skip() {}
}
