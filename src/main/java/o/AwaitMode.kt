package o

/**
 * Which value awaitFirst resumes with: the first one, the first one or a default when there is
 * none, the last one, or the one and only value.
 */
enum class AwaitMode {
    FIRST,
    FIRST_OR_DEFAULT,
    LAST,
    SINGLE;

    override fun toString(): String = when (this) {
        FIRST -> "awaitFirst"
        FIRST_OR_DEFAULT -> "awaitFirstOrDefault"
        LAST -> "awaitLast"
        SINGLE -> "awaitSingle"
    }
}
