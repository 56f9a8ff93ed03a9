package o

/**
 * Shared Action whose execute does nothing; callers can pass it instead of null.
 */
object NoOpSendRequest : Action {
    override fun execute() { // no op
    }
}
