/*
 * Submits the card by passing the host fragment's current payloadResponse to its presenter's
 * addCard.
 */
package o

internal class SubmitCardAction(private val host: AddCardBaseFragment<*>) : () -> Unit {
    override fun invoke() {
        submit()
    }

    fun submit() {
        AddCardBaseFragment.presenterOf(host).addCard(host.payloadResponse)
    }
}
