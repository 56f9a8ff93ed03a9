/*
 * Supplies a fresh, empty insertion-ordered map from anchors to integers on each call.
 */
package o

internal class AnchorMapSupplier : () -> MutableMap<LayoutAnchor, Int> {
    companion object {
        val INSTANCE = AnchorMapSupplier()
    }

    override fun invoke(): MutableMap<LayoutAnchor, Int> = LinkedHashMap()
}
