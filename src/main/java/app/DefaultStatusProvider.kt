/*
 * Returns the shared Status instance, cast to StatusValue, as this receiver's status.
 */
package app

object DefaultStatusProvider : ScopeReceiver {
    override fun status(): StatusValue {
        return Status.shared as StatusValue
    }
}
