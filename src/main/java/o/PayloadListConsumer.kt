/*
 * Hands each emitted payload list to fetchPayloadList, which flags an empty list on the view.
 */
package o

internal class PayloadListConsumer(
    private val presenter: StationPresenter,
    tag: String?
) : TaggedConsumer<List<PayloadResponse>>(tag) {

    @Throws(Exception::class)
    override fun accept(payloads: List<PayloadResponse>) {
        presenter.fetchPayloadList(payloads)
    }
}
