package o

/** Whether the account header offers the eligible card offer (ConfigurationReader.membershipChecker). */
interface MembershipChecker {
    fun isEnabled(): Boolean
}
