/*
 * After each payload emission, re-reads the last payload for the presenter's context and hands it
 * to showStationNameIfSet.
 */
package o

internal class PayloadNameConsumer(
    private val presenter: StationPresenter,
    private val payloadService: PayloadService,
    tag: String
) : TaggedConsumer<List<PayloadResponse>>(tag) {

    @Throws(Exception::class)
    override fun accept(payloads: List<PayloadResponse>) {
        presenter.showStationNameIfSet(payloadService.lastPayloadFor(presenter.context))
    }
}
