/*
 * Gives fragment screens shared behaviour around a presenter. onViewCreated creates or reuses the
 * presenter, registers screen-view reporting and tracks the screen. onDestroyView tears the
 * presenter down. Progress and snackbar calls go to the activity captured at construction and do
 * nothing when none was captured. The same holder supplies the activity for the toolbar-shadow
 * methods, while keyboard and network work goes to the util helpers.
 */
package com.bp.mobile.bpme.commonlibrary.ui.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import com.bp.mobile.bpme.uk.R

import o.InternetConnectionDialog
import o.ConfigurationReader as CurrentActivityHolder
import util.KeyboardUtils
import util.NetworkUtils
import util.ScreenAnalytics
import util.UiInteractionState

abstract class BaseFragment<T : BasePresenter> : Fragment(), BaseView {

    /**
     * Set in onViewCreated unless a subclass set it earlier. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basePresenter: T
        protected set

    var screenName: String? = null
    /**
     * When false, sendAppCenterEvent skips trackScreen. Presenter registration in onViewCreated
     * still happens.
     */
    var triggerScreenAnalyticsEventOnOpen = true

    /**
     * Called only when basePresenter is not yet set, so one presenter serves every view this
     * fragment creates.
     */
    protected abstract fun getPresenter(): T

    // The current activity handles progress and snackbar display for its fragments.
    val screenChangeListener: BaseCommunicationApi? = run {
        // Creates the holder if it is missing. The toolbar-shadow methods repeat this before
        // reading currentActivity.
        if (CurrentActivityHolder.instance == null) {
            CurrentActivityHolder.instance = CurrentActivityHolder()
        }
        // Runs once, when the fragment object is constructed, so later activity changes are not
        // seen. A captured activity that is not a BaseCommunicationApi makes this cast throw.
        CurrentActivityHolder.instance.currentActivity?.get() as BaseCommunicationApi?
    }


    fun doIfHasInternetConnectivity(action: () -> Unit) {
        doIfHasInternetConnectivity(action, null)
    }

    /**
     * When offline, showDialog picks whether the dialog appears. errorAction, if given, runs
     * afterwards. action runs only when the network is available.
     */
    fun doIfHasInternetConnectivity(
        action: () -> Unit,
        errorAction: (() -> Unit)? = null,
        showDialog: Boolean = true
    ) {
        val hasInternet = NetworkUtils.isNetworkAvailable(context)
        if (!hasInternet) {
            if (showDialog) {
                showNoInternetConnectionDialog()
            }
            errorAction?.let { it.invoke() }
        } else
            action.invoke()
    }

    open fun showNoInternetConnectionDialog() {
        // Skipped while the fragment is not added to an activity.
        if (isAdded) {

            val dialog = InternetConnectionDialog.getInstance()
            // Returns early when the returned dialog is already added, so it is not shown a second
            // time.
            if (dialog.isAdded) return
            activity?.supportFragmentManager?.let {
                dialog.show(it, "InternetConnectionDialog")
            }
        }
    }

    /**
     * blockUi(true) stops the window receiving touches and tells UiInteractionState that
     * interaction is off. blockUi(false) undoes both, so calls should be paired.
     */
    fun blockUi(isEnabled: Boolean) {
        if (isEnabled)
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        else
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        UiInteractionState.setInteractionEnabled(!isEnabled)
    }

    /**
     * Every progress method forwards to screenChangeListener and does nothing when it is null.
     */
    override fun showProgress() {
        screenChangeListener?.showProgress()
    }

    override fun showProgressWithBackground() {
        screenChangeListener?.showProgressWithBackground()
    }


    open fun showProgressWithGreyBackground() {
        screenChangeListener?.showProgressWithGreyBackground()
    }

    override fun showProgressOnTop() {
        screenChangeListener?.showProgressOnTop()
    }

    override fun showProgressOnTopWithBackground() {
        screenChangeListener?.showProgressOnTopWithBackground()
    }

    open fun showProgressWithText(message: String) {
        screenChangeListener?.showProgressWithText(message)
    }

    override fun hideProgress() {
        screenChangeListener?.hideProgress()
    }

    open fun showProgressTopMargin() {
        screenChangeListener?.showProgressTopMargin()
    }

    open fun hideProgressTopMargin() {
        screenChangeListener?.hideProgressTopMargin()
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    open fun hideKeyboardForView(view: View, activity: FragmentActivity) {
        KeyboardUtils.hideKeyboardForView(view, activity)
    }

    open fun showKeyboard() {
        KeyboardUtils.showKeyboard(activity)
    }

    open fun showSimpleDialogWithDismissOnPositiveButton(
        title: String,
        message: String,
        buttonText: String
    ) {
        // Passes isCancelable = true, so back or an outside touch also closes the dialog.
        showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
            title,
            message,
            true,
            buttonText
        )
    }

    open fun showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
        title: String?,
        message: String,
        isCancelable: Boolean,
        buttonText: String
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isCancelable)
        // The only button just dismisses the dialog and reports nothing back.
        builder.setPositiveButton(buttonText) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Keeps the presenter across view recreation. onDestroyView has already cleared its view
        // and subscriptions.
        if (!::basePresenter.isInitialized) {
            basePresenter = getPresenter()
        }
        // Adds a subscription to the presenter each time a view is created. destroy() in
        // onDestroyView clears it.
        basePresenter.registerAppScreenViewedEvent(requireContext())
        ScreenAnalytics.onScreenCreated()
        sendAppCenterEvent()
    }

    open fun sendAppCenterEvent() {
        // screenName may still be null here if the subclass never set it.
        if (triggerScreenAnalyticsEventOnOpen) ScreenAnalytics.trackScreen(
            screenName,
            requireContext(),
        )
    }

    override fun onDestroyView() {
        (view?.parent as? ViewGroup)?.removeAllViews()
        super.onDestroyView()
        // Turns snackbars back on for whatever screen follows.
        setSnackbarVisibility(true)
        // Guards the case where onViewCreated never ran, so the presenter was never set.
        if (::basePresenter.isInitialized) {
            basePresenter.destroy()
        }
    }

    fun setSnackbarVisibility(displaySnack: Boolean) {
        screenChangeListener?.setSnackbarVisibility(displaySnack)
    }

    /**
     * Reads the holder's activity at call time, not screenChangeListener. The !! throws if that
     * activity has no status_bar_container view.
     */
    fun showToolbarShadow() {
        if (CurrentActivityHolder.instance == null) {
            CurrentActivityHolder.instance = CurrentActivityHolder()
        }
        val activity = CurrentActivityHolder.instance.currentActivity?.get()
        if (activity != null) {
            ViewCompat.setElevation(
                activity.findViewById<View>(R.id.status_bar_container)!!,
                resources.getDimension(R.dimen.elevation_dialogs)
            )
        }
    }

    fun hideToolbarShadow() {
        if (CurrentActivityHolder.instance == null) {
            CurrentActivityHolder.instance = CurrentActivityHolder()
        }
        val activity = CurrentActivityHolder.instance.currentActivity?.get()
        if (activity != null) {
            // Zero elevation removes the shadow that showToolbarShadow added.
            ViewCompat.setElevation(activity.findViewById<View>(R.id.status_bar_container)!!, 0f)
        }
    }



}
