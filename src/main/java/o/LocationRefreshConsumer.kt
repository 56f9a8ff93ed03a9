/*
 * Runs the presenter's offline check once the payload stream emits, ignoring the emitted list
 * itself.
 */
package o

internal class LocationRefreshConsumer(
    private val presenter: StationPresenter,
    tag: String
) : TaggedConsumer<List<PayloadResponse>>(tag) {

    @Throws(Exception::class)
    override fun accept(payloads: List<PayloadResponse>) {
        presenter.checkLocationEnabled()
    }
}
