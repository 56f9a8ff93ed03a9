package o

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fuel-card matcher the wallet asks whether a card is a fuel card. */
class AccountTypeMatcherTest {

    private fun card(accountTypeUri: String?): PayloadResponse =
        PayloadResponse().apply {
            paymentAccountData = PaymentInstrumentsDetails(paymentAccountTypeUri = accountTypeUri)
        }

    @Test
    fun fuelAccountTypeMatches() {
        assertTrue(NetworkUtility.matches(card("paydiant:payment-account-management.accounttype#Fuel")))
    }

    @Test
    fun otherOrMissingAccountTypesDoNotMatch() {
        assertFalse(NetworkUtility.matches(card("paydiant:payment-account-management.accounttype#Credit")))
        // The type is compared exactly, letter case included.
        assertFalse(NetworkUtility.matches(card("paydiant:payment-account-management.accounttype#FUEL")))
        assertFalse(NetworkUtility.matches(card(null)))
        assertFalse(NetworkUtility.matches(PayloadResponse()))
    }
}
