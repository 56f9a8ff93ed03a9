/*
 * Holds either a value or a failure marker in one inline field, so a successful result needs no
 * wrapper object. Failed marks a plain failure, and its subclass Closed also carries an optional
 * cause. The companion reuses one shared Failed instance, and every query works by testing the
 * holder's type.
 */
package app

@JvmInline
public value class ChannelResult<out T>
@PublishedApi
internal constructor(
    private val holder: Any?
) {
    companion object {
        private val failed: Failed = Failed()

        @Suppress("UNCHECKED_CAST")
        public fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)

        public fun <E> failure(): ChannelResult<E> = ChannelResult<E>(failed)

        public fun <E> closed(cancellationException: Throwable?): ChannelResult<E> =
            ChannelResult(Closed(cancellationException))
    }

    /**
     * Closed extends Failed, so a closed result also reports false here, while success(null) still
     * counts as a success.
     */
    public val isSuccess: Boolean get() = holder !is Failed

    public val isClosed: Boolean get() = holder is Closed

    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? = if (holder !is Failed) holder as T else null

    public fun exceptionOrNull(): Throwable? = (holder as? Closed)?.cause


    public fun getOrThrow(): T {
        if (holder is Failed) {
            // A closed result with a cause rethrows that cause; a plain failure, or a closed
            // result without a cause, falls through to the IllegalStateException below.
            if (holder is Closed && holder.cause != null) throw holder.cause
            error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        @Suppress("UNCHECKED_CAST")
        return holder as T
    }

    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    override fun toString(): String =
        when (holder) {
            is Closed -> holder.toString() // Closed
            else -> "Value($holder)"
        }
}
