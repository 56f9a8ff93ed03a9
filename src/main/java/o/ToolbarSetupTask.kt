/*
 * Configures the toolbar for a preorder fragment using the given key, choosing a close, back or
 * menu icon from the fragment's flags.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.text.TextUtils
import com.bp.mobile.bpme.uk.R

class ToolbarSetupTask(private val fragment: PreorderFragment, private val key: String) : Runnable {
    override fun run() {
        // Does nothing when the fragment is not added or the key is empty; getString below needs
        // an attached fragment.
        if (fragment.isAdded) {
            if (!TextUtils.isEmpty(key)) {
                // showCloseButton takes precedence over showBackButton. The close and back
                // variants pass a listener bound to the fragment and a trailing 0, while the menu
                // variant uses the shorter setUp overload.
                if (fragment.showCloseButton) {
                    // Creates the locator lazily if no instance exists yet.
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.toolbarController.setUp(key, R.drawable.ic_close, R.drawable.gradient_background, InteractionListener(fragment), 0)
                } else if (fragment.showBackButton) {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.toolbarController.setUp(key, R.drawable.ic_back, R.drawable.gradient_background, DeclineListener(fragment), 0)
                } else {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.toolbarController.setUp(key, R.drawable.ic_menu_grey, R.drawable.gradient_background)
                }
                if (key != fragment.getString(R.string.bkc_MBL_KYD_Phone)) {
                    if (key != fragment.getString(R.string.bkc_MBL_CHT_ChatUs)) {
                        if (key != fragment.getString(R.string.bkc_MBL_PAG_More)) {
                        }
                    }
                }
            }
        }
    }
}
