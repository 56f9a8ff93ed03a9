/*
 * Drives a site-details screen. It loads site data through the interactor, turns the result into
 * view calls, and writes to the shared AmountDefaults state. A successful load stores the
 * available pump numbers with the interactor's selected pump placed first, then either saves site
 * resources or navigates on, depending on a feature flag. Every Rx subscription goes into the
 * inherited subscription container, which detach clears. Each view call is skipped when no view is
 * attached, and methods that dereference the weak context with !! throw once it is collected.
 */
package presentation

import o.ConfigurationReader
import o.TransitionType
import app.FeatureFlags
import core.RxErrorHandler
import io.reactivex.subjects.PublishSubject
import o.AmountDefaults
import o.CardUpdateNotifier
import o.CardUpdateState
import o.ConfigurationSerializer
import o.ConversationView
import o.DevicePayload
import o.NavigationOption
import o.PreferenceStore
import o.SiteResourceItem
import o.SnackbarEvent
import o.SnackbarEvents

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse
import java.lang.ref.WeakReference

/**
 * Subclasses bind the view type T; showSiteDetails is the only member they can override, since
 * every other override is final.
 */
abstract class SiteDetailsPresenter<T : ConversationView>(
  context: Context?,
  interactor: ConversationInteractor,
  schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<T>(), PersonSource, InteractionResponses, ConversationHolder, ConfigurationSerializer {
  protected val interactor: ConversationInteractor
  protected val schedulerProvider: BaseSchedulerProvider
  /**
   * A weak reference keeps the presenter from holding the Context in memory after the screen is
   * gone.
   */
  protected var contextRef: WeakReference<Context?>

  final override fun onReset() {
    AmountDefaults.setFlowState(null)
  }

  final override fun detach() {
    // Clearing here stops the load, snackbar and card-update streams from reaching a detached
    // view.
    subscription.clear()
  }

  final override fun updateLocation(location: Location) {
    interactor.updateLocation(location)
  }

  final override fun onLocationError() {
    // With both ids null, applyState takes its first branch: it clears messages and shows content.
    applyState(interactor.getCurrentId(), null, null)
    view?.let {
      // Fails when the context is no longer available
      contextRef.get()!!
      contextRef.get()!!
      it.showError(
        "Location Error",
        "Oops! We're having some technical issues. Please try again or pay in store."
      )
    }
    // The controls stay disabled until the user retries.
    view?.setPumpSelectorEnabled(false)
    view?.setActionEnabled(false)
    view?.showRetryButton()
  }

  final override fun onNoLocation() {
    applyState(interactor.getCurrentId(), null, null)
    view?.setPumpSelectorEnabled(false)
    view?.setActionEnabled(false)
  }

  final override fun loadSiteDetails() {
    view?.let {
      it.showProgress()
      it.reloadStatus()
    }
    // The load runs on the io scheduler and results are delivered on the ui scheduler, whatever
    // the order of these two calls.
    subscription.add(
      interactor.load(AmountDefaults.mediaItemText)
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .subscribe({ result ->
          if (result is Payload.SiteDetails) {
            showSiteDetails(result.response)
          } else if (result is ResponseError.HttpError) {
            // Builds the error text from the code and only the first listed error. For example,
            // code 404 with source X and code E1 gives "404 source: X sourceCode: E1", and with no
            // errors it gives "404 " plus the message.
            val builder = StringBuilder()
            builder.append(result.code)
            val errors = result.errorResponse?.errors
            if (errors != null && errors.isNotEmpty()) {
              builder.append(" source: ")
              builder.append(errors[0].source)
              builder.append(" sourceCode: ")
              builder.append(errors[0].code)
            } else {
              builder.append(" ")
              builder.append(result.message)
            }
            showError(builder.toString())
          } else if (result is ResponseError) {
            // Other response errors only save their code as state, keyed by the current media item
            // text.
            interactor.saveState(result.code.toString(), AmountDefaults.mediaItemText)
          }
        }, { throwable ->
          throwable.message?.let { showError(it) }
        })
    )
  }

  /**
   * For example, fuelId "A", currentId "B" and regularId null show initial loading, the retry
   * dialog and the title "A", with no message and no content change.
   */
  private fun applyState(currentId: String, fuelId: String?, regularId: String?) {
    if (fuelId == null && regularId == null) {
      view?.clearMessages()
      view?.showContent(true)
    } else {
      view?.showInitialLoading()
      if (fuelId != null && fuelId != currentId) {
        view?.showRetryDialog()
      }
      // The title is shown only when a fuel id is set.
      fuelId?.let { view?.showTitle(it) }
      if (regularId != null) {
        view?.showMessage(regularId)
        view?.showContent(false)
      }
    }
  }

  /**
   * Shared by HTTP errors and stream failures: the text is saved as state before progress is
   * hidden and retry is offered.
   */
  private fun showError(message: String) {
    interactor.saveState(message, AmountDefaults.mediaItemText)
    view?.hideProgress()
    view?.showRetry()
  }

  open fun showSiteDetails(response: SiteDetailsResponse) {
    // Throws when the response carries no uri.
    AmountDefaults.resultText = response.acceptanceLocation.uri!!
    val fuelPumpList = response.fuelPumps
    val list: MutableList<String> = ArrayList()
    view?.hideProgress()
    if (!fuelPumpList.isEmpty()) {
      for (fuelPump in fuelPumpList) {
        if (fuelPump.isAvailable) {
          list.add(fuelPump.pumpNumber)
        }
      }
      if (!list.isEmpty()) {
        // The interactor's selected pump goes first. For example, available pumps "3" and "5" with
        // selected pump "1" give ["1","3","5"], so mediaItemText becomes "1".
        list.add(0, interactor.getSelectedPump())
        AmountDefaults.iconList = list
        AmountDefaults.mediaItemText = list[0]
        AmountDefaults.volumeText = response.acceptanceLocation.currencyCode!!
        interactor.saveSiteId(AmountDefaults.mediaItemText)
        // With the flag on, nothing navigates here; setPumps, onNext and onSkip are the members
        // that navigate.
        if (FeatureFlags.getInstance().siteResourcesEnabled) {
          interactor.saveSiteResources(response.siteResources)
        } else {
          showNavigation()
        }
      } else {
        // Pumps exist but none are available, which differs from an empty pump list below.
        interactor.clearPendingValue(AmountDefaults.mediaItemText)
        view?.showNoAvailablePumps()
      }
    } else {
      interactor.clearPendingValue(AmountDefaults.mediaItemText)
      view?.showRetry()
    }
  }

  private fun showNavigation() {
    // Each call creates a new DevicePayload fragment.
    view?.navigateTo(DevicePayload.newInstance() as Fragment, TransitionType.SLIDE_RIGHT)
  }

  final override fun clearCache() {
    interactor.clearCache()
  }

  final override fun onPause() {
    interactor.clearPending()
  }

  final override fun onHide() {
    view?.showLoadingOverlay()
  }

  final override fun onRetryClicked() {
    view?.showRetryButton()
  }

  final override fun onReload() {
    view?.refreshData()
    interactor.reloadPumps()
    interactor.reloadStatus()
  }

  final override fun sendConfiguration() {
    interactor.sendConfig(this, NavigationOption.MEDIUM) // guess: DEFAULT is missing; MEDIUM, as HomePresenterImpl
  }

  final override fun setPumps(pumps: List<SiteResourceItem>) {
    // An empty list is stored as null, the same value onNext and onSkip write; a non-empty list is
    // stored as a new ArrayList copy.
    o.SiteResourceStore.write(if (pumps.isEmpty()) null else ArrayList(pumps))
    showNavigation()
  }

  final override fun clearSelection() {
    AmountDefaults.payloadResponse = null
  }

  final override fun onNext() {
    o.SiteResourceStore.write(null)
    showNavigation()
  }

  final override fun onSkip() {
    o.SiteResourceStore.write(null)
    showNavigation()
  }

  /**
   * Outcomes: selected pump with checkTime either locks the controls for a matching global site or
   * enables them; selected pump without checkTime shows the fallback dialog; no selected pump
   * shows unavailable.
   */
  final override fun loadPumpsAndStatus(checkTime: Boolean) {
    val fuelId = AmountDefaults.getFuelId()
    val regularId = AmountDefaults.getRegularId()
    val currentId = interactor.getCurrentId()
    view?.refreshData()
    applyState(currentId, fuelId, regularId)
    val hasValue: Boolean = interactor.hasSelectedPump(AmountDefaults.mediaItemText)
    if (hasValue && checkTime) {
      val globalAppSiteIds = interactor.getConfig().globalAppSiteIds
      if (globalAppSiteIds != null && !globalAppSiteIds.isEmpty()) {
        var selected = false
        for (element: String in globalAppSiteIds) {
          // Case-sensitive substring test. For example, "xS1y" matches the entry "S1".
          val isSelected: Boolean = AmountDefaults.mediaItemText.contains(element, false)
          if (isSelected) {
            selected = true
            break
          }
        }
        if (selected) {
          view?.showPumps()
          view?.setPumpSelectorEnabled(false)
          view?.setActionEnabled(false)
        } else {
          view?.setPumpSelectorEnabled(true)
          view?.setActionEnabled(true)
        }
      } else {
        view?.setPumpSelectorEnabled(true)
        view?.setActionEnabled(true)
      }
    } else {
      // Reached when there is no selected pump or checkTime is false; both paths disable the
      // action.
      if (hasValue && !checkTime) {
        view?.showRetryDialogFallback()
        view?.setActionEnabled(false)
      } else {
        view?.showUnavailable()
        view?.setActionEnabled(false)
      }
    }
  }

  final override fun showDowntime() {
    val downtime = interactor.getDowntime()
    // The enableDownTime flag alone decides which view is shown.
    if (downtime.enableDownTime) {
      view?.showDowntime(downtime)
    } else {
      view?.showNoDowntime()
    }
  }

  /**
   * Returns true only when isAvailable accepts the value found by findAvailable and a further
   * findAvailable call returns non-null. A failed cast or a collected context throws instead of
   * returning false.
   */
  final override fun isPaymentAvailable(): Boolean {
    // The shared reader is created on first use
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = ConfigurationReader()
    }
    // Assumes the reader's conversationService implements PaymentAvailability.
    val service = ConfigurationReader.instance.conversationService as PaymentAvailability
    val applicationContext = contextRef.get()!!.applicationContext
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = ConfigurationReader()
    }
    val availableService = ConfigurationReader.instance.conversationService as PaymentAvailability
    if (service.isAvailable(
        applicationContext,
        availableService.findAvailable(contextRef.get()!!.applicationContext)
      )
    ) {
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = ConfigurationReader()
      }
      if ((ConfigurationReader.instance.conversationService as PaymentAvailability).findAvailable(
          contextRef.get()!!.applicationContext
        ) != null
      ) {
        return true
      }
    }
    return false
  }

  final override fun observeSnackbarEvents() {
    subscription.add(
      SnackbarEvents.events
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ snackbarEvent ->
          if (snackbarEvent === SnackbarEvent.SYSTEM_SNACKBAR_DISPLAYED) {
            view?.showSnackbarDisplayed()
          } else if (snackbarEvent === SnackbarEvent.SYSTEM_SNACKBAR_REMOVED) {
            // The removal is shown only once the interactor reports ready.
            if (interactor.isReady()) {
              view?.showSnackbarRemoved()
            }
          }
        }, RxErrorHandler)
    )
  }

  final override fun checkPendingPayment() {
    // Shown only when there is no session and a notification exists; after that the session is
    // reset, the error cleared and the notification marked seen.
    if (!interactor.hasSession() && interactor.hasNotification()) {
      view?.showPendingNotification()
      interactor.resetSession()
      interactor.clearError()
      interactor.markSeen()
    }
  }

  final override fun onRetry() {
    if (interactor.hasPendingNotification()) {
      view?.showPaymentPending()
      // Both payment-reference keys are removed; the context is passed even if it has already been
      // collected.
      PreferenceStore.remove(contextRef.get(), "ideal_payment_reference")
      PreferenceStore.remove(contextRef.get(), "is_ideal_payment_reference_used")
    }
  }

  final override fun startUpdateCheck() {
    subscription.add(
      CardUpdateNotifier.getInstance().updates
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ result ->
          if (result === CardUpdateState.REQUIRE_UPDATE) {
            val builder = CardUpdateNotifier.getInstance()
            // This swaps in a fresh subject. The current subscription stays attached to the old
            // one, so later updates reach this presenter only after startUpdateCheck runs again.
            builder.updates = null
            builder.updates = PublishSubject.create()
            if (interactor.shouldShowUpdate()) {
              view?.showUpdateDialog()
            }
          }
        }, RxErrorHandler)
    )
  }

  companion object {
    /**
     * No-op functions made static for Java callers.
     */
    @JvmStatic
    fun emptyHook() {}

    @JvmStatic
    fun emptyCallback() {}
  }

  init {
    // The context is wrapped weakly here; the interactor and scheduler provider are held strongly
    // for the presenter's lifetime.
    contextRef = WeakReference(context)
    this.interactor = interactor
    this.schedulerProvider = schedulerProvider
  }
}
