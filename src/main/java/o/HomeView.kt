/*
 * Declares only the calls the presenter makes on the home screen; the screen renders and holds no
 * decision logic. Several tiles come as show and remove pairs (pay-for-fuel unavailable, location
 * permission, location unavailable, pay-for-fuel), and the rewards shimmer as a start and stop
 * pair, so whatever one call puts on screen its partner can take back.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The home screen as its presenter drives it (HomeFragment): the greeting, the get-started and
 * rewards tiles, banners and dialogs.
 */
interface HomeView : BaseView {
    fun startConnectivityPolling()
    fun resetConnectionState()
    fun onBiometricsRegistered(success: Boolean)
    fun showGreeting(greeting: String, userName: String)
    fun showRewardsCardPlaceholder()
    fun showSecureFuelCardTile()
    fun showClickAndCollectTile()
    /**
     * Both values are nullable, so an implementation has to draw the tile when either is missing.
     */
    fun showOrderAgainTile(orderNumber: String?, description: String?)
    fun showAddPaymentMethodTile()
    fun showPayForFuelLoadingTile()
    fun showRewardsTile()
    fun showRewardsCardTile()
    fun showEnableRewardsTile()
    fun showRewardsPoints(points: Int, description: String)
    fun showRewardsNotEnabled()
    fun showRewardsError()
    fun stopPayForFuelShimmer()
    fun startRewardsShimmer()
    fun stopRewardsShimmer()
    fun showPayForFuelTile(fuelCardRequired: Boolean)
    fun removePayForFuelUnavailableTile()
    fun showPayForFuelUnavailableTile()
    fun showLocationPermissionTile()
    fun removeLocationPermissionTile()
    fun showStationFinderTile()
    fun openLink(link: String?)
    fun showLocationErrorBanner()
    fun requestLocationPermission()
    fun dismissOfflineBanner()
    fun showLocationUnavailableTile()
    fun removeLocationUnavailableTile()
    fun removePayForFuelTile()
    fun removeConnectionErrorTile()
    fun showNotificationPermissionDialog()
    fun showNotificationsDisabledDialog()
    fun showScanAndGoTile()
    fun showGenericDialog(details: GenericDialogueDetails)
    fun showUnsupportedPaymentMessage(messageRes: Int)
    fun openPayForFuel()
    fun showEmailVerificationBenefits()
    fun showSiteStatusTile(isSiteOnline: Boolean)
}
