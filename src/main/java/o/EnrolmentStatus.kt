/*
 * Outcome of an enrolment: succeeded, failed, or still in progress.
 */
package o

enum class EnrolmentStatus {
    ENROLMENT_SUCCESS,
    ENROLMENT_ERROR,
    ENROLMENT_IN_PROGRESS
}
