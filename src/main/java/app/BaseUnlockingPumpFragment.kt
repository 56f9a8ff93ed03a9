/*
 * Runs the pump-unlocking screen. A fragment base class shows progress text, a cycling carousel
 * and a 60-second countdown, while UnlockingPumpPresenterImpl starts the fuel transaction and
 * decides what the screen shows next. Control runs from onViewCreated into the presenter's start,
 * which calls back into the fragment's UnlockingView methods. Countdown ticks and dialog buttons
 * pass through small listener classes into the companion's handlers. Shared state is reached
 * through ConfigurationReader.instance, made on first use; its pump service holds a listener that
 * onStart sets and onStop and most handlers clear. Navigation that arrives while the screen is not
 * resumed is kept in a flag and replayed by onResume.
 */
package app
import o.ConfigurationReader
import o.FileSystem

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView.InfiniteCyclingRecyclerView
import com.bp.mobile.bpme.uk.R
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.plugins.RxJavaPlugins
import java.util.Objects
import java.util.concurrent.TimeUnit
import o.MainThreadScheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import o.ReviewEntry
import o.CyclingRecyclerRefresher
import o.UriOpener
import o.Payload
import o.SdkDistributionVersion
import io.reactivex.internal.functions.Functions

/**
 * Counts down 60000 ms in 1000 ms steps, so about 60 onTick calls and then one onFinish. Each call
 * asks the owner for its presenter at that moment rather than holding the presenter itself.
 */
private class PumpCountdown(private val presenterOwner: BaseUnlockingPumpFragment<*>) : CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        BaseUnlockingPumpFragment.presenterOf(presenterOwner).onTick(millisUntilFinished)
    }

    override fun onFinish() {
        BaseUnlockingPumpFragment.presenterOf(presenterOwner).onFinish()
    }
}

/**
 * The fragment side of the unlocking flow. Subclasses only supply the presenter. The presenter
 * calls the final UnlockingView overrides, and dialog buttons reach the companion handlers through
 * the listener classes further down.
 */
abstract class BaseUnlockingPumpFragment<P : UnlockingPresenter> : BaseFragment<P>(), UnlockingView {
    companion object {
        /**
         * Returns an o.FileSystem with an empty argument bundle, not an instance of this class.
         */
        fun newInstance(): FileSystem {
            val bundle = Bundle()
            val fragment = FileSystem()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lets the countdown and listener classes reach the presenter.
         */
        fun presenterOf(payload: BaseUnlockingPumpFragment<*>): UnlockingPresenter {
            return payload.basePresenter
        }

        /**
         * The FAQs path. It records the screen view, then drops the pump listener so no unlocking
         * message pops up while leaving. It then passes a string resource to the presenter's
         * showError, which the shown presenter forwards to openUrl.
         */
        fun openFaqs(payload: BaseUnlockingPumpFragment<*>) {
            util.ScreenAnalytics.trackScreen("faqs_webview_screen", payload.requireContext())
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            payload.basePresenter.showError(payload.getString(2131886782))
        }

        /**
         * Drops the pump listener, then asks the presenter to retry. In the shown presenter that
         * restarts the text, carousel and countdown but does not start a new transaction.
         */
        fun retryUnlock(payload: BaseUnlockingPumpFragment<*>) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            payload.basePresenter.retry()
        }

        /**
         * The dialog is dismissed before leaving. A failed pop of the parent back stack throws
         * IllegalStateException, which is swallowed, so the user just stays on this screen.
         */
        fun onCancelDialog(payload: BaseUnlockingPumpFragment<*>, di: DialogInterface) {
            di.dismiss()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            try {
                payload.parentFragmentManager.popBackStack()
            } catch (e: IllegalStateException) {
                // Ignored: the back stack could not be popped
            }
        }

        fun dismissSnackbar(payload: BaseUnlockingPumpFragment<*>) {
            payload.snackbar?.dismiss()
        }

        fun onRetryClicked(payload: BaseUnlockingPumpFragment<*>) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            payload.popBackStackIfNeeded()
        }

