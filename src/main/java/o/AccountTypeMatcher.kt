package o

/**
 * Implementations of this class shall be responsible for determining whether the account type within the given payment response matches a particular set of account types.
 */
abstract class AccountTypeMatcher {

    /**
     * Account type URIs to match against.
     */
    abstract val accountTypes: List<String>

    /**
     * Returns true on the first listed type that matches; false when account data or its type URI
     * is null, or accountTypes is empty.
     */
    fun matches(paymentResponse: PayloadResponse): Boolean {
        val paymentAccountTypeUri: String? = paymentResponse.paymentAccountData
            ?.paymentAccountTypeUri
        for (accountTypeUri in accountTypes) {
            val matches: Boolean = paymentAccountTypeUri != null &&
                paymentAccountTypeUri.equals(accountTypeUri, ignoreCase = false)
            if (matches) {
                return true
            }
        }
        return false
    }

    companion object {
        fun hasType(response: PayloadResponse?, type: String): Boolean =
            response?.paymentAccountData?.paymentAccountTypeUri == type
    }
}
