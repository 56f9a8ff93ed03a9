/*
 * Only Downtime carries data, a message that may be null, so a view tells the other states apart
 * by type alone.
 */
package o

/** The payment states o.VersionHistory shows. */
sealed class PaymentState {
    class Downtime(val message: String?) : PaymentState()
    class VerificationRequired : PaymentState()
    class InProgress : PaymentState()
    class PreAuthorisationPending : PaymentState()
    class PreAuthorised : PaymentState()
    class PreAuthorisationUnavailable : PaymentState()
    class DefaultAmount : PaymentState()
    class NoPaymentMethod : PaymentState()
    class Ready : PaymentState()
}