        /**
         * Shares its body with showHelp: both drop the pump listener and report the screen closed
         * through SdkDistributionVersion.
         */
        fun closeUnlocking(payload: BaseUnlockingPumpFragment<*>) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            SdkDistributionVersion.onScreenClosed()
        }

        /**
         * Shown by the pump-service listener set in onStart. The dialog cannot be cancelled and is
         * closed only by its OK button.
         */
        fun showUnlockingMessage(payload: BaseUnlockingPumpFragment<*>) {
            payload.showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
                payload.getString(2131887660),
                payload.getString(2131887659),
                false,
                payload.getString(android.R.string.ok)
            )
        }

        fun onCloseClicked(payload: BaseUnlockingPumpFragment<*>) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            payload.popBackStackIfNeeded()
        }

        /**
         * The flag is set before onBackPressed runs, so whatever reads ScreenFlags during the back
         * press already sees true.
         */
        fun onBackConfirmed(payload: BaseUnlockingPumpFragment<*>, di: DialogInterface) {
            ScreenFlags.setFlag(true)
            payload.requireActivity().onBackPressed()
            di.dismiss()
        }

        fun hideSnackbar(payload: BaseUnlockingPumpFragment<*>) {
            payload.snackbar?.dismiss()
        }

        fun showHelp(payload: BaseUnlockingPumpFragment<*>) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.pumpService.setListener(null)
            SdkDistributionVersion.onScreenClosed()
        }
    }

    /**
     * Made in onViewCreated and cleared in onDestroyView. It is null outside that window, so
     * startCountdown and stopCountdown then do nothing.
     */
    protected var countdown: CountDownTimer? = null
    /**
     * One indefinite snackbar is made per view and reused. showRefuelSnackbar sets its text and
     * action each time it is shown.
     */
    private var snackbar: Snackbar? = null
    /**
     * Set by markPendingNavigation and cleared only by navigateTo on a resumed screen. While it is
     * true, each onResume navigates again.
     */
    private var pendingNavigation = false
    /**
     * Set by markPendingRetry. Nothing in this class resets it.
     */
    private var pendingRetry = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "unlocking_your_pump_screen"
    }

    /**
     * The listener is set on every start and cleared in onStop, so it is only live while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The listener captures this fragment. onStop sets it back to null, so the callback no
        // longer reaches this fragment once it stops.
        ConfigurationReader.instance!!.pumpService.setListener { showUnlockingMessage(this) }
    }

    override fun onStop() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.pumpService.setListener(null)
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated by raw resource id. The login check below only warns with a
        // toast; the view is returned either way.
        val view = inflater.inflate(2131558810, container, false)
        val context: Context? = activity

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.encryptionKey.isLoggedIn(context).not()) {
            Toast.makeText(context, "Please login first!", Toast.LENGTH_LONG).show()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The snackbar hangs off the activity's coordinatorLayout, not this fragment's view, so
        // that view must exist when the fragment's view is created.
        val coordinatorLayout = requireActivity().findViewById<View>(R.id.coordinatorLayout)
        snackbar = SnackBarUtils.createSnackbar(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE)
        // Must be assigned before presenter.start below. start calls startCountdown, which would
        // silently do nothing on a null countdown.
        countdown = PumpCountdown(this)

        // The presenter's start shows the unlocking text, starts the carousel and countdown, and
        // fires the transaction. The remaining calls then load settings and set the ready text.
        with(basePresenter) {
            start()
            loadSettings()
            showPump()
            setReadyText(requireView().findViewById<AppCompatTextView>(R.id.get_ready_text_view))
        }
    }

    final override fun startCountdown() {
        countdown?.start()
    }

    final override fun stopCountdown() {
        countdown?.cancel()
        // The carousel's ticks were added to its disposables in startRecycler, so clearing them
        // here freezes the carousel along with the timer.
        requireView().findViewById<InfiniteCyclingRecyclerView>(R.id.applying_rewards_recycler_view).clearDisposables()
    }

    final override fun showUnlocking() {
        // requireView throws when there is no view. Presenter callbacks can arrive late, so each
        // text update is skipped unless the fragment is attached.
        if (isAdded) {
            requireView().findViewById<AppCompatTextView>(R.id.unlocking_the_pump_text_view)
                .text = getString(2131887528)
        }
    }

    final override fun showLoading() {
        if (isAdded) {
            requireView().findViewById<AppCompatTextView>(R.id.unlocking_the_pump_text_view)
                .text = getString(2131887482)
        }
    }

    final override fun showDone() {
        if (isAdded) {
            requireView().findViewById<AppCompatTextView>(R.id.unlocking_the_pump_text_view)
                .text = getString(2131887631)
        }
    }

    final override fun navigateTo(fragment: Fragment, direction: SlideDirection) {
        // Navigation happens either way. When not resumed the flag stays set, and onResume calls
        // navigateTo again.
        if (isResumed) {
            pendingNavigation = false
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.pumpService.navigate(fragment, true, false, direction)
    }

    override fun onResume() {
        super.onResume()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Toolbar title and background are reapplied on every resume, before the network check, so
        // they are set even when the no-connection dialog appears.
        ConfigurationReader.instance!!.pumpService.setToolbar(
            getString(2131887633),
            R.drawable.gradient_background
        )
        hideKeyboard()

        // With no network connection a non-cancellable dialog is shown and this returns early.
        // Pending navigation and the pending retry dialog are then left until a later resume.
        if (util.NetworkUtils.isNetworkAvailable(activity).not()) {
            val builder = AlertDialog.Builder(requireActivity())
                .setMessage(getString(2131886650))
                .setCancelable(false)
                .setPositiveButton(getString(2131887643), NoConnectionDialogClickListener(this))
            builder.show()
            return
        }

        // The navigation flag is cleared once navigation runs on a resumed screen. The retry flag
        // is not cleared in this class; once marked, every later resume acts on it again.
        if (pendingNavigation) {
            // A fresh Payload screen is created for each replay, sliding in from the right.
            navigateTo(Payload.create(), SlideDirection.SLIDE_RIGHT)
        }

        if (pendingRetry) {
            // The info dialog's positive button runs showHelp. Its negative button stays the FAQs
            // button from buildDialog.
            showInfoDialog(
                getString(2131887601),
                getString(2131887662)
            )
        }
    }

    /**
     * The presenter is stopped, paused and destroyed after super.onDestroyView. The countdown is
     * cancelled here too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from reaching a presenter that is about to be
        // destroyed. Nulling it makes later countdown calls no-ops.
        countdown?.cancel()
        countdown = null
        with(basePresenter) {
            stop()
            pause()
            destroy()
        }
    }

    final override fun showAlert(message: String, title: String) {
        // Keeps buildDialog's defaults: the positive button closes through closeUnlocking and the
        // negative opens the FAQs.
        buildDialog(message, title).show()
    }

    final override fun showRetryDialog(message: String, title: String) {
        // AlertDialog.Builder keeps the last button set for each slot, so both of buildDialog's
        // defaults are replaced. Positive goes to retryUnlock, negative to onRetryClicked.
        buildDialog(message, title)
            .setPositiveButton(2131887647, RetryPositiveClickListener(this))
            .setNegativeButton(2131887627, RetryNegativeClickListener(this))
            .show()
    }

    final override fun showInfoDialog(message: String, title: String) {
        // Only the positive default is replaced (with showHelp); the negative still opens the
        // FAQs.
        buildDialog(message, title)
            .setPositiveButton(2131887648, UnsentPayloadClickListener(this))
            .show()
    }

    /**
     * Every dialog from here cannot be cancelled by back or an outside tap, so the user must pick
     * a button.
     */
    private fun buildDialog(message: String, title: String): AlertDialog.Builder {
        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(2131887648, DialogPositiveClickListener(this))
            .setNegativeButton(2131887493, DialogNegativeClickListener(this))
    }

    final override fun showDeleteDialog(message: String, title: String) {
        // Only the carousel ticks are stopped here. The countdown keeps running until a button or
        // onFinish acts.
        requireView().findViewById<InfiniteCyclingRecyclerView>(R.id.applying_rewards_recycler_view).clearDisposables()
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(2131887581, DeleteNegativeClickListener(this))
            .setPositiveButton(2131887647, DeletePositiveClickListener(this))
            .show()
    }

    /**
     * Asks the pump service. The warning in onCreateView instead asks ConfigurationReader's
     * encryptionKey.
     */
    final override fun isLoggedIn(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.pumpService.isLoggedIn()
    }

    final override fun markPendingNavigation() {
        pendingNavigation = true
    }

    final override fun markPendingRetry() {
        pendingRetry = true
    }

    final override fun showRefuelSnackbar(fuelName: String) {
        if (isAdded) {
            // For example, fuelName "Diesel" gives "You can refuel with Diesel with this fuel
            // card."
            val msg = String.format("You can refuel with %1\$s with this fuel card.", fuelName)
            snackbar?.setText(msg)
            // The snackbar text view is found by the Material library's own id. Up to five lines
            // are allowed so long fuel names are not cut to the default two.
            snackbar?.view?.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
            snackbar?.setAction("Dismiss", SnackbarDismissClickListener(this))
            snackbar?.show()
        }
    }

    final override fun dismissSnackbarOnUiThread() {
        // Callers may be on another thread. With no activity, nothing is posted and the snackbar
        // stays.
        activity?.runOnUiThread {
            hideSnackbar(this)
        }
    }

    final override fun openUrl(url: String) {
        if (isAdded) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // The URL opens only for a logged-in user. Flag 1 is
            // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the back stack is popped through and
            // including the StationConfirmationFragment entry.
            if (ConfigurationReader.instance!!.pumpService.isLoggedIn()) {
                val uri = Uri.parse(url)
                UriOpener.openUri(uri, requireContext())
                activity
                    ?.supportFragmentManager
                    ?.popBackStack(StationConfirmationFragment::class.java.name, 1)
            }
        }
    }

    final override fun openBoundary() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Pops one entry, and only for a logged-in user.
        if (ConfigurationReader.instance!!.pumpService.isLoggedIn()) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun popBackStackIfNeeded() {
        if (isAdded) {
            activity?.supportFragmentManager?.let { activityFm ->
                if (activityFm.backStackEntryCount > 2) {
                    parentFragmentManager.let {
                        val index = it.backStackEntryCount - 2
                        activityFm.popBackStack(it.getBackStackEntryAt(index).id, 0)
                    }
                }
            }
        }
    }

    final override fun showTransactionFailure() {
        EventTracker.logEvent("transaction_failure")
        // Tracks the failure event first, then shows a plain message dialog with two string
        // resources.
        DialogUtils.showMessageDialog(requireContext(), getString(2131887578), getString(2131887577))
    }

    final override fun startRecycler() {
        val recyclerView = requireView().findViewById<InfiniteCyclingRecyclerView>(R.id.applying_rewards_recycler_view)
        recyclerView.visibility = View.VISIBLE
        // The carousel alternates two entries, each an icon and a string resource.
        recyclerView.setup(
            Pair(
                ReviewEntry(R.drawable.ic_unlocking_pump, 2131887670),
                ReviewEntry(R.drawable.ic_applying_rewards, 2131887483)
            )
        )

        val disposables = recyclerView.disposables
        if (disposables != null) {
            // Periodic ticks, emitted on the work scheduler and observed on the second scheduler
            val ticks = Observable.interval(recyclerView.cycleSize, TimeUnit.SECONDS)
            // Guess: the tree does not say which scheduler this is; interval ticks on computation anyway
            val workScheduler = Schedulers.computation()
            Objects.requireNonNull(workScheduler, "scheduler is null")
            // Built by hand, this chain matches
            // ticks.subscribeOn(workScheduler).observeOn(mainThread, false, bufferSize). The
            // requireNonNull and verifyPositive calls are the checks those operators make.
            val scheduledTicks = RxJavaPlugins.onAssembly(ObservableSubscribeOn(ticks, workScheduler))
            val observeScheduler = MainThreadScheduler.mainThread()
            val bufferSize = Observable.bufferSize()
            Objects.requireNonNull(observeScheduler, "scheduler is null")
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            // Adding the subscription to the carousel's own disposables is what lets stopCountdown
            // and showDeleteDialog stop the ticks. If disposables is null, no ticking is set up at
            // all.
            disposables.add(
                RxJavaPlugins.onAssembly(ObservableObserveOn(scheduledTicks, observeScheduler, false, bufferSize))
                    .subscribe(
                        CyclingRecyclerRefresher(recyclerView),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            )
        }
    }
}

