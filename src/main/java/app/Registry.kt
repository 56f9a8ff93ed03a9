/*
 * Holds five ordered lists of registrations: items, handles, adapters, listeners and savers, with
 * each handle, adapter and listener paired with the Class it serves. A Registry is either empty or
 * made by Builder, which starts empty or from copies of an existing Registry's lists, appends
 * pairs through its add methods and passes every list through toUnmodifiable in build.
 */
package app

import kotlin.Pair

class Registry private constructor(
    internal val items: List<RegistryItem>,
    val handles: List<Pair<Handle<out Any, out Any>, Class<out Any>>>,
    val adapters: List<Pair<EntityDeletionOrUpdateAdapter<out Any>, Class<out Any>>>,
    val listeners: List<Pair<ChangeCallback.Provider<out Any>, Class<out Any>>>,
    val savers: List<PositionSaver.Entry>
) {
    /**
     * Gives a registry with all five lists empty; the primary constructor is private, so any other
     * contents come from Builder.build.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    class Builder private constructor(
        private val items: MutableList<RegistryItem>,
        private val handles: MutableList<Pair<Handle<out Any, *>, Class<out Any>>>,
        private val adapters: MutableList<Pair<EntityDeletionOrUpdateAdapter<out Any>, Class<out Any>>>,
        val listeners: MutableList<Pair<ChangeCallback.Provider<out Any>, Class<out Any>>>,
        val savers: MutableList<PositionSaver.Entry>
    ) {
        constructor() : this(mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf())
        // Each list is copied with toMutableList, so adding to this builder never changes the
        // Registry it started from.
        constructor(options: Registry) : this(
            options.items.toMutableList(),
            options.handles.toMutableList(),
            options.adapters.toMutableList(),
            options.listeners.toMutableList(),
            options.savers.toMutableList()
        )

        // Appends to the list, so registration order is kept and the same pair may be added twice;
        // T makes the handle's first type argument match clazz.
        fun <T : Any> addHandle(handle: Handle<T, *>, clazz: Class<T>) = apply {
            handles.add(handle to clazz)
        }

        fun <T : Any> addAdapter(adapter: EntityDeletionOrUpdateAdapter<T>, clazz: Class<T>) = apply {
            adapters.add(adapter to clazz)
        }

        fun <T : Any> addListener(listener: ChangeCallback.Provider<T>, clazz: Class<T>) = apply {
            listeners.add(listener to clazz)
        }

        // Items and savers have no add method, so they hold only copied entries unless the public
        // savers list is changed directly.
        fun build() = Registry(
            items.toUnmodifiable(),
            handles.toUnmodifiable(),
            adapters.toUnmodifiable(),
            listeners.toUnmodifiable(),
            savers.toUnmodifiable()
        )


    }
}
