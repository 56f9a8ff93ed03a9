package com.bp.mobile.bpme.commonlibrary.api.communication

import android.content.Intent
import android.view.View
import androidx.core.app.TaskStackBuilder as NavigateUpTaskStack
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.uk.R
import com.launchdarkly.sdk.android.LaunchDarklyException
import o.FeedbackSnackbar
import shared.NavigationRequest
import shared.ToolbarConfig

interface BaseCommunicationApi {
    fun resetState()
    fun createIntent(link: String): Intent

    fun load(fragment: Fragment?): Boolean
    fun load(url: String)
    fun load(request: NavigationRequest)
    fun load()

    fun getSnackbar(): FeedbackSnackbar

    fun showMessage(text: String, type: Int, duration: Int, listener: View.OnClickListener?, anchorID: Int)

    @Throws(LaunchDarklyException::class)
    fun refreshConfig()

    fun getLabel(): String

    fun isFeatureEnabled(featureCode: String): Boolean

    fun getPageName(): String
    fun addContentView()
    fun load(fragment: Fragment?, isSideDrawerNavigation: Boolean, isShowTabs: Boolean, config: ToolbarConfig?)
    fun configureToolbar(fragment: Fragment, config: ToolbarConfig)

    /**
     * Defaults are fixed here; overriding implementations inherit them and cannot restate them.
     * When omitted, iconColor is passed as 0.
     */
    fun setupCustomToolbar(controllerName: String? = null, iconType: Int = R.drawable.ic_menu_grey, iconColor: Int = 0)

    fun hideToolbar(visible: Boolean)
    fun onResultReceived()

    fun clearQueue()
    fun refreshQueue()
    fun openVolumeInfo()

    fun resetPlayback()
    fun pausePlayback()
    fun startPlayback()
    fun stopPlayback()

    fun showRating()
    fun hideRating()
    fun isEnabled(): Boolean

    fun buildBackStack(): NavigateUpTaskStack

    fun showProgress()
    fun showProgressWithBackground()
    fun showProgressWithGreyBackground()
    fun showProgressOnTop()
    fun showProgressOnTopWithBackground()
    fun showProgressWithText(text: String)
    fun hideProgress()
    fun showProgressTopMargin()
    fun hideProgressTopMargin()

    fun setSnackbarVisibility(visible: Boolean)

    /**
     * The hook the screen in front leaves with its host; screens pass null to clear it. The four
     * names are the callers' forms of one setter.
     */
    fun setCallback(callback: Runnable?)
    fun setRequest(request: Runnable?)
    fun removeListener(listener: Runnable?)
    fun onScreenChanged(screen: Runnable?)

    /** Back presses in the host run onBack instead while it is set; null gives back its usual role. */
    fun setBackPressedListener(onBack: Runnable?)

    /** Whether the host's back stack holds an entry of that name (a screen's class name). */
    fun isInBackStack(name: String?): Boolean

    /** The host's Custom Tabs session for pre-loading and opening links; null when it has none. */
    fun getSession(): CustomTabsSession?
}
