package presentation

import o.SiteResourceItem

/** The pump list callbacks of the station details presenter: each goes on to pump selection. */
interface InteractionResponses {
    fun setPumps(pumps: List<SiteResourceItem>)
    fun onNext()
    fun onSkip()
}
