/*
 * Sets the global loyalty-tender flag from a site's tender types: true if any tender matches all
 * four expected account and network names and URIs, false otherwise.
 */
package app

import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse
import o.AmountDefaults

object LoyaltyTenderChecker : TenderTypeHandler {
    private val defaultHandler = DefaultTenderTypeHandler

    @JvmStatic
    fun write(siteDetailsResponse: SiteDetailsResponse) {
        // Tenders are checked in list order, and an empty list falls straight through to the false
        // reset below.
        siteDetailsResponse.tenderTypes.forEach {
            tenderType ->
                if (tenderType.tenderType.accountTypeName == "Loyalty" &&
                        tenderType.tenderType.accountTypeUri == "paydiant:payment-account-management.accounttype#Loyalty" &&
                        tenderType.tenderType.networkTypeName == "PBPOINTS" &&
                        tenderType.tenderType.networkTypeUri == "paydiant:payment-account-management.networktype#PBPOINTS") {
                    AmountDefaults.setLoyaltyTenderAvailable(true)
                    // Returning here skips the false reset, so one matching tender is enough.
                    return
                }
        }
        AmountDefaults.setLoyaltyTenderAvailable(false)
    }
}
