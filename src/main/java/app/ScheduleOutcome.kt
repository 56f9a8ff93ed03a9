/*
 * Possible results of a scheduling request, from ignored to imminent.
 */
package app

enum class ScheduleOutcome {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
