/*
 * Renders the held menu items on every frame, and lets suspending work replace those items from
 * the provider's state before the work runs.
 */
package o

private class MenuTitleController(private val provider: Provider<ShortcutKey>) : FrameListener, SuspendingRunner {

    private var menuItems: MenuItems = RootMenu.create()

    override fun onFrame(delta: Float, time: Long) {
        val shortcutKey = provider.get()
        shortcutKey.render(
            menuItems,
            shortcutKey.toOffset(delta),
            Position.of(time),
            SourceType.read()
        )
    }

    override suspend fun runWith(ordering: Ordering, function: suspend (SuspendingRunner) -> Unit) {
        provider.get().state.runSuspended(ordering) {
            // Assigned before function is called, so frames drawn after this point render the new
            // items.
            menuItems = it
            function(this)
        }
    }
}
