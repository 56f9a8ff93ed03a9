/*
 * Lists the events and requests a check-in screen passes to its presenter: lifecycle and
 * permission events, pump choice, station and payload loading, and biometric registration; every
 * member returns Unit.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody

/** What the station check-in screen asks of its presenter (o/StationPresenter.kt). */
interface StationContract {
    fun onHomeRequested()
    fun onLocationPermissionGranted()
    fun onLocationStopped()
    fun onViewReady()
    /**
     * message may be null, so an implementation must accept a missing value.
     */
    fun checkPumpNumber(message: String?)
    /**
     * Both context and selectedPump are nullable, so an implementation must cope with either being
     * absent.
     */
    fun saveSelectedPump(context: Context?, selectedPump: String?)
    fun onSearchQuery(query: String)
    fun refreshPayloads()
    fun onTokenReady()
    fun loadPayloadsAndTypes()
    fun reloadPayloads()
    fun onPayloadsRequested()
    fun onBiometricsChecked()
    fun onPaymentsStateChanged()
    fun onPumpDataChanged()
    fun onFilterCleared()
    fun checkEncryptionKey()
    fun loadStations(forceUpdate: Boolean)
    fun onLocationUnavailable()
    fun loadPumpDetails()
    fun registerBiometrics(body: RegisterBiometricsBody)
    fun showStatusMessage()
    fun checkPasswordlessUser()
    fun checkCachedPayloads()
    fun onDetached()
    fun fetchLoginState()
}
