/*
 * Works as a mutable holder of title items, optional bottom content and an item listener, with
 * value equality and hashing over all three fields.
 */
package o

class TitleTextState {
    /**
     * Must be assigned before equals or hashCode runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<TitleItem>
    var bottom: BottomContent? = null
    var listener: ((itemId: String) -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TitleTextState) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (bottom != other.bottom) {
            return false
        }
        // The listener is compared by its own equals, so separately created lambdas do not match.
        if (listener != other.listener) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null bottom or listener adds 0, which stays consistent with equals treating two nulls
        // as equal.
        result = result * 31 + (bottom?.hashCode() ?: 0)
        result = result * 31 + (listener?.hashCode() ?: 0)
        return result
    }

    companion object
}
