package o

import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse

/** The confirmed site's details, kept by PaymentFlowHelper for the pay-for-fuel steps after it. */
object SiteDetailsStore {
    var details: SiteDetailsResponse? = null

    fun write(details: SiteDetailsResponse?) {
        this.details = details
    }
}
