/*
 * Maps each incoming constraint to a TargetSize and forwards it to the wrapped collector, dropping
 * zero constraints.
 */
package o

class BoundMapper<T : TargetSize>(
        private val action: StreamCollector<T>
) : StreamCollector<LayoutConstraints> {

    // Zero constraints emit nothing; an unbounded axis becomes an unbounded dimension
    override suspend fun emit(value: LayoutConstraints) {
        val size = if (value.isZero) {
            null
        } else {
            // A bounded axis takes its maximum, so maxWidth 300 gives Fixed(300); the minimum is
            // ignored.
            val width = if (value.hasBoundedWidth) SizeDimension.Fixed(value.maxWidth) else SizeDimension.Unbounded
            val height = if (value.hasBoundedHeight) SizeDimension.Fixed(value.maxHeight) else SizeDimension.Unbounded
            TargetSize(width, height)
        }
        if (size != null) {
            // The cast is unchecked because T is erased; the value passed on is always a plain
            // TargetSize.
            @Suppress("UNCHECKED_CAST")
            action.emit(size as T)
        }
    }

}
