/*
 * Mutable per-key record bound to a provider. It carries a contents callback, an optional handle,
 * contents, tint mode, offset, size and a state holder.
 */
package o

class AlertDialogLayout  constructor(
    internal var provider: LayoutProvider,
    internal val key: Long,
) {
    /**
     * Defaults to ContentsCallback, which does nothing, until a real callback is assigned.
     */
    internal var onContents: (ContentsInfo) -> Unit = ContentsCallback
    internal var handle: LayoutHandle? = null
    internal var contents: ContentsInfo? = null
    internal var tintMode: TintModeInfo? = null
    internal var offset: Long = BrowserActionsFallbackMenuView.Defaults.zero()
    internal var size: Long = Extents.Defaults.unspecified()
    internal val state: StateHolder =
        AppCompatToggleButton.createState(Unit, DefaultChangePolicy as ChangePolicy) as StateHolder
}
