/*
 * Defers evicting the held node with the held evictor until invoked.
 */
package o

internal class EvictRunner(private val node: DependencyNode<*>, private val evictor: Evictor) :
    () -> Unit {

    override fun invoke() = node.evict(this.evictor)
}
