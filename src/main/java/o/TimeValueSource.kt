/*
 * Declares a source that scales long values, resolves a Rect against another source, reports
 * emptiness and unwraps itself.
 */
package o

interface TimeValueSource {
    fun scale(value: Long): Long

    fun scale(source: TimeValueSource, value: Long): Long

    fun resolve(source: TimeValueSource, force: Boolean): androidx.compose.ui.geometry.Rect

    fun isEmpty(): Boolean

    fun unwrap(): TimeValueSource

    fun elapsed(): Long

    fun toNanos(value: Long): Long
}
