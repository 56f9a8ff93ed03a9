package o

import com.bp.mobile.bpme.mbasslibrary.model.SiteResource

/**
 * One offered resource of a site (a pump, a car wash) as the pump list shows it: its id and name,
 * the resource it came from and its AMOUNT price.
 */
class SiteResourceItem {
    var id: String? = null

    var name: String? = null

    var payload: SiteResource? = null

    var price: String = ""
}
