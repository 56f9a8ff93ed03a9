/*
 * Keeps one Transition per AltImageResource, in insertion order, each holding start, end, a
 * boolean flag and an integer type.
 */
package o

internal class Crossfade {
    @JvmField
    internal val transitions: MutableMap<AltImageResource, Transition> = LinkedHashMap()

    internal class Transition(
        @JvmField internal val start: Long,
        @JvmField internal val end: Long,
        @JvmField internal val duration: Boolean,
        @JvmField val `type`: Int
    )
}
