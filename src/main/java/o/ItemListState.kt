package o

/** The list of item ids the screen shows. */
sealed class ItemListState {
    data class Loaded(val ids: List<String>) : ItemListState()
}
