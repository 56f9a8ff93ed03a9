package o

/** Whether the user is enrolled with a loyalty partner, as RequestQueue publishes it from the provisioned-card answer. */
sealed class PartnerEnrollmentState {
    object NotEnrolled : PartnerEnrollmentState()

    class Enrolled(val partner: String?) : PartnerEnrollmentState()
}
