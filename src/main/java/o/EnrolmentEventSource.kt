package o

/** The events an enrolment goes through. */
object EnrolmentEventSource {
    enum class Event {
        STARTED,
        COMPLETED,
        FAILED
    }

    @JvmStatic
    fun isCompleted(event: Event?): Boolean = event == Event.COMPLETED
}
