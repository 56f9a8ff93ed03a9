package o

/**
 * Reads a list of layout item contents; InteractionDataReader implements it. Only the member it
 * overrides is here.
 */
interface ListReader {
    fun read(item: MutableList<out LayoutItemContentDto>)
}
