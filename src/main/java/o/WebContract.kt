/*
 * Base view plus onRetry, which WebViewFragment implements by popping the back stack.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface WebContract : BaseView {
    fun onRetry()
}
