package o

/**
 * Hears the end of sorting a site's offered resources: the sorted list, or one of the two ways the
 * sort can end without one.
 */
interface PumpListListener {
    fun onPumpsLoaded(list: List<SiteResourceItem>)

    fun write()

    fun read()
}
