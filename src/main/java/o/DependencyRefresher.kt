/*
 * Refreshes dirty dependency nodes and tells the node's anchor only when recomputation actually
 * changed its state. The snapshot taken before reset() is compared field by field with what
 * newState() yields afterwards, with extras checked by dataEquals instead of !=.
 */
package o

internal object DependencyRefresher : Function1<DependencyNode<*>, Unit> {

    override fun invoke(it: DependencyNode<*>) {
        it.refresh()
    }

    /**
     * Clean nodes are skipped; both branches yield Unit, so callers see no difference.
     */
    private fun DependencyNode<*>.refresh() = if (this.isDirty) {
        // Current state of the node, if it has one
        val oldState = snapshot()
        // Without a prior snapshot there is nothing to compare, so the node is reset silently.
        if (oldState == null) {
            reset()
        } else {
            val newState = DependencyNode.newState()

            // Copy the current state into the shared scratch state
            newState.weight = oldState.weight
            newState.mode = oldState.mode
            newState.flags = oldState.flags
            newState.target = oldState.target
            newState.kind = oldState.kind
            newState.owner = oldState.owner
            newState.label = oldState.label
            newState.tag = oldState.tag
            newState.extras = oldState.extras

            // Reset state; recompute
            reset()

            DependencyNode.newState()
                .run {
                    // If nothing changed, don't trigger push effects
                    if (weight != oldState.weight ||
                        mode != oldState.mode ||
                        flags != oldState.flags ||
                        target != oldState.target ||
                        kind != oldState.kind ||
                        owner != oldState.owner ||
                        label != oldState.label ||
                        tag != oldState.tag ||
                        !(extras dataEquals oldState.extras)
                    ) {
                        val anchorNode = this@refresh.anchor
                        val delegate = anchorNode.delegate
                        // Placement is notified only while the delegate's pending count is above
                        // zero.
                        if (delegate.pendingCount > 0) {
                            delegate.accessed
                            delegate.placement.notifyPlacement()
                        }
                        // The anchor listener is optional; when absent, only the placement step
                        // can run.
                        anchorNode.listener?.onAnchorChange(anchorNode)
                    }
                }
        }
    } else Unit
}
