package o

/** Hears BaseFuelStationInteractor.loadSites: the site's offered resources, sorted, or why there are none. */
interface ConversationCallback {
    fun onSitesLoaded(sites: List<SiteResourceItem>)
    fun onSitesError()
    fun onNoSites()
}
