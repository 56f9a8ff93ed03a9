/*
 * Nests a Status enum whose four constants each store their own name.
 */
package o

class TransferState {
    enum class Status(private var value: String) {
        INPROGRESS("INPROGRESS"),
        FAILED("FAILED"),
        COMPLETED("COMPLETED"),
        NOT_STARTED("NOT_STARTED")
    }
}
