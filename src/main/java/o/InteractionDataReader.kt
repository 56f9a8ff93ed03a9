/*
 * Ignores the list it receives and triggers InteractionDataRefresher.refresh on each read.
 */
package o

object InteractionDataReader: ListReader {

    override fun read(item: MutableList<out LayoutItemContentDto>) {
        InteractionDataRefresher.refresh()
    }
}