/**
 * A concrete unlocking screen; the base leaves only its presenter to make, and it is bound to the
 * screen as it is made. newInstance opens o.FileSystem, the first commit's unlocking screen.
 */
class UnlockingPumpFragment : BaseUnlockingPumpFragment<UnlockingPresenter>() {
    /**
     * initView runs inside apply, so the presenter already has its view before the fragment calls
     * start.
     */
    override fun getPresenter(): UnlockingPresenter =
        UnlockingPumpPresenterImpl(requireContext()).apply { initView(this@UnlockingPumpFragment) }
}

// The click listeners of the unlocking screen: each hands its click to the companion's handler
// for it. A guess: the tree does not pair the dialog buttons with the handlers; the pairing is
// read from the handlers' names and what they do (retry, cancel, close, back).
class SnackbarDismissClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : View.OnClickListener {
    /**
     * The refuel snackbar's Dismiss action.
     */
    override fun onClick(view: View) = BaseUnlockingPumpFragment.dismissSnackbar(fragment)
}

/** The no-connection dialog's button: leaves the screen as back does. */
class NoConnectionDialogClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.onBackConfirmed(fragment, dialog)
}

class RetryPositiveClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * The retry dialog's positive button. The countdown and carousel restart, but no new
     * transaction is sent.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.retryUnlock(fragment)
}

class RetryNegativeClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * The retry dialog's negative button. It leaves through popBackStackIfNeeded.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.onRetryClicked(fragment)
}

class UnsentPayloadClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * The info dialog's positive button, which pendingRetry brings up on resume.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.showHelp(fragment)
}

class DialogPositiveClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * Default positive button from buildDialog, left in place by showAlert.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.closeUnlocking(fragment)
}

class DialogNegativeClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * Default negative button from buildDialog. showRetryDialog replaces it; showAlert and
     * showInfoDialog keep it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.openFaqs(fragment)
}

class DeleteNegativeClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * Negative button of showDeleteDialog. It pops the parent's back stack.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.onCancelDialog(fragment, dialog)
}

class DeletePositiveClickListener(private val fragment: BaseUnlockingPumpFragment<*>) : DialogInterface.OnClickListener {
    /**
     * Positive button of showDeleteDialog. It pops through popBackStackIfNeeded.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = BaseUnlockingPumpFragment.onCloseClicked(fragment)
}

/**
 * The unlocking screen's presenter, from the calls the screen makes: it shows the unlocking text,
 * the carousel and the countdown; when the countdown runs out the user may retry; the FAQs link
 * opens through the screen. It starts the fuel transaction and, once accepted, opens the pump-unlocked screen.
 */
open class UnlockingPumpPresenterImpl(private val context: Context) : UnlockingPresenter {
    /**
     * Held from initView until destroy. Every use goes through ?., so callbacks after destroy,
     * such as a late transaction result, do nothing.
     */
    private var view: UnlockingView? = null

