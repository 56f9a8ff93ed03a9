package o

/** The user's account state the service locator holds as accountStatus. */
interface AccountStatusService {
    fun isEligible(): Boolean

    fun isActive(): Boolean
}
