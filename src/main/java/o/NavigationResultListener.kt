package o

/** Hears the station check-in's nearest-store look-up (BaseFuelStationInteractor.onLocationChanged). */
interface NavigationResultListener {
    /** A store was found; false when site-online validation is on and the site is offline. */
    fun onStoreFound(online: Boolean)
    fun onNoStoreFound()
    fun onStoreLookupError()
}
