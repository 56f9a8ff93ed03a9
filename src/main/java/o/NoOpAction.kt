/*
 * Callable action that does nothing, usable wherever a () -> Unit is required.
 */
package o

internal object NoOpAction: () -> Unit {

    override fun invoke() = noOp()

    fun noOp() { }
}