    override fun initView(view: com.bp.mobile.bpme.commonlibrary.ui.base.BaseView) {
        // A view that is not an UnlockingView fails here with ClassCastException.
        this.view = view as UnlockingView
    }

    override fun destroy() {
        view = null
        // CompositeDisposable.clear disposes the pending transaction but leaves the container
        // usable, unlike dispose.
        disposables.clear()
    }

    override fun registerAppScreenViewedEvent(context: Context) {
    }

    /**
     * The order matters for what the user sees: text and carousel appear, the 60-second countdown
     * starts, and only then is the request sent.
     */
    override fun start() {
        view?.showUnlocking()
        view?.startRecycler()
        view?.startCountdown()
        startTransaction()
    }

    /**
     * The unlocking step starts the fuel transaction (PayloadServiceImpl: POST .../transactions/mobile-fuel) for
     * the pump, amount and card the flow chose; once it is accepted, the transaction is the one the
     * pump-unlocked screen follows, and that screen opens.
     */
    private fun startTransaction() {
        val service = payment.PayloadServiceImpl(context)
        // The same value is used as the request's id and, on success, stored as
        // TransactionSession.id.
        val transactionId = service.payloadResponse().paymentAccountURI
        // defer builds the request only at subscription. The request runs on the io scheduler and
        // its result is handled on the main thread.
        disposables.add(io.reactivex.Single.defer { service.submitRequest(service.buildPaymentRequest(transactionId, null)) }
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({ result ->
                if (result is com.bp.mobile.bpme.mbasslibrary.model.Payload.MobileFuelTransaction) {
                    o.TransactionSession.id = transactionId
                    // Marking first means that if the screen is not resumed, the navigation is
                    // kept and replayed by onResume.
                    view?.markPendingNavigation()
                    view?.navigateTo(Payload.create(), SlideDirection.SLIDE_RIGHT)
                } else {
                    view?.showTransactionFailure()
                }
            }, { view?.showTransactionFailure() }))
    }

    /**
     * Initialised when the presenter is constructed, so it exists before start can call
     * startTransaction.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Nothing in the tree says what these load or show beyond what start does.
    override fun loadSettings() {
    }

    override fun showPump() {
    }

    override fun setReadyText(textView: AppCompatTextView) {
        // Fills the text view passed in by onViewCreated with a fixed string resource.
        textView.text = context.getString(R.string.unlocking_get_ready)
    }

    /**
     * Ticks arrive about once a second and are ignored; only onFinish acts.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Stopping first also freezes the carousel before the retry dialog appears.
        view?.stopCountdown()
        view?.showRetryDialog(
            context.getString(R.string.unlocking_timeout_message),
            context.getString(R.string.unlocking_timeout_title)
        )
    }

    override fun retry() {
        view?.showUnlocking()
        view?.startRecycler()
        view?.startCountdown()
    }

    /** The FAQs handler passes the FAQs address: it opens through the screen. */
    override fun showError(message: String) {
        // Called by openFaqs with an address, so it opens a page through the view instead of
        // showing an error.
        view?.openUrl(message)
    }

    override fun stop() {
    }

    override fun pause() {
    }
}
