package o

import java.util.Collections

/**
 * Implementation of [AccountTypeMatcher], which returns the fuel account types.
 */
object NetworkUtility : AccountTypeMatcher() {
    /**
     * Holds exactly one fuel account type; singletonList rejects changes with
     * UnsupportedOperationException.
     */
    @JvmField
    val FUEL_ACCOUNT_TYPES: List<String> =
        Collections.singletonList("paydiant:payment-account-management.accounttype#Fuel")

    override val accountTypes: List<String>
        get() = FUEL_ACCOUNT_TYPES
}
