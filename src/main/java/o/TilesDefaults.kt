package o

/** The container a screen shows when the CMS gives none: no title and no tiles. */
object TilesDefaults {
    @JvmStatic
    fun emptyContainer(): TilesContainerQuery.Container =
        TilesContainerQuery.Container(TilesContainerQuery.TilesCollection(emptyList()), null)
}
