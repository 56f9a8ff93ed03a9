/*
 * On attach, reads an owning FocusNode, a ChangeNotifier, a NodeRegistry and several plain values
 * from a LocalsScope. When one of the first three changes, the node leaves the old object's list
 * and joins the new one's. For ChangeNotifier and NodeRegistry it also updates the lists of every
 * object on their next chains. bind stores the LayoutWrapper and runs NodeUpdates.read on the
 * first bind, and updateMode invalidates the current ChangeNotifier.
 */
package o

class FocusNode(id: FocusMode, holderSparseArray: (SharedElementCallback) -> Unit = ComponentActivity.ExtraData.read()) : InfoHolder(holderSparseArray), Constraints, Guideline, ValidityScope, PlacementListener {
	internal var fallbackIcon: FocusNode? = null
	/**
	 * Holds the FocusNodes whose attach found this node as owner; those nodes keep it up to date,
	 * not this one.
	 */
	internal val owners = ArrayVector<FocusNode>(arrayOfNulls(16))
	var verticalStyle: ScopedValue<ScopedEntry>? = null
		internal set
	var dependencies: LayoutWrapper? = null
		internal set
	internal var owner: FocusNode? = null
	var guideline: LocalsScope? = null
		internal set
	internal var margin: Margin? = null
	var inflateListener: NodeRegistry? = null
		internal set
	internal var titleColor: TitleColor? = null
	var pivot: Pivot? = null
		internal set
	internal val titleMargin = TitleMarginImpl() as TitleMargin
	var mode: FocusMode = id
		internal set
	val pivots = ArrayVector<Pivot>(arrayOfNulls(16))
	internal var subtitleAppearance: ChangeNotifier? = null

	override fun attach(end: LocalsScope) {
		guideline = end
		val keyHolder = end.read(FocusNodeKeys.navigationIconKey()) as FocusNode?
		if (keyHolder != owner) {
			// Losing an owner while Active or Captured passes true along the dependencies chain; a
			// missing link along the way skips the call.
			if (keyHolder == null) {
				when (mode) {
					FocusMode.Active, FocusMode.Captured -> {
						dependencies?.anchor?.childRect?.contentDescription()?.read(true)
					}
					else -> {}
				}
			}
			owner?.owners?.let {
				val index = it.indexOf(this)
				if (index >= 0) {
					it.removeAt(index)
				}
			}
			keyHolder?.owners?.add(this)
		}
		owner = keyHolder
		val subtitleAppearance = end.read(ChangeNotifierKeys.key()) as ChangeNotifier?
		if (subtitleAppearance != this.subtitleAppearance) {
			// Detaches from the old notifier and each one linked by next, so none keeps a stale
			// reference; removal is skipped where this node is not listed.
			this.subtitleAppearance?.let { subtitleAppearance1 ->
				val iterator = subtitleAppearance1.nodes
				val index = iterator.indexOf(this)
				if (index >= 0) {
					iterator.removeAt(index)
				}
				var valueHolder = subtitleAppearance1.next
				if (valueHolder != null) {
					do {
						val element = valueHolder!!.nodes
						val index1 = element.indexOf(this)
						if (index1 >= 0) {
							element.removeAt(index1)
						}
						valueHolder = valueHolder.next
					} while (valueHolder != null)
				}
			}
			// Joins the new notifier and its whole next chain, mirroring the removal above.
			subtitleAppearance?.let { listener ->
				listener.nodes.add(this)
				var valueHolder = listener.next
				if (valueHolder != null) {
					do {
						valueHolder!!.nodes.add(this)
						valueHolder = valueHolder.next
					} while (valueHolder != null)
				}
			}
		}
		this.subtitleAppearance = subtitleAppearance
		val inflateListener = end.read(NodeRegistryKeys.key()) as NodeRegistry?
		if (inflateListener != this.inflateListener) {
			this.inflateListener?.let { listener ->
				val iterator = listener.owners
				val index = iterator.indexOf(this)
				if (index >= 0) {
					iterator.removeAt(index)
				}
				var valueHolder = listener.next
				if (valueHolder != null) {
					do {
						val element = valueHolder!!.owners
						val index1 = element.indexOf(this)
						if (index1 >= 0) {
							element.removeAt(index1)
						}
						valueHolder = valueHolder.next
					} while (valueHolder != null)
				}
			}
			inflateListener?.let { listener ->
				listener.owners.add(this)
				var valueHolder = listener.next
				if (valueHolder != null) {
					do {
						valueHolder!!.owners.add(this)
						valueHolder = valueHolder.next
					} while (valueHolder != null)
				}
			}
		}
		this.inflateListener = inflateListener
		verticalStyle = end.read(ScopedValueKeys.read()) as ScopedValue<ScopedEntry>?
		margin = end.read(Barrier.read()) as Margin?
		pivot = end.read(PivotKeys.write()) as Pivot?
		titleColor = end.read(NodeUpdates.write()) as TitleColor?
		NodeUpdates.read(this)
	}

	fun updateMode(newMode: FocusMode) {
		mode = newMode
		// Only the notifier itself is invalidated, not the ones reached through next.
		subtitleAppearance?.invalidate()
	}

	override fun hasParentNode(): Boolean {
		return owner != null
	}

	override fun placeholder(): Placeholder<FocusNode> {
		return FocusNodeKeys.navigationIconKey()
	}

	override fun bind(source: PlacementInfo) {
		// True only when no LayoutWrapper was stored yet, so NodeUpdates.read runs on the first
		// bind.
		val keyHolder = dependencies == null
		dependencies = source as LayoutWrapper
		if (keyHolder) {
			NodeUpdates.read(this)
		}
		// The flag is cleared before SafeIterableMap.write, so one pending request causes one
		// call.
		if (pendingUpdate) {
			pendingUpdate = false
			SafeIterableMap.write(this)
		}
	}

	override fun read(): Any {
		return this
	}

	internal var pendingUpdate: Boolean = false

	companion object {
		val attachAction: (FocusNode) -> Unit = { NodeUpdates.read(it) }
	}
}
