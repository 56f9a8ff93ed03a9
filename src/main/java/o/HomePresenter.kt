/*
 * Declares what the home screen asks of its presenter. In HomePresenterImpl, only the greeting,
 * rewards, payment methods, location permission, location updates, subscription clearing and
 * biometrics calls do any work; the rest are empty.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody

/**
 * What the home screen (HomeFragment) asks of its presenter.
 */
interface HomePresenter : BasePresenter {
    fun loadGreeting()
    fun loadUser()
    fun loadTiles()
    fun refreshTiles()
    fun loadLastOrder()
    fun loadRewards()
    fun loadFuelCards()
    fun loadBanners()
    fun loadScanAndGo()
    fun loadPromotions()
    fun loadPaymentMethods()
    fun loadPayForFuel()
    fun loadNearbyStation()
    fun checkConnection()
    fun onConnectionLost()
    fun onConnectionRestored()
    fun retry()
    fun checkNotificationPermission()
    fun checkLocationPermission()
    /**
     * HomePresenterImpl starts a session with itself as listener, so location fixes reach its
     * onLocationChanged.
     */
    fun startLocationUpdates()
    fun checkEmailVerification()
    /**
     * Clears rather than disposes, so later calls can still add to the subscription.
     */
    fun clearSubscriptions()
    fun handleLink(context: Context?, link: String?)
    fun payForFuel(externalId: String?)
    /**
     * HomePresenterImpl tells the view true only for a BiometricsRegistered payload and false on
     * error.
     */
    fun registerBiometrics(body: RegisterBiometricsBody)
    fun setRewardsCardOpenedAt(time: Long)
}
