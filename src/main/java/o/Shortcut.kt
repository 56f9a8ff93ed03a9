/*
 * Closed set of item events: a Long-valued Id, and two types that each carry one Id.
 */
package o

sealed interface Shortcut : ItemEvent {

    class Id(@JvmField val `value`: Long) : Shortcut

    class Holder(
        @JvmField public val id: Id,
    ) : Shortcut

    class Wrapper(
        @JvmField public val id: Id,
    ) : Shortcut
}
