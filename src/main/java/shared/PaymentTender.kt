package shared

import com.bp.mobile.bpme.commonlibrary.api.model.TenderType

/**
 * One payment tender a site accepts for a transaction, by its tender type.
 */
class PaymentTender(
    var tenderType: TenderType = TenderType()
)
