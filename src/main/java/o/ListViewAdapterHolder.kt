/*
 * Publishes the ListViewAdapter singleton as a static field behind the AdapterProvider interface.
 */
package o

object ListViewAdapterHolder : AdapterProvider {
    @JvmField
    val adapter: ListViewAdapter = ListViewAdapter
}
