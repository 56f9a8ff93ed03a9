package o

/**
 * The linked cards selection's owner. Guess: when the balance request fails (ErrorHandlerConsumer),
 * refresh starts a new, empty selection, as ServicePresenter does once a card is linked.
 */
object ListViewAdapter {
    @JvmStatic
    fun refresh() {
        `ListViewAdapter$Companion`.getInstance().selection = SelectionFactory.create()
    }
}
