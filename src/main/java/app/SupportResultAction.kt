/*
 * On success this shows the fragment's success state, and otherwise it dismisses the fragment. The
 * string result is never read.
 */
package app

internal class SupportResultAction(private val fragment: SupportFragment) : Function2<String, Boolean, Unit> {
    override fun invoke(data: String, success: Boolean) {
        if (success) {
            fragment.showSuccess()
        } else {
            fragment.dismiss()
        }
    }
}
