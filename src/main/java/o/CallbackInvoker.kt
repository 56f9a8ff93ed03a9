/*
 * Calls the stored callback with whatever DependencyNode.event() returns at the moment of
 * invocation.
 */
package o

internal class CallbackInvoker(private val callback: (event: DependencyEvent) -> Unit) : () -> Unit {

    override fun invoke() = callback(DependencyNode.event())
}
