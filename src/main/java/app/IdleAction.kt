/*
 * A zero-argument callback for the landing activity whose invocation does nothing.
 */
package app

import kotlin.jvm.internal.Lambda

internal class IdleAction(private val interaction: LandingActivity) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() = noOp()

    fun noOp() {}
}
