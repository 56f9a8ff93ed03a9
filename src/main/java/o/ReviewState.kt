/*
 * A process-wide mutable holder of events, site resources and a profile requirement.
 * addSiteResource creates the list on the first add and then appends.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.SiteResource

object ReviewState {
    var events: List<MessageEvent>? = null
    var siteResources: MutableList<SiteResource>? = null
    var profileRequired: ProfileRequirement? = null
    fun addSiteResource(siteResource: SiteResource) {
        if (siteResources == null) {
            siteResources = mutableListOf<SiteResource>()
        }
        siteResources?.add(siteResource)
    }
}
