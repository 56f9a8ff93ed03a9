/*
 * A no-argument callback that dismisses the fragment it was built with.
 */
package app

internal class SupportDismissAction(private val fragment: SupportFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
