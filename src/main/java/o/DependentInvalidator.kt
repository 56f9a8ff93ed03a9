package o

/**
 * Invalidates the direct dependents of a node, if it has any.
 */
internal object DependentInvalidator : Function1<DependencyNode<*>, Unit> {
    /**
     * A node without dependents is a no-op returning Unit.
     */
    override fun invoke(node: DependencyNode<*>) =
        node.dependents?.invalidate() ?: Unit
}
